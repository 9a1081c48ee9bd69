/*
 * Pages one user's conversation rows: builds a plain parameter map from the search params, asks
 * the mapper for the total count and then for one page of rows, and wraps both with page numbers
 * in a ListObject. The mapper arrives through the setter.
 */
package net.miderix.smart.message.service.service.impl;

import java.util.HashMap;
import java.util.Map;

import net.miderix.smart.message.core.searchparams.MessageGroupSearchParams;
import net.miderix.smart.message.service.entity.MessageGroup;
import net.miderix.smart.message.service.mapper.MessageGroupMapper;
import net.miderix.smart.message.service.service.MessageGroupService;
import net.miderix.web.result.ListObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 消息组服务逻辑实现
 *
 */
@Service
public class MessageGroupServiceImpl implements MessageGroupService {

	private MessageGroupMapper mapper;

	@Override
	public ListObject<MessageGroup> findList(MessageGroupSearchParams searchParams) {
		// Page ids below 1, such as 0 or negative values, are treated as page 1.
		int pageId = Math.max(searchParams.getPageId(), 1);
		int pageSize = searchParams.getPageSize();

		// Built by hand: originUserId is @JsonIgnore and would be lost in a JSON conversion.
		Map<String, Object> params = new HashMap<>();
		params.put("originUserId", searchParams.getOriginUserId());
		params.put("type", searchParams.getType());
		params.put("read", searchParams.getRead());
		// Example: page 3 with size 20 skips 40 rows.
		params.put("offset", (pageId - 1) * pageSize);
		params.put("limit", pageSize);

		int total = mapper.findCount(params);

		ListObject<MessageGroup> listObject = new ListObject<>(pageSize, total, mapper.findList(params));
		listObject.setCurrentPageId(pageId);
		// Ceiling division: 41 rows at size 20 gives 3 pages; a page size of 0 or less gives 0
		// instead of dividing by zero.
		listObject.setMaxPageId(pageSize > 0 ? (long) Math.ceil((double) total / pageSize) : 0);
		return listObject;
	}

	@Autowired
	public void setMapper(MessageGroupMapper mapper) {
		this.mapper = mapper;
	}
}
