/*
 * Supplies a FallbackFactory for FeignAreaApi. create receives the exception of a failed call and
 * returns a new fallback bound to that exception. The fallback logs the exception at error level
 * in each method and returns a Succeed result, so the caller receives a success-shaped answer
 * instead of an exception.
 */
package net.miderix.smart.region.api.feign.factory;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.miderix.smart.region.api.feign.FeignAreaApi;
import net.miderix.smart.region.core.domain.AreaDTO;
import net.miderix.web.result.ListObject;
import net.miderix.web.result.Result;
import net.miderix.web.result.Succeed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;

/**
 * 地区API 加载工厂.
 */
public class FeignAreaApiFallbackFactory implements FallbackFactory<FeignAreaApi> {

    @Override
    public FeignAreaApi create(Throwable throwable) {
        // A fresh fallback is created for each failure, so the logged cause always belongs to the
        // call that failed.
        return new FeignAreaApiFallback(throwable);
    }

    /**
     * Stands in for FeignAreaApi once a remote call has failed: logs the cause, answers empty.
     */
    static class FeignAreaApiFallback implements FeignAreaApi {

        private static final Logger log = LoggerFactory.getLogger(FeignAreaApiFallback.class);

        /**
         * The cause is kept so that each method can log the stack trace of the failure that
         * produced this fallback.
         */
        private final Throwable cause;

        FeignAreaApiFallback(Throwable cause) {
            this.cause = cause;
        }

        @Override
        public Result<AreaDTO> findOne(Long id) {
            log.error("findOne fallback", cause);
            // Nothing is passed to Succeed, so a caller unwrapping with getData gets whatever
            // Succeed holds by default rather than an area.
            return new Succeed<>();
        }

        @Override
        public Result<ListObject<AreaDTO>> findList(Map<String, Object> searchParams) {
            log.error("findList fallback", cause);
            // Both the paged and the full-list fallbacks answer with empty containers, so callers
            // can iterate the result without checking for null.
            return new Succeed<>(ListObject.empty());
        }

        @Override
        public Result<List<AreaDTO>> findAll(Map<String, Object> searchParams) {
            log.error("findAll fallback", cause);
            return new Succeed<>(Collections.emptyList());
        }
    }
}
