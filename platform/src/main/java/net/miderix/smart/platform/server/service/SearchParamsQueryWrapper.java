/*
 * Builds a MyBatis-Plus QueryWrapper from any search params object by reflection, and
 * BaseServiceImpl uses it for every read and every delete by params. Fields are collected from the
 * concrete class up to, but not including, AbstractSearchParams. Superclass fields come first.
 * Each value then becomes a condition or is set aside as a sort. The sorts are added after all the
 * conditions.
 */
package net.miderix.smart.platform.server.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import javax.persistence.Column;

import net.miderix.spring.searchparams.AbstractSearchParams;
import net.miderix.spring.searchparams.OrderByIndex;
import net.miderix.spring.searchparams.OrderByType;
import net.miderix.spring.searchparams.SearchModel;
import net.miderix.spring.searchparams.SearchModelType;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.ReflectionUtils;

/**
 * Turns search params into a query: each non-null field is one condition on its column (the
 * {@link Column} name, else the field name), joined with AND; {@link OrderByType} fields sort,
 * those with an {@link OrderByIndex} first.
 *
 */
public final class SearchParamsQueryWrapper {

	private static final String ORDER_BY_TYPE_SUFFIX = "OrderByType";

	private SearchParamsQueryWrapper() {
	}

	public static <E> QueryWrapper<E> of(AbstractSearchParams searchParams) {
		QueryWrapper<E> wrapper = new QueryWrapper<>();
		if (searchParams == null) {
			return wrapper;
		}
		List<Field> fields = new ArrayList<>();
		// The walk stops at AbstractSearchParams, so fields declared there never become
		// conditions.
		for (Class<?> type = searchParams.getClass(); type != AbstractSearchParams.class
				&& type != Object.class; type = type.getSuperclass()) {
			List<Field> own = new ArrayList<>();
			for (Field field : type.getDeclaredFields()) {
				// Static fields such as serialVersionUID are skipped, and so are transient ones.
				if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
					own.add(field);
				}
			}
			// Each superclass's fields are inserted at the front, which keeps parent fields before
			// child fields; for example, OrderSearchParams' orderNumOrderByType comes before a
			// subclass's fields.
			fields.addAll(0, own);
		}
		List<Field> orders = new ArrayList<>();
		for (Field field : fields) {
			ReflectionUtils.makeAccessible(field);
			Object value = ReflectionUtils.getField(field, searchParams);
			// A null value means the field adds no filter.
			if (value == null) {
				continue;
			}
			// Any OrderByType value is treated as a sort, whatever annotations the field has.
			if (value instanceof OrderByType) {
				orders.add(field);
				continue;
			}
			SearchModel searchModel = field.getAnnotation(SearchModel.class);
			// A field without @SearchModel becomes an equality test.
			SearchModelType type = searchModel == null ? SearchModelType.EQUAL_TO : searchModel.value();
			String column = column(field);
			switch (type) {
			case LIKE:
				wrapper.like(column, value);
				break;
			case IN:
				Collection<?> values = (Collection<?>) value;
				// An empty IN list must match nothing; 1 = 0 does that and avoids the invalid IN
				// ().
				if (values.isEmpty()) {
					wrapper.apply("1 = 0");
				} else {
					wrapper.in(column, values);
				}
				break;
			case GREATER_THAN_OR_EQUAL_TO:
				wrapper.ge(column, value);
				break;
			case LESS_THAN_OR_EQUAL_TO:
				wrapper.le(column, value);
				break;
			case CUSTOM_SQL:
				// CUSTOM_SQL can only come from the annotation, so searchModel is not null here.
				customSql(wrapper, searchModel.sql(), value);
				break;
			case IGNORE:
				break;
			default:
				wrapper.eq(column, value);
			}
		}
		// Fields with OrderByIndex are ordered by its value, lowest first. The other fields come
		// last in field order, because List.sort is stable.
		orders.sort(Comparator.comparingInt(field -> field.isAnnotationPresent(OrderByIndex.class)
				? field.getAnnotation(OrderByIndex.class).value()
				: Integer.MAX_VALUE));
		for (Field field : orders) {
			String column = field.isAnnotationPresent(Column.class) ? column(field)
					: "`" + StringUtils.removeEnd(field.getName(), ORDER_BY_TYPE_SUFFIX) + "`";
			// ASC sorts ascending, and any other OrderByType value sorts descending.
			wrapper.orderBy(true, ReflectionUtils.getField(field, searchParams) == OrderByType.ASC, column);
		}
		return wrapper;
	}

	private static String column(Field field) {
		Column column = field.getAnnotation(Column.class);
		String name = column != null && !column.name().isEmpty() ? column.name() : field.getName();
		// Backquotes are added unless the name already starts with one, so orderNum becomes
		// `orderNum`.
		return name.startsWith("`") ? name : "`" + name + "`";
	}

	/**
	 * The sql in parentheses, with every ? bound to the value; a number is bound as text so that
	 * JSON_SEARCH can find it.
	 */
	private static void customSql(QueryWrapper<?> wrapper, String sql, Object value) {
		Object bound = value instanceof Number ? value.toString() : value;
		StringBuilder builder = new StringBuilder("(");
		List<Object> args = new ArrayList<>();
		for (char c : sql.toCharArray()) {
			if (c == '?') {
				// Each ? becomes a numbered placeholder that apply binds as a parameter; for
				// example, a = ? OR b = ? turns into (a = {0} OR b = {1}) with the value bound
				// twice.
				builder.append('{').append(args.size()).append('}');
				args.add(bound);
			} else {
				builder.append(c);
			}
		}
		wrapper.apply(builder.append(')').toString(), args.toArray());
	}
}
