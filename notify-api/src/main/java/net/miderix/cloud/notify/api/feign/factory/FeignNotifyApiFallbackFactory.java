package net.miderix.cloud.notify.api.feign.factory;

import net.miderix.cloud.api.core.feign.AbstractFallbackFactory;
import net.miderix.cloud.notify.api.feign.FeignNotifyApi;

import org.springframework.stereotype.Component;

/**
 * 消息通知相关服务接口回调工厂
 */
@Component
public class FeignNotifyApiFallbackFactory extends AbstractFallbackFactory<FeignNotifyApi> {

}
