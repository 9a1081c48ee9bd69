/*
 * Stores and updates messages between users through the MessageMapper supplied by BaseServiceImpl.
 * A user-to-user message is written as two rows sharing one body: a SEND copy owned by the sender
 * and an ACCEPT copy owned by the recipient, while a system notice is a single ACCEPT row. The
 * owner is kept in originUserId and the other party in targetUserId, and every read or delete
 * method filters on originUserId, so a call changes only the caller's own copies.
 */
package net.miderix.smart.message.service.service.impl;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.Objects;
import java.util.stream.Collectors;

import net.miderix.commons.collection.CollectionUtil;
import net.miderix.commons.number.NumberHelper;
import net.miderix.smart.message.core.enums.MessageDirection;
import net.miderix.smart.message.core.enums.MessageType;
import net.miderix.smart.message.core.exceptions.PayloadInvalidException;
import net.miderix.smart.message.core.payload.MessageBody;
import net.miderix.smart.message.core.payload.Payload;
import net.miderix.smart.message.core.payload.SystemNotifyPayload;
import net.miderix.smart.message.core.searchparams.MessageSearchParams;
import net.miderix.smart.message.service.entity.Message;
import net.miderix.smart.message.service.mapper.MessageMapper;
import net.miderix.smart.message.service.service.MessageService;
import net.miderix.smart.platform.commons.Constants;
import net.miderix.smart.platform.commons.exception.UserIdInvalidException;
import net.miderix.smart.platform.server.service.BaseServiceImpl;

import org.springframework.stereotype.Service;

/**
 * 消息逻辑实现
 *
 */
@Service
public class MessageServiceImpl extends BaseServiceImpl<Message, Long, MessageMapper, MessageSearchParams> implements MessageService {

	@Override
	public Message addSystemMessage(Long toUserId, SystemNotifyPayload payload) {

		// A bad recipient ID fails fast with an exception, unlike the read and delete methods,
		// which return silently on bad input.
		if (!NumberHelper.greaterZero(toUserId)) {
			throw new UserIdInvalidException();
		}

		if (payload == null) {
			throw new PayloadInvalidException();
		}

		// Constants.DEFAULT_PARENT_ID fills the sender slot, so with ACCEPT direction the row's
		// origin is the recipient and its target is that constant.
		Message msg = createMessage(MessageType.SYSTEM, MessageDirection.ACCEPT, Constants.DEFAULT_PARENT_ID, toUserId,
				LocalDateTime.now(), new MessageBody().addPayload(payload));

		getBaseMapper().insert(msg);

		return msg;
	}

	@Override
	public Message addUserMessage(Long fromUserId, Long toUserId, Collection<Payload> payloads) {

		if (!NumberHelper.allGreaterZero(fromUserId, toUserId)) {
			throw new UserIdInvalidException();
		}

		if (payloads == null) {
			throw new PayloadInvalidException();
		}

		// Nulls and system payloads are dropped so a user cannot send a system notice; for example
		// a list holding only null and a SystemNotifyPayload becomes empty and is rejected just
		// below.
		payloads = payloads.stream().filter(Objects::nonNull).filter(payload -> !(payload instanceof SystemNotifyPayload))
				.collect(Collectors.toList());

		if (payloads.isEmpty()) {
			throw new PayloadInvalidException();
		}

		MessageBody messageBody = new MessageBody();
		messageBody.setPayloads(payloads);

		// One timestamp is reused so both copies carry the same creation time.
		LocalDateTime now = LocalDateTime.now();

		Message send = createMessage(MessageType.USER, MessageDirection.SEND, fromUserId, toUserId, now, messageBody);
		// The sender's own copy starts as read; createMessage always sets false, so this must come
		// after it.
		send.setRead(true);

		Message accept = createMessage(MessageType.USER, MessageDirection.ACCEPT, fromUserId, toUserId, now,
				messageBody);

		// Both rows are inserted but only the SEND copy is returned to the caller.
		getBaseMapper().insert(send);
		getBaseMapper().insert(accept);

		return send;
	}

	/**
	 * Each call takes a new ID from sequence. For sender 5 and recipient 9, SEND gets origin 5 and
	 * target 9 while ACCEPT gets origin 9 and target 5, so every copy user 9 holds of that
	 * conversation has origin 9 and target 5.
	 */
	private Message createMessage(MessageType type, MessageDirection direction, Long fromUserId, Long toUserId,
			LocalDateTime now, MessageBody body) {

		Message msg = new Message();
		msg.setMessageId(sequence.nextId());
		msg.setType(type);
		msg.setDirection(direction);
		msg.setFromUserId(fromUserId);
		msg.setToUserId(toUserId);
		msg.setCreateTime(now);
		msg.setBody(body);
		msg.setRead(false);
		msg.setDeleted(false);

		if (direction == MessageDirection.SEND) {
			msg.setTargetUserId(toUserId);
			msg.setOriginUserId(fromUserId);
		} else {
			msg.setTargetUserId(fromUserId);
			msg.setOriginUserId(toUserId);
		}

		return msg;
	}

	@Override
	public void read(Long userId, Collection<Long> messageIds) {

		if (!NumberHelper.greaterZero(userId)) {
			return;
		}

		if (CollectionUtil.isEmpty(messageIds)) {
			return;
		}

		// The update entity carries only the new flag, and getQueryWrapper turns the search params
		// into the row filter that picks which rows receive it.
		Message update = new Message();
		update.setRead(true);

		MessageSearchParams searchParams = new MessageSearchParams();
		searchParams.setMessageIds(messageIds);
		searchParams.setOriginUserId(userId);

		getBaseMapper().update(update, getQueryWrapper(searchParams));
	}

	@Override
	public void readByTargetUserId(Long userId, Long targetUserId) {

		if (!NumberHelper.allGreaterOrEqualZero(userId, targetUserId)) {
			return;
		}

		// Marks every copy the user owns in the conversation with targetUserId, sent and received
		// alike, as read.
		Message update = new Message();
		update.setRead(true);

		MessageSearchParams searchParams = new MessageSearchParams();
		searchParams.setTargetUserId(targetUserId);
		searchParams.setOriginUserId(userId);

		getBaseMapper().update(update, getQueryWrapper(searchParams));
	}

	@Override
	public void delete(Long userId, Collection<Long> messageIds) {

		// Same guards as read, written as one condition; invalid input is a silent no-op.
		if (NumberHelper.greaterZero(userId) && !CollectionUtil.isEmpty(messageIds)) {
			Message update = new Message();
			update.setDeleted(true);

			MessageSearchParams searchParams = new MessageSearchParams();
			searchParams.setMessageIds(messageIds);
			searchParams.setOriginUserId(userId);

			getBaseMapper().update(update, getQueryWrapper(searchParams));
		}
	}

	@Override
	public void deleteByTargetUserId(Long userId, Long targetUserId) {

		if (!NumberHelper.allGreaterOrEqualZero(userId, targetUserId)) {
			return;
		}

		// Deletion is only a flag on the caller's copies; the other party's copies keep their own
		// deleted flag.
		Message update = new Message();
		update.setDeleted(true);

		MessageSearchParams searchParams = new MessageSearchParams();
		searchParams.setTargetUserId(targetUserId);
		searchParams.setOriginUserId(userId);

		getBaseMapper().update(update, getQueryWrapper(searchParams));
	}
}
