/*
 * Message body whose type is fixed to TIMVideoFileElem, holding video-file content.
 */
package net.miderix.smart.qcloud.im.msg;

/**
 * TIMVideoFileElem消息类.
 *
 */
public class TimVideoFileMsg extends AbstractMsgBody<TimVideoFileMsgContent> {

    /**
     * 构造函数.
     */
    public TimVideoFileMsg() {
        super(MsgType.TIMVideoFileElem);
    }

}
