package net.miderix.smart.pay.service.properties;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.cloud.context.config.annotation.RefreshScope;

/**
 * 支付参数
 *
 */
@Data
@RefreshScope
@ConfigurationProperties(prefix = "pay")
public class PayProperties {
    /**
     * 支付订单过期检测
     * <p>
     * 多少分钟后支付时间和用户查询订单信息不一致定义为过期，单位：分钟，take by:
     * {@link #getTimeoutMinute()
     * }
     */
    private long timeoutMinute = 15;

    /**
     * 回调地址，take by:
     * {@link #getNotifyUrl()
     * }
     */
    private String notifyUrl;

}
