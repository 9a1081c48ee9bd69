package net.miderix.smart.region.service.service.impl;

import net.miderix.smart.platform.server.service.BaseServiceImpl;
import net.miderix.smart.region.core.searchparams.CitySearchParams;
import net.miderix.smart.region.service.entity.City;
import net.miderix.smart.region.service.mapper.CityMapper;
import net.miderix.smart.region.service.service.CityService;

import org.springframework.stereotype.Service;

/**
 * 市服务实现.
 */
@Service
public class CityServiceImpl extends BaseServiceImpl<City, Long, CityMapper, CitySearchParams> implements CityService {
}
