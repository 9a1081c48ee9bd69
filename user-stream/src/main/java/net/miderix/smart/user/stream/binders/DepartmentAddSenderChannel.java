package net.miderix.smart.user.stream.binders;

import org.springframework.cloud.stream.annotation.Output;
import org.springframework.messaging.MessageChannel;

/**
 * 部门添加消息发送通道.
 *
 */
public interface DepartmentAddSenderChannel {

	/**
	 * 通道名
	 */
	String NAME = "department_add_output";

	/**
	 * 消息发送通道
	 *
	 * @return 消息发送通道
	 */
	@Output(NAME)
	MessageChannel output();
}
