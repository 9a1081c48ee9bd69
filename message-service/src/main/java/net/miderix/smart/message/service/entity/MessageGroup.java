package net.miderix.smart.message.service.entity;

import java.time.LocalDateTime;

import lombok.Data;
import net.miderix.smart.message.core.domain.MessageGroupDTO;
import net.miderix.smart.message.core.enums.MessageDirection;
import net.miderix.smart.message.core.enums.MessageType;
import net.miderix.smart.message.core.payload.MessageBody;
import net.miderix.spring.commons.dto.DefaultConvertDTO;

/**
 * 消息组: the messages of one user with one target user and type, read by MessageGroupMapper (no table)
 *
 */
@SuppressWarnings("serial")
@Data
public class MessageGroup implements DefaultConvertDTO<MessageGroupDTO> {

	/**
	 * 目标用户ID
	 */
	private Long targetUserId;

	/**
	 * 消息类型
	 */
	private MessageType type;

	/**
	 * 未读数量
	 */
	private Integer unreadCount;

	/**
	 * 最新消息ID
	 */
	private Long lastMessageId;

	/**
	 * 最新消息方向
	 */
	private MessageDirection lastDirection;

	/**
	 * 最新消息内容
	 */
	private MessageBody lastBody;

	/**
	 * 最新消息时间
	 */
	private LocalDateTime lastMessageTime;
}
