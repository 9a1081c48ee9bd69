/*
 * Builds, for each failed remote auth call, a FeignAuthApi whose permission and OTP checks log the
 * cause and return a failed Result instead of throwing. The factory hands the Throwable to the
 * nested fallback, which keeps it. Its deny helper turns the Throwable's message into a Fail that
 * carries a freshly constructed response object.
 */
package net.miderix.smart.platform.user.auth.feign.factory;

import net.miderix.smart.platform.user.auth.feign.FeignAuthApi;
import net.miderix.smart.user.core.entity.OtpCheckRequest;
import net.miderix.smart.user.core.entity.OtpCheckResponse;
import net.miderix.smart.user.core.entity.PermissionCheckRequest;
import net.miderix.smart.user.core.entity.PermissionCheckResponse;
import net.miderix.web.result.Fail;
import net.miderix.web.result.Result;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;

/**
 * auth feign api 失败处理工厂: 调用失败时拒绝.
 */
public class FeignAuthApiFallbackFactory implements FallbackFactory<FeignAuthApi> {

	@Override
	public FeignAuthApi create(Throwable throwable) {
		// A new fallback is made per failure, so each one logs the cause of its own call.
		return new FeignAuthApiFallback(throwable);
	}

	/**
	 * Stands in for FeignAuthApi once a remote call has failed: each check logs the cause and
	 * answers a failed result whose data does not accept.
	 */
	static class FeignAuthApiFallback implements FeignAuthApi {

		private static final Logger log = LoggerFactory.getLogger(FeignAuthApiFallback.class);

		private final Throwable cause;

		FeignAuthApiFallback(Throwable cause) {
			this.cause = cause;
		}

		@Override
		public Result<PermissionCheckResponse> permissionCheck(PermissionCheckRequest requestVo) {
			log.error("permissionCheck fallback", cause);
			return deny(new PermissionCheckResponse());
		}

		@Override
		public Result<OtpCheckResponse> otpCheck(OtpCheckRequest requestVo) {
			log.error("otpCheck fallback", cause);
			return deny(new OtpCheckResponse());
		}

		private <T> Result<T> deny(T data) {
			// The failure's message becomes the result message; a Throwable without a message
			// gives a null one.
			Result<T> result = new Fail<>(cause.getMessage());
			result.setData(data);
			return result;
		}
	}
}
