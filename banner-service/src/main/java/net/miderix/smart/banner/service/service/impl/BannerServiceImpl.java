/*
 * Banner service that validates and completes banners before they are written. Insert requires a
 * name, a cover URL and an end time, defaults the start to now and both flags to false, assigns an
 * id from the sequence and sets the creation time. Update checks only the fields that are
 * supplied. Both then run the shared check on name length, the display window and the group key.
 */
package net.miderix.smart.banner.service.service.impl;

import java.time.LocalDateTime;

import net.miderix.smart.banner.core.exception.BannerCoverUrlInvalidException;
import net.miderix.smart.banner.core.exception.BannerGroupInvalidException;
import net.miderix.smart.banner.core.exception.BannerNameInvalidException;
import net.miderix.smart.banner.core.exception.BannerNameLengthErrorException;
import net.miderix.smart.banner.core.exception.DisplayEndTimeInvalidException;
import net.miderix.smart.banner.core.searchparams.BannerSearchParams;
import net.miderix.smart.banner.service.entity.Banner;
import net.miderix.smart.banner.service.mapper.BannerGroupMapper;
import net.miderix.smart.banner.service.mapper.BannerMapper;
import net.miderix.smart.banner.service.service.BannerService;
import net.miderix.smart.platform.commons.util.OrderEntityUtils;
import net.miderix.smart.platform.server.service.BaseServiceImpl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * banner服务实现
 *
 */
@Service
public class BannerServiceImpl extends BaseServiceImpl<Banner, Long, BannerMapper, BannerSearchParams>
		implements BannerService {

	/**
	 * Longest banner name.
	 */
	private static final int BANNER_NAME_MAX_LENGTH = 64;

	private BannerGroupMapper bannerGroupMapper;

	@Override
	protected void insertBefore(Banner entity) {
		if (StringUtils.isBlank(entity.getBannerName())) {
			throw new BannerNameInvalidException();
		}
		if (StringUtils.isBlank(entity.getCoverUrl())) {
			throw new BannerCoverUrlInvalidException();
		}
		// Because the start is defaulted before check runs, an insert whose end lies before the
		// current time is refused.
		if (entity.getDisplayStartTime() == null) {
			entity.setDisplayStartTime(LocalDateTime.now());
		}
		if (entity.getDisplayEndTime() == null) {
			throw new DisplayEndTimeInvalidException();
		}
		// check runs before the id is assigned, so a refused banner takes no id from the sequence.
		check(entity);
		entity.setBannerId(sequence.nextId());
		if (entity.getDisplay() == null) {
			entity.setDisplay(false);
		}
		if (entity.getEnableRegionScopeLimit() == null) {
			entity.setEnableRegionScopeLimit(false);
		}
		OrderEntityUtils.propertiesCheck(entity);
		entity.setCreateTime(LocalDateTime.now());
	}

	@Override
	protected void updateBefore(Banner entity) {
		// A null name or cover URL passes; only one given as blank is refused.
		if (entity.getBannerName() != null && StringUtils.isBlank(entity.getBannerName())) {
			throw new BannerNameInvalidException();
		}
		if (entity.getCoverUrl() != null && StringUtils.isBlank(entity.getCoverUrl())) {
			throw new BannerCoverUrlInvalidException();
		}
		check(entity);
	}

	/**
	 * The checks that insert and update share: name length, display window and group.
	 */
	private void check(Banner entity) {
		// Example: a 65-character name fails and a 64-character name passes. A null name, as in an
		// update that leaves it out, skips the test.
		if (entity.getBannerName() != null && entity.getBannerName().length() > BANNER_NAME_MAX_LENGTH) {
			throw new BannerNameLengthErrorException();
		}
		// Equal start and end times pass, since only an end strictly before the start is refused.
		// If either time is null, the test is skipped.
		if (entity.getDisplayStartTime() != null && entity.getDisplayEndTime() != null
				&& entity.getDisplayEndTime().isBefore(entity.getDisplayStartTime())) {
			throw new DisplayEndTimeInvalidException();
		}
		// A group key that is given must match a banner_group row. A null key skips the lookup, so
		// insert does not require a group.
		if (entity.getBannerGroupKey() != null && bannerGroupMapper.selectById(entity.getBannerGroupKey()) == null) {
			throw new BannerGroupInvalidException();
		}
	}

	@Autowired
	public void setBannerGroupMapper(BannerGroupMapper bannerGroupMapper) {
		this.bannerGroupMapper = bannerGroupMapper;
	}
}
