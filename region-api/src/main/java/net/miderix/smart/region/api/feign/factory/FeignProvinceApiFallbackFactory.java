/*
 * Supplies a FallbackFactory for FeignProvinceApi. create takes the exception of a failed call and
 * binds it to a new fallback. Each fallback method writes that exception to the error log and
 * returns a Succeed result, so the caller sees a success-shaped answer with no or empty data
 * instead of the exception.
 */
package net.miderix.smart.region.api.feign.factory;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.miderix.smart.region.api.feign.FeignProvinceApi;
import net.miderix.smart.region.core.domain.ProvinceDTO;
import net.miderix.web.result.ListObject;
import net.miderix.web.result.Result;
import net.miderix.web.result.Succeed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;

/**
 * 省份API 加载工厂.
 */
public class FeignProvinceApiFallbackFactory implements FallbackFactory<FeignProvinceApi> {

    @Override
    public FeignProvinceApi create(Throwable throwable) {
        // A fallback is built per failure, so the cause logged is always the one passed in here.
        return new FeignProvinceApiFallback(throwable);
    }

    /**
     * Stands in for FeignProvinceApi once a remote call has failed: logs the cause, answers empty.
     */
    static class FeignProvinceApiFallback implements FeignProvinceApi {

        private static final Logger log = LoggerFactory.getLogger(FeignProvinceApiFallback.class);

        /**
         * The cause is kept for logging in each method, together with its stack trace.
         */
        private final Throwable cause;

        FeignProvinceApiFallback(Throwable cause) {
            this.cause = cause;
        }

        @Override
        public Result<ProvinceDTO> findOne(Long id) {
            log.error("findOne fallback", cause);
            // Succeed is created with no argument, so getData gives its default content instead of
            // a province.
            return new Succeed<>();
        }

        @Override
        public Result<ListObject<ProvinceDTO>> findList(Map<String, Object> searchParams) {
            log.error("findList fallback", cause);
            // The list calls answer with an empty ListObject or an empty list, so callers can loop
            // over the result without a null check.
            return new Succeed<>(ListObject.empty());
        }

        @Override
        public Result<List<ProvinceDTO>> findAll(Map<String, Object> searchParams) {
            log.error("findAll fallback", cause);
            return new Succeed<>(Collections.emptyList());
        }
    }
}
