package net.miderix.smart.message.service.mapper;

import net.miderix.smart.message.service.entity.Message;

import tk.mybatis.mapper.common.Mapper;

/**
 * 消息映射操作接口
 *
 */
public interface MessageMapper extends Mapper<Message> {
}
