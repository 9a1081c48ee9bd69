/*
 * MyBatis-Plus BaseMapper CRUD for WxUser rows of table wx_user.
 */
package net.miderix.smart.wx.service.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import net.miderix.smart.wx.service.entity.WxUser;

public interface WxUserMapper extends BaseMapper<WxUser> {
}
