package net.miderix.spring.mybatis.typehandlers;

import net.miderix.smart.platform.commons.domain.MultiId;

/**
 * Keeps a MultiId in one column as a JSON array.
 *
 */
public class MultiIdTypeHandler extends AbstractJsonTypeHandler<MultiId> {

	public MultiIdTypeHandler() {
		// The class is passed explicitly because the generic type is erased at runtime.
		super(MultiId.class);
	}
}
