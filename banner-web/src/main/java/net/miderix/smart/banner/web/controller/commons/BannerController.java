/*
 * Exposes banner lookups under /commons/banner through the inherited find controller, narrowing
 * them to banners shown at the moment of the request. Search parameters are forced to displayed
 * banners and the current time before a find runs. Single lookups reject hidden or out-of-window
 * banners with BannerInvalidException.
 */
package net.miderix.smart.banner.web.controller.commons;

import io.swagger.annotations.Api;

import java.time.LocalDateTime;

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
	 * Builds a fresh exception on each call; findOne0 below throws it for banners that are hidden
	 * or outside their display window.
	 */
	protected ApplicationException nullPointException() {
		return new BannerInvalidException();
	}

	@Override
	protected void beforeFind(BannerSearchParams searchParams) {
		// Overwrites any display flag or time the caller sent, so the caller cannot widen the
		// query.
		searchParams.setDisplay(true);
		searchParams.setCurrentTime(LocalDateTime.now());
	}

	@Override
	protected Banner findOne0(Long id) {
		Banner entity = super.findOne0(id);

		if (!entity.getDisplay()) {
			throw nullPointException();
		}

		LocalDateTime currentTime = LocalDateTime.now();

		// The window is half-open, with the start included and the end excluded: for 10:00 to
		// 12:00, a request at 10:00 passes, but one at 12:00 fails because currentTime is not
		// before the end.
		if (entity.getDisplayStartTime().isAfter(currentTime) || !currentTime.isBefore(entity.getDisplayEndTime())) {
			throw nullPointException();
		}

		return entity;
	}
}
