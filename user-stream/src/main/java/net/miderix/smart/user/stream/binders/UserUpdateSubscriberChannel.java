package net.miderix.smart.user.stream.binders;

import org.springframework.cloud.stream.annotation.Input;
import org.springframework.messaging.SubscribableChannel;

/**
 * 用户更新消息订阅通道.
 *
 */
public interface UserUpdateSubscriberChannel {

	/**
	 * 通道名
	 */
	String NAME = "user_update_input";

	/**
	 * 消息订阅通道
	 *
	 * @return 消息订阅通道
	 */
	@Input(NAME)
	SubscribableChannel input();
}
