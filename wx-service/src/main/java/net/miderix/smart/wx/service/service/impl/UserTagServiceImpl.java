/*
 * Spring service bean giving UserTagService the base CRUD through UserTagMapper, keyed by Long
 * tagId; it adds no logic of its own.
 */
package net.miderix.smart.wx.service.service.impl;

import net.miderix.smart.platform.server.service.BaseServiceImpl;
import net.miderix.smart.wx.service.entity.UserTag;
import net.miderix.smart.wx.service.mapper.UserTagMapper;
import net.miderix.smart.wx.service.service.UserTagService;
import net.miderix.smart.wx.core.searchparams.UserTagSearchParams;

import org.springframework.stereotype.Service;

@Service
public class UserTagServiceImpl extends BaseServiceImpl<UserTag, Long, UserTagMapper, UserTagSearchParams> implements UserTagService {
}
