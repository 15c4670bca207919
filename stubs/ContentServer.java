/*
 * Stand-in for the app's content servers: zodiac-news.example, horoscope-site.example,
 * content.example and media.example can't be reached here, so this one small HTTP server answers
 * for all four. The app reaches it through the JVM's proxy settings (http.proxyHost,
 * http.proxyPort), so its URLs stay as they are.
 *
 * A GET, plain (GET /a/b.json) or in proxy form (GET http://host/a/b.json), is answered with the
 * file in the data folder that the path's last segment names: .json as UTF-8 JSON, .png as an
 * image, and 404 where there is none. you-note-<n>.json, a sign's notes, is served in a random
 * order, because the app shows the first note and its button asks again for another.
 *
 * Run: java stubs/ContentServer.java [port [data folder]]   (defaults: 8080, stubs/data)
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContentServer {

	/** Starts serving dataDir on 127.0.0.1:port (0 takes a free port: see getAddress()). */
	public static HttpServer start(int port, Path dataDir) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			Path file = dataDir.resolve(path.substring(path.lastIndexOf('/') + 1));
			byte[] body;
			if (!exchange.getRequestMethod().equals("GET") || !Files.isRegularFile(file)) {
				body = "not found".getBytes(StandardCharsets.UTF_8);
				exchange.sendResponseHeaders(404, body.length);
			} else {
				String name = file.getFileName().toString();
				body = Files.readAllBytes(file);
				if (name.startsWith("you-note-")) {
					body = shuffled(new String(body, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
				}
				exchange.getResponseHeaders().set("Content-Type",
						name.endsWith(".png") ? "image/png" : "application/json; charset=UTF-8");
				exchange.sendResponseHeaders(200, body.length);
			}
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	/** The JSON array's elements in a random order. */
	static String shuffled(String array) {
		List<String> items = new ArrayList<>();
		int depth = 0, from = 0;
		boolean inString = false;
		for (int i = 0; i < array.length(); i++) {
			char c = array.charAt(i);
			if (inString) {
				if (c == '\\') i++;
				else if (c == '"') inString = false;
			} else if (c == '"') {
				inString = true;
			} else if (c == '{' || c == '[') {
				if (depth++ == 1) from = i;
			} else if (c == '}' || c == ']') {
				if (--depth == 1) items.add(array.substring(from, i + 1));
			}
		}
		Collections.shuffle(items);
		return "[" + String.join(",\n", items) + "]";
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		Path data = Paths.get(args.length > 1 ? args[1] : "stubs/data");
		HttpServer server = start(port, data);
		System.out.println("content server on 127.0.0.1:" + server.getAddress().getPort() + ", serving " + data.toAbsolutePath());
	}
}
