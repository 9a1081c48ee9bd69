/*
 * End-to-end tests that start the banner web server on a random port against a MariaDB database
 * and call the admin /user endpoints and the public /commons endpoints over HTTP. Before each test
 * the template is set to send user id 1 in the user header on every request, and both banner
 * tables are emptied. The tests cover public reads limited to displayed banners inside their
 * display window, banner create, update and delete, group management and its delete rule, and
 * error replies for unknown paths.
 */
package net.miderix.smart.banner.web;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import net.miderix.smart.platform.user.auth.UserContextInterceptor;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {
		"spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/banner_test?createDatabaseIfNotExist=true" })
class BannerWebStarterTest {

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@BeforeEach
	void clean() {
		// The interceptor list is replaced, not added to, so running this before every test still
		// leaves exactly one. Every request, the public ones included, carries user id 1.
		rest.getRestTemplate().setInterceptors(List.of((request, body, execution) -> {
			request.getHeaders().set(UserContextInterceptor.USER_ID_HEADER, "1");
			return execution.execute(request, body);
		}));
		jdbcTemplate.update("DELETE FROM banner_banner");
		jdbcTemplate.update("DELETE FROM banner_group");
	}

	@SuppressWarnings("unchecked")
	private <T> T data(ResponseEntity<Map> response) {
		assertThat(response.getStatusCode()).isEqualTo(HttpStatus.OK);
		return (T) response.getBody().get("data");
	}

	// Adds a banner to the "home" group, which the calling test must create first, with the name
	// plus ".png" as its cover URL, and returns the new id.
	private Long addBanner(String name, boolean display, String start, String end, int orderNum) {
		Map<String, Object> banner = data(rest.postForEntity("/user/banner",
				Map.of("bannerName", name, "bannerGroupKey", "home", "coverUrl", name + ".png", "display", display,
						"displayStartTime", start, "displayEndTime", end, "orderNum", orderNum),
				Map.class));
		return ((Number) banner.get("bannerId")).longValue();
	}

