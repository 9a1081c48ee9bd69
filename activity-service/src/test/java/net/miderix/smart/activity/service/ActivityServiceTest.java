/*
 * Integration tests that run ActivityService, SignUpLogService and SignInLogService against the
 * database in a bare, auto-configured Spring context. The three activity tables are emptied before
 * each test. The first test follows an activity through insert-time normalisation, a partial
 * update, a name search, the key-repeat and missing-name failures, and deletion. The second test
 * adds sign-up logs, pages through them, looks one up and deletes it, then does the same for a
 * sign-in log.
 */
package net.miderix.smart.activity.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.groups.Tuple.tuple;

import java.time.LocalDateTime;

import net.miderix.smart.activity.core.domain.SignUpInfo;
import net.miderix.smart.activity.core.domain.SignUpInfoItem;
import net.miderix.smart.activity.core.exception.ActivityNameInvalidException;
import net.miderix.smart.activity.core.exception.SignUpInfoItemKeyRepeatException;
import net.miderix.smart.activity.core.searchparams.ActivitySearchParams;
import net.miderix.smart.activity.core.searchparams.SignUpLogSearchParams;
import net.miderix.smart.activity.service.entity.Activity;
import net.miderix.smart.activity.service.entity.SignInLog;
import net.miderix.smart.activity.service.entity.SignUpLog;
import net.miderix.smart.activity.service.service.ActivityService;
import net.miderix.smart.activity.service.service.SignInLogService;
import net.miderix.smart.activity.service.service.SignUpLogService;
import net.miderix.web.result.ListObject;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * No web environment is built; only the service beans and the data source are needed.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.NONE)
class ActivityServiceTest {

    /**
     * This empty nested configuration lets the test context start from auto-configuration alone,
     * without an application class.
     */
    @SpringBootConfiguration
    @EnableAutoConfiguration
    static class Config {
    }

    @Autowired
    private ActivityService activityService;

    @Autowired
    private SignUpLogService signUpLogService;

    @Autowired
    private SignInLogService signInLogService;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Runs before every test, so rows left by an earlier test or run cannot change counts such as
     * the page total of 3.
     */
    @BeforeEach
    void clean() {
        jdbcTemplate.update("DELETE FROM activity_activity");
        jdbcTemplate.update("DELETE FROM activity_sign_up_log");
        jdbcTemplate.update("DELETE FROM activity_sign_in_log");
    }

    private static SignUpInfo form(String... keyLabels) {
        SignUpInfo info = new SignUpInfo();
        // Reads the arguments as alternating key and label pairs. An odd count would index past
        // the end of the array.
        for (int i = 0; i < keyLabels.length; i += 2) {
            SignUpInfoItem item = new SignUpInfoItem();
            item.setKey(keyLabels[i]);
            item.setLabel(keyLabels[i + 1]);
            // Only the first item is marked required. The others get null, which the insert test
            // sees stored as false.
            item.setRequired(i == 0 ? true : null);
            info.add(item);
        }
        return info;
    }

