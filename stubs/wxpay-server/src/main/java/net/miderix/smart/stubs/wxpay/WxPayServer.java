// Plain stand-in for the WeChat Pay API v2 server (billing): answers pay/unifiedorder for the
// merchants it is given (MD5 signatures with the merchant key) and keeps the orders, which stay
// unpaid. It never sends a notice by itself; only a test's own call of paidNotice builds a signed
// paid notice for one of its orders.
package net.miderix.smart.stubs.wxpay;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Usage: java -jar wxpay-server-1.0.0-exec.jar [port] [mchId=mchKey ...]; port 9105.
 */
public class WxPayServer {

	private static final String SUCCESS = "SUCCESS";

	private static final String[] REQUIRED = { "appid", "mch_id", "nonce_str", "body", "out_trade_no", "total_fee",
			"spbill_create_ip", "notify_url", "trade_type" };

	/**
	 * mch_id -> merchant key
	 */
	private final Map<String, String> mchKeys;

	/**
	 * mch_id + out_trade_no -> the order request
	 */
	private final Map<String, Map<String, String>> orders = new ConcurrentHashMap<>();

	public WxPayServer(Map<String, String> mchKeys) {
		this.mchKeys = mchKeys;
	}

	public static void main(String[] args) throws IOException {
		Map<String, String> mchKeys = new HashMap<>();
		for (int i = 1; i < args.length; i++) {
			String[] kv = args[i].split("=", 2);
			mchKeys.put(kv[0], kv[1]);
		}
		start(new WxPayServer(mchKeys), args.length > 0 ? Integer.parseInt(args[0]) : 9105);
	}

	public static HttpServer start(WxPayServer server, int port) throws IOException {
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/pay/unifiedorder", server::unifiedOrder);
		http.start();
		return http;
	}

	/**
	 * A paid notice for an order of this server, signed as WeChat Pay signs it. Only a test calls
	 * this.
	 */
	public String paidNotice(String mchId, String outTradeNo) {
		Map<String, String> order = orders.get(mchId + "/" + outTradeNo);
		if (order == null) {
			throw new IllegalArgumentException("no order " + outTradeNo);
		}
		Map<String, String> notice = new TreeMap<>();
		for (String name : new String[] { "appid", "mch_id", "sub_appid", "sub_mch_id", "out_trade_no", "total_fee",
				"trade_type" }) {
			if (order.get(name) != null) {
				notice.put(name, order.get(name));
			}
		}
		notice.put("return_code", SUCCESS);
		notice.put("result_code", SUCCESS);
		notice.put("nonce_str", nonce());
		notice.put("openid", "o-" + mchId);
		notice.put("is_subscribe", "N");
		notice.put("bank_type", "OTHERS");
		notice.put("fee_type", "CNY");
		notice.put("cash_fee", order.get("total_fee"));
		notice.put("transaction_id", "42" + Math.abs(UUID.randomUUID().getMostSignificantBits()));
		notice.put("time_end", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
		notice.put("sign", sign(notice, mchKeys.get(mchId)));
		return toXml(notice);
	}

	private void unifiedOrder(HttpExchange exchange) throws IOException {
		Map<String, String> request;
		try {
			request = parse(exchange.getRequestBody().readAllBytes());
		} catch (Exception e) {
			reply(exchange, fail("XML格式错误"));
			return;
		}
		String mchKey = mchKeys.get(request.get("mch_id"));
		if (mchKey == null) {
			reply(exchange, fail("mch_id参数格式错误"));
			return;
		}
		// Only the MD5 signature is checked here: a sign_type field is signed like any other field
		// and never switches the algorithm, whereas WeChat Pay also accepts HMAC-SHA256 signatures
		// when sign_type asks for them.
		if (!sign(request, mchKey).equals(request.get("sign"))) {
			reply(exchange, fail("签名错误"));
			return;
		}
		for (String name : REQUIRED) {
			if (isBlank(request.get(name))) {
				reply(exchange, fail("缺少参数" + name));
				return;
			}
		}
		if (!request.get("total_fee").matches("[1-9][0-9]*")) {
			reply(exchange, fail("total_fee参数格式错误"));
			return;
		}
		// A repeated out_trade_no simply replaces the stored order in this stub, whereas WeChat
		// Pay refuses to reuse a merchant order number for an order with different parameters.
		orders.put(request.get("mch_id") + "/" + request.get("out_trade_no"), request);

		String prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
		Map<String, String> answer = new TreeMap<>();
		answer.put("return_code", SUCCESS);
		answer.put("return_msg", "OK");
		answer.put("result_code", SUCCESS);
		answer.put("appid", request.get("appid"));
		answer.put("mch_id", request.get("mch_id"));
		answer.put("nonce_str", nonce());
		answer.put("prepay_id", prepayId);
		answer.put("trade_type", request.get("trade_type"));
		if ("MWEB".equals(request.get("trade_type"))) {
			// The mweb_url leads back to this server, which creates no context for /checkmweb,
			// whereas WeChat Pay answers with a link to its own payment page.
			answer.put("mweb_url", "http://127.0.0.1:" + exchange.getLocalAddress().getPort()
					+ "/checkmweb?prepay_id=" + prepayId);
		} else if ("NATIVE".equals(request.get("trade_type"))) {
			answer.put("code_url", "weixin://wxpay/bizpayurl?pr=" + prepayId.substring(2, 10));
		}
		answer.put("sign", sign(answer, mchKey));
		reply(exchange, answer);
	}

	/**
	 * WeChat Pay's MD5 signature: the non-empty fields but sign, sorted by name, as a=1&b=2, then
	 * &key=the merchant key; upper-case hex.
	 */
	static String sign(Map<String, String> fields, String key) {
		StringBuilder text = new StringBuilder();
		new TreeMap<>(fields).forEach((name, value) -> {
			if (!"sign".equals(name) && !isBlank(value)) {
				text.append(name).append('=').append(value).append('&');
			}
		});
		text.append("key=").append(key);
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02X", b));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Map<String, String> parse(byte[] xml) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		NodeList nodes = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml)).getDocumentElement()
				.getChildNodes();
		Map<String, String> fields = new LinkedHashMap<>();
		for (int i = 0; i < nodes.getLength(); i++) {
			if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
				fields.put(nodes.item(i).getNodeName(), nodes.item(i).getTextContent());
			}
		}
		return fields;
	}

	private static String toXml(Map<String, String> fields) {
		StringBuilder xml = new StringBuilder("<xml>");
		fields.forEach((name, value) -> xml.append('<').append(name).append("><![CDATA[").append(value)
				.append("]]></").append(name).append('>'));
		return xml.append("</xml>").toString();
	}

	private static Map<String, String> fail(String message) {
		Map<String, String> answer = new TreeMap<>();
		answer.put("return_code", "FAIL");
		answer.put("return_msg", message);
		return answer;
	}

	private static void reply(HttpExchange exchange, Map<String, String> fields) throws IOException {
		byte[] body = toXml(fields).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static String nonce() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	private static boolean isBlank(String value) {
		return value == null || value.isBlank();
	}
}
