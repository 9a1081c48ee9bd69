/*
 * Adapts each of the four Feign region clients to its plain region API. A wrapper turns the typed
 * search params into a map with toMap, calls the client, and unwraps the Result with getData, so
 * callers see only DTOs, pages and lists. Each bean method is guarded by ConditionalOnMissingBean,
 * so an application that already registers its own ProvinceApi, CityApi, AreaApi or StreetApi
 * keeps that bean and the Feign wrapper is not created. The wrappers hold no state beyond the
 * injected client. Each bean method needs its Feign client to be resolvable as a bean.
 */
package net.miderix.smart.region.api.autoconfig;

import java.util.List;

import net.miderix.smart.region.api.AreaApi;
import net.miderix.smart.region.api.CityApi;
import net.miderix.smart.region.api.ProvinceApi;
import net.miderix.smart.region.api.StreetApi;
import net.miderix.smart.region.api.feign.FeignAreaApi;
import net.miderix.smart.region.api.feign.FeignCityApi;
import net.miderix.smart.region.api.feign.FeignProvinceApi;
import net.miderix.smart.region.api.feign.FeignStreetApi;
import net.miderix.smart.region.core.domain.AreaDTO;
import net.miderix.smart.region.core.domain.CityDTO;
import net.miderix.smart.region.core.domain.ProvinceDTO;
import net.miderix.smart.region.core.domain.StreetDTO;
import net.miderix.smart.region.core.searchparams.AreaSearchParams;
import net.miderix.smart.region.core.searchparams.CitySearchParams;
import net.miderix.smart.region.core.searchparams.ProvinceSearchParams;
import net.miderix.smart.region.core.searchparams.StreetSearchParams;
import net.miderix.web.result.ListObject;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 区域接口自动配置: the region APIs over their Feign clients; search params travel as a map, and
 * the data of each Result is handed back.
 */
@Configuration
public class RegionApiFeignAutoConfigure {

    /**
     * FeignProvinceApi 实现
     */
    private static class ProvinceApiFeignWrapper implements ProvinceApi {

        /**
         * This client is the wrapper's only state, and every call delegates to it.
         */
        private final FeignProvinceApi api;

        ProvinceApiFeignWrapper(FeignProvinceApi api) {
            this.api = api;
        }

        @Override
        public ProvinceDTO findOne(Long provinceId) {
            // Only the data is returned. Any status or message the Result carries is not inspected
            // here, so checking for errors is left to the client and whatever decodes its
            // responses.
            return api.findOne(provinceId).getData();
        }

        @Override
        public ListObject<ProvinceDTO> findList(ProvinceSearchParams searchParams) {
            // The search params must not be null, since toMap is called on them directly. The
            // answer is a single page, for example a page size of 1 over two matching provinces
            // yields a total of 2 with one item in the list.
            return api.findList(searchParams.toMap()).getData();
        }

        @Override
        public List<ProvinceDTO> findAll(ProvinceSearchParams searchParams) {
            // This goes to the unpaged client call, so the list holds every match rather than one
            // page.
            return api.findAll(searchParams.toMap()).getData();
        }
    }

    /**
     * The Feign client is injected as a parameter, and the wrapper is built only when no other
     * ProvinceApi exists.
     */
    @Bean
    @ConditionalOnMissingBean(ProvinceApi.class)
    public ProvinceApi provinceApiFeignWrapper(FeignProvinceApi api) {
        return new ProvinceApiFeignWrapper(api);
    }

    /**
     * FeignCityApi 实现
     */
    private static class CityApiFeignWrapper implements CityApi {

        private final FeignCityApi api;

        CityApiFeignWrapper(FeignCityApi api) {
            this.api = api;
        }

        @Override
        public CityDTO findOne(Long cityId) {
            return api.findOne(cityId).getData();
        }

        @Override
        public ListObject<CityDTO> findList(CitySearchParams searchParams) {
            // The search params are converted the same way as for provinces: a map from toMap,
            // sent through the client, and only the ListObject data is handed back.
            return api.findList(searchParams.toMap()).getData();
        }

        @Override
        public List<CityDTO> findAll(CitySearchParams searchParams) {
            return api.findAll(searchParams.toMap()).getData();
        }
    }

    /**
     * This follows the same rule as the province bean: a CityApi defined elsewhere wins over this
     * wrapper.
     */
    @Bean
    @ConditionalOnMissingBean(CityApi.class)
    public CityApi cityApiFeignWrapper(FeignCityApi api) {
        return new CityApiFeignWrapper(api);
    }

    /**
     * FeignAreaApi 实现
     */
    private static class AreaApiFeignWrapper implements AreaApi {

        private final FeignAreaApi api;

        AreaApiFeignWrapper(FeignAreaApi api) {
            this.api = api;
        }

        @Override
        public AreaDTO findOne(Long areaId) {
            return api.findOne(areaId).getData();
        }

        @Override
        public ListObject<AreaDTO> findList(AreaSearchParams searchParams) {
            return api.findList(searchParams.toMap()).getData();
        }

        @Override
        public List<AreaDTO> findAll(AreaSearchParams searchParams) {
            return api.findAll(searchParams.toMap()).getData();
        }
    }

    @Bean
    @ConditionalOnMissingBean(AreaApi.class)
    public AreaApi areaApiFeignWrapper(FeignAreaApi api) {
        return new AreaApiFeignWrapper(api);
    }

    /**
     * FeignStreetApi 实现
     */
    private static class StreetApiFeignWrapper implements StreetApi {

        private final FeignStreetApi api;

        StreetApiFeignWrapper(FeignStreetApi api) {
            this.api = api;
        }

        @Override
        public StreetDTO findOne(Long streetId) {
            // This uses the same unwrap-only pattern, so a street id the server rejects is not
            // turned into null or an exception by this method itself.
            return api.findOne(streetId).getData();
        }

        @Override
        public ListObject<StreetDTO> findList(StreetSearchParams searchParams) {
            return api.findList(searchParams.toMap()).getData();
        }

        @Override
        public List<StreetDTO> findAll(StreetSearchParams searchParams) {
            return api.findAll(searchParams.toMap()).getData();
        }
    }

    @Bean
    @ConditionalOnMissingBean(StreetApi.class)
    public StreetApi streetApiFeignWrapper(FeignStreetApi api) {
        return new StreetApiFeignWrapper(api);
    }
}
