/*
 * Provides banner group endpoints under /user/bannerGroup through the general base controller,
 * keyed by a String group key that is applied to copied entities only when one is given.
 */
package net.miderix.smart.banner.web.controller.user;

import io.swagger.annotations.Api;

import net.miderix.commons.exception.ApplicationException;
import net.miderix.smart.banner.core.domain.BannerGroupDTO;
import net.miderix.smart.banner.core.exception.BannerGroupInvalidException;
import net.miderix.smart.banner.core.searchparams.BannerGroupSearchParams;
import net.miderix.smart.banner.service.entity.BannerGroup;
import net.miderix.smart.banner.service.service.BannerGroupService;
import net.miderix.smart.platform.server.controller.BaseController;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * banner分组控制器
 *
 */
@Api(tags = "banner分组")
@RestController("/user/bannerGroup")
@RequestMapping("/user/bannerGroup")
public class BannerGroupController
		extends BaseController<BannerGroupDTO, BannerGroup, BannerGroupService, BannerGroupSearchParams, String> {

	@Override
	public void copyProperties(BannerGroupDTO dto, BannerGroup entity, String id) {
		super.copyProperties(dto, entity, id);
		// Only a non-null id replaces the key: copyProperties(dto, entity, null) leaves
		// bannerGroupKey as the superclass copy set it, while "home" overwrites it.
		if (id != null) {
			entity.setBannerGroupKey(id);
		}
	}

	/**
	 * Supplies BannerGroupInvalidException as the error for banner groups that are missing or
	 * invalid in this controller.
	 */
	protected ApplicationException nullPointException() {
		return new BannerGroupInvalidException();
	}
}
