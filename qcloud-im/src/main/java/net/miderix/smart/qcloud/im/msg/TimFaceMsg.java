/*
 * Face-message body whose constructor fixes the type to TIMFaceElem.
 */
package net.miderix.smart.qcloud.im.msg;

/**
 * TIMFaceElem消息类.
 *
 */
public class TimFaceMsg extends AbstractMsgBody<TimFaceMsgContent> {

    /**
     * 构造函数.
     */
    public TimFaceMsg() {
        super(MsgType.TIMFaceElem);
    }

}
