package net.miderix.smart.platform.user.api;

import java.util.Optional;

import net.miderix.smart.user.core.domain.OauthDTO;

/**
 * 三方登录绑定api
 *
 */
public interface OauthApi {

	/**
	 * 根据登录类型和第三方id查询绑定
	 *
	 * @param type
	 *            登录类型
	 * @param thirdPartyId
	 *            第三方id
	 * @return 绑定
	 */
	Optional<OauthDTO> findOneOptional(String type, String thirdPartyId);

	/**
	 * 根据登录类型和用户id查询绑定
	 *
	 * @param type
	 *            登录类型
	 * @param userId
	 *            用户id
	 * @return 绑定
	 */
	Optional<OauthDTO> findOneOptional(String type, Long userId);

	/**
	 * 绑定
	 *
	 * @param userId
	 *            用户id
	 * @param type
	 *            登录类型
	 * @param thirdPartyId
	 *            第三方id
	 */
	void bind(Long userId, String type, String thirdPartyId);

	/**
	 * 解绑
	 *
	 * @param userId
	 *            用户id
	 * @param type
	 *            登录类型
	 */
	void unbind(Long userId, String type);
}
