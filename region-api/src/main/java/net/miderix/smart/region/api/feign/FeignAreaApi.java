package net.miderix.smart.region.api.feign;

import java.util.List;
import java.util.Map;

import net.miderix.smart.region.api.feign.factory.FeignAreaApiFallbackFactory;
import net.miderix.smart.region.core.domain.AreaDTO;
import net.miderix.web.result.ListObject;
import net.miderix.web.result.Result;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 地区feign API.
 *
 */
@FeignClient(name = "region-internal/inside/area", fallbackFactory = FeignAreaApiFallbackFactory.class)
public interface FeignAreaApi {

    /**
     * 查找单个区县.
     *
     * @param areaId
     *            ID
     * @return 区县实体
     */
    @PostMapping("/{areaId}")
    Result<AreaDTO> findOne(@PathVariable("areaId") Long areaId);

    /**
     * 获取地区列表.
     *
     * @param searchParams
     *            搜索参数
     * @return 地区分页列表
     */
    @PostMapping
    Result<ListObject<AreaDTO>> findList(@RequestBody Map<String, Object> searchParams);

    /**
     * 获取地区列表.
     *
     * @param searchParams
     *            搜索参数
     * @return 地区列表
     */
    @PostMapping("/all")
    Result<List<AreaDTO>> findAll(@RequestBody Map<String, Object> searchParams);

}
