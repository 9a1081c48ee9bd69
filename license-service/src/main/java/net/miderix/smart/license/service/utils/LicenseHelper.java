/*
 * Converts licenses to and from signed text and compares them. createLicenseCodeData turns a
 * license into an RS512-signed JWT. Its subject is the holder, its not-before and expiry come from
 * the start and end dates, and its claims hold the ids, the group name and the extensions under an
 * "extends:" prefix. parseLicense takes the Base64 six-field line built by LicenseServiceImpl,
 * checks its shape, verifies the JWT through parse with the public key carried in that line,
 * cross-checks holder and id against the plain fields and rebuilds a License from both. match
 * compares two licenses on their identifying fields.
 */
package net.miderix.smart.license.service.utils;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.Jws;
import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.MalformedJwtException;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.SignatureException;
import io.jsonwebtoken.UnsupportedJwtException;

import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Base64;
import java.util.Date;
import java.util.Objects;

import net.miderix.commons.exception.ApplicationException;
import net.miderix.commons.number.NumberHelper;
import net.miderix.smart.license.core.domain.LicenseExtends;
import net.miderix.smart.license.core.exception.LicenseBeOverdueException;
import net.miderix.smart.license.core.exception.LicenseInvalidException;
import net.miderix.smart.license.core.exception.LicenseParseFailException;
import net.miderix.smart.license.service.entity.License;

import org.apache.commons.lang3.StringUtils;

/**
 * 许可证帮助类
 *
 */
public class LicenseHelper {

    /**
     * 算法
     */
    public static final String ALGORITHM = "RSA";

    /**
     * 附加属性前缀
     */
    public static final String EXTENDS_PREFIX = "extends:";

    /**
     * 附加属性前缀长度
     */
    public static final int EXTENDS_PREFIX_LENGTH = EXTENDS_PREFIX.length();

    /**
     * 许可证文件内容分隔符
     */
    public static final String LICENSE_FILE_CONTENT_SEPARATOR = ",";

    /**
     * 许可证文件内容长度
     */
    public static final int LICENSE_FILE_CONTENT_LENGTH = 6;

    /**
     * Claim names shared by createLicenseCodeData and parseLicense; renaming one stops codes
     * already built from being read back the same way.
     */
    private static final String KEY_LICENSE_ID = "licenseId";

    private static final String KEY_LICENSE_GROUP_ID = "licenseGroupId";

    private static final String KEY_LICENSE_GROUP_NAME = "licenseGroupName";

    private LicenseHelper() {
    }

    /**
     * 验证两个license是否相等
     *
     * @param first
     *            第一个license
     * @param second
     *            第二个license
     * @return 相等返回true, 否则返回false
     */
    public static boolean match(License first, License second) {
        // Null on either side is a mismatch, while fields that are null on both sides count as
        // equal through Objects.equals. Group name, extensions, code and status flags are not
        // compared.
        if (first == null || second == null) {
            return false;
        }

        if (!Objects.equals(first.getLicenseId(), second.getLicenseId())) {
            return false;
        }

        if (!Objects.equals(first.getLicenseTo(), second.getLicenseTo())) {
            return false;
        }

        if (!Objects.equals(first.getLicenseGroupId(), second.getLicenseGroupId())) {
            return false;
        }

        if (!Objects.equals(first.getLicenseStartDate(), second.getLicenseStartDate())) {
            return false;
        }

        if (!Objects.equals(first.getLicenseEndDate(), second.getLicenseEndDate())) {
            return false;
        }

        return true;
    }

    /**
     * 创建许可证代码
     *
     * @param license
     *            许可证
     * @param rsaKey
     *            rsa key
     * @return 许可证代码
     */
    public static String createLicenseCodeData(License license, RsaKey rsaKey) {
        JwtBuilder builder = Jwts.builder();

        builder.setHeaderParam("typ", "JWT");
        builder.setSubject(license.getLicenseTo());
        // toDate takes midnight at the start of each date in the server's default zone, so the
        // token's expiry falls at the beginning of the end date.
        builder.setNotBefore(toDate(license.getLicenseStartDate()));
        builder.setExpiration(toDate(license.getLicenseEndDate()));

        builder.claim(KEY_LICENSE_ID, license.getLicenseId());
        builder.claim(KEY_LICENSE_GROUP_ID, license.getLicenseGroupId());
        // The group name is signed as well, so a later group rename leaves codes that were already
        // built unchanged.
        builder.claim(KEY_LICENSE_GROUP_NAME, license.getLicenseGroupName());

        LicenseExtends licenseExtends = license.getLicenseExtends();

        if (licenseExtends != null && !licenseExtends.isEmpty()) {
            // Each extension becomes its own claim; for example seats=10 is stored as
            // extends:seats=10, which parseLicense picks out by the prefix.
            licenseExtends.forEach((key, value) -> builder.claim(EXTENDS_PREFIX + key, value));
        }

        try {
            // The private key bytes must be PKCS#8 DER. Key or signing failures are wrapped in
            // ApplicationException, with the original exception as its cause.
            Key key = KeyFactory.getInstance(ALGORITHM).generatePrivate(new PKCS8EncodedKeySpec(rsaKey.getPrivateKey()));

            builder.signWith(SignatureAlgorithm.RS512, key);

            return builder.compact();
        } catch (Exception e) {
            throw new ApplicationException(e.getLocalizedMessage(), e);
        }
    }

