/*
 * Location-message body whose constructor fixes the type to TIMLocationElem.
 */
package net.miderix.smart.qcloud.im.msg;

/**
 * TIMLocationElem消息类.
 *
 */
public class TimLocationMsg extends AbstractMsgBody<TimLocationMsgContent> {

    /**
     * 构造函数.
     */
    public TimLocationMsg() {
        super(MsgType.TIMLocationElem);
    }

}
