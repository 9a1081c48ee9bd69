/*
 * Starts a non-web Spring context that holds only the listed auto-configurations, with
 * spring.sql.init.mode=always so the schema script runs on each start. It then calls the three
 * activity services in one fixed order. It inserts two activities and reads one back, updates the
 * other and pages them, then tries an insert with a repeated form key. Next it adds and queries
 * sign-up and sign-in logs for two open ids, then deletes the logs and finally both activities.
 * Every result goes through print as JSON.
 */
package net.miderix.smart.examples.activity;

import com.baomidou.mybatisplus.autoconfigure.MybatisPlusAutoConfiguration;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.LocalDateTime;

import net.miderix.smart.activity.core.domain.SignUpInfo;
import net.miderix.smart.activity.core.domain.SignUpInfoItem;
import net.miderix.smart.activity.core.searchparams.ActivitySearchParams;
import net.miderix.smart.activity.core.searchparams.SignInLogSearchParams;
import net.miderix.smart.activity.core.searchparams.SignUpLogSearchParams;
import net.miderix.smart.activity.service.autoconfigure.ActivityServiceAutoconfigure;
import net.miderix.smart.activity.service.entity.Activity;
import net.miderix.smart.activity.service.entity.SignInLog;
import net.miderix.smart.activity.service.entity.SignUpLog;
import net.miderix.smart.activity.service.service.ActivityService;
import net.miderix.smart.activity.service.service.SignInLogService;
import net.miderix.smart.activity.service.service.SignUpLogService;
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
 * Prints what the activity service part (activity-service) answers on MariaDB (database activity): activities
 * with their sign-up form, the repeated-key check, sign-up and sign-in logs. It removes what it made
 * at the end. Only the part and what it needs are loaded.
 */
@Configuration
@ImportAutoConfiguration({ DataSourceAutoConfiguration.class, SqlInitializationAutoConfiguration.class,
		MybatisPlusAutoConfiguration.class, JacksonAutoConfiguration.class, MessageSourceAutoConfiguration.class,
		PlatformAutoconfigure.class, SpringApplicationContextUtil.class, ActivityServiceAutoconfigure.class })
public class ActivityExample {

	// Set by main before any print call, and print throws NullPointerException if it is not set.
	private static ObjectMapper json;

