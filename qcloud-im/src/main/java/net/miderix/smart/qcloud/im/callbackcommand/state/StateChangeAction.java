package net.miderix.smart.qcloud.im.callbackcommand.state;

/**
 * 状态改变操作类型.
 *
 */
public enum StateChangeAction {

    /**
     * 登陆.
     */
    Login,

    /**
     * 登出.
     */
    Logout,

    /**
     * 断网.
     */
    Disconnect
}
