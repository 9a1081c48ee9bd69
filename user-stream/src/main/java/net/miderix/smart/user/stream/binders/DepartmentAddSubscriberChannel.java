package net.miderix.smart.user.stream.binders;

import org.springframework.cloud.stream.annotation.Input;
import org.springframework.messaging.SubscribableChannel;

/**
 * 部门添加消息订阅通道.
 *
 */
public interface DepartmentAddSubscriberChannel {

	/**
	 * 通道名
	 */
	String NAME = "department_add_input";

	/**
	 * 消息订阅通道
	 *
	 * @return 消息订阅通道
	 */
	@Input(NAME)
	SubscribableChannel input();
}
