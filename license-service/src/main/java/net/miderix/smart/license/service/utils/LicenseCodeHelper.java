/*
 * Issues and checks license codes as RS512-signed JWTs. createLicenseCodeData puts the license
 * holder in the subject, the start and end dates in not-before and expiration, and the license id
 * in a claim, then signs with an RSA private key decoded from PKCS#8 bytes. parse verifies a code
 * with the X.509-encoded public key and returns its claims, turning expiry and format or signature
 * failures into license exceptions.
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
import java.util.Date;

import net.miderix.commons.exception.ApplicationException;
import net.miderix.smart.license.core.exception.LicenseBeOverdueException;
import net.miderix.smart.license.core.exception.LicenseParseFailException;
import net.miderix.smart.license.service.entity.License;

public class LicenseCodeHelper {

    public static final String ALGORITHM = "RSA";

    private LicenseCodeHelper() {

    }

    public static String createLicenseCodeData(License license, RsaKey rsaKey) {
        JwtBuilder builder = Jwts.builder();

        builder.setHeaderParam("typ", "JWT");
        builder.setSubject(license.getLicenseTo());
        builder.setNotBefore(toDate(license.getLicenseStartDate()));
        builder.setExpiration(toDate(license.getLicenseEndDate()));
        builder.claim("licenseId", license.getLicenseId());

        try {
            // Key decoding and signing failures both reach the catch below and are wrapped in
            // ApplicationException.
            Key key = KeyFactory.getInstance(ALGORITHM).generatePrivate(new PKCS8EncodedKeySpec(rsaKey.getPrivateKey()));
            builder.signWith(SignatureAlgorithm.RS512, key);

            return builder.compact();
        } catch (Exception e) {
            throw new ApplicationException(e.getLocalizedMessage(), e);
        }
    }

    private static Date toDate(LocalDate date) {
        // Each date becomes midnight in the JVM's default zone, so a code stops being valid at the
        // start of its end date, not after it.
        return Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    public static Claims parse(String licenseCode, RsaKey rsaKey) {
        try {

            Key key = KeyFactory.getInstance(ALGORITHM).generatePublic(new X509EncodedKeySpec(rsaKey.getPublicKey()));

            // Verifies the signature and the exp and nbf claims; a not-yet-valid code throws an
            // exception not listed below, so it ends up as ApplicationException.
            Jws<Claims> claimsJws = Jwts.parser().setSigningKey(key).parseClaimsJws(licenseCode);

            return claimsJws.getBody();
        } catch (ExpiredJwtException e) {
            throw new LicenseBeOverdueException();
        } catch (MalformedJwtException | SignatureException | UnsupportedJwtException | IllegalArgumentException e) {
            throw new LicenseParseFailException();
        } catch (Exception e) {
            throw new ApplicationException(e.getLocalizedMessage(), e);
        }
    }
}
