package net.miderix.spring.mybatis.typehandlers;

import net.miderix.smart.platform.commons.domain.MultiString;

/**
 * Keeps a MultiString in one column as a JSON array.
 *
 */
public class MultiStringTypeHandler extends AbstractJsonTypeHandler<MultiString> {

	public MultiStringTypeHandler() {
		// The class is passed explicitly because the generic type is erased at runtime.
		super(MultiString.class);
	}
}
