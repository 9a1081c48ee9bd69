package net.miderix.smart.wx.service.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import net.miderix.smart.wx.core.domain.WxAppDTO;
import net.miderix.spring.commons.dto.DefaultConvertDTO;

/**
 * 微信应用 (公众号)
 */
@SuppressWarnings("serial")
@TableName("wx_app")
@Data
public class WxApp implements DefaultConvertDTO<WxAppDTO> {

	/**
	 * 应用ID
	 */
	@TableId
	private String appId;

	/**
	 * 应用名称
	 */
	private String appName;

	/**
	 * 应用密钥
	 */
	private String appSecret;
}
