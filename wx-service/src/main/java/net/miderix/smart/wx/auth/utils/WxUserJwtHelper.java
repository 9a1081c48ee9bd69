package net.miderix.smart.wx.auth.utils;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.JwtException;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.function.Supplier;

import net.miderix.commons.exception.ApplicationException;
import net.miderix.smart.platform.commons.exception.RefreshTokenInvalidException;
import net.miderix.smart.wx.core.entity.IJwtInfo;
import net.miderix.smart.wx.core.exception.WxUserInvalidException;
import net.miderix.smart.wx.service.entity.WxUser;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Issues and reads the WeChat user's JWTs: subject openId, claim appId; access and refresh tokens
 * are signed with separate keys (settings {@code wx.jwt.*}).
 */
@Component
public class WxUserJwtHelper {

	/**
	 * Prefix of the access token in the Authorization header.
	 */
	public static final String ACCESS_TOKEN_PREFIX = "WX_USER_JWT ";

	/**
	 * Prefix of the refresh token in the refreshToken header.
	 */
	public static final String REFRESH_TOKEN_PREFIX = "WX_USER_JWT RT ";

	/**
	 * Claim holding the app ID; the openId is stored as the JWT subject.
	 */
	private static final String APP_ID = "appId";

	@Value("${wx.jwt.access-key}")
	private String accessKey;

	@Value("${wx.jwt.refresh-key}")
	private String refreshKey;

	/**
	 * Seconds an access token lasts.
	 */
	@Value("${wx.jwt.access-expires-in:7200}")
	private long accessExpiresIn;

	/**
	 * Seconds a refresh token lasts.
	 */
	@Value("${wx.jwt.refresh-expires-in:2592000}")
	private long refreshExpiresIn;

	public String createAccessToken(IJwtInfo info) {
		return create(info, accessKey, accessExpiresIn);
	}

	public String createRefreshToken(IJwtInfo info) {
		return create(info, refreshKey, refreshExpiresIn);
	}

	/**
	 * Throws WxUserInvalidException for a bad or expired token.
	 */
	public IJwtInfo parseByAccessTokenKey(String jwt) {
		return parse(jwt, accessKey, WxUserInvalidException::new);
	}

	/**
	 * Throws RefreshTokenInvalidException for a bad or expired token.
	 */
	public IJwtInfo parseByRefreshTokenKey(String jwt) {
		return parse(jwt, refreshKey, RefreshTokenInvalidException::new);
	}

	public long getAccessExpiresIn() {
		return accessExpiresIn;
	}

	/**
	 * HS256 over the key's UTF-8 bytes; expiry is now plus expiresIn seconds, e.g. the default
	 * 7200 is two hours and 2592000 is 30 days.
	 */
	private String create(IJwtInfo info, String key, long expiresIn) {
		return Jwts.builder()
				.setSubject(info.getOpenId())
				.claim(APP_ID, info.getAppId())
				.setExpiration(new Date(System.currentTimeMillis() + expiresIn * 1000L))
				.signWith(SignatureAlgorithm.HS256, key.getBytes(StandardCharsets.UTF_8))
				.compact();
	}

	private IJwtInfo parse(String jwt, String key, Supplier<ApplicationException> invalid) {
		Claims claims;
		try {
			// Checks the signature with this key and the expiry, so a token signed with the other
			// key is refused.
			claims = Jwts.parser().setSigningKey(key.getBytes(StandardCharsets.UTF_8)).parseClaimsJws(jwt).getBody();
		}
		catch (JwtException | IllegalArgumentException e) {
			// Every parse failure, empty input included, becomes the caller's exception type.
			throw invalid.get();
		}

		// Only openId and appId come from the token; the other WxUser fields stay null.
		WxUser info = new WxUser();
		info.setOpenId(claims.getSubject());
		info.setAppId(claims.get(APP_ID, String.class));
		return info;
	}
}
