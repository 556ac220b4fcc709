package com.zenlezo.resimdedektifi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.message.BasicHttpResponse;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/** The host's part: starts screens as the app does and waits for the server stand-in's replies. */
@Config(shadows = OyunTesti.Ag.class, instrumentedPackages = "org.apache.http.impl.client")
public abstract class OyunTesti {

	/** The network as the app's HttpClient meets it. */
	@Implements(value = AbstractHttpClient.class, isInAndroidSdk = false)
	public static class Ag {
		/** null: the stand-in answers; "": no network; else the server fails with this page. */
		static String yanit;
		/**
		 * The shadowed client itself, used to run the real execute when no failure is staged.
		 */
		@RealObject AbstractHttpClient client;

		@Implementation
		protected HttpResponse execute(HttpUriRequest request) throws IOException {
			if (yanit == null) return reflector(Gercek.class, client).execute(request);
			// An empty yanit makes every request fail as if the device were offline.
			if (yanit.isEmpty()) throw new IOException("no network");
			// Any other yanit is served as a 500 response whose body is that text.
			HttpResponse hata = new BasicHttpResponse(HttpVersion.HTTP_1_1, 500, "Internal Server Error");
			hata.setEntity(new StringEntity(yanit));
			return hata;
		}

		@ForType(AbstractHttpClient.class)
		interface Gercek {
			@Direct
			HttpResponse execute(HttpUriRequest request) throws IOException;
		}
	}

	/** A server's error page, for Ag.yanit. */
	static final String HATA_SAYFASI = "<html><body>Internal Server Error</body></html>";

	@After
	public void agAcik() {
		// yanit is static. Without this reset, a test that fails midway would leave the network
		// off for the tests that follow.
		Ag.yanit = null;
	}

	@BeforeClass
	public static void sunucuyuBekle() throws Exception {
		for (int i = 0; ; i++) {
			try (Socket s = new Socket("127.0.0.1", 443)) {
				return;
			} catch (Exception e) {
				if (i > 600) throw e;
				Thread.sleep(100);
			}
		}
	}

	@Before
	public void sesler() {
		// Every sound gets a 60 s length, so a sound that has started is still playing when
		// isPlaying is checked. Without media info, ShadowMediaPlayer rejects the data source.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(60000, 0));
	}

	/** The launcher, then the Home it opens, loaded. */
	public Home baslat() {
		Giris giris = Robolectric.buildActivity(Giris.class).setup().get();
		return ac(giris, Home.class);
	}

	/** The screen that the given one started, created as Android would and loaded. */
	public <T extends Activity> T ac(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// getNextStartedActivity consumes the intent, and this fails if the screen started some
		// other activity.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return yeniden(type, intent);
	}

	/** A screen opened again, as Back or a finished riddle opens it. */
	public <T extends Activity> T yeniden(Class<T> type, Intent intent) {
		T screen = Robolectric.buildActivity(type, intent).setup().get();
		// Screens load in the background behind a progress dialog, so the test waits for it after
		// setup.
		yukle();
		return screen;
	}

	/** Home again once the player finished 25 pictures of monster k's levels. */
	public Home canavariAc(Home home, int k) throws Exception {
		// For k=1 this finishes pictures 1 to 25, and for k=2 pictures 31 to 55.
		for (int resim = 30 * k - 29; resim <= 30 * k - 5; resim++) bitir(uid(home), resim);
		return yeniden(Home.class, null);
	}

	/** Taps send and waits for the server's reply. */
	public static void gonder(Activity screen) {
		screen.findViewById(R.id.gonder).performClick();
		yukle();
	}

	/** Runs the main looper until the latest progress dialog is gone. */
	public static void yukle() {
		// Up to 2000 rounds of 10 ms, about 20 s, before giving up.
		for (int i = 0; i < 2000; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Dialog d = ShadowDialog.getLatestDialog();
			// Done once the newest dialog is not a progress dialog or has been dismissed.
			if (!(d instanceof ProgressDialog) || !d.isShowing()) return;
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		throw new AssertionError("no reply from the server");
	}

	public static void bekle(int saniye) {
		// idleFor moves the looper's clock forward and runs delayed tasks without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(saniye));
	}

	/** The view id of that name, as R has it. */
	public static int id(Activity screen, String name) {
		// Gives 0 when no id has that name, and findViewById then returns null.
		return screen.getResources().getIdentifier(name, "id", screen.getPackageName());
	}

	public static String uid(Context c) {
		return c.getSharedPreferences("negor", Context.MODE_PRIVATE).getString("uid", null);
	}

	public static int kaynak(Drawable d) {
		// The resource id the drawable was created from.
		return shadowOf(d).getCreatedFromResId();
	}

	/** The five words of a picture, from the stand-in's data file. */
	public static String[] kelimeler(int resim) throws Exception {
		for (String line : Files.readAllLines(Path.of("stubs/game-data.txt"))) {
			if (line.startsWith(resim + "|")) return line.split("\\|")[2].split(",");
		}
		throw new IllegalArgumentException("no picture " + resim);
	}

	/** Sends a guess straight to the server, encoded as Oyun encodes it. */
	public static String gonder(String uid, int resim, String kelime) throws Exception {
		// The level is (resim+2)/3, so picture 4 is in level 2. The value is encoded here and
		// again in post, twice as Oyun sends it.
		String value = uid + ";" + resim + ";" + kelime + ";" + ((resim + 2) / 3);
		return post("oyun_gonder.php", URLEncoder.encode(value, "UTF-8"));
	}

	/** Finishes a picture for the player, word by word. */
	public static void bitir(String uid, int resim) throws Exception {
		for (String kelime : kelimeler(resim)) gonder(uid, resim, kelime);
	}

	public static String post(String page, String value) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://www.game-server.example/negor/tr/" + page).openConnection();
		c.setDoOutput(true);
		try (OutputStream o = c.getOutputStream()) {
			o.write(("myHttpData=" + URLEncoder.encode(value, "UTF-8")).getBytes(StandardCharsets.UTF_8));
		}
		return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}
}
