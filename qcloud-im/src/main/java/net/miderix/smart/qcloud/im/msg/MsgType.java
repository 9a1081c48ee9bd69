package net.miderix.smart.qcloud.im.msg;

/**
 * 消息类型.
 *
 */
public enum MsgType {

    /**
     * 文本.
     */
    TIMTextElem,

    /**
     * 表情.
     */
    TIMFaceElem,

    /**
     * 地理位置.
     */
    TIMLocationElem,

    /**
     * 自定义消息.
     */
    TIMCustomElem,

    /**
     * 语音.
     */
    TIMSoundElem,

    /**
     * 图像.
     */
    TIMImageElem,

    /**
     * 文件.
     */
    TIMFileElem,

    /**
     * 视频.
     */
    TIMVideoFileElem
}
