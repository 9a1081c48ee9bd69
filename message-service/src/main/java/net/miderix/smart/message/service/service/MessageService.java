package net.miderix.smart.message.service.service;

import java.util.Collection;

import net.miderix.smart.message.core.payload.Payload;
import net.miderix.smart.message.core.payload.SystemNotifyPayload;
import net.miderix.smart.message.core.searchparams.MessageSearchParams;
import net.miderix.smart.message.service.entity.Message;
import net.miderix.smart.platform.server.service.BaseFindService;

/**
 * 消息逻辑接口
 *
 */
public interface MessageService extends BaseFindService<Message, Long, MessageSearchParams> {

	/**
	 * 添加系统消息
	 *
	 * @param toUserId
	 *            接受者用户ID
	 * @param payload
	 *            消息内容描述
	 * @return 消息实体
	 */
	Message addSystemMessage(Long toUserId, SystemNotifyPayload payload);

	/**
	 * 添加用户消息
	 *
	 * @param fromUserId
	 *            发送者用户ID
	 * @param toUserId
	 *            接受者用户ID
	 * @param payloads
	 *            消息内容描述
	 * @return 消息实体
	 */
	Message addUserMessage(Long fromUserId, Long toUserId, Collection<Payload> payloads);

	/**
	 * 将消息标记为已读
	 *
	 * @param userId
	 *            用户ID
	 * @param messageIds
	 *            消息ID集合
	 */
	void read(Long userId, Collection<Long> messageIds);

	/**
	 * 将消息标记为已读
	 *
	 * @param userId
	 *            用户ID
	 * @param targetUserId
	 *            目标用户ID
	 */
	void readByTargetUserId(Long userId, Long targetUserId);

	/**
	 * 将消息标记为已删除
	 *
	 * @param userId
	 *            用户ID
	 * @param messageIds
	 *            消息ID集合
	 */
	void delete(Long userId, Collection<Long> messageIds);

	/**
	 * 将用户所有消息标记为已删除
	 *
	 * @param userId
	 *            用户ID
	 * @param targetUserId
	 *            目标用户ID
	 */
	void deleteByTargetUserId(Long userId, Long targetUserId);

	/**
	 * Supplies the entity class explicitly, because the Message type argument is erased at
	 * runtime. It must name the same class as the BaseFindService type argument, or the inherited
	 * find methods would work on another entity.
	 */
	@Override
	default Class<Message> getEntityClass() {
		return Message.class;
	}
}
