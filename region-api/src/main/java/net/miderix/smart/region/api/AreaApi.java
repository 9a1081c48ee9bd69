package net.miderix.smart.region.api;

import java.util.List;

import net.miderix.smart.region.core.domain.AreaDTO;
import net.miderix.smart.region.core.searchparams.AreaSearchParams;
import net.miderix.web.result.ListObject;

/**
 * 地区API.
 *
 */
public interface AreaApi {

    /**
     * 查找单个区县.
     *
     * @param areaId
     *            ID
     * @return 区县实体
     */
    AreaDTO findOne(Long areaId);

    /**
     * 获取地区列表.
     *
     * @param searchParams
     *            搜索参数
     * @return 地区分页列表
     */
    ListObject<AreaDTO> findList(AreaSearchParams searchParams);

    /**
     * 获取地区列表.
     *
     * @param searchParams
     *            搜索参数
     * @return 地区列表
     */
    List<AreaDTO> findAll(AreaSearchParams searchParams);
}
