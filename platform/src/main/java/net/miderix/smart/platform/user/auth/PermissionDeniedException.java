/*
 * Signals that the current user lacks a required permission; its message comes from the i18n key
 * getKey returns.
 */
package net.miderix.smart.platform.user.auth;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 没有权限异常
 *
 */
public class PermissionDeniedException extends AbstractI18nApplicationException {

	private static final long serialVersionUID = 1L;

	@Override
	protected String getKey() {
		return "message.exception.platform.permissionDenied";
	}
}
