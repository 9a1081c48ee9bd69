/*
 * Sound-message body whose constructor fixes the type to TIMSoundElem.
 */
package net.miderix.smart.qcloud.im.msg;

/**
 * TIMSoundElem消息类.
 *
 */
public class TimSoundMsg extends AbstractMsgBody<TimSoundMsgContent> {
    /**
     * 构造函数.
     */
    public TimSoundMsg() {
        super(MsgType.TIMSoundElem);
    }

}
