// Plain stand-in for the DingTalk open API server: answers the calls of the DingTalk SDK stand-in
// (gettoken, user/getuserinfo, user/get, topapi/user/getbyunionid, topapi/v2/user/getbymobile,
// sns/getuserinfo_bycode) from the apps and users of the JSON data it is given.
package net.miderix.smart.stubs.dingtalk;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Usage: java -jar dingtalk-server-1.0.0-exec.jar [data.json] [port]; without a file the bundled
 * dingtalk-data.json is used, port 9103.
 */
public class DingTalkServer {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	private final Map<String, String> appSecrets = new HashMap<>();

	private final List<Map<String, Object>> users;

	/**
	 * access_token -> appKey
	 */
	private final Map<String, String> tokens = new ConcurrentHashMap<>();

	@SuppressWarnings("unchecked")
	public DingTalkServer(InputStream data) throws IOException {
		Map<String, Object> map = MAPPER.readValue(data, Map.class);
		((List<Map<String, String>>) map.get("apps")).forEach(a -> appSecrets.put(a.get("appKey"), a.get("appSecret")));
		users = (List<Map<String, Object>>) map.get("users");
	}

	public static void main(String[] args) throws IOException {
		try (InputStream data = args.length > 0 ? new FileInputStream(args[0])
				: DingTalkServer.class.getResourceAsStream("/dingtalk-data.json")) {
			start(new DingTalkServer(data), args.length > 1 ? Integer.parseInt(args[1]) : 9103);
		}
	}

	public static HttpServer start(DingTalkServer server, int port) throws IOException {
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
		Map<String, Object> reply = answer(exchange.getRequestURI().getPath(), query, body);
		byte[] out = MAPPER.writeValueAsBytes(reply);
		exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		exchange.sendResponseHeaders(200, out.length);
		exchange.getResponseBody().write(out);
		exchange.close();
	}

	private Map<String, Object> answer(String path, Map<String, String> query, Map<String, Object> body) {
		if ("/gettoken".equals(path)) {
			String appKey = query.get("appkey");
			if (appKey == null || !Objects.equals(appSecrets.get(appKey), query.get("appsecret"))) {
				return error(40089, "不合法的appkey或appsecret");
			}
			String token = UUID.randomUUID().toString().replace("-", "");
			// Tokens stay valid for the life of the process and are never removed in this stub,
			// unlike DingTalk, where an access_token lapses after the expires_in seconds it
			// reports (7200 here).
			tokens.put(token, appKey);
			return ok(Map.of("access_token", token, "expires_in", 7200));
		}
		if ("/sns/getuserinfo_bycode".equals(path)) {
			String secret = appSecrets.get(query.get("accessKey"));
			if (secret == null || query.get("timestamp") == null
					|| !sign(query.get("timestamp"), secret).equals(query.get("signature"))) {
				return error(853002, "签名校验失败");
			}
			Map<String, Object> user = findUser(u -> hasCode(u, body.get("tmp_auth_code")));
			if (user == null) {
				return error(40078, "不存在的临时授权码");
			}
			Map<String, Object> info = new LinkedHashMap<>();
			info.put("nick", user.get("name"));
			info.put("openid", user.get("openid"));
			info.put("unionid", user.get("unionid"));
			return ok(Map.of("user_info", info));
		}
		if (query.get("access_token") == null || !tokens.containsKey(query.get("access_token"))) {
			return error(40014, "不合法的access_token");
		}
		switch (path) {
			case "/user/getuserinfo": {
				Map<String, Object> user = findUser(u -> hasCode(u, query.get("code")));
				if (user == null) {
					return error(40078, "不存在的临时授权码");
				}
				Map<String, Object> info = new LinkedHashMap<>();
				info.put("userid", user.get("userid"));
				info.put("sys_level", user.getOrDefault("sys_level", 0));
				info.put("is_sys", user.getOrDefault("is_sys", false));
				return ok(info);
			}
			case "/user/get": {
				Map<String, Object> user = findUser(u -> Objects.equals(u.get("userid"), query.get("userid")));
				if (user == null) {
					return notFound();
				}
				Map<String, Object> copy = new LinkedHashMap<>(user);
				copy.keySet().removeAll(List.of("codes", "openid", "sys_level", "is_sys"));
				return ok(copy);
			}
			case "/topapi/user/getbyunionid": {
				Map<String, Object> user = findUser(u -> Objects.equals(u.get("unionid"), body.get("unionid")));
				return user == null ? notFound()
						: ok(Map.of("result", Map.of("contact_type", 0, "userid", user.get("userid"))));
			}
			case "/topapi/v2/user/getbymobile": {
				Map<String, Object> user = findUser(u -> Objects.equals(u.get("mobile"), body.get("mobile")));
				return user == null ? notFound() : ok(Map.of("result", Map.of("userid", user.get("userid"))));
			}
			default:
				return error(404, "不支持的接口: " + path);
		}
	}

	private Map<String, Object> findUser(Predicate<Map<String, Object>> predicate) {
		return users.stream().filter(predicate).findFirst().orElse(null);
	}

	private static boolean hasCode(Map<String, Object> user, Object code) {
		return code != null && ((List<?>) user.getOrDefault("codes", List.of())).contains(code);
	}

	private static String sign(String timestamp, String secret) {
		try {
			Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
			return Base64.getEncoder().encodeToString(mac.doFinal(timestamp.getBytes(StandardCharsets.UTF_8)));
		}
		catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static Map<String, Object> ok(Map<String, Object> fields) {
		Map<String, Object> reply = new LinkedHashMap<>();
		reply.put("errcode", 0);
		reply.put("errmsg", "ok");
		reply.putAll(fields);
		return reply;
	}

	private static Map<String, Object> notFound() {
		return error(60121, "找不到该用户");
	}

	private static Map<String, Object> error(int code, String message) {
		return new LinkedHashMap<>(Map.of("errcode", code, "errmsg", message));
	}
}