    @Test
    void activitiesAreCheckedSavedEditedListedAndDeleted() {
        Activity activity = new Activity();
        // The padding checks trimming: "  Run  " is saved as "Run".
        activity.setActivityName("  Run  ");
        // The start is deliberately after the end. The saved start equals the given end,
        // 2030-01-01, so insert moves the start back when the two are out of order.
        activity.setSignUpStartTime(LocalDateTime.of(2030, 2, 1, 0, 0));
        activity.setSignUpEndTime(LocalDateTime.of(2030, 1, 1, 0, 0));
        // The third pair has a blank key. Only two items are saved, so the blank-key item is
        // dropped, and " Name " is trimmed to "Name".
        activity.setSignUpInfoDefinition(form("phone", "Phone", "name", " Name ", " ", "dropped"));
        activityService.insert(activity);

        Activity saved = activityService.selectById(activity.getActivityId());
        assertThat(saved.getActivityName()).isEqualTo("Run");
        // No user limit was given, and -1 is what insert stores for it.
        assertThat(saved.getUserLimit()).isEqualTo(-1);
        assertThat(saved.getSignUpStartTime()).isEqualTo(LocalDateTime.of(2030, 1, 1, 0, 0));
        assertThat(saved.getSignUpInfoDefinition()).extracting("key", "label", "required")
                .containsExactly(tuple("phone", "Phone", true),
                        tuple("name", "Name", false));

        // Only the id and the name are set. The search below still finds two form items, so null
        // fields leave the stored values in place.
        Activity edit = new Activity();
        edit.setActivityId(activity.getActivityId());
        edit.setActivityName("Walk");
        activityService.updateById(edit);
        ActivitySearchParams searchParams = new ActivitySearchParams();
        // Matches as a fragment: "alk" finds "Walk".
        searchParams.setActivityNameLike("alk");
        assertThat(activityService.selectAll(searchParams)).singleElement()
                .satisfies(found -> assertThat(found.getSignUpInfoDefinition()).hasSize(2))
                .extracting("activityName").isEqualTo("Walk");

        Activity repeated = new Activity();
        repeated.setActivityName("Repeat");
        // The key "name" appears twice. The message names the later item with its label, giving
        // name[Nickname].
        repeated.setSignUpInfoDefinition(form("name", "Name", "age", "Age", "name", "Nickname"));
        assertThatThrownBy(() -> activityService.insert(repeated)).isInstanceOf(SignUpInfoItemKeyRepeatException.class)
                .hasMessage("Repeated sign-up form keys: name[Nickname]");
        // An activity with no name at all is rejected on insert.
        assertThatThrownBy(() -> activityService.insert(new Activity())).isInstanceOf(ActivityNameInvalidException.class)
                .hasMessage("Invalid activity name");

        activityService.deleteById(activity.getActivityId(), false);
        // selectById returns null, not an exception, for an id that has been deleted.
        assertThat(activityService.selectById(activity.getActivityId())).isNull();
    }

    @Test
    void signUpAndSignInLogsAreRecordedFoundPagedAndDeleted() {
        // Three users sign up to activity 7. Each one answers the one-item form with its own
        // value.
        for (String openId : new String[] { "o1", "o2", "o3" }) {
            SignUpLog log = new SignUpLog();
            log.setActivityId(7L);
            log.setOpenId(openId);
            log.setSignUpInfo(form("name", "Name"));
            log.getSignUpInfo().get(0).setValue("user " + openId);
            signUpLogService.add(log);
        }
        SignUpLogSearchParams searchParams = new SignUpLogSearchParams();
        searchParams.setActivityId(7L);
        // With two rows per page over three rows, the total is 3, the last page is 2 and the first
        // page is full.
        searchParams.setPageSize(2);
        ListObject<SignUpLog> page = signUpLogService.findPage(searchParams);
        assertThat(page.getTotal()).isEqualTo(3);
        assertThat(page.getMaxPageId()).isEqualTo(2);
        assertThat(page.getList()).hasSize(2);
        SignUpLog found = signUpLogService.findOne(7L, " o2 ");
        assertThat(found.getSignUpTime()).isNotNull();
        assertThat(found.toDTO().getSignUpInfo().get(0).getValue()).isEqualTo("user o2");
        // Deleting is by activity and user. Only o1 and o3 remain.
        signUpLogService.delete(7L, "o2");
        assertThat(signUpLogService.findAll(searchParams)).extracting("openId").containsExactlyInAnyOrder("o1", "o3");

        SignInLog signIn = new SignInLog();
        signIn.setActivityId(7L);
        signIn.setOpenId("o1");
        // No sign-in time is set here; add fills it in, as the next assertion shows.
        signInLogService.add(signIn);
        assertThat(signInLogService.findOne(7L, "o1").getSignInTime()).isNotNull();
        // The same user under another activity has no row, so lookups match both keys.
        assertThat(signInLogService.findOne(0L, "o1")).isNull();
        signInLogService.delete(7L, "o1");
        assertThat(signInLogService.findOne(7L, "o1")).isNull();
    }
}
