package net.miderix.smart.platform.user.api;

import java.util.Collection;
import java.util.Optional;

import net.miderix.smart.user.core.domain.UserDTO;
import net.miderix.smart.user.core.entity.LoginResponse;
import net.miderix.smart.user.core.entity.UserInternalLoginRequest;

/**
 * 平台用户api
 *
 */
public interface UserApi {

	/**
	 * 是否拥有全部权限
	 *
	 * @param userId
	 *            用户id
	 * @param keys
	 *            权限key
	 * @return true - 全部拥有
	 */
	boolean hasPermission(Long userId, Collection<String> keys);

	/**
	 * 根据id查询用户, 不存在时抛出异常
	 *
	 * @param userId
	 *            用户id
	 * @return 用户
	 */
	UserDTO findOne(Long userId);

	/**
	 * 根据手机号查询用户
	 *
	 * @param phone
	 *            手机号
	 * @return 用户
	 */
	Optional<UserDTO> findOneByPhoneOptional(String phone);

	/**
	 * 根据用户名查询用户, 不存在时抛出异常
	 *
	 * @param username
	 *            用户名
	 * @return 用户
	 */
	UserDTO findOneByUsername(String username);

	/**
	 * 校验密码
	 *
	 * @param userId
	 *            用户id
	 * @param password
	 *            密码
	 * @return true - 密码正确
	 */
	boolean checkPassword(Long userId, String password);

	/**
	 * 内部登录(身份已由调用方验证)
	 *
	 * @param request
	 *            登录请求
	 * @return 登录成功信息
	 */
	LoginResponse internalLogin(UserInternalLoginRequest request);
}