	public static void main(String[] args) throws Exception {
		// The context closes at the end of the try block, after every delete below has run, unless
		// one of them throws.
		try (ConfigurableApplicationContext context = new SpringApplicationBuilder(ActivityExample.class)
				.web(WebApplicationType.NONE)
				.properties("spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/activity?createDatabaseIfNotExist=true",
						"spring.datasource.username=root", "spring.datasource.password=",
						"spring.sql.init.mode=always", "spring.sql.init.schema-locations=classpath:db/activity.sql",
						"spring.messages.basename=messages/activity,messages/platform", "spring.messages.encoding=UTF-8")
				.run(args)) {
			json = context.getBean(ObjectMapper.class);
			ActivityService activityService = context.getBean(ActivityService.class);
			SignUpLogService signUpLogService = context.getBean(SignUpLogService.class);
			SignInLogService signInLogService = context.getBean(SignInLogService.class);

			// Three form items, of which only the first, name, is required (see form).
			Activity hike = activity(" Spring hike ", form("name", "Name", "phone", "Phone", "size", "T-shirt size"));
			hike.setAllowSignUp(true);
			hike.setUserLimit(30);
			hike.setSignUpStartTime(LocalDateTime.now().plusDays(7));
			hike.setSignUpEndTime(LocalDateTime.now());
			activityService.insert(hike);
			Activity walk = activity("Photo walk", null);
			activityService.insert(walk);
			// hike.getActivityId() is read after insert, so this relies on insert writing the new
			// id back into the entity.
			print("ActivityService.insert then selectById(hike)", activityService.selectById(hike.getActivityId()));

			// edit carries only the id and the fields to change.
			Activity edit = new Activity();
			edit.setActivityId(walk.getActivityId());
			edit.setActivityName("Night photo walk");
			edit.setAllowSignIn(true);
			edit.setSignUpInfoDefinition(form("name", "Name"));
			activityService.updateById(edit);
			ActivitySearchParams activities = new ActivitySearchParams();
			// Page size 5, and the same params are reused for selectAll at the end.
			activities.setPageSize(5);
			print("ActivityService.selectPage", activityService.selectPage(activities));

			try {
				// The form repeats the key name, so this insert is expected to fail. Catching
				// RuntimeException lets the run go on to the logs.
				activityService.insert(activity("Repeat", form("name", "Name", "phone", "Phone", "name", "Nickname")));
			} catch (RuntimeException e) {
				System.out.println("ActivityService.insert(repeated sign-up keys) = " + e.getClass().getSimpleName()
						+ ": " + e.getMessage());
			}

			// Each open id signs up and then signs in for hike.
			for (String openId : new String[] { "open-id-1", "open-id-2" }) {
				SignUpLog signUp = new SignUpLog();
				signUp.setActivityId(hike.getActivityId());
				signUp.setOpenId(openId);
				signUp.setNickName("user " + openId);
				signUp.setSignUpInfo(form("name", "Name"));
				// form gives one item here, so get(0) is that name item and receives the answer.
				signUp.getSignUpInfo().get(0).setValue("Name of " + openId);
				signUpLogService.add(signUp);
				SignInLog signIn = new SignInLog();
				signIn.setActivityId(hike.getActivityId());
				signIn.setOpenId(openId);
				signInLogService.add(signIn);
			}
			SignUpLogSearchParams signUps = new SignUpLogSearchParams();
			signUps.setActivityId(hike.getActivityId());
			print("SignUpLogService.findPage", signUpLogService.findPage(signUps));
			// Looks up one sign-up by activity id and open id.
			print("SignUpLogService.findOne(open-id-2).toDTO", signUpLogService.findOne(hike.getActivityId(), "open-id-2").toDTO());
			SignInLogSearchParams signIns = new SignInLogSearchParams();
			signIns.setActivityId(hike.getActivityId());
			print("SignInLogService.findPage", signInLogService.findPage(signIns));

			for (String openId : new String[] { "open-id-1", "open-id-2" }) {
				// Logs are removed before the activities they point to.
				signUpLogService.delete(hike.getActivityId(), openId);
				signInLogService.delete(hike.getActivityId(), openId);
			}
			// Reuses signUps, so this lists whatever remains for hike after the deletes.
			print("SignUpLogService.delete then findAll", signUpLogService.findAll(signUps));
			activityService.deleteById(walk.getActivityId(), false);
			print("ActivityService.deleteById(walk) then selectAll", activityService.selectAll(activities));
			activityService.deleteById(hike.getActivityId(), false);
		}
	}

	private static Activity activity(String name, SignUpInfo form) {
		Activity activity = new Activity();
		activity.setActivityName(name);
		activity.setSignUpInfoDefinition(form);
		return activity;
	}

	// Reads keyLabels as key and label pairs: form("name", "Name", "phone", "Phone") gives two
	// items, at i = 0 and 2. An odd count fails on keyLabels[i + 1] with
	// ArrayIndexOutOfBoundsException.
	private static SignUpInfo form(String... keyLabels) {
		SignUpInfo form = new SignUpInfo();
		for (int i = 0; i < keyLabels.length; i += 2) {
			SignUpInfoItem item = new SignUpInfoItem();
			item.setKey(keyLabels[i]);
			item.setLabel(keyLabels[i + 1]);
			// Only the first pair is required: true for i = 0, false for 2, 4 and so on.
			item.setRequired(i == 0);
			form.add(item);
		}
		return form;
	}

	private static void print(String call, Object answer) throws Exception {
		// Writes the answer with the context's ObjectMapper, so the JSON follows its configured
		// settings.
		System.out.println(call + " = " + json.writeValueAsString(answer));
	}
}
