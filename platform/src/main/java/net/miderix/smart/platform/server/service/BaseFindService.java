package net.miderix.smart.platform.server.service;

import java.io.Serializable;
import java.util.List;
import java.util.Optional;

import net.miderix.spring.searchparams.AbstractSearchParams;
import net.miderix.web.result.ListObject;

/**
 * Reads of one kind of entity.
 *
 * @param <E>
 *            entity
 * @param <ID>
 *            id
 * @param <SP>
 *            search params
 */
public interface BaseFindService<E, ID extends Serializable, SP extends AbstractSearchParams> {

	/**
	 * The entity class; generic type arguments are erased at runtime, so each service names it.
	 */
	Class<E> getEntityClass();

	E selectById(ID id);

	/**
	 * A null from selectById, such as for a missing row, becomes empty.
	 */
	default Optional<E> selectByIdOptional(ID id) {
		return Optional.ofNullable(selectById(id));
	}

	List<E> selectAll(SP searchParams);

	ListObject<E> selectPage(SP searchParams);

	int selectCount(SP searchParams);
}
