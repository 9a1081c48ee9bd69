/*
 * Adds create, update and delete handlers to the read handlers of BaseFindController. Each write
 * copies the request DTO into an entity through copyProperties and then passes it to the service.
 * Update and delete first load the entity by id, so an unknown id ends in the subclass's not-found
 * exception before anything is written.
 */
package net.miderix.smart.platform.server.controller;

import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.util.Arrays;

import net.miderix.smart.platform.server.service.BaseService;
import net.miderix.spring.commons.dto.DefaultConvert;
import net.miderix.spring.searchparams.AbstractSearchParams;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Read and write handlers of one kind of entity.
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
public abstract class BaseController<DTO, E extends DefaultConvert<DTO>, S extends BaseService<E, ID, SP>, SP extends AbstractSearchParams, ID extends Serializable>
		extends BaseFindController<DTO, E, S, SP, ID> {

	@PostMapping
	public DTO add(@RequestBody DTO dto) {
		// The entity class comes from the service because E is erased at runtime.
		E entity = BeanUtils.instantiateClass(service.getEntityClass());
		copyProperties(dto, entity, null);
		service.insert(entity);
		return entity.convert();
	}

	@PutMapping("/{id}")
	public DTO update(@PathVariable ID id, @RequestBody DTO dto) {
		E entity = findOne0(id);
		// Only the DTO's non-null fields overwrite the loaded entity, so a partial body keeps the
		// stored values.
		copyProperties(dto, entity, id);
		service.updateById(entity);
		// Reads the row again, so the reply shows what was stored rather than the merged object.
		return findOne(id);
	}

	@DeleteMapping("/{id}")
	public void delete(@PathVariable ID id, @RequestParam(required = false) Boolean force) {
		// The entity is loaded only so that an unknown id throws before the delete.
		findOne0(id);
		service.deleteById(id, force);
	}

	/**
	 * Copies the DTO's non-null properties into the entity; the id is null for a new entity.
	 */
	public void copyProperties(DTO dto, E entity, ID id) {
		BeanWrapper source = new BeanWrapperImpl(dto);
		// The names of the DTO's null properties form the ignore list; for example, a body with
		// only name set copies name alone.
		BeanUtils.copyProperties(dto, entity, Arrays.stream(source.getPropertyDescriptors()).map(PropertyDescriptor::getName)
				.filter(name -> source.isReadableProperty(name) && source.getPropertyValue(name) == null)
				.toArray(String[]::new));
	}
}
