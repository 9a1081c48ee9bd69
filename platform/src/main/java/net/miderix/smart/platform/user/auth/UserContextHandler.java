/*
 * Reads the current request's platform user id from the request-scoped attribute that
 * UserContextInterceptor fills in, and refuses the call when no user is present unless the handler
 * was marked IgnoreLogin.
 */
package net.miderix.smart.platform.user.auth;

import net.miderix.smart.platform.commons.exception.UserIdInvalidException;

import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * 当前请求的平台用户, 由 {@link UserContextInterceptor} 按网关传来的用户填入
 *
 */
public final class UserContextHandler {

	static final String USER_ID = UserContextHandler.class.getName() + ".USER_ID";

	static final String IGNORE_LOGIN = UserContextHandler.class.getName() + ".IGNORE_LOGIN";

	private UserContextHandler() {
	}

	/**
	 * 当前用户id
	 *
	 * @return 用户id; 未登录时在 IgnoreLogin 的请求处理中为null
	 * @throws UserIdInvalidException
	 *             未登录
	 */
	public static Long getUserId() {
		RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
		// With no request bound to the thread, attributes is null and userId stays null, so the
		// check below throws.
		Long userId = attributes == null ? null : (Long) attributes.getAttribute(USER_ID, RequestAttributes.SCOPE_REQUEST);
		// A null id gets through only when the IGNORE_LOGIN attribute is set, so callers in those
		// handlers must accept null.
		if (userId == null && (attributes == null
				|| attributes.getAttribute(IGNORE_LOGIN, RequestAttributes.SCOPE_REQUEST) == null)) {
			throw new UserIdInvalidException();
		}
		return userId;
	}
}
