/*
 * MyBatis-Plus BaseMapper CRUD for UserTagMapping rows of table wx_user_tag_mapping.
 */
package net.miderix.smart.wx.service.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import net.miderix.smart.wx.service.entity.UserTagMapping;

public interface UserTagMappingMapper extends BaseMapper<UserTagMapping> {
}
