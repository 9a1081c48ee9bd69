package net.miderix.smart.region.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.miderix.commons.exception.ApplicationException;
import net.miderix.smart.region.api.AreaApi;
import net.miderix.smart.region.api.CityApi;
import net.miderix.smart.region.api.ProvinceApi;
import net.miderix.smart.region.api.StreetApi;
import net.miderix.smart.region.core.domain.StreetDTO;
import net.miderix.smart.region.core.searchparams.AreaSearchParams;
import net.miderix.smart.region.core.searchparams.CitySearchParams;
import net.miderix.smart.region.core.searchparams.ProvinceSearchParams;
import net.miderix.smart.region.core.searchparams.StreetSearchParams;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The region lookups through the running program, and the region API through Feign, on rows
 * inserted here.
 */
@SpringBootTest(webEnvironment = WebEnvironment.DEFINED_PORT, properties = {
		"spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/region_test?createDatabaseIfNotExist=true",
		"spring.cloud.discovery.client.simple.instances.region-internal[0].uri=http://127.0.0.1:8083" })
class RegionInternalServiceTest {

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private ProvinceApi provinceApi;

	@Autowired
	private CityApi cityApi;

	@Autowired
	private AreaApi areaApi;

	@Autowired
	private StreetApi streetApi;

	@BeforeEach
	void rows() {
		// Every row is deleted first, so the fixed ids below cannot collide with rows left by an
		// earlier run.
		for (String level : new String[] { "province", "city", "area", "street" }) {
			jdbc.update("DELETE FROM region_" + level);
		}
		// The VALUES lists name no columns, so they rely on each table's column order being id,
		// name, then parent ids. For example, (11, 杭州市, 1) is cityId, cityName, provinceId.
		jdbc.update("INSERT INTO region_province VALUES (?, ?), (?, ?)", 1, "浙江省", 2, "江苏省");
		jdbc.update("INSERT INTO region_city VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)", 11, "杭州市", 1, 12, "宁波市", 1,
				21, "南京市", 2);
		jdbc.update("INSERT INTO region_area VALUES (?, ?, ?, ?), (?, ?, ?, ?)", 111, "西湖区", 11, 1, 112, "上城区",
				11, 1);
		jdbc.update("INSERT INTO region_street VALUES (?, ?, ?, ?, ?), (?, ?, ?, ?, ?)", 1111, "北山街道", 111, 11, 1,
				1112, "西溪街道", 111, 11, 1);
	}

	@Test
	void lookupsAnswerOneByIdPagedAllAndTheMessageOfAnUnknownId() {
		// Each filter matches exactly two fixture rows. The name filter 省 hits both provinces,
		// provinceId 1 hits 杭州市 and 宁波市, cityId 11 hits both areas, and areaId 111 with 街道 hits
		// both streets.
		lookup("province", 2, "江苏省", Map.of("provinceNameLike", "省"), "省ID无效");
		lookup("city", 12, "宁波市", Map.of("provinceId", 1), "市ID无效");
		lookup("area", 111, "西湖区", Map.of("cityId", 11), "区ID无效");
		lookup("street", 1112, "西溪街道", Map.of("areaId", 111, "streetNameLike", "街道"), "街道ID无效");
	}

	@SuppressWarnings("unchecked")
	private void lookup(String level, long id, String name, Map<String, Object> twoRows, String unknownMessage) {
		String path = "/inside/" + level;
		Map<String, Object> one = rest.postForObject(path + "/" + id, null, Map.class);
		// The controller answer arrives wrapped, with the DTO under data. The name key is built
		// from the level, for example provinceName.
		assertEquals(name, ((Map<String, Object>) one.get("data")).get(level + "Name"));
		Map<String, Object> page = (Map<String, Object>) rest.postForObject(path, with(twoRows, 1), Map.class)
				.get("data");
		// With pageSize 1, the page reports a total of 2 but carries only one item in its list.
		assertEquals(2, page.get("total"));
		assertEquals(1, ((List<?>) page.get("list")).size());
		assertEquals(2, ((List<?>) rest.postForObject(path + "/all", twoRows, Map.class).get("data")).size());
		// The id -1 is absent from the fixture, so the controller takes its orElseThrow path. The
		// response is expected to be a 400 carrying the level's message.
		ResponseEntity<Map> unknown = rest.postForEntity(path + "/-1", null, Map.class);
		assertEquals(HttpStatus.BAD_REQUEST, unknown.getStatusCode());
		assertEquals(unknownMessage, unknown.getBody().get("message"));
	}

	// The filters are copied into a new map because Map.of results cannot be modified.
	private static Map<String, Object> with(Map<String, Object> params, int pageSize) {
		Map<String, Object> map = new HashMap<>(params);
		map.put("pageSize", pageSize);
		return map;
	}

	@Test
	void apiReturnsTheDtosThroughFeign() {
		ProvinceSearchParams provinces = new ProvinceSearchParams();
		provinces.setPageSize(1);
		// Paging through Feign keeps the same counts: a page size of 1 still reports a total of 2.
		assertEquals(2, provinceApi.findList(provinces).getTotal());
		assertEquals("浙江省", provinceApi.findOne(1L).getProvinceName());
		CitySearchParams cities = new CitySearchParams();
		cities.setProvinceId(1L);
		assertEquals(2, cityApi.findAll(cities).size());
		AreaSearchParams areas = new AreaSearchParams();
		areas.setAreaNameLike("西湖");
		assertEquals("西湖区", areaApi.findAll(areas).get(0).getAreaName());
		StreetSearchParams streets = new StreetSearchParams();
		streets.setCityId(11L);
		assertEquals(2, streetApi.findList(streets).getList().size());
		StreetDTO street = streetApi.findOne(1111L);
		assertEquals(List.of("北山街道", 111L, 11L, 1L), List.of(street.getStreetName(), street.getAreaId(),
				street.getCityId(), street.getProvinceId()));
		// Through Feign, an unknown id surfaces as an ApplicationException carrying the server's
		// message, not as an empty DTO.
		assertEquals("市ID无效", assertThrows(ApplicationException.class, () -> cityApi.findOne(-1L)).getMessage());
	}
}
