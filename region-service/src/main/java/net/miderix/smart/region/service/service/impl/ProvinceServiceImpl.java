package net.miderix.smart.region.service.service.impl;

import net.miderix.smart.platform.server.service.BaseServiceImpl;
import net.miderix.smart.region.core.searchparams.ProvinceSearchParams;
import net.miderix.smart.region.service.entity.Province;
import net.miderix.smart.region.service.mapper.ProvinceMapper;
import net.miderix.smart.region.service.service.ProvinceService;

import org.springframework.stereotype.Service;

/**
 * 省服务实现.
 */
@Service
public class ProvinceServiceImpl extends BaseServiceImpl<Province, Long, ProvinceMapper, ProvinceSearchParams> implements ProvinceService {
}
