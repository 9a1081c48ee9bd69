/*
 * Declares a Spring Cloud Stream input binding whose channel, bound under NAME, delivers messages
 * to subscribers.
 */
package net.miderix.smart.wx.stream.binders;

import org.springframework.cloud.stream.annotation.Input;
import org.springframework.messaging.SubscribableChannel;

public interface WxAppChangeSubscriberChannel {

    String NAME = "wx_app_change_input";

    @Input(NAME)
    SubscribableChannel input();

}
