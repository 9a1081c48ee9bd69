/*
 * Holds the current thread's WeChat login in a ThreadLocal; the getters throw
 * WxUserInvalidException when none is set. Only classes of this package can set or clear it, and
 * each set must be followed by clear, since a pooled thread would otherwise keep the previous
 * user.
 */
package net.miderix.smart.wx.auth;

import net.miderix.smart.wx.core.entity.IJwtInfo;
import net.miderix.smart.wx.core.exception.WxUserInvalidException;

/**
 * The signed-in WeChat user of the current request, set by {@link WxUserLoginInterceptor}.
 */
public final class WxUserContextHandler {

	private static final ThreadLocal<IJwtInfo> CONTEXT = new ThreadLocal<>();

	private WxUserContextHandler() {
	}

	public static String getAppId() {
		return get().getAppId();
	}

	public static String getOpenId() {
		return get().getOpenId();
	}

	static void set(IJwtInfo info) {
		CONTEXT.set(info);
	}

	static void clear() {
		CONTEXT.remove();
	}

	private static IJwtInfo get() {
		IJwtInfo info = CONTEXT.get();
		if (info == null) {
			throw new WxUserInvalidException();
		}
		return info;
	}
}
