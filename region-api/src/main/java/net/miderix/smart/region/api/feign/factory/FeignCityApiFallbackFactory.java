/*
 * Supplies a FallbackFactory for FeignCityApi. create wraps the exception of a failed call in a
 * new fallback. Each fallback method logs that exception at error level and returns a Succeed
 * result, so the caller receives an answer shaped like success instead of the exception.
 */
package net.miderix.smart.region.api.feign.factory;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.miderix.smart.region.api.feign.FeignCityApi;
import net.miderix.smart.region.core.domain.CityDTO;
import net.miderix.web.result.ListObject;
import net.miderix.web.result.Result;
import net.miderix.web.result.Succeed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;

/**
 * 城市API 加载工厂.
 */
public class FeignCityApiFallbackFactory implements FallbackFactory<FeignCityApi> {

    @Override
    public FeignCityApi create(Throwable throwable) {
        // One fallback is made per failure, so the cause it logs is that failure's own.
        return new FeignCityApiFallback(throwable);
    }

    /**
     * Stands in for FeignCityApi once a remote call has failed: logs the cause, answers empty.
     */
    static class FeignCityApiFallback implements FeignCityApi {

        private static final Logger log = LoggerFactory.getLogger(FeignCityApiFallback.class);

        /**
         * The cause is held so each method can log the stack trace of the failure behind this
         * fallback.
         */
        private final Throwable cause;

        FeignCityApiFallback(Throwable cause) {
            this.cause = cause;
        }

        @Override
        public Result<CityDTO> findOne(Long id) {
            log.error("findOne fallback", cause);
            // The Succeed is built without data, so unwrapping it yields no city object from the
            // service.
            return new Succeed<>();
        }

        @Override
        public Result<ListObject<CityDTO>> findList(Map<String, Object> searchParams) {
            log.error("findList fallback", cause);
            // An empty page and an empty list stand in for the remote answer, so callers never
            // iterate over null here.
            return new Succeed<>(ListObject.empty());
        }

        @Override
        public Result<List<CityDTO>> findAll(Map<String, Object> searchParams) {
            log.error("findAll fallback", cause);
            return new Succeed<>(Collections.emptyList());
        }
    }
}
