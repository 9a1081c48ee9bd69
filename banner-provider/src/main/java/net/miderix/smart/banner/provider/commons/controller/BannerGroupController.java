/*
 * Exposes banner group lookups, keyed by String ids, under /commons/bannerGroup through the shared
 * find controller. It adds no search filtering or visibility checks of its own and only
 * specialises the error type.
 */
package net.miderix.smart.banner.provider.commons.controller;

import io.swagger.v3.oas.annotations.tags.Tag;

import net.miderix.cloud.banner.core.domain.BannerGroupDTO;
import net.miderix.cloud.banner.core.exception.BannerGroupInvalidException;
import net.miderix.cloud.banner.core.searchparams.BannerGroupSearchParams;
import net.miderix.cloud.banner.service.entity.BannerGroup;
import net.miderix.cloud.banner.service.service.BannerGroupService;
import net.miderix.cloud.server.controller.BaseFindController;
import net.miderix.commons.exception.ApplicationException;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * banner分组控制器
 */
@Tag(name = "banner分组")
@RestController("/commons/bannerGroup")
@RequestMapping("/commons/bannerGroup")
public class BannerGroupController
        extends BaseFindController<BannerGroupDTO, BannerGroup, BannerGroupService, BannerGroupSearchParams, String> {

    /**
     * Builds a fresh BannerGroupInvalidException on each call, the group counterpart of the banner
     * controller's BannerInvalidException.
     */
    protected ApplicationException nullPointException() {
        return new BannerGroupInvalidException();
    }
}
