/*
 * Gives Jackson a polymorphic base for message bodies: the MsgType property names the concrete
 * subclass to build when reading JSON, and because it is an existing property, the msgType field
 * itself is written back as MsgType. Subclasses fix that field in their constructors.
 */
package net.miderix.smart.qcloud.im.msg;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonSubTypes.Type;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * 消息体抽象类.
 *
 * @param <C>
 *            消息内容类
 */
@lombok.Data
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "MsgType")
@JsonSubTypes({ @Type(name = "TIMTextElem", value = TimTextMsg.class),
        @Type(name = "TIMFaceElem", value = TimFaceMsg.class),
        @Type(name = "TIMLocationElem", value = TimLocationMsg.class),
        @Type(name = "TIMCustomElem", value = TimCustomMsg.class),
        @Type(name = "TIMSoundElem", value = TimSoundMsg.class),
        @Type(name = "TIMImageElem", value = TimImageMsg.class),
        @Type(name = "TIMFileElem", value = TimFileMsg.class),
        @Type(name = "TIMVideoFileElem", value = TimVideoFileMsg.class) })
public class AbstractMsgBody<C extends AbstractMsgContent> {
    /**
     * 消息类型.
     */
    @lombok.Getter
    @JsonProperty("MsgType")
    private MsgType msgType;

    /**
     * 消息内容.
     */
    @lombok.Getter
    @JsonProperty("MsgContent")
    private C msgContent;

    // Leaves msgType null; each subclass shown here calls the other constructor instead.
    public AbstractMsgBody() {
    }

    /**
     * 构造函数.
     *
     * @param msgType
     *            消息类型
     */
    public AbstractMsgBody(MsgType msgType) {
        // Subclasses pass their own constant, so TimTextMsg stores TIMTextElem, matching the
        // subtype name registered for it above.
        this.msgType = msgType;
    }

}
