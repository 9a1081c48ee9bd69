package net.miderix.smart.region.api;

import java.util.List;

import net.miderix.smart.region.core.domain.ProvinceDTO;
import net.miderix.smart.region.core.searchparams.ProvinceSearchParams;
import net.miderix.web.result.ListObject;

/**
 * 省份API.
 *
 */
public interface ProvinceApi {

    /**
     * 查找单个省份.
     *
     * @param provinceId
     *            ID
     * @return 省实体
     */
    ProvinceDTO findOne(Long provinceId);

    /**
     * 获取省份列表.
     *
     * @param searchParams
     *            搜索参数
     * @return 省份分页列表
     */
    ListObject<ProvinceDTO> findList(ProvinceSearchParams searchParams);

    /**
     * 获取省份列表.
     *
     * @param searchParams
     *            搜索参数
     * @return 省份列表
     */
    List<ProvinceDTO> findAll(ProvinceSearchParams searchParams);
}
