/*
 * Holds a request to send one mini-program subscribe message, naming recipients by an openId list
 * or an all-users flag; Lombok generates the accessors.
 */
package net.miderix.smart.wx.web.domain;

import cn.binarywang.wx.miniapp.bean.WxMaSubscribeMessage;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Collection;

/**
 * 微信小程序订阅消息模板发送数据
 */
@ApiModel(value = "微信小程序订阅消息模板发送数据")
@Data
public class WxMaSubscribeMessageSendData {

    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    @ApiModelProperty(value = "选择全部用户")
    private Boolean selectAllUser;

    @ApiModelProperty(value = "openId列表")
    private Collection<String> openIds;

    @ApiModelProperty(value = "微信小程序订阅消息")
    private WxMaSubscribeMessage msg;

}
