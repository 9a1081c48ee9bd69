/*
 * Banner group service that validates groups on insert and update and guards deletion. Insert
 * trims the key, refuses a blank or existing key and a blank name, then fills the order fields and
 * the creation time. Update only refuses a name given as blank. Delete is refused while any banner
 * still names the group.
 */
package net.miderix.smart.banner.service.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.time.LocalDateTime;

import net.miderix.smart.banner.core.exception.BannerGroupDisallowedDeleteException;
import net.miderix.smart.banner.core.exception.BannerGroupKeyInvalidException;
import net.miderix.smart.banner.core.exception.BannerGroupKeyRepeatException;
import net.miderix.smart.banner.core.exception.BannerGroupNameInvalidException;
import net.miderix.smart.banner.core.searchparams.BannerGroupSearchParams;
import net.miderix.smart.banner.service.entity.Banner;
import net.miderix.smart.banner.service.entity.BannerGroup;
import net.miderix.smart.banner.service.mapper.BannerGroupMapper;
import net.miderix.smart.banner.service.mapper.BannerMapper;
import net.miderix.smart.banner.service.service.BannerGroupService;
import net.miderix.smart.platform.commons.util.OrderEntityUtils;
import net.miderix.smart.platform.server.service.BaseServiceImpl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * banner分组服务实现
 *
 */
@Service
public class BannerGroupServiceImpl
		extends BaseServiceImpl<BannerGroup, String, BannerGroupMapper, BannerGroupSearchParams>
		implements BannerGroupService {

	private BannerMapper bannerMapper;

	@Override
	protected void insertBefore(BannerGroup entity) {
		// trimToNull turns a key of only whitespace into null, so " home " is stored as "home" and
		// "   " is refused.
		String key = StringUtils.trimToNull(entity.getBannerGroupKey());
		if (key == null) {
			throw new BannerGroupKeyInvalidException();
		}
		// The duplicate check uses the trimmed key, so " home " collides with an existing "home".
		if (getBaseMapper().selectById(key) != null) {
			throw new BannerGroupKeyRepeatException();
		}
		if (StringUtils.isBlank(entity.getBannerGroupName())) {
			throw new BannerGroupNameInvalidException();
		}
		// The trimmed key is written back only after every check has passed.
		entity.setBannerGroupKey(key);
		OrderEntityUtils.propertiesCheck(entity);
		entity.setCreateTime(LocalDateTime.now());
	}

	@Override
	protected void updateBefore(BannerGroup entity) {
		// A null name is allowed here; only a name given as blank is refused.
		if (entity.getBannerGroupName() != null && StringUtils.isBlank(entity.getBannerGroupName())) {
			throw new BannerGroupNameInvalidException();
		}
	}

	/**
	 * A group that still holds banners stays.
	 */
	@Override
	public void deleteById(String id, Boolean force) {
		// The column name is quoted with backticks, MariaDB's identifier quoting. Any banner row
		// still holding this key blocks the delete before the base delete runs.
		if (bannerMapper.exists(new QueryWrapper<Banner>().eq("`bannerGroupKey`", id))) {
			throw new BannerGroupDisallowedDeleteException();
		}
		super.deleteById(id, force);
	}

	@Autowired
	public void setBannerMapper(BannerMapper bannerMapper) {
		this.bannerMapper = bannerMapper;
	}
}
