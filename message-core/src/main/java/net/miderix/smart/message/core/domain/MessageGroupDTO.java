/*
 * Transfer form of one conversation row: the other user, the message type, the unread count and
 * the newest message's id, direction, body and time. In the web test unreadCount counts only
 * received messages, and the conversation with the newest message comes first.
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
 * 消息分组: one conversation of the user with one target user and its latest message.
 */
@ApiModel("消息分组")
@Data
public class MessageGroupDTO {

    @ApiModelProperty("目标用户ID")
    private Long targetUserId;

    @ApiModelProperty("消息类型")
    private MessageType type;

    @ApiModelProperty("未读数量")
    private Integer unreadCount;

    @ApiModelProperty("最新消息ID")
    private Long lastMessageId;

    @ApiModelProperty("最新消息方向")
    private MessageDirection lastDirection;

    @ApiModelProperty("最新消息内容")
    private MessageBody lastBody;

    @ApiModelProperty("最新消息时间")
    private LocalDateTime lastMessageTime;

}
