package net.miderix.smart.user.stream.binders;

import org.springframework.cloud.stream.annotation.Input;
import org.springframework.messaging.SubscribableChannel;

/**
 * 用户添加消息订阅通道.
 *
 */
public interface UserAddSubscriberChannel {

	/**
	 * 通道名
	 */
	String NAME = "user_add_input";

	/**
	 * 消息订阅通道
	 *
	 * @return 消息订阅通道
	 */
	@Input(NAME)
	SubscribableChannel input();
}
