package net.miderix.smart.platform.user.auth.feign;

import net.miderix.smart.platform.user.auth.feign.factory.FeignAuthApiFallbackFactory;
import net.miderix.smart.user.core.entity.OtpCheckRequest;
import net.miderix.smart.user.core.entity.OtpCheckResponse;
import net.miderix.smart.user.core.entity.PermissionCheckRequest;
import net.miderix.smart.user.core.entity.PermissionCheckResponse;
import net.miderix.web.result.Result;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * auth feign api
 *
 */
@FeignClient(name = "user-api/inside/auth/", fallbackFactory = FeignAuthApiFallbackFactory.class)
public interface FeignAuthApi {

    /**
     * 权限验证
     *
     * @param requestVo
     *         请求参数
     * @return 验证结果
     */
    @PostMapping("permissionCheck")
    Result<PermissionCheckResponse> permissionCheck(@RequestBody PermissionCheckRequest requestVo);

    /**
     * otp验证
     *
     * @param requestVo
     *         请求参数
     * @return 验证结果
     */
    @PostMapping("otpCheck")
    Result<OtpCheckResponse> otpCheck(@RequestBody OtpCheckRequest requestVo);
}
