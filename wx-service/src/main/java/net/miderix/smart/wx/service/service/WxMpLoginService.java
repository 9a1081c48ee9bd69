package net.miderix.smart.wx.service.service;

/**
 * 公众号网页授权登录服务接口
 */
public interface WxMpLoginService extends LoginService {
}
