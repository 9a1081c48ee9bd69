/*
 * Declares a Spring Cloud Stream output binding; its MessageChannel is bound under NAME.
 */
package net.miderix.smart.wx.stream.binders;

import org.springframework.cloud.stream.annotation.Output;
import org.springframework.messaging.MessageChannel;

public interface WxAppChangeSenderChannel {

    String NAME = "wx_app_change_output";

    @Output(NAME)
    MessageChannel output();

}
