package net.miderix.smart.region.service.service.impl;

import net.miderix.smart.platform.server.service.BaseServiceImpl;
import net.miderix.smart.region.core.searchparams.AreaSearchParams;
import net.miderix.smart.region.service.entity.Area;
import net.miderix.smart.region.service.mapper.AreaMapper;
import net.miderix.smart.region.service.service.AreaService;

import org.springframework.stereotype.Service;

/**
 * 区服务实现.
 */
@Service
public class AreaServiceImpl extends BaseServiceImpl<Area, Long, AreaMapper, AreaSearchParams> implements AreaService {
}
