package net.miderix.smart.qcloud.im.callbackcommand.state;

/**
 * 状态改变原因.
 *
 */
public enum StateChangeReason {

    /**
     * 注册.
     */
    Register,

    /**
     * 注销.
     */
    Unregister,

    /**
     * 网络断开.
     */
    LinkClose,

    /**
     * 网络超时.
     */
    TimeOut
}
