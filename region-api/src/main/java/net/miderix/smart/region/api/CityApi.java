package net.miderix.smart.region.api;

import java.util.List;

import net.miderix.smart.region.core.domain.CityDTO;
import net.miderix.smart.region.core.searchparams.CitySearchParams;
import net.miderix.web.result.ListObject;

/**
 * 城市API.
 *
 */
public interface CityApi {

    /**
     * 查找单个市.
     *
     * @param cityId
     *            ID
     * @return 市实体
     */
    CityDTO findOne(Long cityId);

    /**
     * 获取市列表.
     *
     * @param searchParams
     *            搜索参数
     * @return 市分页列表
     */
    ListObject<CityDTO> findList(CitySearchParams searchParams);

    /**
     * 获取市列表.
     *
     * @param searchParams
     *            搜索参数
     * @return 市列表
     */
    List<CityDTO> findAll(CitySearchParams searchParams);
}
