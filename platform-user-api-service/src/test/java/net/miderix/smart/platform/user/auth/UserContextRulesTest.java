/*
 * Exercises the user-api program's sign-in and permission rules through MockMvc, calling handlers
 * added to its context. Each request names its user in UserContextInterceptor's header, or leaves
 * the header out.
 */
package net.miderix.smart.platform.user.auth;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import net.miderix.smart.platform.basic.auth.annotation.IgnoreLogin;
import net.miderix.smart.platform.commons.annotation.HasPermission;
import net.miderix.smart.platform.user.api.service.UserApiServiceStarter;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Sign-in context and permission rules, in the user-api program with the stand-in's users
 * (1 holds ARTICLE_ARTICLE_AUDIT, 2 does not).
 */
@SpringBootTest(classes = { UserApiServiceStarter.class, UserContextRulesTest.Handlers.class })
@AutoConfigureMockMvc
class UserContextRulesTest {

	@RestController
	static class Handlers {

		@GetMapping("/test/me")
		public Long me() {
			return UserContextHandler.getUserId();
		}

		@GetMapping("/user/test/work")
		public boolean work() {
			return true;
		}

		@IgnoreLogin
		@GetMapping("/user/test/open")
		public boolean open() {
			// True when the handler ran with no user in context.
			return UserContextHandler.getUserId() == null;
		}

		@HasPermission("hasKey(ARTICLE_ARTICLE_AUDIT)")
		@GetMapping("/test/audit")
		public boolean audit() {
			return true;
		}
	}

	@Autowired
	private MockMvc mvc;

	@Test
	void signInContext() throws Exception {
		mvc.perform(get("/test/me").header(UserContextInterceptor.USER_ID_HEADER, "2"))
				.andExpect(status().isOk()).andExpect(jsonPath("$.data").value(2));
		// Without the header, a handler that needs a user is refused with 400 and the user-id
		// message, on the /user/test path as well.
		mvc.perform(get("/test/me")).andExpect(status().isBadRequest())
				.andExpect(jsonPath("$.message").value("用户ID不正确"));
		mvc.perform(get("/user/test/work")).andExpect(status().isBadRequest())
				.andExpect(jsonPath("$.message").value("用户ID不正确"));
		// IgnoreLogin lets the request through without a user, and the handler sees none.
		mvc.perform(get("/user/test/open")).andExpect(status().isOk()).andExpect(jsonPath("$.data").value(true));
	}

	@Test
	void permission() throws Exception {
		mvc.perform(get("/test/audit").header(UserContextInterceptor.USER_ID_HEADER, "1"))
				.andExpect(status().isOk()).andExpect(jsonPath("$.data").value(true));
		// The user without the key gets 400 with the no-permission message; with no user at all
		// the check also ends in 400.
		mvc.perform(get("/test/audit").header(UserContextInterceptor.USER_ID_HEADER, "2"))
				.andExpect(status().isBadRequest()).andExpect(jsonPath("$.message").value("没有权限"));
		mvc.perform(get("/test/audit")).andExpect(status().isBadRequest());
	}
}
