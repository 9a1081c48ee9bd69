// Stand-in for the platform's user / sign-in service (stubs/user-service): not the real service.
package net.miderix.smart.platform.user.stub;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.user.core.domain.UserDTO;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * STAND-IN for the platform's user / sign-in service (not the real service): the users of the
 * stand-in, from the program's settings {@code user-service.users[i].*}.
 */
@Data
@ConfigurationProperties(prefix = "user-service")
public class UserServiceProperties {

	private List<User> users = new ArrayList<>();

	/**
	 * A user with its password, permission keys and OTP secret (Base32, as authenticator apps use).
	 */
	@Data
	@EqualsAndHashCode(callSuper = true)
	public static class User extends UserDTO {

		private static final long serialVersionUID = 1L;

		private String password;

		private List<String> permissions = new ArrayList<>();

		private String otpSecret;
	}
}
