package net.miderix.smart.platform.server.service;

import java.io.Serializable;

import net.miderix.spring.searchparams.AbstractSearchParams;

/**
 * Reads and writes of one kind of entity.
 *
 * @param <E>
 *            entity
 * @param <ID>
 *            id
 * @param <SP>
 *            search params
 */
public interface BaseService<E, ID extends Serializable, SP extends AbstractSearchParams>
		extends BaseFindService<E, ID, SP>, BaseSaveService<E, SP> {

	/**
	 * force may be null; what it changes is left to each implementation's after-delete step.
	 */
	void deleteById(ID id, Boolean force);
}
