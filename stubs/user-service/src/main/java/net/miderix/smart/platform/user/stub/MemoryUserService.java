// Stand-in for the platform's user / sign-in service (stubs/user-service): not the real service.
package net.miderix.smart.platform.user.stub;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import net.miderix.smart.platform.commons.exception.UserIdInvalidException;
import net.miderix.smart.platform.user.api.OauthApi;
import net.miderix.smart.platform.user.api.UserApi;
import net.miderix.smart.user.core.domain.OauthDTO;
import net.miderix.smart.user.core.domain.UserDTO;
import net.miderix.smart.user.core.entity.LoginResponse;
import net.miderix.smart.user.core.entity.UserInternalLoginRequest;

import org.apache.commons.codec.binary.Base32;
import org.springframework.beans.BeanUtils;

/**
 * STAND-IN for the platform's user / sign-in service (not the real service): users from the
 * settings, OAuth bindings and login tokens kept in memory.
 */
public class MemoryUserService implements UserApi, OauthApi {

	private final List<UserServiceProperties.User> users;

	private final List<OauthDTO> bindings = new CopyOnWriteArrayList<>();

	private final Map<String, Long> tokens = new ConcurrentHashMap<>();

	public MemoryUserService(UserServiceProperties properties) {
		this.users = properties.getUsers();
	}

	private Optional<UserServiceProperties.User> user(Long userId) {
		return users.stream().filter(u -> userId != null && userId.equals(u.getUserId())).findFirst();
	}

	private static UserDTO toDTO(UserDTO user) {
		UserDTO dto = new UserDTO();
		BeanUtils.copyProperties(user, dto);
		return dto;
	}

	@Override
	public boolean hasPermission(Long userId, Collection<String> keys) {
		return user(userId).map(u -> u.getPermissions().containsAll(keys)).orElse(false);
	}

	/**
	 * @return the keys of {@code keys} that the user holds
	 */
	public List<String> heldPermissions(Long userId, Collection<String> keys) {
		List<String> held = user(userId).map(UserServiceProperties.User::getPermissions).orElse(List.of());
		return keys.stream().filter(held::contains).toList();
	}

	@Override
	public UserDTO findOne(Long userId) {
		return toDTO(user(userId).orElseThrow(UserIdInvalidException::new));
	}

	@Override
	public Optional<UserDTO> findOneByPhoneOptional(String phone) {
		return users.stream().filter(u -> phone != null && phone.equals(u.getPhone())).findFirst().map(MemoryUserService::toDTO);
	}

	@Override
	public UserDTO findOneByUsername(String username) {
		return users.stream().filter(u -> username != null && username.equals(u.getUsername())).findFirst()
				.map(MemoryUserService::toDTO).orElseThrow(UserIdInvalidException::new);
	}

	@Override
	public boolean checkPassword(Long userId, String password) {
		return user(userId).map(u -> u.getPassword() != null && u.getPassword().equals(password)).orElse(false);
	}

	@Override
	public LoginResponse internalLogin(UserInternalLoginRequest request) {
		LoginResponse response = new LoginResponse();
		response.setUserId(findOne(request.getUserId()).getUserId());
		response.setAccessToken(UUID.randomUUID().toString());
		tokens.put(response.getAccessToken(), response.getUserId());
		return response;
	}

	/**
	 * TOTP check (RFC 6238: HMAC-SHA1, 30 s steps, 6 digits, one step either side) with the user's
	 * OTP secret.
	 */
	public boolean checkOtp(Long userId, String code) {
		String secret = user(userId).map(UserServiceProperties.User::getOtpSecret).orElse(null);
		if (secret == null || code == null) {
			return false;
		}
		long step = System.currentTimeMillis() / 30000;
		for (long s = step - 1; s <= step + 1; s++) {
			if (totp(new Base32().decode(secret), s).equals(code.trim())) {
				return true;
			}
		}
		return false;
	}

	static String totp(byte[] key, long step) {
		try {
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(key, "HmacSHA1"));
			byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
			int offset = hash[hash.length - 1] & 0xf;
			int binary = ByteBuffer.wrap(hash, offset, 4).getInt() & 0x7fffffff;
			return String.format("%06d", binary % 1000000);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public Optional<OauthDTO> findOneOptional(String type, String thirdPartyId) {
		return bindings.stream().filter(o -> Objects.equals(type, o.getType())
				&& Objects.equals(thirdPartyId, o.getThirdPartyId())).findFirst();
	}

	@Override
	public Optional<OauthDTO> findOneOptional(String type, Long userId) {
		return bindings.stream().filter(o -> Objects.equals(type, o.getType())
				&& Objects.equals(userId, o.getUserId())).findFirst();
	}

	@Override
	public void bind(Long userId, String type, String thirdPartyId) {
		findOne(userId);
		unbind(userId, type);
		bindings.removeIf(o -> Objects.equals(type, o.getType()) && Objects.equals(thirdPartyId, o.getThirdPartyId()));
		OauthDTO oauth = new OauthDTO();
		oauth.setUserId(userId);
		oauth.setType(type);
		oauth.setThirdPartyId(thirdPartyId);
		bindings.add(oauth);
	}

	@Override
	public void unbind(Long userId, String type) {
		bindings.removeIf(o -> Objects.equals(type, o.getType()) && Objects.equals(userId, o.getUserId()));
	}
}
