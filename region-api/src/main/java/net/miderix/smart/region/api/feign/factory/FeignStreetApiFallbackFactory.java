/*
 * Supplies a FallbackFactory for FeignStreetApi. create binds the exception of a failed call to a
 * new fallback. Each fallback method logs that exception at error level and returns a Succeed
 * result, so the caller gets a success-shaped reply with no or empty data rather than the
 * exception.
 */
package net.miderix.smart.region.api.feign.factory;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.miderix.smart.region.api.feign.FeignStreetApi;
import net.miderix.smart.region.core.domain.StreetDTO;
import net.miderix.web.result.ListObject;
import net.miderix.web.result.Result;
import net.miderix.web.result.Succeed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;

/**
 * 街道API 加载工厂.
 */
public class FeignStreetApiFallbackFactory implements FallbackFactory<FeignStreetApi> {

    @Override
    public FeignStreetApi create(Throwable throwable) {
        // A new fallback is made for each failure, keeping the logged cause tied to that failure.
        return new FeignStreetApiFallback(throwable);
    }

    /**
     * Stands in for FeignStreetApi once a remote call has failed: logs the cause, answers empty.
     */
    static class FeignStreetApiFallback implements FeignStreetApi {

        private static final Logger log = LoggerFactory.getLogger(FeignStreetApiFallback.class);

        /**
         * The cause is stored only so it can be logged, with its stack trace, by each method.
         */
        private final Throwable cause;

        FeignStreetApiFallback(Throwable cause) {
            this.cause = cause;
        }

        @Override
        public Result<StreetDTO> findOne(Long id) {
            log.error("findOne fallback", cause);
            // The Succeed has no data, so callers that unwrap it get its default content and no
            // street.
            return new Succeed<>();
        }

        @Override
        public Result<ListObject<StreetDTO>> findList(Map<String, Object> searchParams) {
            log.error("findList fallback", cause);
            // Empty page and list results let callers iterate safely without checking for null.
            return new Succeed<>(ListObject.empty());
        }

        @Override
        public Result<List<StreetDTO>> findAll(Map<String, Object> searchParams) {
            log.error("findAll fallback", cause);
            return new Succeed<>(Collections.emptyList());
        }
    }
}
