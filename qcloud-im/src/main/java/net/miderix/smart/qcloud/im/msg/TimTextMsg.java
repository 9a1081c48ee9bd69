/*
 * Text-message body whose constructor fixes the type to TIMTextElem.
 */
package net.miderix.smart.qcloud.im.msg;

/**
 * TIMTextElem消息类.
 *
 */
public class TimTextMsg extends AbstractMsgBody<TimTextMsgContent> {
    /**
     * 构造函数.
     */
    public TimTextMsg() {
        super(MsgType.TIMTextElem);
    }

}
