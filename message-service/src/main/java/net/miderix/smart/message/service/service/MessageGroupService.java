package net.miderix.smart.message.service.service;

import net.miderix.smart.message.core.searchparams.MessageGroupSearchParams;
import net.miderix.smart.message.service.entity.MessageGroup;
import net.miderix.web.result.ListObject;

/**
 * 消息组服务逻辑接口
 *
 */
public interface MessageGroupService {

	/**
	 * 获取分页信息
	 *
	 * @param searchParams
	 *            查询条件
	 * @return 消息组信息
	 */
	ListObject<MessageGroup> findList(MessageGroupSearchParams searchParams);

}
