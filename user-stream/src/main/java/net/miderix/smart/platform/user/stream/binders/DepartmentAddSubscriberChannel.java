package net.miderix.smart.platform.user.stream.binders;

import org.springframework.cloud.stream.annotation.Input;
import org.springframework.messaging.SubscribableChannel;

/**
 * 部门新增消息消费通道
 */
public interface DepartmentAddSubscriberChannel {

    /**
     * 通道名
     */
    String NAME = "department_add_input";

    /**
     * 订阅消息
     *
     * @return 订阅消息通道
     */
    @Input(NAME)
    SubscribableChannel input();
}
