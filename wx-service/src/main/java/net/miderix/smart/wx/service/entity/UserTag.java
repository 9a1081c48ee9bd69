package net.miderix.smart.wx.service.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import net.miderix.smart.wx.core.domain.UserTagDTO;
import net.miderix.spring.commons.dto.DefaultConvertDTO;

/**
 * 用户标签
 */
@SuppressWarnings("serial")
@TableName("wx_user_tag")
@Data
public class UserTag implements DefaultConvertDTO<UserTagDTO> {

	/**
	 * 标签ID
	 */
	@TableId
	private Long tagId;

	/**
	 * 标签名称
	 */
	private String name;
}
