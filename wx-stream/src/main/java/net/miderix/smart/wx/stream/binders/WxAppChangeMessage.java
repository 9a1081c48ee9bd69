/*
 * Lombok-built message carrying one changed WeChat app's id, delete flag and details.
 */
package net.miderix.smart.wx.stream.binders;

import lombok.Data;
import net.miderix.smart.wx.core.domain.WxAppDTO;

/**
 * 微信应用变更消息
 *
 */
@Data
public class WxAppChangeMessage {

	private String appId;

	/**
	 * Being a primitive boolean, Lombok exposes this as isDeleteFlag().
	 */
	private boolean deleteFlag;

	private WxAppDTO app;

}
