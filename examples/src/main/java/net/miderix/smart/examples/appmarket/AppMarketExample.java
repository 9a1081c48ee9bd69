/*
 * Runs a non-web Spring context against a local MariaDB database and drives ApkService through one
 * insert, select, update, list and delete round, printing each answer as JSON. The context is
 * built from the imported auto-configurations, and the schema script runs on every start. The
 * ObjectMapper bean is stored in a static field that print then uses, so it must be fetched before
 * the first print. Both inserted rows are deleted before the context closes.
 */
package net.miderix.smart.examples.appmarket;

import com.baomidou.mybatisplus.autoconfigure.MybatisPlusAutoConfiguration;
import com.fasterxml.jackson.databind.ObjectMapper;

import net.miderix.smart.applicationmarket.core.searchparams.ApkSearchParams;
import net.miderix.smart.applicationmarket.service.autoconfigure.ApplicationMarketServiceAutoconfigure;
import net.miderix.smart.applicationmarket.service.entity.Apk;
import net.miderix.smart.applicationmarket.service.service.ApkService;
import net.miderix.smart.platform.server.web.PlatformAutoconfigure;
import net.miderix.spring.commons.util.SpringApplicationContextUtil;

import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.ImportAutoConfiguration;
import org.springframework.boot.autoconfigure.context.MessageSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.jackson.JacksonAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.sql.init.SqlInitializationAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Configuration;

/**
 * Prints what the application market service part (applicationmarket-service) answers on MariaDB (database appmarket):
 * APKs stored, edited, listed and deleted. It removes what it made at the end.
 */
@Configuration
@ImportAutoConfiguration({ DataSourceAutoConfiguration.class, SqlInitializationAutoConfiguration.class,
		MybatisPlusAutoConfiguration.class, JacksonAutoConfiguration.class, MessageSourceAutoConfiguration.class,
		PlatformAutoconfigure.class, SpringApplicationContextUtil.class, ApplicationMarketServiceAutoconfigure.class })
public class AppMarketExample {

	// Set from the context's ObjectMapper bean in main; print throws a NullPointerException if it
	// is called before that.
	private static ObjectMapper json;

	public static void main(String[] args) throws Exception {
		// Try-with-resources closes the context and its beans, even when a call below throws.
		try (ConfigurableApplicationContext context = new SpringApplicationBuilder(AppMarketExample.class)
				.web(WebApplicationType.NONE)
				.properties("spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/appmarket?createDatabaseIfNotExist=true",
						"spring.datasource.username=root", "spring.datasource.password=",
						"spring.sql.init.mode=always", "spring.sql.init.schema-locations=classpath:db/appmarket.sql",
						"spring.messages.basename=messages/applicationmarket,messages/platform",
						"spring.messages.encoding=UTF-8")
				.run(args)) {
			json = context.getBean(ObjectMapper.class);
			ApkService apkService = context.getBean(ApkService.class);

			// The notes package name keeps its leading and trailing spaces, so the printed row
			// shows what the service stores for such input.
			Apk notes = apk(" com.example.notes ", "Notes", "1.0.0", "https://downloads.example.com/notes-1.0.0.apk");
			Apk maps = apk("com.example.maps", "Maps", "3.2.1", "https://downloads.example.com/maps-3.2.1.apk");
			apkService.insert(notes);
			apkService.insert(maps);
			// notes.getApkId() is read after insert, so this relies on insert writing the new id
			// back onto the same object.
			print("ApkService.insert then selectById(notes)", apkService.selectById(notes.getApkId()));

			// A fresh Apk carries only the id and the two changed fields, so the update names just
			// what changes; the app and package names stay unset on it.
			Apk edit = new Apk();
			edit.setApkId(notes.getApkId());
			edit.setVersion("1.1.0");
			edit.setDownloadUrl("https://downloads.example.com/notes-1.1.0.apk");
			apkService.updateById(edit);
			print("ApkService.updateById then selectPage", apkService.selectPage(new ApkSearchParams()));
			ApkSearchParams byName = new ApkSearchParams();
			// "ap" occurs in Maps but not in Notes, so a substring match on app names would list
			// only the maps row of the two made here.
			byName.setAppNameLike("ap");
			print("ApkService.selectAll(appNameLike=ap)", apkService.selectAll(byName));

			try {
				// "com.example." is 12 characters long, so the package name is 112 characters; the
				// catch prints the class and message of any runtime exception the insert throws.
				apkService.insert(apk("com.example." + "x".repeat(100), "Long", "1", ""));
			} catch (RuntimeException e) {
				System.out.println("ApkService.insert(long package name) = " + e.getClass().getSimpleName() + ": "
						+ e.getMessage());
			}

			// Maps is removed first, so the following list still shows notes; notes is removed
			// after that, leaving neither row behind.
			apkService.deleteById(maps.getApkId(), false);
			print("ApkService.deleteById(maps) then selectAll", apkService.selectAll(new ApkSearchParams()));
			apkService.deleteById(notes.getApkId(), false);
		}
	}

	// Builds an unsaved Apk from the four given fields; its id stays unset until insert.
	private static Apk apk(String packageName, String appName, String version, String downloadUrl) {
		Apk apk = new Apk();
		apk.setPackageName(packageName);
		apk.setAppName(appName);
		apk.setVersion(version);
		apk.setDownloadUrl(downloadUrl);
		return apk;
	}

	// Prints the call label and the answer as JSON through the shared mapper.
	private static void print(String call, Object answer) throws Exception {
		System.out.println(call + " = " + json.writeValueAsString(answer));
	}
}
