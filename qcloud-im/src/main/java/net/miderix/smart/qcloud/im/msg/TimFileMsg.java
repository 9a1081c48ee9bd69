/*
 * File-message body whose constructor fixes the type to TIMFileElem.
 */
package net.miderix.smart.qcloud.im.msg;

/**
 * TIMFileElem消息类.
 *
 */
public class TimFileMsg extends AbstractMsgBody<TimFileMsgContent> {
    /**
     * 构造函数.
     */
    public TimFileMsg() {
        super(MsgType.TIMFileElem);
    }

}
