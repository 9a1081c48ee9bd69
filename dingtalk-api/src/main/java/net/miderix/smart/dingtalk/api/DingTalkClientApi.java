package net.miderix.smart.dingtalk.api;

import net.miderix.smart.dingtalk.core.domain.DingTalkUserDTO;
import net.miderix.smart.dingtalk.core.domain.DingTalkUserIdInfoDTO;
import net.miderix.smart.dingtalk.core.domain.DingTalkUserInfoDTO;
import net.miderix.smart.dingtalk.core.domain.DingTalkUserOauthInfoDTO;

/**
 * 客户端Api类
 *
 */
public interface DingTalkClientApi {

    /**
     * 获取token
     *
     * @param appKey
     *            appKey
     * @return token
     */
    String getAccessToken(String appKey);

    /**
     * 获取钉钉授权用户信息
     *
     * @param appKey
     *            appKey
     * @param code
     *            oauth code
     * @return 用户信息
     */
    DingTalkUserInfoDTO getDingTalkUserInfo(String appKey, String code);

    /**
     * 通过授权码获取用户授权信息
     *
     * @param appKey
     *            appKey
     * @param code
     *            oauth code
     * @return 用户授权信息
     */
    DingTalkUserOauthInfoDTO getDingTalkUserInfoByCode(String appKey, String code);

    /**
     * 通过unionId获取钉钉用户ID信息
     *
     * @param appKey
     *            appKey
     * @param unionId
     *            unionId
     * @return 钉钉用户ID信息
     */
    DingTalkUserIdInfoDTO getUserIdByUnionId(String appKey, String unionId);

    /**
     * 通过钉钉手机号获取用户ID
     *
     * @param appKey
     *            appKey
     * @param mobile
     *            手机号
     * @return 用户ID
     */
    String getUserIdByMobile(String appKey, String mobile);

    /**
     * 根据用户id获取钉钉用户
     *
     * @param appKey
     *            appKey
     * @param userId
     *            用户ID
     * @return 钉钉用户
     */
    DingTalkUserDTO getUser(String appKey, String userId);
}
