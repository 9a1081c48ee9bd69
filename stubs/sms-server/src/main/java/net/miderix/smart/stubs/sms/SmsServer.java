package net.miderix.smart.stubs.sms;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the SMS manufacturer's gateway (manufacturer type HTTP). It keeps every message that
 * is posted to {@code /sms/send} (a JSON object) and shows them all, oldest first, as a JSON array
 * at {@code GET /sms/messages}. It sends nothing on.
 *
 * <pre>
 * java -cp stubs/sms-server/target/sms-server-1.0.0.jar net.miderix.smart.stubs.sms.SmsServer [port, 9101]
 * </pre>
 */
public class SmsServer {

	private final HttpServer server;

	private final List<String> messages = new CopyOnWriteArrayList<>();

	public SmsServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/sms/send", this::send);
		server.createContext("/sms/messages", exchange -> reply(exchange, 200, "[" + String.join(",", messages) + "]"));
		server.start();
	}

	private void send(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();

		if (!"POST".equals(exchange.getRequestMethod()) || !body.startsWith("{")) {
			reply(exchange, 400, "{\"code\":\"InvalidRequest\"}");
			return;
		}
		messages.add(body);
		reply(exchange, 200, "{\"code\":\"OK\",\"messageId\":" + messages.size() + "}");
	}

	private static void reply(HttpExchange exchange, int status, String json) throws IOException {
		byte[] bytes = json.getBytes(StandardCharsets.UTF_8);

		exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	/**
	 * @return the JSON bodies received so far
	 */
	public List<String> getMessages() {
		return messages;
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		SmsServer server = new SmsServer(args.length > 0 ? Integer.parseInt(args[0]) : 9101);

		System.out.println("SMS stand-in on http://127.0.0.1:" + server.getPort() + " (POST /sms/send, GET /sms/messages)");
	}
}
