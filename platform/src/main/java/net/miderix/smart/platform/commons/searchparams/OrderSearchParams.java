/*
 * Base of the search params for order-numbered entities. It carries the sort direction for the
 * orderNum column, ascending by default. JsonIgnore keeps that direction out of JSON in both
 * directions. SearchParamsQueryWrapper turns the value into an ORDER BY on orderNum.
 */
package net.miderix.smart.platform.commons.searchparams;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.Column;

import net.miderix.spring.searchparams.AbstractSearchParams;
import net.miderix.spring.searchparams.OrderByType;

/**
 * Search parameters of the entities that are sorted by their order number.
 *
 */
public abstract class OrderSearchParams extends AbstractSearchParams {

	private static final long serialVersionUID = 1L;

	/**
	 * 排序号排序方式
	 */
	@JsonIgnore
	@Column(name = "orderNum")
	private OrderByType orderNumOrderByType = OrderByType.ASC;

	public OrderByType getOrderNumOrderByType() {
		return orderNumOrderByType;
	}

	@JsonIgnore
	public void setOrderNumOrderByType(OrderByType orderNumOrderByType) {
		this.orderNumOrderByType = orderNumOrderByType;
	}
}
