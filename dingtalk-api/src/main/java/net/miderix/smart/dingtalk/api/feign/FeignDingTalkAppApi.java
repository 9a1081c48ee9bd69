package net.miderix.smart.dingtalk.api.feign;

import java.util.List;
import java.util.Map;

import net.miderix.smart.dingtalk.api.feign.factory.FeignDingTalkAppApiFallbackFactory;
import net.miderix.smart.dingtalk.core.domain.DingTalkAppDTO;
import net.miderix.web.result.ListObject;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 钉钉应用feign api类
 *
 */
@FeignClient(name = "dingtalk-internal/inside/wxApp", fallbackFactory = FeignDingTalkAppApiFallbackFactory.class)
public interface FeignDingTalkAppApi {

    /**
     * 查询一条数据
     *
     * @param appKey
     *            appKey
     * @return 钉钉应用数据实体对象
     */
    @GetMapping("/{appKey}")
    DingTalkAppDTO findOne(@PathVariable("appKey") String appKey);

    /**
     * 查询数据
     *
     * @param params
     *            查询参数
     * @return 数据
     */
    @PostMapping
    ListObject<DingTalkAppDTO> findList(@RequestBody Map<String, Object> params);

    /**
     * 查询全部数据
     *
     * @param params
     *            查询参数
     * @return 数据
     */
    @PostMapping("/all")
    List<DingTalkAppDTO> findAll(@RequestBody Map<String, Object> params);
}
