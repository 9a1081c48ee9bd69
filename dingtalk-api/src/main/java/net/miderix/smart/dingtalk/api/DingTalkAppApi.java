package net.miderix.smart.dingtalk.api;

import java.util.List;

import net.miderix.smart.dingtalk.core.domain.DingTalkAppDTO;
import net.miderix.smart.dingtalk.core.searchparams.DingTalkAppSearchParams;
import net.miderix.web.result.ListObject;

/**
 * 钉钉应用api类
 *
 */
public interface DingTalkAppApi {

    /**
     * 查询一条数据
     *
     * @param appKey
     *            key
     * @return 钉钉应用数据实体对象
     */
    DingTalkAppDTO findOne(String appKey);

    /**
     * 查询数据
     *
     * @param searchParams
     *            查询参数
     * @return 数据
     */
    ListObject<DingTalkAppDTO> findList(DingTalkAppSearchParams searchParams);

    /**
     * 查询全部数据
     *
     * @param searchParams
     *            查询参数
     * @return 数据
     */
    List<DingTalkAppDTO> findAll(DingTalkAppSearchParams searchParams);
}
