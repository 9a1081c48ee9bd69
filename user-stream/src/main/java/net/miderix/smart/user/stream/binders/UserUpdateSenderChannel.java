package net.miderix.smart.user.stream.binders;

import org.springframework.cloud.stream.annotation.Output;
import org.springframework.messaging.MessageChannel;

/**
 * 用户更新消息发送通道.
 *
 */
public interface UserUpdateSenderChannel {

	/**
	 * 通道名
	 */
	String NAME = "user_update_output";

	/**
	 * 消息发送通道
	 *
	 * @return 消息发送通道
	 */
	@Output(NAME)
	MessageChannel output();
}
