package net.miderix.spring.mybatis.typehandlers;

import net.miderix.smart.pay.core.domain.PayLogExtends;

/**
 * Keeps a PayLogExtends in one column as a JSON object.
 *
 */
public class PayLogExtendsTypeHandler extends AbstractJsonTypeHandler<PayLogExtends> {

	/**
	 * The class token lets the JSON base handler rebuild the erased element type on read.
	 */
	public PayLogExtendsTypeHandler() {
		super(PayLogExtends.class);
	}
}
