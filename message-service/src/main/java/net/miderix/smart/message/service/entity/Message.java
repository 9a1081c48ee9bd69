package net.miderix.smart.message.service.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.time.LocalDateTime;

import lombok.Data;
import net.miderix.smart.message.core.domain.MessageDTO;
import net.miderix.smart.message.core.enums.MessageDirection;
import net.miderix.smart.message.core.enums.MessageType;
import net.miderix.smart.message.core.payload.MessageBody;
import net.miderix.spring.commons.dto.DefaultConvertDTO;

/**
 * 消息: one copy of a message, owned by originUserId
 *
 */
@SuppressWarnings("serial")
@Data
@TableName("message_message")
public class Message implements DefaultConvertDTO<MessageDTO> {

	/**
	 * 消息ID
	 */
	@TableId
	private Long messageId;

	/**
	 * 消息类型
	 */
	private MessageType type;

	/**
	 * 消息方向
	 */
	private MessageDirection direction;

	/**
	 * 发送者用户ID
	 */
	private Long fromUserId;

	/**
	 * 接收者用户ID
	 */
	private Long toUserId;

	/**
	 * 所属用户ID
	 */
	private Long originUserId;

	/**
	 * 目标用户ID
	 */
	private Long targetUserId;

	/**
	 * 消息内容[JSON]
	 */
	private MessageBody body;

	/**
	 * 已读标志
	 */
	@TableField("`read`")
	private Boolean read;

	/**
	 * 删除标志
	 */
	private Boolean deleted;

	/**
	 * 创建时间
	 */
	private LocalDateTime createTime;
}
