/*
 * Custom-message body whose constructor fixes the type to TIMCustomElem.
 */
package net.miderix.smart.qcloud.im.msg;

/**
 * TIMCustomElem消息类.
 *
 */
public class TimCustomMsg extends AbstractMsgBody<TimCustomMsgContent> {

    /**
     * 构造函数.
     */
    public TimCustomMsg() {
        super(MsgType.TIMCustomElem);
    }

}
