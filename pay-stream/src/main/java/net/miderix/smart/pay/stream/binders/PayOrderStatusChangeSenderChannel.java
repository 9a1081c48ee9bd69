/*
 * Spring Cloud Stream output binding: output() gives the channel for sending a single pay order's
 * status change.
 */
package net.miderix.smart.pay.stream.binders;

import org.springframework.cloud.stream.annotation.Output;
import org.springframework.messaging.MessageChannel;

/**
 * 支付单状态改变消息通道 发送
 */
public interface PayOrderStatusChangeSenderChannel {

    String NAME = "pay_order_status_change_output";

    /**
     * 获得输出通道
     *
     * @return 输出通道
     */
    @Output(NAME)
    MessageChannel output();
}
