package net.miderix.smart.platform.commons.entity;

import javax.persistence.Column;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Base of the entities that are sorted by their order number.
 *
 * @param <T>
 *            the entity type itself
 */
@Data
@EqualsAndHashCode(callSuper = true)
public abstract class BaseOrderEntity<T> extends BaseEntity {

	/**
	 * orderNum may stay null; OrderEntityUtils.propertiesCheck puts 0 where it is called.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 排序号
	 */
	@Column(name = "orderNum")
	private Integer orderNum;
}
