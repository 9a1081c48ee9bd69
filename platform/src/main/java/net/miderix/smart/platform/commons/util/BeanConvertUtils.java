/*
 * Converts entities that implement DefaultConvert into their DTOs, one at a time, and rebuilds a
 * page around them. The rebuilt page keeps the page size, total, and current and max page ids.
 */
package net.miderix.smart.platform.commons.util;

import java.util.Collection;
import java.util.List;

import net.miderix.commons.collection.CollectionUtil;
import net.miderix.spring.commons.dto.DefaultConvert;
import net.miderix.web.result.ListObject;

/**
 * Turns entities into their DTOs.
 *
 */
public final class BeanConvertUtils {

	private BeanConvertUtils() {
	}

	public static <D> ListObject<D> toListObject(ListObject<? extends DefaultConvert<D>> listObject) {
		// Only the list is converted; the paging numbers are carried over as they are.
		ListObject<D> result = new ListObject<>(listObject.getPageSize(), listObject.getTotal(),
				toList(listObject.getList()));
		result.setCurrentPageId(listObject.getCurrentPageId());
		result.setMaxPageId(listObject.getMaxPageId());
		return result;
	}

	public static <D> List<D> toList(Collection<? extends DefaultConvert<D>> list) {
		return CollectionUtil.toList(list, DefaultConvert::convert);
	}
}
