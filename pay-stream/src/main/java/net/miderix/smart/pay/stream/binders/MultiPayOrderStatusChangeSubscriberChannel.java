package net.miderix.smart.pay.stream.binders;

import org.springframework.cloud.stream.annotation.Input;
import org.springframework.messaging.SubscribableChannel;

/**
 * 多个支付单状态改变消息通道 订阅
 *
 */
public interface MultiPayOrderStatusChangeSubscriberChannel {

    /**
     * 队列名称
     */
    String NAME = "pay_order_multi_status_change_input";

    /**
     * 获得输入通道
     *
     * @return 输入通道
     */
    @Input(NAME)
    SubscribableChannel input();
}
