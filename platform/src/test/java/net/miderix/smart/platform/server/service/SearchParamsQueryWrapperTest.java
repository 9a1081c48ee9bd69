/*
 * Checks the WHERE and ORDER BY text that SearchParamsQueryWrapper builds from a search-params
 * object. Each bound value is inlined as <value> so the assertions stay readable. Params holds one
 * field for each condition kind the tests use, plus two sort fields.
 */
package net.miderix.smart.platform.server.service;

import static org.assertj.core.api.Assertions.assertThat;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.util.Collection;
import java.util.List;

import javax.persistence.Column;

import net.miderix.smart.platform.commons.searchparams.OrderSearchParams;
import net.miderix.spring.searchparams.OrderByIndex;
import net.miderix.spring.searchparams.OrderByType;
import net.miderix.spring.searchparams.SearchModel;
import net.miderix.spring.searchparams.SearchModelType;

import org.junit.jupiter.api.Test;

class SearchParamsQueryWrapperTest {

	/**
	 * Unannotated fields compare by equality on their own name, Column renames the column, and
	 * SearchModel picks the operator; the inherited orderNum sort is part of every query.
	 */
	static class Params extends OrderSearchParams {
		private static final long serialVersionUID = 1L;
		Long id;
		@SearchModel(SearchModelType.LIKE)
		@Column(name = "name")
		String nameLike;
		@SearchModel(SearchModelType.IN)
		@Column(name = "id")
		Collection<Long> ids;
		@SearchModel(SearchModelType.GREATER_THAN_OR_EQUAL_TO)
		@Column(name = "time")
		Integer timeStartWith;
		@SearchModel(SearchModelType.LESS_THAN_OR_EQUAL_TO)
		@Column(name = "time")
		Integer timeEndWith;
		/**
		 * The custom SQL binds region once per ?, so 6 appears twice, and the clause is wrapped in
		 * parentheses.
		 */
		@SearchModel(value = SearchModelType.CUSTOM_SQL, sql = "`a` <= ? OR JSON_SEARCH(`b`, 'one', ?) IS NOT NULL")
		Long region;
		@SearchModel(SearchModelType.IGNORE)
		Boolean withDetail;
		/**
		 * The sort column is the field name without its OrderByType suffix, here createTime.
		 */
		OrderByType createTimeOrderByType;
		@OrderByIndex(1)
		@Column(name = "updateTime")
		OrderByType updated;
	}

	private static String sql(Params params) {
		QueryWrapper<Object> wrapper = SearchParamsQueryWrapper.of(params);
		String sql = wrapper.getSqlSegment();
		// Each #{ew.paramNameValuePairs.key} placeholder becomes its value in angle brackets, e.g.
		// <%ab%> for the LIKE.
		for (var entry : wrapper.getParamNameValuePairs().entrySet()) {
			sql = sql.replace("#{ew.paramNameValuePairs." + entry.getKey() + "}", "<" + entry.getValue() + ">");
		}
		return sql;
	}

	@Test
	void eachNonNullFieldIsOneConditionJoinedWithAnd() {
		Params params = new Params();
		params.id = 1L;
		params.nameLike = "ab";
		params.ids = List.of(2L, 3L);
		params.timeStartWith = 4;
		params.timeEndWith = 5;
		params.region = 6L;
		params.withDetail = true;

		assertThat(sql(params)).isEqualTo("(`id` = <1> AND `name` LIKE <%ab%> AND `id` IN (<2>,<3>)"
				+ " AND `time` >= <4> AND `time` <= <5> AND (`a` <= <6> OR JSON_SEARCH(`b`, 'one', <6>) IS NOT NULL))"
				+ " ORDER BY `orderNum` ASC");
	}

	@Test
	void nullFieldsAddNothingAndAnEmptyInMatchesNothing() {
		Params params = new Params();
		// The inherited orderNum sort is ascending by default, so it must be cleared to get an
		// empty result.
		params.setOrderNumOrderByType(null);
		assertThat(sql(params)).isEmpty();

		params.ids = List.of();
		// An empty IN list becomes the always-false (1 = 0) instead of IN ().
		assertThat(sql(params)).isEqualTo("(1 = 0)");
	}

	@Test
	void sortFieldsOrderByIndexThenDeclarationAndNameTheirColumn() {
		Params params = new Params();
		params.createTimeOrderByType = OrderByType.DESC;
		params.updated = OrderByType.ASC;

		// updated carries OrderByIndex(1) and comes first; the rest follow with the inherited
		// orderNum ahead of createTime.
		assertThat(sql(params)).isEqualTo(" ORDER BY `updateTime` ASC,`orderNum` ASC,`createTime` DESC");
	}
}
