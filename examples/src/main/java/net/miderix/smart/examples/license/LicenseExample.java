/*
 * Runs a non-web Spring context on a local MariaDB licence database and walks LicenseGroupService,
 * LicenseService and LicenseHelper through a full licence life. A group is created first, since
 * each licence issued names its group id. Two licences are issued and read back so their stored
 * codes are at hand. They are then edited, listed, parsed and matched, moved by the date-driven
 * setEffective and setInvalid, and one is revoked. Two failing inputs close the run, each caught
 * and printed, and every date is an offset from one TODAY value.
 */
package net.miderix.smart.examples.license;

import com.baomidou.mybatisplus.autoconfigure.MybatisPlusAutoConfiguration;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.LocalDate;

import net.miderix.smart.license.core.domain.LicenseDTO;
import net.miderix.smart.license.core.domain.LicenseExtends;
import net.miderix.smart.license.core.searchparams.LicenseSearchParams;
import net.miderix.smart.license.service.autoconfigure.LicenseServiceAutoconfigure;
import net.miderix.smart.license.service.entity.License;
import net.miderix.smart.license.service.entity.LicenseGroup;
import net.miderix.smart.license.service.service.LicenseGroupService;
import net.miderix.smart.license.service.service.LicenseService;
import net.miderix.smart.license.service.utils.LicenseHelper;
import net.miderix.smart.platform.server.web.PlatformAutoconfigure;
import net.miderix.spring.commons.util.SpringApplicationContextUtil;

import org.apache.commons.lang3.StringUtils;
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
 * Prints what the licence service part (license-service) answers on MariaDB (database license): a licence group
 * with its own RSA key pair, licences issued, edited, revoked and marked effective or invalid by
 * date, and licence codes parsed and matched with LicenseHelper, one of them with a start after its
 * end and one altered by one character.
 */
@Configuration
@ImportAutoConfiguration({ DataSourceAutoConfiguration.class, SqlInitializationAutoConfiguration.class,
		MybatisPlusAutoConfiguration.class, JacksonAutoConfiguration.class, MessageSourceAutoConfiguration.class,
		PlatformAutoconfigure.class, SpringApplicationContextUtil.class, LicenseServiceAutoconfigure.class })
public class LicenseExample {

	// Read once at class load, so every offset below counts from the same day even if the run
	// crosses midnight.
	private static final LocalDate TODAY = LocalDate.now();

	// Filled from the context in main before any print call; print depends on it.
	private static ObjectMapper json;

