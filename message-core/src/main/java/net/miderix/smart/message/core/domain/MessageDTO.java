/*
 * Transfer form of one message for API replies, with Lombok accessors and Swagger notes. Unlike
 * the Message entity it has no owner or deleted flag. In the web test the sender's copy reads SEND
 * with read true, and the receiver's copy reads ACCEPT with read false.
 */
package net.miderix.smart.message.core.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;
import net.miderix.smart.message.core.enums.MessageDirection;
import net.miderix.smart.message.core.enums.MessageType;
import net.miderix.smart.message.core.payload.MessageBody;

/**
 * 消息
 */
@ApiModel("消息")
@Data
public class MessageDTO {

    @ApiModelProperty("消息ID")
    private Long messageId;

    @ApiModelProperty("消息类型")
    private MessageType type;

    @ApiModelProperty("消息方向")
    private MessageDirection direction;

    @ApiModelProperty("发送者用户ID")
    private Long fromUserId;

    @ApiModelProperty("接收者用户ID")
    private Long toUserId;

    @ApiModelProperty("目标用户ID")
    private Long targetUserId;

    @ApiModelProperty("消息内容")
    private MessageBody body;

    @ApiModelProperty("已读标志")
    private Boolean read;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

}
