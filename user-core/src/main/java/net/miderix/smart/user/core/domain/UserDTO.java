/*
 * Serializable user record of id, username and phone, with Lombok accessors and equality.
 */
package net.miderix.smart.user.core.domain;

import java.io.Serializable;

import lombok.Data;

/**
 * 用户
 */
@Data
public class UserDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long userId;

	private String username;

	private String phone;
}
