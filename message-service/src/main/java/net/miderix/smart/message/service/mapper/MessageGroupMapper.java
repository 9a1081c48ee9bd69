package net.miderix.smart.message.service.mapper;

import java.util.List;
import java.util.Map;

import net.miderix.smart.message.service.entity.MessageGroup;

/**
 * 消息组映射操作接口
 *
 */
public interface MessageGroupMapper {

	/**
	 * 根据查询条件获取分页信息
	 *
	 * @param searchParams
	 *            查询条件
	 * @return 消息组列表
	 */
	List<MessageGroup> findList(Map<String, Object> searchParams);

	/**
	 * 根据查询条件获取分页信息大小
	 *
	 * @param searchParams
	 *            查询条件
	 * @return 消息组数量
	 */
	int findCount(Map<String, Object> searchParams);
}
