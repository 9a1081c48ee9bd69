package net.miderix.smart.pay.core;

/**
 * 支付常量接口
 *
 *
 */
public interface PayConstant {

	/**
	 * 业务分组最大长度
	 */
	int BUSINESS_GROUP_MAX_LENGTH = 100;

	/**
	 * 业务ID最大长度
	 */
	int BUSINESS_ID_MAX_LENGTH = 100;

	/**
	 * 订单标题最大长度
	 */
	int ORDER_TITLE_MAX_LENGTH = 255;
}
