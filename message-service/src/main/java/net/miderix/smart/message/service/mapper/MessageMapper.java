package net.miderix.smart.message.service.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import net.miderix.smart.message.service.entity.Message;

/**
 * 消息映射操作接口
 *
 */
public interface MessageMapper extends BaseMapper<Message> {
}
