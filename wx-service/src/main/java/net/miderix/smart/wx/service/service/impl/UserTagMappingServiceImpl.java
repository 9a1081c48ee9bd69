/*
 * Spring service bean giving UserTagMappingService the base CRUD through UserTagMappingMapper,
 * with no logic of its own.
 */
package net.miderix.smart.wx.service.service.impl;

import java.io.Serializable;

import net.miderix.smart.platform.server.service.BaseServiceImpl;
import net.miderix.smart.wx.service.entity.UserTagMapping;
import net.miderix.smart.wx.service.mapper.UserTagMappingMapper;
import net.miderix.smart.wx.service.service.UserTagMappingService;
import net.miderix.smart.wx.service.searchparams.UserTagMappingSearchParams;

import org.springframework.stereotype.Service;

/**
 * The id type is Serializable because a mapping is keyed by openId and tagId together, with no
 * single id column.
 */
@Service
public class UserTagMappingServiceImpl extends BaseServiceImpl<UserTagMapping, Serializable, UserTagMappingMapper, UserTagMappingSearchParams> implements UserTagMappingService {
}
