// Stand-in for the game's server, which is not part of this project. It answers the app's php
// paths under /negor/tr/ for every host name the app uses (stubs/hosts points them here), over
// HTTP on 127.0.0.1:80 and HTTPS on 127.0.0.1:443 (stubs/server.p12), computing each reply from
// the request, from stubs/game-data.txt and from what that player did before (kept in memory).
// Run from the project's root: java stubs/GameServer.java

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class GameServer {

	static final Locale TR = new Locale("tr");
	static final String[][] categories = new String[91][];
	static final String[][] words = new String[91][];
	static final String[] riddles = new String[4];
	static final List<String> news = new ArrayList<>();
	// per player: which slots of each picture were found, and which riddles were solved
	static final Map<String, boolean[][]> found = new HashMap<>();
	static final Map<String, boolean[]> solved = new HashMap<>();

	public static void main(String[] args) throws Exception {
		for (String line : Files.readAllLines(Path.of("stubs/game-data.txt"))) {
			if (line.startsWith("#") || line.isBlank()) continue;
			String[] f = line.split("\\|");
			if (f[0].equals("haber")) news.add(f[1]);
			else if (f[0].startsWith("canavar")) riddles[Integer.parseInt(f[0].substring(7))] = f[1];
			else {
				int p = Integer.parseInt(f[0]);
				categories[p] = f[1].split(",");
				words[p] = f[2].split(",");
			}
		}
		char[] password = "dedektif".toCharArray();
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream("stubs/server.p12")) {
			keys.load(in, password);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, password);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(kmf.getKeyManagers(), null, null);

		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(tls));
		for (HttpServer server : new HttpServer[] { http, https }) {
			server.createContext("/negor/tr/", GameServer::handle);
			server.start();
		}
		System.out.println("game server stand-in: http://127.0.0.1:80 and https://127.0.0.1:443");
	}

	static synchronized void handle(HttpExchange exchange) throws IOException {
		String page = exchange.getRequestURI().getPath().substring("/negor/tr/".length());
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
		String value = "";
		for (String pair : body.split("&")) {
			if (pair.startsWith("myHttpData=")) value = decode(pair.substring(11));
		}
		int status = 200;
		String reply;
		try {
			reply = answer(page, value);
		} catch (RuntimeException e) {
			status = 400;
			reply = "";
		}
		if (reply == null) {
			status = 404;
			reply = "";
		}
		byte[] out = reply.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type",
				(page.equals("haberler.php") ? "text/html" : "text/plain") + "; charset=utf-8");
		exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
		try (OutputStream o = exchange.getResponseBody()) {
			o.write(out);
		}
	}

	static String decode(String s) {
		return URLDecoder.decode(s, StandardCharsets.UTF_8);
	}

	static String answer(String page, String value) {
		String[] f = value.split(";");
		switch (page) {
		case "home.php": return home(f[0]);
		case "level.php": return level(f[0], Integer.parseInt(f[1]));
		case "oyun_data.php": return picture(f[0], Integer.parseInt(f[1]));
		// the app encodes these values once more before the form does
		case "oyun_gonder.php":
			f = decode(value).split(";");
			return guess(f[0], Integer.parseInt(f[1]), f[2]);
		case "haberler.php": return newsPage();
		}
		if (page.matches("canavar[123]_(data|gonder)\\.php")) {
			int k = page.charAt(7) - '0';
			if (page.endsWith("_data.php")) return k + "," + (solved(f[0])[k] ? 1 : 0);
			f = decode(value).split(";", 2);
			if (!normal(f[1]).equals(riddles[k])) return "hatali";
			solved(f[0])[k] = true;
			return "basarili";
		}
		return null;
	}

	static boolean[][] found(String uid) {
		return found.computeIfAbsent(uid, u -> new boolean[91][5]);
	}

	static boolean[] solved(String uid) {
		return solved.computeIfAbsent(uid, u -> new boolean[4]);
	}

	static String normal(String word) {
		return word.trim().toUpperCase(TR);
	}

	static boolean finished(boolean[][] slots, int picture) {
		for (boolean slot : slots[picture]) {
			if (!slot) return false;
		}
		return true;
	}

	static int finishedBetween(boolean[][] slots, int first, int last) {
		int n = 0;
		for (int p = first; p <= last; p++) {
			if (finished(slots, p)) n++;
		}
		return n;
	}

	// how many players finished this picture
	static int players(int picture) {
		int n = 0;
		for (boolean[][] slots : found.values()) {
			if (finished(slots, picture)) n++;
		}
		return n;
	}

	static String home(String uid) {
		boolean[][] slots = found(uid);
		StringBuilder reply = new StringBuilder();
		for (int l = 1; l <= 30; l++) {
			for (int p = 3 * l - 2; p <= 3 * l; p++) {
				reply.append(finished(slots, p) ? "1," : "0,");
			}
			boolean open = l == 1 || finishedBetween(slots, 3 * l - 5, 3 * l - 3) > 0;
			reply.append(open ? "1;" : "0;");
		}
		for (int k = 1; k <= 3; k++) {
			reply.append(finishedBetween(slots, 30 * k - 29, 30 * k) >= 25 ? "1" : "0");
			reply.append(k < 3 ? "," : ";");
		}
		return reply.append(finishedBetween(slots, 1, 90)).toString();
	}

	static String level(String uid, int level) {
		boolean[][] slots = found(uid);
		List<String> pictures = new ArrayList<>();
		for (int p = 3 * level - 2; p <= 3 * level; p++) {
			List<String> flags = new ArrayList<>();
			for (boolean slot : slots[p]) flags.add(slot ? "1" : "0");
			pictures.add(String.join(",", flags));
		}
		return String.join(";", pictures);
	}

	static String picture(String uid, int picture) {
		boolean[][] slots = found(uid);
		String[] shown = new String[5];
		for (int s = 0; s < 5; s++) shown[s] = slots[picture][s] ? words[picture][s] : "0";
		return String.join(",", categories[picture]) + ";" + String.join(",", shown) + ";"
				+ state(slots, picture);
	}

	static String state(boolean[][] slots, int picture) {
		return finished(slots, picture) ? "bitti;" + players(picture) : "devam";
	}

	static String guess(String uid, int picture, String word) {
		boolean[][] slots = found(uid);
		String typed = normal(word);
		for (int s = 0; s < 5; s++) {
			if (!words[picture][s].equals(typed)) continue;
			if (slots[picture][s]) return "var;" + (s + 1);
			slots[picture][s] = true;
			return "basarili;" + (s + 1) + ";" + words[picture][s] + ";" + state(slots, picture);
		}
		return "hatali";
	}

	static String newsPage() {
		StringBuilder page = new StringBuilder(
				"<html><head><meta charset=\"utf-8\"><title>Haberler</title></head><body><h1>Haberler</h1>");
		for (String item : news) page.append("<p>").append(item).append("</p>");
		return page.append("</body></html>").toString();
	}
}
