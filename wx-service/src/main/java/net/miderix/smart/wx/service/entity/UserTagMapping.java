/*
 * MyBatis-Plus row of table wx_user_tag_mapping linking one openId to one tagId; Lombok supplies
 * accessors and both constructors.
 */
package net.miderix.smart.wx.service.entity;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 用户标签映射, keyed by openId and tagId together
 */
@TableName("wx_user_tag_mapping")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserTagMapping {

	private String openId;

	private Long tagId;
}
