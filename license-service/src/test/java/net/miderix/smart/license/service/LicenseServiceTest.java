/*
 * Spring Boot integration test that drives the licence and group services against the configured
 * database. Before each test both tables are emptied and a fresh group named " Pro " is inserted;
 * a helper then issues licences in it and reads them back. The first test follows one licence
 * through issue, code parsing, edits, date-driven state changes and revocation; the second checks
 * the error raised for a bad end date, an expired code and two kinds of altered code.
 */
package net.miderix.smart.license.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Base64;
import java.util.Map;

import net.miderix.smart.license.core.domain.LicenseExtends;
import net.miderix.smart.license.core.exception.LicenseBeOverdueException;
import net.miderix.smart.license.core.exception.LicenseEndDateInvalidException;
import net.miderix.smart.license.core.exception.LicenseInvalidException;
import net.miderix.smart.license.core.exception.LicenseParseFailException;
import net.miderix.smart.license.service.entity.License;
import net.miderix.smart.license.service.entity.LicenseGroup;
import net.miderix.smart.license.service.service.LicenseGroupService;
import net.miderix.smart.license.service.service.LicenseService;
import net.miderix.smart.license.service.utils.LicenseHelper;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * No web server is started; only the service beans and the data source are used.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.NONE)
class LicenseServiceTest {

    /**
     * Empty nested class gives the test a configuration to start from, with auto-configuration
     * switched on.
     */
    @SpringBootConfiguration
    @EnableAutoConfiguration
    static class Config {
    }

    /**
     * Computed once per class load, so every date in a run is relative to the same day even if the
     * run crosses midnight.
     */
    private static final LocalDate TODAY = LocalDate.now();

    @Autowired
    private LicenseGroupService groupService;

    @Autowired
    private LicenseService licenseService;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    private Long groupId;

    /**
     * License rows are deleted before the groups they point to; the new group's id is kept in
     * groupId for issue to use.
     */
    @BeforeEach
    void group() {
        jdbcTemplate.update("DELETE FROM license_license");
        jdbcTemplate.update("DELETE FROM license_group");
        LicenseGroup group = new LicenseGroup();
        // The padded name checks that insert stores it trimmed as Pro.
        group.setLicenseGroupName(" Pro ");
        groupService.insert(group);
        groupId = group.getLicenseGroupId();
    }

    /**
     * Inserts a licence in the current group and reads it back by id, so assertions see stored
     * values rather than the object passed in.
     */
    private License issue(String to, LocalDate start, LocalDate end) {
        License license = new License();
        license.setLicenseGroupId(groupId);
        license.setLicenseTo(to);
        license.setLicenseStartDate(start);
        license.setLicenseEndDate(end);
        license.setLicenseExtends(new LicenseExtends());
        // The padded key " seats " is expected back as seats=5, and the entry with a blank value
        // is expected to be dropped.
        license.getLicenseExtends().putAll(Map.of(" seats ", " 5 ", "empty", " "));
        licenseService.insert(license);
        return licenseService.selectById(license.getLicenseId());
    }

