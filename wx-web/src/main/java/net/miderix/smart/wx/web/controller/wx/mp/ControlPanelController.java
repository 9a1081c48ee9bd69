package net.miderix.smart.wx.web.controller.wx.mp;

import io.swagger.annotations.Api;

import net.miderix.smart.wx.service.service.WxMpLoginService;
import net.miderix.smart.wx.web.controller.AbstractWxControlPanelController;

import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 微信公众号控制面板.
 *
 */
@Api(tags = "公众号-控制面板")
@RestController("/wx/mp/controlPanel")
@RequestMapping("/wx/mp/controlPanel")
@Transactional(rollbackFor = Exception.class)
public class ControlPanelController extends AbstractWxControlPanelController<WxMpLoginService> {

}
