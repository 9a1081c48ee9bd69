package net.miderix.smart.platform.server.controller;

import java.io.Serializable;
import java.util.List;

import net.miderix.commons.exception.ApplicationException;
import net.miderix.smart.platform.commons.util.BeanConvertUtils;
import net.miderix.smart.platform.server.service.BaseFindService;
import net.miderix.spring.commons.dto.DefaultConvert;
import net.miderix.spring.searchparams.AbstractSearchParams;
import net.miderix.web.result.ListObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * Read handlers of one kind of entity: one by id, a page, all.
 *
 * @param <DTO>
 *            DTO
 * @param <E>
 *            entity
 * @param <S>
 *            service
 * @param <SP>
 *            search params
 * @param <ID>
 *            id
 */
public abstract class BaseFindController<DTO, E extends DefaultConvert<DTO>, S extends BaseFindService<E, ID, SP>, SP extends AbstractSearchParams, ID extends Serializable> {

	protected S service;

	@GetMapping("/{id}")
	public DTO findOne(@PathVariable ID id) {
		return findOne0(id).convert();
	}

	@GetMapping
	public ListObject<DTO> findList(SP searchParams) {
		// Subclasses can change the params here; the same hook runs for a page and for all rows.
		beforeFind(searchParams);
		return BeanConvertUtils.toListObject(service.selectPage(searchParams));
	}

	@GetMapping("/all")
	public List<DTO> findAll(SP searchParams) {
		beforeFind(searchParams);
		return BeanConvertUtils.toList(service.selectAll(searchParams));
	}

	/**
	 * Changes the search params before a list is read.
	 */
	protected void beforeFind(SP searchParams) {
	}

	/**
	 * The entity with the id, or the exception of {@link #nullPointException()}.
	 */
	protected E findOne0(ID id) {
		// A missing row becomes the subclass's exception rather than a null DTO.
		return service.selectByIdOptional(id).orElseThrow(this::nullPointException);
	}

	/**
	 * The exception for an id that finds nothing.
	 */
	protected abstract ApplicationException nullPointException();

	public S getService() {
		return service;
	}

	/**
	 * Injected by type; the generic S decides which service bean a subclass gets.
	 */
	@Autowired
	public void setService(S service) {
		this.service = service;
	}
}
