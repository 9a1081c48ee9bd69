package net.miderix.spring.searchparams;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.util.ReflectionUtils;

/**
 * Stand-in for the maker's base of search parameters: paging, and the non-null fields as a map
 * for a request body.
 */
public abstract class AbstractSearchParams implements Serializable {

	private static final long serialVersionUID = 1L;

	private int pageId = 1;

	private int pageSize = 10;

	public int getPageId() {
		return pageId;
	}

	public void setPageId(int pageId) {
		this.pageId = pageId;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<>();
		ReflectionUtils.doWithFields(getClass(), field -> {
			ReflectionUtils.makeAccessible(field);
			Object value = field.get(this);
			if (value != null) {
				map.put(field.getName(), value);
			}
		}, (Field field) -> !Modifier.isStatic(field.getModifiers()));
		return map;
	}
}
