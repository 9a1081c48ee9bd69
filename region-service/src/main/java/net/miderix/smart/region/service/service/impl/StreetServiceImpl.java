package net.miderix.smart.region.service.service.impl;

import net.miderix.smart.platform.server.service.BaseServiceImpl;
import net.miderix.smart.region.core.searchparams.StreetSearchParams;
import net.miderix.smart.region.service.entity.Street;
import net.miderix.smart.region.service.mapper.StreetMapper;
import net.miderix.smart.region.service.service.StreetService;

import org.springframework.stereotype.Service;

/**
 * 街道服务实现.
 */
@Service
public class StreetServiceImpl extends BaseServiceImpl<Street, Long, StreetMapper, StreetSearchParams> implements StreetService {
}
