package net.miderix.commons.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * Stand-in for the maker's collection helpers; a null collection counts as empty and the
 * results keep the input order.
 */
public final class CollectionUtil {

	private CollectionUtil() {
	}

	public static boolean isEmpty(Collection<?> collection) {
		return collection == null || collection.isEmpty();
	}

	public static <T, R> List<R> toList(Collection<T> collection, Function<? super T, ? extends R> mapper) {
		List<R> list = new ArrayList<>();
		if (collection != null) {
			collection.forEach(item -> list.add(mapper.apply(item)));
		}
		return list;
	}

	public static <T, R> Set<R> toSet(Collection<T> collection, Function<? super T, ? extends R> mapper) {
		Set<R> set = new LinkedHashSet<>();
		if (collection != null) {
			collection.forEach(item -> set.add(mapper.apply(item)));
		}
		return set;
	}

	public static <T, K> Map<K, T> toMap(Collection<T> collection, Function<? super T, ? extends K> keyMapper) {
		return toMap(collection, keyMapper, Function.identity());
	}

	public static <T, K, V> Map<K, V> toMap(Collection<T> collection, Function<? super T, ? extends K> keyMapper,
			Function<? super T, ? extends V> valueMapper) {
		Map<K, V> map = new LinkedHashMap<>();
		if (collection != null) {
			collection.forEach(item -> map.put(keyMapper.apply(item), valueMapper.apply(item)));
		}
		return map;
	}

	public static <T, K> Map<K, List<T>> group(Collection<T> collection, Function<? super T, ? extends K> keyMapper) {
		Map<K, List<T>> map = new LinkedHashMap<>();
		if (collection != null) {
			collection.forEach(item -> map.computeIfAbsent(keyMapper.apply(item), key -> new ArrayList<>()).add(item));
		}
		return map;
	}
}
