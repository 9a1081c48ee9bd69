package net.miderix.smart.wx.auth;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.miderix.smart.platform.basic.auth.annotation.IgnoreLogin;
import net.miderix.smart.wx.auth.utils.WxUserJwtHelper;
import net.miderix.smart.wx.core.exception.WxUserInvalidException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Signs the WeChat user in on {@code /wx/**} from the header {@code Authorization: WX_USER_JWT <jwt>};
 * {@link IgnoreLogin} handlers need none.
 */
@Component
public class WxUserLoginInterceptor implements HandlerInterceptor, WebMvcConfigurer {

	private WxUserJwtHelper jwtHelper;

	@Override
	public void addInterceptors(InterceptorRegistry registry) {
		registry.addInterceptor(this).addPathPatterns("/wx/**");
	}

	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
		if (!(handler instanceof HandlerMethod) || ((HandlerMethod) handler).hasMethodAnnotation(IgnoreLogin.class)) {
			return true;
		}

		String authorization = request.getHeader(HttpHeaders.AUTHORIZATION);
		// A missing header, or one using another scheme, fails here before any token parsing.
		if (authorization == null || !authorization.startsWith(WxUserJwtHelper.ACCESS_TOKEN_PREFIX)) {
			throw new WxUserInvalidException();
		}

		// If parsing throws, set is never reached, so nothing is stored for this request.
		WxUserContextHandler.set(
				jwtHelper.parseByAccessTokenKey(authorization.substring(WxUserJwtHelper.ACCESS_TOKEN_PREFIX.length())));
		return true;
	}

	@Override
	public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) {
		// Runs after the request completes, also when the handler threw, so the login does not
		// carry over to the next request served by this thread.
		WxUserContextHandler.clear();
	}

	@Autowired
	public void setJwtHelper(WxUserJwtHelper jwtHelper) {
		this.jwtHelper = jwtHelper;
	}
}
