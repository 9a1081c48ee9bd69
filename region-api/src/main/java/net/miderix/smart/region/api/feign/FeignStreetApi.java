package net.miderix.smart.region.api.feign;

import java.util.List;
import java.util.Map;

import net.miderix.smart.region.api.feign.factory.FeignStreetApiFallbackFactory;
import net.miderix.smart.region.core.domain.StreetDTO;
import net.miderix.web.result.ListObject;
import net.miderix.web.result.Result;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 街道feign API.
 *
 */
@FeignClient(name = "region-internal/inside/street", fallbackFactory = FeignStreetApiFallbackFactory.class)
public interface FeignStreetApi {

    /**
     * 查找单个街道.
     *
     * @param streetId
     *            ID
     * @return 街道实体
     */
    @PostMapping("/{streetId}")
    Result<StreetDTO> findOne(@PathVariable("streetId") Long streetId);

    /**
     * 获取街道列表.
     *
     * @param searchParams
     *            搜索参数
     * @return 街道分页列表
     */
    @PostMapping
    Result<ListObject<StreetDTO>> findList(@RequestBody Map<String, Object> searchParams);

    /**
     * 获取街道列表.
     *
     * @param searchParams
     *            搜索参数
     * @return 街道列表
     */
    @PostMapping("/all")
    Result<List<StreetDTO>> findAll(@RequestBody Map<String, Object> searchParams);

}
