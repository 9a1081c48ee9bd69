package net.miderix.smart.platform.commons.entity;

/**
 * Base of the sorted entities that form a tree through their parent id.
 *
 * @param <T>
 *            the entity type itself
 */
public abstract class BaseOrderTreeEntity<T> extends BaseOrderEntity<T> {

	private static final long serialVersionUID = 1L;

	/**
	 * Each subclass maps these to its own key and parent-id fields.
	 */
	public abstract Long id();

	public abstract Long parentId();
}
