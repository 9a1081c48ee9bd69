// Plain stand-in for the WeChat official account API server: answers the calls that WxJava makes
// for the project (cgi-bin/token, cgi-bin/user/get, cgi-bin/user/info/batchget,
// sns/oauth2/access_token, sns/userinfo) from the apps and followers of the JSON data it is given.
package net.miderix.smart.stubs.wx;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Usage: java -jar wx-server-1.0.0-exec.jar [data.json] [port]; without a file the bundled
 * wx-data.json is used, port 9104. Data: {"pageSize": followers per user/get page (10000 as
 * WeChat), "apps": [{"appid", "secret", "users": [{"openid", "unionid", "nickname", "headimgurl",
 * "codes": [OAuth codes of this user]}]}]}.
 */
public class WxServer {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	/**
	 * Most openids that one user/info/batchget takes, as WeChat.
	 */
	private static final int BATCH_LIMIT = 100;

	private final int pageSize;

	private final Map<String, Map<String, Object>> apps = new HashMap<>();

	/**
	 * access_token -> appid
	 */
	private final Map<String, String> tokens = new ConcurrentHashMap<>();

	/**
	 * OAuth access_token -> user
	 */
	private final Map<String, Map<String, Object>> oauthTokens = new ConcurrentHashMap<>();

	@SuppressWarnings("unchecked")
	public WxServer(Map<String, Object> data) {
		pageSize = ((Number) data.getOrDefault("pageSize", 10000)).intValue();
		((List<Map<String, Object>>) data.get("apps")).forEach(a -> apps.put((String) a.get("appid"), a));
	}

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws IOException {
		try (InputStream data = args.length > 0 ? new FileInputStream(args[0])
				: WxServer.class.getResourceAsStream("/wx-data.json")) {
			start(new WxServer(MAPPER.readValue(data, Map.class)), args.length > 1 ? Integer.parseInt(args[1]) : 9104);
		}
	}

	public static HttpServer start(WxServer server, int port) throws IOException {
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", server::handle);
		http.start();
		return http;
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<>();
		String rawQuery = exchange.getRequestURI().getRawQuery();
		if (rawQuery != null) {
			for (String pair : rawQuery.split("&")) {
				String[] kv = pair.split("=", 2);
				query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
		}
		byte[] bytes = exchange.getRequestBody().readAllBytes();
		@SuppressWarnings("unchecked")
		Map<String, Object> body = bytes.length == 0 ? Map.of() : MAPPER.readValue(bytes, Map.class);
		byte[] out = MAPPER.writeValueAsBytes(answer(exchange.getRequestURI().getPath(), query, body));
		exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		exchange.sendResponseHeaders(200, out.length);
		exchange.getResponseBody().write(out);
		exchange.close();
	}

	private Map<String, Object> answer(String path, Map<String, String> query, Map<String, Object> body) {
		switch (path) {
			case "/cgi-bin/token":
			case "/sns/oauth2/access_token": {
				// Only appid and secret are checked here; the grant_type parameter, which WeChat
				// requires on both of these calls, is ignored.
				Map<String, Object> app = apps.get(query.get("appid"));
				if (app == null) {
					return error(40013, "invalid appid");
				}
				if (!Objects.equals(app.get("secret"), query.get("secret"))) {
					return error(40125, "invalid appsecret");
				}
				// Tokens of both kinds are kept for the life of the process, and earlier ones stay
				// valid. The reply still says 7200 s. WeChat lets an access_token lapse after 7200
				// s, and fetching a new cgi-bin token there makes the previous one stop working.
				String token = UUID.randomUUID().toString().replace("-", "");
				if (path.startsWith("/cgi-bin")) {
					tokens.put(token, query.get("appid"));
					return Map.of("access_token", token, "expires_in", 7200);
				}
				// A code stays in the user's list, so it can be exchanged any number of times.
				// WeChat accepts each OAuth code only once and only for a few minutes.
				Map<String, Object> user = users(app).stream()
						.filter(u -> ((List<?>) u.getOrDefault("codes", List.of())).contains(query.get("code")))
						.findFirst().orElse(null);
				if (user == null) {
					return error(40029, "invalid code");
				}
				oauthTokens.put(token, user);
				Map<String, Object> reply = new LinkedHashMap<>();
				reply.put("access_token", token);
				reply.put("expires_in", 7200);
				reply.put("refresh_token", UUID.randomUUID().toString().replace("-", ""));
				reply.put("openid", user.get("openid"));
				reply.put("scope", "snsapi_userinfo");
				reply.put("unionid", user.get("unionid"));
				return reply;
			}
			case "/sns/userinfo": {
				Map<String, Object> user = oauthTokens.get(query.get("access_token"));
				if (user == null || !Objects.equals(user.get("openid"), query.get("openid"))) {
					return error(40001, "invalid credential, access_token is invalid or not latest");
				}
				Map<String, Object> info = info(user);
				info.put("privilege", List.of());
				return info;
			}
			default:
		}
		String appId = tokens.get(query.getOrDefault("access_token", ""));
		if (appId == null) {
			return error(40001, "invalid credential, access_token is invalid or not latest");
		}
		List<Map<String, Object>> users = users(apps.get(appId));
		switch (path) {
			case "/cgi-bin/user/get": {
				String next = query.get("next_openid");
				int from = 0;
				if (next != null && !next.isEmpty()) {
					from = users.stream().map(u -> u.get("openid")).toList().indexOf(next) + 1;
					if (from == 0) {
						return error(40003, "invalid openid");
					}
				}
				List<Object> openIds = users.subList(from, Math.min(from + pageSize, users.size())).stream()
						.map(u -> u.get("openid")).toList();
				Map<String, Object> reply = new LinkedHashMap<>();
				reply.put("total", users.size());
				reply.put("count", openIds.size());
				if (!openIds.isEmpty()) {
					reply.put("data", Map.of("openid", openIds));
				}
				reply.put("next_openid", openIds.isEmpty() ? "" : openIds.get(openIds.size() - 1));
				return reply;
			}
			case "/cgi-bin/user/info/batchget": {
				@SuppressWarnings("unchecked")
				List<Map<String, Object>> list = (List<Map<String, Object>>) body.getOrDefault("user_list", List.of());
				if (list.isEmpty() || list.size() > BATCH_LIMIT) {
					return error(40032, "invalid openid list size");
				}
				List<Map<String, Object>> infos = new ArrayList<>();
				for (Map<String, Object> item : list) {
					Map<String, Object> user = users.stream().filter(u -> Objects.equals(u.get("openid"), item.get("openid")))
							.findFirst().orElse(null);
					if (user == null) {
						return error(40003, "invalid openid");
					}
					Map<String, Object> info = info(user);
					info.put("subscribe", 1);
					infos.add(info);
				}
				return Map.of("user_info_list", infos);
			}
			default:
				return error(40066, "invalid url: " + path);
		}
	}

	@SuppressWarnings("unchecked")
	private static List<Map<String, Object>> users(Map<String, Object> app) {
		return (List<Map<String, Object>>) app.getOrDefault("users", List.of());
	}

	private static Map<String, Object> info(Map<String, Object> user) {
		Map<String, Object> info = new LinkedHashMap<>(user);
		info.remove("codes");
		return info;
	}

	private static Map<String, Object> error(int code, String message) {
		return Map.of("errcode", code, "errmsg", message);
	}
}
