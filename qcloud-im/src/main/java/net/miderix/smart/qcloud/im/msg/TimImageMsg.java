/*
 * Image-message body whose constructor fixes the type to TIMImageElem.
 */
package net.miderix.smart.qcloud.im.msg;

/**
 * TIMImageElem消息类.
 *
 */
public class TimImageMsg extends AbstractMsgBody<TimImageMsgContent> {

    /**
     * 构造函数.
     */
    public TimImageMsg() {
        super(MsgType.TIMImageElem);
    }

}