	@Test
	void publicReadShowsDisplayedBannersInsideTheirWindowOnly() {
		// Of the four banners in home, "hidden" is not displayed and the window of "old" ended in
		// 2021, so only "first" and "second" qualify.
		rest.postForEntity("/user/bannerGroup", Map.of("bannerGroupKey", "home", "bannerGroupName", "Home"), Map.class);
		Long second = addBanner("second", true, "2020-01-01T00:00:00", "2099-01-01T00:00:00", 2);
		Long first = addBanner("first", true, "2020-01-01T00:00:00", "2099-01-01T00:00:00", 1);
		Long hidden = addBanner("hidden", false, "2020-01-01T00:00:00", "2099-01-01T00:00:00", 0);
		Long old = addBanner("old", true, "2020-01-01T00:00:00", "2021-01-01T00:00:00", 0);

		// display=false in the query does not bring back the hidden banner: the total stays 2.
		// With pageSize 1 those two make two pages, and the first page holds "first" because
		// orderNum 1 comes before 2.
		Map<String, Object> page = data(rest.getForEntity("/commons/banner?pageSize=1&display=false", Map.class));
		assertThat(page).containsEntry("total", 2).containsEntry("maxPageId", 2).containsEntry("currentPageId", 1);
		assertThat((List<Map<String, Object>>) page.get("list")).extracting("bannerName").containsExactly("first");

		List<Map<String, Object>> all = data(rest.getForEntity("/commons/banner/all", Map.class));
		// The full list is ordered by orderNum, so "first" precedes "second" even though it was
		// added later.
		assertThat(all).extracting("bannerName").containsExactly("first", "second");

		assertThat((Map<String, Object>) data(rest.getForEntity("/commons/banner/" + second, Map.class)))
				.containsEntry("bannerName", "second");
		// A hidden banner, a banner whose window is over and an id that never existed all give 400
		// with the same invalid-banner message.
		for (Long id : List.of(hidden, old, 1L)) {
			ResponseEntity<Map> missing = rest.getForEntity("/commons/banner/" + id, Map.class);
			assertThat(missing.getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
			assertThat(missing.getBody()).containsEntry("message", "Invalid banner");
		}
		assertThat(first).isNotNull();
	}

	@Test
	void adminCreatesUpdatesAndDeletesBanners() {
		// Before the home group exists, creating a banner in it is refused with the unknown-group
		// message.
		ResponseEntity<Map> noGroup = rest.postForEntity("/user/banner", Map.of("bannerName", "a",
				"bannerGroupKey", "home", "coverUrl", "a.png", "displayEndTime", "2099-01-01T00:00:00"), Map.class);
		assertThat(noGroup.getBody()).containsEntry("message", "Unknown banner group");

		rest.postForEntity("/user/bannerGroup", Map.of("bannerGroupKey", "home", "bannerGroupName", "Home"), Map.class);
		Long id = addBanner("a", false, "2020-01-01T00:00:00", "2099-01-01T00:00:00", 0);
		// The update sends only name and display, yet the cover URL from the insert survives, so
		// fields left out keep their stored values.
		Map<String, Object> updated = data(rest.exchange("/user/banner/" + id, HttpMethod.PUT,
				new HttpEntity<>(Map.of("bannerName", "b", "display", true)), Map.class));
		assertThat(updated).containsEntry("bannerName", "b").containsEntry("display", true)
				.containsEntry("coverUrl", "a.png");
		// An end time before the stored 2020 start is refused even though the request carries no
		// start, and the banner stays listed.
		ResponseEntity<Map> endBeforeStart = rest.exchange("/user/banner/" + id, HttpMethod.PUT,
				new HttpEntity<>(Map.of("displayEndTime", "2019-01-01T00:00:00")), Map.class);
		assertThat(endBeforeStart.getBody()).containsEntry("message", "Invalid display end time");
		assertThat((List<?>) data(rest.getForEntity("/commons/banner/all", Map.class))).hasSize(1);

		rest.delete("/user/banner/" + id);
		// After the delete, the admin detail read answers 400.
		assertThat(rest.getForEntity("/user/banner/" + id, Map.class).getStatusCode())
				.isEqualTo(HttpStatus.BAD_REQUEST);
	}

	@Test
	void adminManagesBannerGroupsAndThePublicReadsThem() {
		rest.postForEntity("/user/bannerGroup", Map.of("bannerGroupKey", "home", "bannerGroupName", "Home"), Map.class);
		// Group keys are unique: a second insert with "home" is refused.
		ResponseEntity<Map> repeat = rest.postForEntity("/user/bannerGroup",
				Map.of("bannerGroupKey", "home", "bannerGroupName", "Again"), Map.class);
		assertThat(repeat.getBody()).containsEntry("message", "The banner group key is already in use");

		rest.put("/user/bannerGroup/home", Map.of("bannerGroupName", "Start"));
		assertThat((Map<String, Object>) data(rest.getForEntity("/commons/bannerGroup/home", Map.class)))
				.containsEntry("bannerGroupName", "Start");
		// bannerGroupNameLike matches a substring, so "tar" finds "Start".
		assertThat((List<?>) data(rest.getForEntity("/commons/bannerGroup/all?bannerGroupNameLike=tar", Map.class)))
				.hasSize(1);

		Long id = addBanner("a", true, "2020-01-01T00:00:00", "2099-01-01T00:00:00", 0);
		// The delete is refused while banner "a" is in the group. Once the banner is gone the
		// group delete succeeds, and reads then report the group as unknown.
		ResponseEntity<Map> refused = rest.exchange("/user/bannerGroup/home", HttpMethod.DELETE, null, Map.class);
		assertThat(refused.getBody()).containsEntry("message",
				"The banner group still holds banners and may not be deleted");
		rest.delete("/user/banner/" + id);
		rest.delete("/user/bannerGroup/home");
		assertThat(rest.getForEntity("/commons/bannerGroup/home", Map.class).getBody()).containsEntry("message",
				"Unknown banner group");
	}

	@Test
	void errorRepliesKeepTheirStatus() {
		// An unmapped path keeps its 404, and its body is not wrapped in the code/data envelope.
		ResponseEntity<Map> missing = rest.getForEntity("/user/nothing", Map.class);
		assertThat(missing.getStatusCode()).isEqualTo(HttpStatus.NOT_FOUND);
		assertThat(missing.getBody()).doesNotContainKeys("code", "data");
	}
}