    /**
     * 解析许可证
     *
     * @param licenseFileCode
     *            许可证内容
     * @return 许可证实体
     */
    public static License parseLicense(String licenseFileCode) {
        if (StringUtils.isBlank(licenseFileCode)) {
            throw new LicenseInvalidException();
        }

        // The decoder throws IllegalArgumentException on malformed Base64 before any shape check
        // runs. The bytes become text through the platform default charset, matching how
        // LicenseServiceImpl encoded them.
        String[] licenseFileContents = new String(Base64.getDecoder().decode(licenseFileCode))
                .split(LICENSE_FILE_CONTENT_SEPARATOR);

        // The fields are id, holder, start, end, JWT and public key. String.split drops trailing
        // empty strings, so a line whose last field is empty also fails this count.
        if (licenseFileContents.length != LICENSE_FILE_CONTENT_LENGTH) {
            throw new LicenseInvalidException();
        }

        Long licenseId;
        LocalDate startDate;
        LocalDate endDate;
        // An unparsable id or a date not in ISO form becomes LicenseInvalidException, and the
        // underlying parse error is not kept.
        try {
            licenseId = Long.parseLong(licenseFileContents[0]);
            startDate = LocalDate.parse(licenseFileContents[2]);
            endDate = LocalDate.parse(licenseFileContents[3]);
        } catch (Exception e) {
            throw new LicenseInvalidException();
        }
        String licenseTo = licenseFileContents[1];
        String licenseCode = licenseFileContents[4];
        String publicKey = licenseFileContents[5];

        if (!NumberHelper.greaterZero(licenseId)) {
            throw new LicenseInvalidException();
        }

        Claims claims = parse(licenseCode, new RsaKey().setPublicKey(publicKey));

        // The plain holder and id must equal the signed subject and licenseId claim. Reading the
        // claim as Long lets it be compared with the parsed id.
        if (!Objects.equals(claims.getSubject(), licenseTo) || !Objects.equals(claims.get(KEY_LICENSE_ID, Long.class), licenseId)) {
            throw new LicenseInvalidException();
        }

        LocalDate now = LocalDate.now();

        License license = new License();

        license.setLicenseId(licenseId);
        license.setLicenseStartDate(startDate);
        license.setLicenseEndDate(endDate);
        license.setLicenseTo(licenseTo);
        license.setLicenseCode(licenseCode);
        // Group id and name come only from the signed claims, not from the plain fields.
        license.setLicenseGroupId(claims.get(KEY_LICENSE_GROUP_ID, Long.class));
        license.setLicenseGroupName(claims.get(KEY_LICENSE_GROUP_NAME, String.class));
        // Same inclusive window as LicenseServiceImpl.insertBefore: effective when today is on or
        // after the start and on or before the end.
        license.setEffective(!now.isBefore(startDate) && !endDate.isBefore(now));

        LicenseExtends licenseExtends = new LicenseExtends();
        license.setLicenseExtends(licenseExtends);

        // The prefix is stripped by its length, 8, so extends:seats becomes seats; values are read
        // as String.
        claims.keySet().stream().filter(key -> key.startsWith(EXTENDS_PREFIX))
                .forEach(key -> licenseExtends.put(key.substring(EXTENDS_PREFIX_LENGTH), claims.get(key, String.class)));

        return license;
    }

    private static Date toDate(LocalDate date) {
        return Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    /**
     * 解析许可证数据
     *
     * @param licenseCode
     *            许可证代码
     * @param rsaKey
     *            rsa key
     * @return 许可证数据
     */
    public static Claims parse(String licenseCode, RsaKey rsaKey) {
        // jjwt verifies the signature and the exp and nbf times while parsing. An expired token
        // maps to LicenseBeOverdueException. Malformed, unsupported, badly signed or empty input
        // maps to LicenseParseFailException. Anything else, including a token that is not yet
        // valid or a bad key spec, is wrapped in ApplicationException.
        try {
            Key key = KeyFactory.getInstance(ALGORITHM).generatePublic(new X509EncodedKeySpec(rsaKey.getPublicKey()));
            Jws<Claims> claimsJws = Jwts.parser().setSigningKey(key).parseClaimsJws(licenseCode);

            return claimsJws.getBody();
        } catch (ExpiredJwtException e) {
            throw new LicenseBeOverdueException();
        } catch (MalformedJwtException | UnsupportedJwtException | SignatureException
                | IllegalArgumentException e) {
            throw new LicenseParseFailException();
        } catch (Exception e) {
            throw new ApplicationException(e.getLocalizedMessage(), e);
        }
    }
}
