/*
 * Validates new licenses before they are stored, signs each into a portable license code with its
 * group's RSA key pair, and keeps license rows in step with their group. An insert first runs
 * insertBefore, which checks the holder and dates, loads the group, fills derived fields, cleans
 * the extension map and only then builds the code. insertAfter then raises the group's licensed
 * count. Group renames arrive through afterLicenseGroupUpdateHandler and are copied onto that
 * group's licenses.
 */
package net.miderix.smart.license.service.service.impl;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Optional;

import net.miderix.commons.number.NumberHelper;
import net.miderix.smart.license.core.domain.LicenseExtends;
import net.miderix.smart.license.core.exception.LicenseEndDateInvalidException;
import net.miderix.smart.license.core.exception.LicenseGroupIdInvalidException;
import net.miderix.smart.license.core.exception.LicenseGroupInvalidException;
import net.miderix.smart.license.core.exception.LicenseStartDateInvalidException;
import net.miderix.smart.license.core.exception.LicenseToInvalidException;
import net.miderix.smart.license.core.exception.LicenseToLengthErrorException;
import net.miderix.smart.license.core.searchparams.LicenseSearchParams;
import net.miderix.smart.license.service.entity.License;
import net.miderix.smart.license.service.entity.LicenseGroup;
import net.miderix.smart.license.service.handler.AfterLicenseGroupUpdateHandler;
import net.miderix.smart.license.service.mapper.LicenseMapper;
import net.miderix.smart.license.service.service.LicenseGroupService;
import net.miderix.smart.license.service.service.LicenseService;
import net.miderix.smart.license.service.utils.LicenseHelper;
import net.miderix.smart.license.service.utils.RsaKey;
import net.miderix.smart.platform.server.service.BaseServiceImpl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 许可证 Service 实现
 *
 */
