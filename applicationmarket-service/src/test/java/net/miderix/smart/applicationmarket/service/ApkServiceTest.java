/*
 * One integration test drives ApkService against the database. It empties the APK table, inserts
 * two APKs, then checks in turn trimming, a partial update, defaults, fragment search, paging,
 * both validation errors and deletion. Each step relies on the rows the earlier steps left.
 */
package net.miderix.smart.applicationmarket.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import net.miderix.smart.applicationmarket.core.exception.ApkPackageNameInvalidException;
import net.miderix.smart.applicationmarket.core.exception.ApkPropertyLengthErrorException;
import net.miderix.smart.applicationmarket.core.searchparams.ApkSearchParams;
import net.miderix.smart.applicationmarket.service.entity.Apk;
import net.miderix.smart.applicationmarket.service.service.ApkService;
import net.miderix.web.result.ListObject;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * A bare auto-configured context with no web layer; only the service and the data source are used.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.NONE)
class ApkServiceTest {

	@SpringBootConfiguration
	@EnableAutoConfiguration
	static class Config {
	}

	@Autowired
	private ApkService apkService;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	/**
	 * Every APK built here has version "1.0"; only the package and app names vary.
	 */
	private Apk apk(String packageName, String appName) {
		Apk apk = new Apk();
		apk.setPackageName(packageName);
		apk.setAppName(appName);
		apk.setVersion("1.0");
		return apk;
	}

	@Test
	void apksAreCheckedStoredEditedListedAndDeleted() {
		// The table is emptied first, because the counts below assume exactly the two rows
		// inserted here.
		jdbcTemplate.update("DELETE FROM applicationmarket_apk");
		// The padding checks that the package name is stored trimmed.
		Apk notes = apk(" com.example.notes ", "Notes");
		apkService.insert(notes);
		apkService.insert(apk("com.example.maps", "Maps"));

		// Only the id and version are set. The stored package name survives, and " 2.0 " is saved
		// as "2.0".
		Apk edit = new Apk();
		edit.setApkId(notes.getApkId());
		edit.setVersion(" 2.0 ");
		apkService.updateById(edit);
		Apk saved = apkService.selectById(notes.getApkId());
		assertThat(saved.getPackageName()).isEqualTo("com.example.notes");
		assertThat(saved.getVersion()).isEqualTo("2.0");
		// The download URL was never given, so insert stored an empty string, not null.
		assertThat(saved.getDownloadUrl()).isEmpty();

		ApkSearchParams searchParams = new ApkSearchParams();
		// "ap" occurs in "Maps" only, so just one package comes back.
		searchParams.setAppNameLike("ap");
		assertThat(apkService.selectAll(searchParams)).extracting("packageName").containsExactly("com.example.maps");
		searchParams = new ApkSearchParams();
		// With one row per page over two rows, the total is 2 and a single item is returned.
		searchParams.setPageSize(1);
		ListObject<Apk> page = apkService.selectPage(searchParams);
		assertThat(page.getTotal()).isEqualTo(2);
		assertThat(page.getList()).hasSize(1);

		// A blank name fails the isBlank check in insert, before any id is taken.
		assertThatThrownBy(() -> apkService.insert(apk(" ", "Blank"))).isInstanceOf(ApkPackageNameInvalidException.class)
				.hasMessage("Invalid APK package name");
		// 101 characters is one over the package-name limit of 100, so the length check throws.
		assertThatThrownBy(() -> apkService.insert(apk("a".repeat(101), "Long")))
				.isInstanceOf(ApkPropertyLengthErrorException.class)
				.hasMessage("The APK packageName is longer than 100 characters");

		// After the delete only Maps remains in the listing.
		apkService.deleteById(notes.getApkId(), false);
		assertThat(apkService.selectAll(new ApkSearchParams())).extracting("appName").containsExactly("Maps");
	}
}
