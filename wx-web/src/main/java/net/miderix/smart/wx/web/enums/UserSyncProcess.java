package net.miderix.smart.wx.web.enums;

/**
 * 用户同步进程
 */
public enum UserSyncProcess {

    /** 空闲 */
    FREE,

    /** 准备 */
    PENDING_START,

    /** 获取用户openid列表 */
    GETTING_OPENID_LIST,

    /** 获取用户详细信息 */
    GETTING_USER_DETAIL,

    /** 出现异常了 */
    EXCEPTION;

}