@Service
public class LicenseServiceImpl extends BaseServiceImpl<License, Long, LicenseMapper, LicenseSearchParams>
        implements LicenseService, AfterLicenseGroupUpdateHandler {

    /**
     * Injected through setGroupService; inserts need it both to load the group for signing and to
     * raise its licensed count.
     */
    private LicenseGroupService groupService;

    @Override
    public void setEffective(LocalDate date) {
        // A null date is silently ignored; otherwise the mapper does the bulk status change for
        // that date.
        if (date != null) {
            getBaseMapper().setEffective(date);
        }
    }

    @Override
    public void setInvalid(LocalDate date) {
        if (date != null) {
            getBaseMapper().setInvalid(date);
        }
    }

    @Override
    public void revoked(Long licenseId) {
        // Ids that greaterZero rejects are ignored rather than reported.
        if (NumberHelper.greaterZero(licenseId)) {
            getBaseMapper().revoked(licenseId);
        }
    }

    /**
     * Builds a comma-joined line of id, holder, start date, end date, signed JWT and public key,
     * then Base64-encodes it. Example: id 42 and holder Acme give
     * 42,Acme,<start>,<end>,<jwt>,<key>, which is six fields, the count LicenseHelper.parseLicense
     * requires. The dates are written in LocalDate's ISO text form, which parseLicense reads back.
     */
    private void setLicenseCode(License entity, LicenseGroup licenseGroup) {
        String publicKey = licenseGroup.getPublicKey();

        String licenseCodeData = LicenseHelper.createLicenseCodeData(entity,
                new RsaKey().setPublicKey(publicKey).setPrivateKey(licenseGroup.getPrivateKey()));

        List<Object> params = Arrays.asList(entity.getLicenseId(), entity.getLicenseTo(), entity.getLicenseStartDate(),
                entity.getLicenseEndDate(), licenseCodeData, publicKey);

        String licenseCode = StringUtils.join(params, LicenseHelper.LICENSE_FILE_CONTENT_SEPARATOR);

        // getBytes uses the platform default charset, the same one parseLicense uses to turn the
        // decoded bytes back into text.
        entity.setLicenseCode(Base64.getEncoder().encodeToString(licenseCode.getBytes()));
        entity.setPublicKey(publicKey);
    }

    @Override
    public void afterLicenseGroupUpdateHandler(LicenseGroup licenseGroup) {
        if (licenseGroup == null) {
            return;
        }

        Long licenseGroupId = licenseGroup.getLicenseGroupId();
        String licenseGroupName = StringUtils.trimToNull(licenseGroup.getLicenseGroupName());

        // The copy runs only for a positive id with a non-blank name. The update entity has only
        // the trimmed name set, and it is applied to licenses matching the group id.
        if (NumberHelper.greaterZero(licenseGroupId) && licenseGroupName != null) {
            LicenseSearchParams searchParams = new LicenseSearchParams();
            searchParams.setLicenseGroupId(licenseGroupId);

            License license = new License();
            license.setLicenseGroupName(licenseGroupName);

            getBaseMapper().update(license, getQueryWrapper(searchParams));
        }
    }

    /**
     * Gives back a group or throws: LicenseGroupIdInvalidException for a non-positive id,
     * LicenseGroupInvalidException when no group has that id.
     */
    private LicenseGroup findLicenseGroup(Long licenseGroupId) {
        if (!NumberHelper.greaterZero(licenseGroupId)) {
            throw new LicenseGroupIdInvalidException();
        }

        return groupService.selectByIdOptional(licenseGroupId).orElseThrow(LicenseGroupInvalidException::new);
    }

    @Override
    protected void insertBefore(License entity) {

        String licenseTo = StringUtils.trimToNull(entity.getLicenseTo());
        Long licenseGroupId = entity.getLicenseGroupId();
        LocalDate startDate = entity.getLicenseStartDate();
        LocalDate endDate = entity.getLicenseEndDate();

        // A comma in the holder would add a field to the joined code and break parseLicense's
        // six-field split, so it is rejected here.
        if (licenseTo == null || licenseTo.contains(LicenseHelper.LICENSE_FILE_CONTENT_SEPARATOR)) {
            throw new LicenseToInvalidException();
        }

        if (licenseTo.length() > 255) {
            throw new LicenseToLengthErrorException();
        }

        if (startDate == null) {
            throw new LicenseStartDateInvalidException();
        }

        if (endDate == null || startDate.isAfter(endDate)) {
            throw new LicenseEndDateInvalidException();
        }

        LicenseGroup licenseGroup = findLicenseGroup(licenseGroupId);

        // The id is taken from the sequence before signing because it is embedded in both the JWT
        // and the plain fields of the code.
        entity.setLicenseId(sequence.nextId());
        entity.setLicenseTo(licenseTo);
        entity.setLicenseGroupName(licenseGroup.getLicenseGroupName());
        entity.setRemark(StringUtils.trimToEmpty(entity.getRemark()));
        entity.setCreateTime(LocalDateTime.now());
        entity.setLicenseStartDate(startDate);
        entity.setLicenseEndDate(endDate);
        entity.setRevoked(false);

        LocalDate now = LocalDate.now();

        // Effective when today lies within start..end inclusive: a start of today gives true, an
        // end of yesterday gives false.
        entity.setEffective(!now.isBefore(startDate) && !endDate.isBefore(now));

        // The cleaned map replaces the original before setLicenseCode runs, so the signed claims
        // match what is stored; a null map becomes empty.
        saveLicenseExtends(entity, Optional.ofNullable(entity.getLicenseExtends()).orElseGet(LicenseExtends::new));

        setLicenseCode(entity, licenseGroup);
    }

    @Override
    protected void insertAfter(License entity) {
        groupService.addLicensedNumber(entity.getLicenseGroupId());
    }

    @Override
    protected void updateBefore(License entity) {
        // Unlike insert, which stores an empty remark, a blank remark here becomes null. Any
        // caller-supplied group name is dropped from the entity, since group names are kept in
        // step through afterLicenseGroupUpdateHandler.
        entity.setRemark(StringUtils.trimToNull(entity.getRemark()));
        entity.setLicenseGroupName(null);
    }

    /**
     * Copies into a fresh map with keys and values trimmed and drops any pair whose key or value
     * is blank or null. For example, " seats "=" 10 " becomes seats=10, while region="  " is
     * dropped.
     */
    private void saveLicenseExtends(License entity, LicenseExtends licenseExtends) {
        LicenseExtends saveLicenseExtends = new LicenseExtends();
        licenseExtends.forEach((key, value) -> {
            String k = StringUtils.trimToNull(key);
            String v = StringUtils.trimToNull(value);
            if (k != null && v != null) {
                saveLicenseExtends.put(k, v);
            }
        });
        entity.setLicenseExtends(saveLicenseExtends);
    }

    @Autowired
    public void setGroupService(LicenseGroupService groupService) {
        this.groupService = groupService;
    }
}
