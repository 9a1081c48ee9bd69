package net.miderix.smart.banner.web.controller.commons;

import io.swagger.annotations.Api;

import net.miderix.commons.exception.ApplicationException;
import net.miderix.smart.banner.core.domain.BannerDTO;
import net.miderix.smart.banner.core.exception.BannerInvalidException;
import net.miderix.smart.banner.core.searchparams.BannerSearchParams;
import net.miderix.smart.banner.service.entity.Banner;
import net.miderix.smart.banner.service.service.BannerService;
import net.miderix.smart.platform.server.controller.BaseFindController;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * banner控制器
 *
 */
@Api(tags = "banners")
@RestController("/commons/banner")
@RequestMapping("/commons/banner")
public class BannerController extends BaseFindController<BannerDTO, Banner, BannerService, BannerSearchParams, Long> {

	/**
	 * Supplies the error thrown when a looked-up banner does not exist, so read-only endpoints
	 * report a banner-specific failure.
	 */
	protected ApplicationException nullPointException() {
		return new BannerInvalidException();
	}
}