	public static void main(String[] args) throws Exception {
		try (ConfigurableApplicationContext context = new SpringApplicationBuilder(LicenseExample.class)
				.web(WebApplicationType.NONE)
				.properties("spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/license?createDatabaseIfNotExist=true",
						"spring.datasource.username=root", "spring.datasource.password=",
						"spring.sql.init.mode=always", "spring.sql.init.schema-locations=classpath:db/license.sql",
						"spring.messages.basename=messages/license,messages/platform", "spring.messages.encoding=UTF-8")
				.run(args)) {
			json = context.getBean(ObjectMapper.class);
			LicenseGroupService groupService = context.getBean(LicenseGroupService.class);
			LicenseService licenseService = context.getBean(LicenseService.class);

			LicenseGroup group = new LicenseGroup();
			group.setLicenseGroupName("Desktop suite");
			groupService.insert(group);
			System.out.println("LicenseGroupService.insert = " + group);

			// issue returns only the id, so each licence is read back with selectById to get the
			// stored row, licence code included. ACME runs from yesterday to a year ahead, and
			// Globex from day +10 to day +40.
			License acme = licenseService.selectById(issue(licenseService, group, "ACME Ltd", TODAY.minusDays(1),
					TODAY.plusYears(1)));
			License later = licenseService.selectById(issue(licenseService, group, "Globex", TODAY.plusDays(10),
					TODAY.plusDays(40)));

			// Only the id and the remark are set on a new License, so the update carries just the
			// remark.
			License edit = new License();
			edit.setLicenseId(acme.getLicenseId());
			edit.setRemark("renewed by phone");
			licenseService.updateById(edit);
			LicenseGroup rename = new LicenseGroup();
			rename.setLicenseGroupId(group.getLicenseGroupId());
			rename.setLicenseGroupName("Desktop suite 2");
			groupService.updateById(rename);
			LicenseSearchParams inGroup = new LicenseSearchParams();
			inGroup.setLicenseGroupId(group.getLicenseGroupId());
			System.out.println("LicenseService.updateById(remark), group renamed, then selectAll(group) =");
			for (License license : licenseService.selectAll(inGroup)) {
				print("  licence", brief(license));
			}

			License parsed = LicenseHelper.parseLicense(acme.getLicenseCode());
			print("LicenseHelper.parseLicense(ACME code)", brief(parsed));
			// The parsed ACME licence is compared with its own stored row, then with the Globex
			// row as a contrast.
			System.out.println("LicenseHelper.match(parsed, stored ACME) = " + LicenseHelper.match(parsed, acme));
			System.out.println("LicenseHelper.match(parsed, stored Globex) = " + LicenseHelper.match(parsed, later));

			// Day +10 is exactly the Globex start date, and day +41 on the next call is one day
			// past its +40 end, so the two prints show its effective flag at each date.
			licenseService.setEffective(TODAY.plusDays(10));
			System.out.println("LicenseService.setEffective(+10 days): Globex effective = "
					+ licenseService.selectById(later.getLicenseId()).getEffective());
			licenseService.setInvalid(TODAY.plusDays(41));
			System.out.println("LicenseService.setInvalid(+41 days): Globex effective = "
					+ licenseService.selectById(later.getLicenseId()).getEffective());
			licenseService.revoked(acme.getLicenseId());
			License revoked = licenseService.selectById(acme.getLicenseId());
			System.out.println("LicenseService.revoked(ACME): revoked = " + revoked.getRevoked() + ", effective = "
					+ revoked.getEffective());
			// Read after the two issues and the revocation, so the printed count is what the group
			// holds at this point.
			System.out.println("LicenseGroupService.selectById: licensedNumber = "
					+ groupService.selectById(group.getLicenseGroupId()).getLicensedNumber());

			try {
				// Starts TODAY and ends TODAY minus one day; the catch prints the class and
				// message of any runtime exception the insert throws.
				issue(licenseService, group, "Initech", TODAY, TODAY.minusDays(1));
			} catch (RuntimeException e) {
				System.out.println("LicenseService.insert(end before start) = " + e.getClass().getSimpleName() + ": "
						+ e.getMessage());
			}
			String code = acme.getLicenseCode();
			int at = code.length() / 2;
			// Swaps the middle character for one that always differs: 'B' if it was 'A', otherwise
			// 'A'. A 200-character code gives at = 100, so index 100 changes and the length stays
			// the same.
			String altered = code.substring(0, at) + (code.charAt(at) == 'A' ? 'B' : 'A') + code.substring(at + 1);
			try {
				LicenseHelper.parseLicense(altered);
			} catch (RuntimeException e) {
				System.out.println("LicenseHelper.parseLicense(code altered at " + at + ") = "
						+ e.getClass().getSimpleName() + ": " + e.getMessage());
			}
		}
	}

	// Builds a licence in the given group with one extension entry, seats = 25, inserts it and
	// returns the id that insert leaves on the object.
	private static Long issue(LicenseService licenseService, LicenseGroup group, String to, LocalDate start,
			LocalDate end) {
		License license = new License();
		license.setLicenseGroupId(group.getLicenseGroupId());
		license.setLicenseTo(to);
		license.setLicenseStartDate(start);
		license.setLicenseEndDate(end);
		license.setLicenseExtends(new LicenseExtends());
		license.getLicenseExtends().put("seats", "25");
		licenseService.insert(license);
		return license.getLicenseId();
	}

	/**
	 * The licence as its DTO, with the licence code shortened for the print.
	 */
	private static LicenseDTO brief(License license) {
		// StringUtils.abbreviate leaves codes of 60 characters or fewer as they are and cuts
		// longer ones to 57 characters plus "..."; a null code stays null.
		LicenseDTO dto = license.convert();
		dto.setLicenseCode(StringUtils.abbreviate(dto.getLicenseCode(), 60));
		return dto;
	}

	// Prints the label and the answer as JSON through the context's mapper.
	private static void print(String call, Object answer) throws Exception {
		System.out.println(call + " = " + json.writeValueAsString(answer));
	}
}
