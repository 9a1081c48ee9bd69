// Stand-in for the maker's DingTalk SDK (net.miderix.sdk.dingtalk): only the members this project calls.
package net.miderix.sdk.dingtalk.client.impl;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import lombok.Getter;
import lombok.Setter;
import net.miderix.commons.exception.ApplicationException;
import net.miderix.sdk.dingtalk.client.DingTalkClient;
import net.miderix.sdk.dingtalk.request.DingTalkRequest;
import net.miderix.sdk.dingtalk.response.DingTalkResponse;
import net.miderix.sdk.dingtalk.storage.DingTalkConfigStorage;

/**
 * 钉钉客户端: calls the DingTalk open API at the base address (setting dingtalk.base-url, see
 * DingTalkSdkAutoConfigure, or system property dingtalk.base-url).
 */
public class DefaultDingTalkClient implements DingTalkClient {

	/**
	 * errcodes of an invalid or expired access_token: the token is fetched again and the call made
	 * once more.
	 */
	private static final Set<Integer> TOKEN_ERRCODES = Set.of(40001, 40014, 42001);

	private static final ObjectMapper MAPPER = new ObjectMapper()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	private static volatile String defaultBaseUrl = System.getProperty("dingtalk.base-url",
			"https://oapi.dingtalk.com");

	private final HttpClient httpClient;

	private DingTalkConfigStorage dingTalkConfigStorage;

	public DefaultDingTalkClient(HttpClient httpClient) {
		this.httpClient = httpClient;
	}

	public static void setDefaultBaseUrl(String baseUrl) {
		defaultBaseUrl = baseUrl;
	}

	@Override
	public void setDingTalkConfigStorage(DingTalkConfigStorage dingTalkConfigStorage) {
		this.dingTalkConfigStorage = dingTalkConfigStorage;
	}

	@Override
	public String getAccessToken() {
		if (!dingTalkConfigStorage.isAccessTokenExpired()) {
			return dingTalkConfigStorage.getAccessToken();
		}
		Lock lock = dingTalkConfigStorage.getAccessTokenLock();
		lock.lock();
		try {
			if (dingTalkConfigStorage.isAccessTokenExpired()) {
				Map<String, String> query = Map.of("appkey", dingTalkConfigStorage.getAppKey(), "appsecret",
						dingTalkConfigStorage.getAppSecret());
				TokenResponse response = call("/gettoken", query, null, TokenResponse.class);
				if (response.getErrcode() != 0) {
					throw new ApplicationException(response.getErrmsg(), response.getErrcode());
				}
				dingTalkConfigStorage.updateAccessToken(response.getAccessToken(), response.getExpiresIn());
				return response.getAccessToken();
			}
			return dingTalkConfigStorage.getAccessToken();
		}
		finally {
			lock.unlock();
		}
	}

	@Override
	public <R extends DingTalkResponse> R execute(DingTalkRequest<R> request) {
		R response = send(request);
		if (!request.isSigned() && TOKEN_ERRCODES.contains(response.getErrcode())) {
			dingTalkConfigStorage.expireAccessToken();
			response = send(request);
		}
		return response;
	}

	private <R extends DingTalkResponse> R send(DingTalkRequest<R> request) {
		Map<String, String> query = new LinkedHashMap<>(request.getQueryParams());
		if (request.isSigned()) {
			String timestamp = String.valueOf(System.currentTimeMillis());
			query.put("accessKey", dingTalkConfigStorage.getAppKey());
			query.put("timestamp", timestamp);
			query.put("signature", sign(timestamp, dingTalkConfigStorage.getAppSecret()));
		}
		else {
			query.put("access_token", getAccessToken());
		}
		return call(request.getPath(), query, request.getBody(), request.getResponseClass());
	}

	/**
	 * Base64 of HmacSHA256(timestamp) keyed by the app secret.
	 */
	private static String sign(String timestamp, String appSecret) {
		try {
			Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(new SecretKeySpec(appSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
			return Base64.getEncoder().encodeToString(mac.doFinal(timestamp.getBytes(StandardCharsets.UTF_8)));
		}
		catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	private <T> T call(String path, Map<String, String> query, Object body, Class<T> type) {
		String queryString = query.entrySet().stream()
				.map(e -> URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8) + "="
						+ URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
				.collect(Collectors.joining("&"));
		try {
			HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(defaultBaseUrl + path + "?" + queryString));
			if (body == null) {
				builder.GET();
			}
			else {
				builder.header("Content-Type", "application/json")
						.POST(HttpRequest.BodyPublishers.ofString(MAPPER.writeValueAsString(body)));
			}
			HttpResponse<String> response = httpClient.send(builder.build(), HttpResponse.BodyHandlers.ofString());
			return MAPPER.readValue(response.body(), type);
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IllegalStateException(e);
		}
	}

	/**
	 * /gettoken 响应
	 */
	@Getter
	@Setter
	static class TokenResponse extends DingTalkResponse {

		@JsonProperty("access_token")
		private String accessToken;

		@JsonProperty("expires_in")
		private long expiresIn;
	}
}
