package net.miderix.smart.platform.user.stream.binders;

import org.springframework.cloud.stream.annotation.Output;
import org.springframework.messaging.MessageChannel;

/**
 * 部门新增消息发送通道
 */
public interface DepartmentAddSenderChannel {

    /**
     * 通道名
     */
    String NAME = "department_add_output";

    /**
     * 消息通道
     *
     * @return 消息通道
     */
    @Output(NAME)
    MessageChannel output();
}
