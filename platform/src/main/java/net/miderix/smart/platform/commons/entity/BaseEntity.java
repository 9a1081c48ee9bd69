package net.miderix.smart.platform.commons.entity;

import java.io.Serializable;

import lombok.EqualsAndHashCode;

/**
 * Base of the entities; holds no column.
 *
 */
@EqualsAndHashCode
public abstract class BaseEntity implements Serializable {

	/**
	 * With no fields, the generated equals only checks types; subclasses add theirs through
	 * callSuper.
	 */
	private static final long serialVersionUID = 1L;
}
