package net.miderix.smart.region.api;

import java.util.List;

import net.miderix.smart.region.core.domain.StreetDTO;
import net.miderix.smart.region.core.searchparams.StreetSearchParams;
import net.miderix.web.result.ListObject;

/**
 * 街道API.
 *
 */
public interface StreetApi {

    /**
     * 查找单个街道.
     *
     * @param streetId
     *            ID
     * @return 街道实体
     */
    StreetDTO findOne(Long streetId);

    /**
     * 获取街道列表.
     *
     * @param searchParams
     *            搜索参数
     * @return 街道分页列表
     */
    ListObject<StreetDTO> findList(StreetSearchParams searchParams);

    /**
     * 获取街道列表.
     *
     * @param searchParams
     *            搜索参数
     * @return 街道列表
     */
    List<StreetDTO> findAll(StreetSearchParams searchParams);
}
