/*
 * Declares an OpenFeign client that turns province lookups into HTTP POST requests against the
 * region service and unwraps nothing itself: callers get each Result as returned. findOne sends
 * the ID as a path segment; findList posts to the base path and findAll to "/all", both carrying
 * the search criteria as a JSON map body.
 */
package net.miderix.smart.region.api.feign;

import java.util.List;
import java.util.Map;

import net.miderix.smart.region.api.feign.factory.FeignProvinceApiFallbackFactory;
import net.miderix.smart.region.core.domain.ProvinceDTO;
import net.miderix.web.result.ListObject;
import net.miderix.web.result.Result;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * All three methods use POST, even for single reads; fallbacks come from
 * FeignProvinceApiFallbackFactory.
 */
@FeignClient(name = "region-internal/inside/province", fallbackFactory = FeignProvinceApiFallbackFactory.class)
public interface FeignProvinceApi {

    /**
     * 查找单个省份.
     *
     * @param provinceId
     *            ID
     * @return 省份实体
     */
    @PostMapping("/{provinceId}")
    Result<ProvinceDTO> findOne(@PathVariable("provinceId") Long provinceId);

    /**
     * 获取省份列表.
     *
     * @param searchParams
     *            搜索参数
     * @return 省份分页列表
     */
    @PostMapping
    Result<ListObject<ProvinceDTO>> findList(@RequestBody Map<String, Object> searchParams);

    /**
     * 获取省份列表.
     *
     * @param searchParams
     *            搜索参数
     * @return 省份列表
     */
    @PostMapping("/all")
    Result<List<ProvinceDTO>> findAll(@RequestBody Map<String, Object> searchParams);
}
