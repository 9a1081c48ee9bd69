package net.miderix.smart.user.core.entity;

import java.util.Collection;

import lombok.Data;

/**
 * 权限验证请求
 */
@Data
public class PermissionCheckRequest {

	/**
	 * 用户id
	 */
	private Long userId;

	/**
	 * 需要的权限key
	 */
	private Collection<String> permissions;
}
