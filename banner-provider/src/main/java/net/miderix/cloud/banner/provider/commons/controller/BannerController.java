/*
 * Exposes banners under /commons/banner through BaseFindController, limiting what callers see to
 * banners that are currently shown. Searches get their display flag and current time forced before
 * running. Single lookups reject any banner that is hidden or outside its display window with
 * BannerInvalidException.
 */
package net.miderix.cloud.banner.provider.commons.controller;

import io.swagger.v3.oas.annotations.tags.Tag;

import java.time.LocalDateTime;

import net.miderix.cloud.banner.core.domain.BannerDTO;
import net.miderix.cloud.banner.core.exception.BannerInvalidException;
import net.miderix.cloud.banner.core.searchparams.BannerSearchParams;
import net.miderix.cloud.banner.service.entity.Banner;
import net.miderix.cloud.banner.service.service.BannerService;
import net.miderix.cloud.server.rest.controller.BaseFindController;
import net.miderix.commons.exception.ApplicationException;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * banner
 *
 */
@Tag(name = "banners")
@RestController("/commons/banner")
@RequestMapping("/commons/banner")
public class BannerController extends BaseFindController<BannerDTO, Banner, BannerService, BannerSearchParams, Long> {

    @Override
    public ApplicationException nullPointException() {
        return new BannerInvalidException();
    }

    @Override
    public void beforeFind(BannerSearchParams searchParams) {
        // Overwrites any client-supplied values, so callers cannot list hidden or expired banners.
        searchParams.setDisplay(true);
        searchParams.setCurrentTime(LocalDateTime.now());
    }

    @Override
    public Banner findOne0(Long id) {
        Banner banner = super.findOne0(id);

        if (!banner.getDisplay()) {
            throw new BannerInvalidException();
        }

        LocalDateTime now = LocalDateTime.now();
        // Start is inclusive and end exclusive: with start 10:00 and end 12:00, now at 12:00 fails
        // !now.isBefore(end) and is rejected, while now at 10:00 passes.
        if (banner.getDisplayStartTime().isAfter(now)
                || !now.isBefore(banner.getDisplayEndTime())) {
            throw new BannerInvalidException();
        }

        return banner;
    }
}
