package net.miderix.smart.platform.commons.util;

import net.miderix.smart.platform.commons.entity.BaseOrderEntity;

/**
 * Checks of the sorted entities.
 *
 */
public final class OrderEntityUtils {

	private OrderEntityUtils() {
	}

	/**
	 * A new entity without an order number is sorted first, at 0.
	 */
	public static void propertiesCheck(BaseOrderEntity<?> entity) {
		// Only fills a missing number; an explicit value, even negative, is kept.
		if (entity.getOrderNum() == null) {
			entity.setOrderNum(0);
		}
	}
}
