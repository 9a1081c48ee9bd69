/*
 * Exposes banner groups, keyed by String ids, under /commons/bannerGroup through
 * BaseFindController, adding no filtering of its own beyond the base class.
 */
package net.miderix.cloud.banner.provider.commons.controller;

import io.swagger.v3.oas.annotations.tags.Tag;

import net.miderix.cloud.banner.core.domain.BannerGroupDTO;
import net.miderix.cloud.banner.core.exception.BannerGroupInvalidException;
import net.miderix.cloud.banner.core.searchparams.BannerGroupSearchParams;
import net.miderix.cloud.banner.service.entity.BannerGroup;
import net.miderix.cloud.banner.service.service.BannerGroupService;
import net.miderix.cloud.server.rest.controller.BaseFindController;
import net.miderix.commons.exception.ApplicationException;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * banner分组
 *
 */
@Tag(name = "banner分组")
@RestController("/commons/bannerGroup")
@RequestMapping("/commons/bannerGroup")
public class BannerGroupController
        extends BaseFindController<BannerGroupDTO, BannerGroup, BannerGroupService, BannerGroupSearchParams, String> {

    /**
     * Returns a new BannerGroupInvalidException on each call, giving group lookups an error type
     * distinct from the banner controller's.
     */
    @Override
    public ApplicationException nullPointException() {
        return new BannerGroupInvalidException();
    }
}
