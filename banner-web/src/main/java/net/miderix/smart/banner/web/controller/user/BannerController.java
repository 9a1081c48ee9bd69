/*
 * Provides banner endpoints under /user/banner through the general base controller, keyed by Long
 * ids, and writes the given id onto each entity it copies into.
 */
package net.miderix.smart.banner.web.controller.user;

import io.swagger.annotations.Api;

import net.miderix.commons.exception.ApplicationException;
import net.miderix.smart.banner.core.domain.BannerDTO;
import net.miderix.smart.banner.core.exception.BannerInvalidException;
import net.miderix.smart.banner.core.searchparams.BannerSearchParams;
import net.miderix.smart.banner.service.entity.Banner;
import net.miderix.smart.banner.service.service.BannerService;
import net.miderix.smart.platform.server.controller.BaseController;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * banner控制器
 *
 */
@Api(tags = "banner")
@RestController("/user/banner")
@RequestMapping("/user/banner")
public class BannerController extends BaseController<BannerDTO, Banner, BannerService, BannerSearchParams, Long> {

	@Override
	public void copyProperties(BannerDTO dto, Banner entity, Long id) {
		super.copyProperties(dto, entity, id);
		// Runs after the superclass copy so the id argument wins over any bannerId taken from the
		// DTO; a null id is written as well.
		entity.setBannerId(id);
	}

	/**
	 * Supplies BannerInvalidException as the error for banners that are missing or invalid in this
	 * controller.
	 */
	protected ApplicationException nullPointException() {
		return new BannerInvalidException();
	}
}
