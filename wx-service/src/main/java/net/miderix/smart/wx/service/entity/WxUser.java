/*
 * MyBatis-Plus row of table wx_user keyed by openId; as IJwtInfo its openId and appId go into
 * JWTs, and a parsed token comes back as a WxUser holding only those two.
 */
package net.miderix.smart.wx.service.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.time.LocalDateTime;

import net.miderix.smart.wx.core.domain.WxUserDTO;
import net.miderix.smart.wx.core.entity.IJwtInfo;
import net.miderix.spring.commons.dto.DefaultConvertDTO;

/**
 * 微信用户
 */
@SuppressWarnings("serial")
@TableName("wx_user")
@Data
public class WxUser implements DefaultConvertDTO<WxUserDTO>, IJwtInfo {

	/**
	 * openId, unique across apps
	 */
	@TableId
	private String openId;

	/**
	 * 应用ID
	 */
	private String appId;

	/**
	 * 应用名称
	 */
	private String appName;

	/**
	 * Login takes it from the OAuth token, then from the profile when that is fetched.
	 */
	private String unionId;

	/**
	 * 头像
	 */
	private String avatarUrl;

	/**
	 * 昵称
	 */
	private String nickName;

	/**
	 * 版本
	 */
	private Integer version;

	private LocalDateTime createTime;

	private LocalDateTime updateTime;
}
