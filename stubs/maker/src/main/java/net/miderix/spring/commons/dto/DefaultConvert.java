package net.miderix.spring.commons.dto;

import java.io.Serializable;

import org.springframework.beans.BeanUtils;
import org.springframework.core.ResolvableType;

/**
 * Stand-in for the maker's entity-to-DTO conversion: a new D, filled with the same-named
 * properties of this object.
 *
 * @param <D>
 *            DTO type
 */
public interface DefaultConvert<D> extends Serializable {

	@SuppressWarnings("unchecked")
	default D convert() {
		Class<?> type = ResolvableType.forClass(getClass()).as(DefaultConvert.class).resolveGeneric(0);
		D dto = (D) BeanUtils.instantiateClass(type);
		BeanUtils.copyProperties(this, dto);
		return dto;
	}
}
