/*
 * Declares a Spring Cloud OpenFeign client whose methods become HTTP POST calls to the region
 * service for city data, each reply wrapped in Result. findOne puts the ID in the path, while
 * findList and findAll send the criteria as a JSON body built from a plain map, not a
 * CitySearchParams object.
 */
package net.miderix.smart.region.api.feign;

import java.util.List;
import java.util.Map;

import net.miderix.smart.region.api.feign.factory.FeignCityApiFallbackFactory;
import net.miderix.smart.region.core.domain.CityDTO;
import net.miderix.web.result.ListObject;
import net.miderix.web.result.Result;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The name carries the path prefix; on failure, Feign may return results from
 * FeignCityApiFallbackFactory.
 */
@FeignClient(name = "region-internal/inside/city", fallbackFactory = FeignCityApiFallbackFactory.class)
public interface FeignCityApi {

    /**
     * 查找单个市.
     *
     * @param cityId
     *            ID
     * @return 市实体
     */
    @PostMapping("/{cityId}")
    Result<CityDTO> findOne(@PathVariable("cityId") Long cityId);

    /**
     * 获取市列表.
     *
     * @param searchParams
     *            搜索参数
     * @return 市分页列表
     */
    @PostMapping
    Result<ListObject<CityDTO>> findList(@RequestBody Map<String, Object> searchParams);

    /**
     * 获取市列表.
     *
     * @param searchParams
     *            搜索参数
     * @return 市列表
     */
    @PostMapping("/all")
    Result<List<CityDTO>> findAll(@RequestBody Map<String, Object> searchParams);
}
