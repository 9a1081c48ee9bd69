/*
 * Adds licence-group rules to the generic CRUD service through its hooks. Before insert it makes a
 * key pair for the algorithm named by LicenseHelper.ALGORITHM, assigns an id and fills defaults;
 * before update it checks only the name and remark that were given; after update it hands the
 * entity to every AfterLicenseGroupUpdateHandler bean. checkName serves both write paths, and
 * addLicensedNumber increments the stored count.
 */
package net.miderix.smart.license.service.service.impl;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.util.Base64;

import net.miderix.commons.exception.ApplicationException;
import net.miderix.commons.number.NumberHelper;
import net.miderix.smart.license.core.exception.LicenseGroupNameInvalidException;
import net.miderix.smart.license.core.exception.LicenseGroupNameLengthErrorException;
import net.miderix.smart.license.core.searchparams.LicenseGroupSearchParams;
import net.miderix.smart.license.service.entity.LicenseGroup;
import net.miderix.smart.license.service.handler.AfterLicenseGroupUpdateHandler;
import net.miderix.smart.license.service.mapper.LicenseGroupMapper;
import net.miderix.smart.license.service.service.LicenseGroupService;
import net.miderix.smart.license.service.utils.LicenseHelper;
import net.miderix.smart.platform.server.service.BaseServiceImpl;
import net.miderix.spring.commons.util.SpringApplicationContextUtil;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 许可证分组 Service 实现
 *
 */
@Service
public class LicenseGroupServiceImpl extends
        BaseServiceImpl<LicenseGroup, Long, LicenseGroupMapper, LicenseGroupSearchParams> implements LicenseGroupService {

    /**
     * RSA密钥长度
     */
    private static final int KEY_SIZE = 2048;

    /**
     * A new group gets its own RSA key pair; its licensed number starts at 0.
     */
    @Override
    protected void insertBefore(LicenseGroup entity) {
        // The key pair is made first, so a missing algorithm stops the insert before any field of
        // the entity has been changed.
        KeyPair keyPair;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(LicenseHelper.ALGORITHM);
            generator.initialize(KEY_SIZE);
            keyPair = generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            // NoSuchAlgorithmException is checked, so it is rewrapped as an unchecked
            // ApplicationException that keeps the cause; the insert does not go on.
            throw new ApplicationException(e.getLocalizedMessage(), e);
        }

        // The id comes from the inherited sequence and overwrites any id the caller set.
        entity.setLicenseGroupId(sequence.nextId());
        // The trimmed name is what gets stored: " Pro " becomes "Pro", as the licence test
        // expects.
        entity.setLicenseGroupName(checkName(entity.getLicenseGroupName()));
        // trimToEmpty turns a null or blank remark into an empty string, unlike updateBefore,
        // where trim keeps null as null.
        entity.setRemark(StringUtils.trimToEmpty(entity.getRemark()));
        entity.setCreateTime(LocalDateTime.now());
        entity.setLicensedNumber(0L);
        // Each key is stored as Base64 of its getEncoded bytes; because of FieldStrategy.NEVER
        // neither column changes after this insert.
        entity.setPublicKey(Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded()));
        entity.setPrivateKey(Base64.getEncoder().encodeToString(keyPair.getPrivate().getEncoded()));
    }

    /**
     * Only the name and the remark change; a null name stays as stored.
     */
    @Override
    protected void updateBefore(LicenseGroup entity) {
        // A null name means the name is not being changed, so checkName, which rejects null, is
        // skipped; an empty or blank name still fails.
        if (entity.getLicenseGroupName() != null) {
            entity.setLicenseGroupName(checkName(entity.getLicenseGroupName()));
        }

        // trim leaves null as null, so an update without a remark does not turn it into an empty
        // string here.
        entity.setRemark(StringUtils.trim(entity.getRemark()));
    }

    @Override
    protected void updateAfter(LicenseGroup entity) {
        // Handlers are fetched from the application context on every update and each gets the
        // entity as passed in, holding only the fields the caller set, e.g. just the id and new
        // name in the test's rename; with no such beans nothing happens.
        SpringApplicationContextUtil.getContext().getBeansOfType(AfterLicenseGroupUpdateHandler.class).values()
                .forEach(handler -> handler.afterLicenseGroupUpdateHandler(entity));
    }

    @Override
    public void addLicensedNumber(Long licenseGroupId) {
        // Ids that NumberHelper.greaterZero rejects are ignored without error; the count is raised
        // by the mapper's own statement, since updateById cannot write licensedNumber under
        // FieldStrategy.NEVER.
        if (NumberHelper.greaterZero(licenseGroupId)) {
            getBaseMapper().addLicensedNumber(licenseGroupId);
        }
    }

    private String checkName(String licenseGroupName) {
        // trimToNull maps null, empty and all-whitespace input to null, so one check covers all
        // three.
        String name = StringUtils.trimToNull(licenseGroupName);

        if (name == null) {
            throw new LicenseGroupNameInvalidException();
        }

        // Length is counted after trimming, in UTF-16 chars, against a limit inherited from a
        // supertype.
        if (name.length() > LICENSE_GROUP_NAME_MAX_LENGTH) {
            throw new LicenseGroupNameLengthErrorException();
        }

        return name;
    }
}
