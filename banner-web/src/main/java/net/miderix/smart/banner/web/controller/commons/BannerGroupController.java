/*
 * Exposes banner group lookups under /commons/bannerGroup through the inherited find controller,
 * keyed by String ids. Unlike the banner controller beside it, it adds no display or time
 * filtering.
 */
package net.miderix.smart.banner.web.controller.commons;

import io.swagger.annotations.Api;

import net.miderix.commons.exception.ApplicationException;
import net.miderix.smart.banner.core.domain.BannerGroupDTO;
import net.miderix.smart.banner.core.exception.BannerGroupInvalidException;
import net.miderix.smart.banner.core.searchparams.BannerGroupSearchParams;
import net.miderix.smart.banner.service.entity.BannerGroup;
import net.miderix.smart.banner.service.service.BannerGroupService;
import net.miderix.smart.platform.server.controller.BaseFindController;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * banner分组控制器
 *
 */
@Api(tags = "banner分组")
@RestController("/commons/bannerGroup")
@RequestMapping("/commons/bannerGroup")
public class BannerGroupController
		extends BaseFindController<BannerGroupDTO, BannerGroup, BannerGroupService, BannerGroupSearchParams, String> {

	/**
	 * Builds a new BannerGroupInvalidException on each call, so each throw gets its own instance;
	 * this controller overrides nothing else.
	 */
	protected ApplicationException nullPointException() {
		return new BannerGroupInvalidException();
	}
}
