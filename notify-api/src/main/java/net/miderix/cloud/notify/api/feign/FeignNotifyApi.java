package net.miderix.cloud.notify.api.feign;

import net.miderix.cloud.notify.api.feign.factory.FeignNotifyApiFallbackFactory;
import net.miderix.cloud.notify.core.api.NotifyApi;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * 消息通知相关服务接口
 *
 */
@FeignClient(name = NotifyApiConstants.SERVICE_ID + "/inside/notify", fallbackFactory = FeignNotifyApiFallbackFactory.class)
public interface FeignNotifyApi extends NotifyApi {
}
