/*
 * Runs before each handler to set up the platform user for the request. A positive id from the
 * X-User-Id header is stored as a request attribute, and handlers with IgnoreLogin are marked.
 * Calls under the user path that have no user are refused, and HasPermission keys are checked
 * through UserApi. UserContextHandler.getUserId reads both attributes, so both are set before the
 * permission check calls it.
 */
package net.miderix.smart.platform.user.auth;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.miderix.smart.platform.basic.auth.annotation.IgnoreLogin;
import net.miderix.smart.platform.commons.annotation.HasPermission;
import net.miderix.smart.platform.commons.exception.UserIdInvalidException;
import net.miderix.smart.platform.user.api.UserApi;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * 填入当前用户(网关在请求头 {@value #USER_ID_HEADER} 传来的用户id), 记录 {@link IgnoreLogin}, 拒绝
 * {@value #USER_PATH}** 下没有用户且非 {@link IgnoreLogin} 的请求, 并按
 * {@link HasPermission} 通过 {@link UserApi#hasPermission} 验证权限
 *
 */
public class UserContextInterceptor implements HandlerInterceptor {

	/**
	 * 当前用户id的请求头
	 */
	public static final String USER_ID_HEADER = "X-User-Id";

	/**
	 * 需要登录用户的请求路径前缀
	 */
	public static final String USER_PATH = "/user/";

	/**
	 * Captures the argument list of each hasKey(...) in a permission expression; group 1 is the
	 * text between the parentheses, which cannot contain ')'.
	 */
	private static final Pattern HAS_KEY = Pattern.compile("hasKey\\(([^)]*)\\)");

	/**
	 * Resolved through getObject only when a HasPermission check actually runs.
	 */
	private final ObjectProvider<UserApi> userApi;

	public UserContextInterceptor(ObjectProvider<UserApi> userApi) {
		this.userApi = userApi;
	}

	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
		// A missing, blank or non-numeric header becomes 0 through toLong (for example "abc" gives
		// 0), and any value up to 0 counts as no user.
		long userId = NumberUtils.toLong(StringUtils.trim(request.getHeader(USER_ID_HEADER)));
		if (userId > 0) {
			request.setAttribute(UserContextHandler.USER_ID, userId);
		}
		// Handlers that are not controller methods skip the login and permission checks, but still
		// receive the user attribute above.
		if (!(handler instanceof HandlerMethod)) {
			return true;
		}
		HandlerMethod method = (HandlerMethod) handler;
		if (find(method, IgnoreLogin.class) != null) {
			request.setAttribute(UserContextHandler.IGNORE_LOGIN, Boolean.TRUE);
		} else if (userId <= 0 && request.getRequestURI().startsWith(request.getContextPath() + USER_PATH)) {
			// The prefix includes the context path, so with context path /app a request to
			// /app/user/x that has no user fails here.
			throw new UserIdInvalidException();
		}
		HasPermission permission = find(method, HasPermission.class);
		// getUserId throws when no user is set and the handler is not IgnoreLogin; with
		// IgnoreLogin and no user it passes null to hasPermission.
		if (permission != null && !userApi.getObject().hasPermission(UserContextHandler.getUserId(), keys(permission))) {
			throw new PermissionDeniedException();
		}
		return true;
	}

	private static <A extends java.lang.annotation.Annotation> A find(HandlerMethod method, Class<A> type) {
		A annotation = method.getMethodAnnotation(type);
		return annotation != null ? annotation : AnnotatedElementUtils.findMergedAnnotation(method.getBeanType(), type);
	}

	/**
	 * @return the keys of every hasKey(A, B) in the expression
	 */
	private static List<String> keys(HasPermission permission) {
		List<String> keys = new ArrayList<>();
		Matcher matcher = HAS_KEY.matcher(permission.value());
		while (matcher.find()) {
			// For hasKey(a, b), group 1 is "a, b", which is split on commas and trimmed into a and
			// b.
			for (String key : StringUtils.split(matcher.group(1), ',')) {
				keys.add(key.trim());
			}
		}
		// An expression without any hasKey fails at request time instead of allowing access.
		if (keys.isEmpty()) {
			throw new IllegalArgumentException("No hasKey(...) in @HasPermission(\"" + permission.value() + "\")");
		}
		return keys;
	}
}
