package net.miderix.smart.platform.server.service;

import java.util.Collection;

import net.miderix.spring.searchparams.AbstractSearchParams;

/**
 * Writes of one kind of entity; updates leave null fields as they are.
 *
 * @param <E>
 *            entity
 * @param <SP>
 *            search params
 */
public interface BaseSaveService<E, SP extends AbstractSearchParams> {

	void insert(E entity);

	/**
	 * The selective variants only delegate; an implementation overrides them to differ.
	 */
	default void insertSelective(E entity) {
		insert(entity);
	}

	void save(Collection<E> entities);

	void replaceBatchInsert(Collection<E> entities);

	void updateById(E entity);

	default void updateSelectiveById(E entity) {
		updateById(entity);
	}

	default void delete(SP searchParams) {
		// A null force is passed on as is to the after-delete step.
		delete(searchParams, null);
	}

	void delete(SP searchParams, Boolean force);

	/**
	 * Deletes the rows equal to the non-null fields of the record.
	 */
	void delete(E record);
}
