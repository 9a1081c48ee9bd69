/*
 * Provides WeChat user endpoints for a login service type chosen by each subclass: login by code,
 * token refresh, and fetching the current user's profile. Login is handed straight to the login
 * service. Refresh strips a fixed prefix, parses the rest with the JWT helper, and rebuilds a
 * login response from the stored user. getInfo reads the current appId and openId from
 * WxUserContextHandler. The three collaborators are set by setter injection.
 */
package net.miderix.smart.wx.web.controller;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import net.miderix.smart.platform.basic.auth.annotation.IgnoreLogin;
import net.miderix.smart.platform.commons.exception.RefreshTokenInvalidException;
import net.miderix.smart.platform.commons.ip.IpUtils;
import net.miderix.smart.wx.auth.WxUserContextHandler;
import net.miderix.smart.wx.auth.utils.WxUserJwtHelper;
import net.miderix.smart.wx.core.domain.LoginResponse;
import net.miderix.smart.wx.core.domain.WxUserDTO;
import net.miderix.smart.wx.core.entity.IJwtInfo;
import net.miderix.smart.wx.core.exception.WxUserInvalidException;
import net.miderix.smart.wx.service.entity.WxUser;
import net.miderix.smart.wx.service.service.LoginService;
import net.miderix.smart.wx.service.service.WxUserService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestHeader;

public abstract class AbstractWxControlPanelController<LS extends LoginService> {

    /**
     * Every refresh token must start with this exact text, including the trailing space. For
     * example, "WX_USER_JWT RT abc" yields "abc" to parse.
     */
    protected static final String PREFIX = "WX_USER_JWT RT ";

    protected WxUserJwtHelper jwtHelper;

    protected WxUserService wxUserService;

    protected LS loginService;

    /**
     * 创建TOKEN
     *
     * @param appId
     *            应用ID
     * @param code
     *            code
     * @param request
     *            请求
     * @return TOKEN
     */
    @IgnoreLogin
    @ApiOperation("登录")
    @GetMapping("/{appId}/login/{code}")
    public LoginResponse login(@ApiParam(value = "应用ID", required = true) @PathVariable String appId,
            @ApiParam(value = "code", required = true) @PathVariable String code, HttpServletRequest request) {
        return loginService.login(appId, code, IpUtils.getIp(request), request.getHeader("Referer"));
    }

    /**
     * Spring rejects a request with no refreshToken header before this runs, because the header is
     * required by default.
     */
    @IgnoreLogin
    @ApiOperation("刷新Token")
    @GetMapping("/{appId}/refreshToken")
    public LoginResponse refreshToken(@ApiParam(value = "应用ID", required = true) @PathVariable String appId,
            @ApiParam(value = "refreshToken", required = true) @RequestHeader("refreshToken") String refreshToken) {
        if (!refreshToken.startsWith(PREFIX)) {
            throw new RefreshTokenInvalidException();
        }

        String jwtToken = refreshToken.substring(PREFIX.length());

        IJwtInfo info = jwtHelper.parseByRefreshTokenKey(jwtToken);

        // A token issued for one appId is rejected when it is presented on another appId's path.
        if (!Objects.equals(appId, info.getAppId())) {
            throw new RefreshTokenInvalidException();
        }

        return loginService.buildLoginResponse(wxUserService.findUser(info.getAppId(), info.getOpenId()));
    }

    @ApiOperation("获取个人信息")
    @GetMapping
    public WxUserDTO getInfo() {
        return findCurrentWxUser().toDTO();
    }

    protected WxUser findCurrentWxUser() {
        WxUser wxUser = wxUserService.findUser(WxUserContextHandler.getAppId(), WxUserContextHandler.getOpenId());

        // An unknown user becomes WxUserInvalidException, so callers never get null.
        if (wxUser == null) {
            throw new WxUserInvalidException();
        }

        return wxUser;
    }

    @Autowired
    public void setJwtHelper(WxUserJwtHelper jwtHelper) {
        this.jwtHelper = jwtHelper;
    }

    @Autowired
    public void setWxUserService(WxUserService wxUserService) {
        this.wxUserService = wxUserService;
    }

    /**
     * LS is resolved from the subclass's type argument, so the concrete LoginService bean of that
     * type is injected.
     */
    @Autowired
    public void setLoginService(LS loginService) {
        this.loginService = loginService;
    }

}
