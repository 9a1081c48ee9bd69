package net.miderix.smart.qcloud.im.account;

import net.miderix.smart.qcloud.im.AbstractImResponse;

/**
 * 单个帐号踢下线响应类
 */
public class KickResponse extends AbstractImResponse {
}