    @Test
    void groupsSignTheLicencesTheyIssueAndLicencesChangeState() {
        LicenseGroup other = new LicenseGroup();
        other.setLicenseGroupName("Other");
        groupService.insert(other);
        // Each group gets its own key pair, so two groups' public keys differ; the private key
        // must not show in toString.
        assertThat(groupService.selectById(groupId).getPublicKey()).isNotBlank().isNotEqualTo(other.getPublicKey());
        assertThat(other.toString()).doesNotContain(other.getPrivateKey());

        // Starting yesterday and ending in a year makes the licence effective as soon as it is
        // issued.
        License license = issue(" ACME ", TODAY.minusDays(1), TODAY.plusYears(1));
        assertThat(license.getEffective()).isTrue();
        assertThat(license.getLicenseExtends()).containsExactly(Map.entry("seats", "5"));
        // The code alone rebuilds the licence, including group name and trimmed extensions, and
        // match confirms it agrees with the stored one.
        License parsed = LicenseHelper.parseLicense(license.getLicenseCode());
        assertThat(LicenseHelper.match(parsed, license)).isTrue();
        assertThat(parsed.getLicenseGroupName()).isEqualTo("Pro");
        assertThat(parsed.getLicenseExtends()).containsExactly(Map.entry("seats", "5"));
        // Issuing one licence moved the group's count from 0 to 1.
        assertThat(groupService.selectById(groupId).getLicensedNumber()).isEqualTo(1);

        // After the group is renamed, the re-read licence shows the new group name; the licence
        // update trims its remark and leaves licenseTo at ACME.
        LicenseGroup rename = new LicenseGroup();
        rename.setLicenseGroupId(groupId);
        rename.setLicenseGroupName("Enterprise");
        groupService.updateById(rename);
        License edit = new License();
        edit.setLicenseId(license.getLicenseId());
        edit.setRemark(" paid ");
        edit.setLicenseTo("changed");
        licenseService.updateById(edit);
        License edited = licenseService.selectById(license.getLicenseId());
        assertThat(edited.getLicenseGroupName()).isEqualTo("Enterprise");
        assertThat(edited.getRemark()).isEqualTo("paid");
        assertThat(edited.getLicenseTo()).isEqualTo("ACME");

        // Starting in 10 days, this licence stays ineffective until setEffective runs for that
        // day; setInvalid for the day after its end turns it off again.
        License later = issue("Later", TODAY.plusDays(10), TODAY.plusDays(20));
        assertThat(later.getEffective()).isFalse();
        licenseService.setEffective(TODAY.plusDays(10));
        assertThat(licenseService.selectById(later.getLicenseId()).getEffective()).isTrue();
        licenseService.setInvalid(TODAY.plusDays(21));
        assertThat(licenseService.selectById(later.getLicenseId()).getEffective()).isFalse();

        // Revoking sets revoked and clears effective even though the dates still cover today.
        licenseService.revoked(license.getLicenseId());
        License revoked = licenseService.selectById(license.getLicenseId());
        assertThat(revoked.getRevoked()).isTrue();
        assertThat(revoked.getEffective()).isFalse();
    }

    @Test
    void badDatesOverdueAndAlteredLicenceCodesAnswerTheirErrors() {
        // An end date before the start date is refused at issue time.
        assertThatThrownBy(() -> issue("ACME", TODAY, TODAY.minusDays(1)))
                .isInstanceOf(LicenseEndDateInvalidException.class).hasMessage("Invalid licence end date");
        // A licence whose dates are all past is still issued, but parsing its code reports it
        // expired.
        String overdue = issue("ACME", TODAY.minusDays(10), TODAY.minusDays(1)).getLicenseCode();
        assertThatThrownBy(() -> LicenseHelper.parseLicense(overdue))
                .isInstanceOf(LicenseBeOverdueException.class).hasMessage("The licence has expired");

        // The decoded code is comma-separated text; changing the licensee from ACME to ACMF
        // without re-signing yields LicenseInvalidException.
        String content = new String(Base64.getDecoder().decode(
                issue("ACME", TODAY.minusDays(1), TODAY.plusYears(1)).getLicenseCode()), StandardCharsets.UTF_8);
        assertThatThrownBy(() -> LicenseHelper.parseLicense(encode(content.replace(",ACME,", ",ACMF,"))))
                .isInstanceOf(LicenseInvalidException.class).hasMessage("Invalid licence");

        // Field 4 ends with the signature after its last dot, e.g. "a.b.SIG" gives SIG; changing
        // one character of it is reported as a parse failure, not as an invalid licence.
        String signature = content.split(",")[4].substring(content.split(",")[4].lastIndexOf('.') + 1);
        // Points at the signature's middle character, e.g. a 10-char signature puts at 5 chars
        // into it; that char becomes B, or A if it already was A.
        int at = content.indexOf(signature) + signature.length() / 2;
        String altered = content.substring(0, at) + (content.charAt(at) == 'A' ? 'B' : 'A') + content.substring(at + 1);
        assertThatThrownBy(() -> LicenseHelper.parseLicense(encode(altered)))
                .isInstanceOf(LicenseParseFailException.class).hasMessage("The licence could not be verified");
    }

    /**
     * Re-encodes the edited text as Base64 of its UTF-8 bytes, the same form the codes were
     * decoded from.
     */
    private static String encode(String content) {
        return Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.UTF_8));
    }
}
