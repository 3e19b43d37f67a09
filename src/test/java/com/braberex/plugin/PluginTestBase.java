/*
 * Shared setup for the Robolectric tests. One loopback HTTP server per test class serves the
 * images. Each test starts with AdManager's static state reset and a fresh activity, and ends with
 * the plugin's dialogs closed and its threads stopped. Tests build configs with config and
 * houseAd, and let downloads and main-looper posts happen with run and waitFor.
 */
package com.braberex.plugin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A game's activity, a loopback server for images (6x4 PNGs; empty.png is empty, missing.png 404). */
@RunWith(RobolectricTestRunner.class)
public abstract class PluginTestBase {
	/**
	 * Set in serve and read by url for its port.
	 */
	static HttpServer server;
	Activity activity;

	@BeforeClass
	public static void serve() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "png", png);
		// Port 0 lets the system pick a free port.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", (HttpExchange ex) -> {
			String path = ex.getRequestURI().getPath();
			byte[] body = path.endsWith("empty.png") ? new byte[0] : png.toByteArray();
			// A length of -1 sends headers with no body, as the empty.png case needs; missing.png
			// gets a 404 with the PNG as its body.
			ex.sendResponseHeaders(path.endsWith("missing.png") ? 404 : 200, body.length == 0 ? -1 : body.length);
			OutputStream out = ex.getResponseBody();
			out.write(body);
			out.close();
		});
		server.start();
	}

	@AfterClass
	public static void stopServing() {
		server.stop(0);
	}

	@Before
	public void startGame() {
		// AdManager keeps this state in static fields, which building a new activity does not
		// reset.
		AdManager.failureCount = 0;
		AdManager.shownCount = 0;
		AdManager.canShowExit = true;
		AdManager.appAd = null;
		AdManager.appAds = null;
		AdManager.nativeAd = null;
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** Ends the plugin's threads and closes its dialogs, so that none posts into the next test. */
	@After
	public void stopThreads() throws InterruptedException {
		AdManager.repeating = false;
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			dialog.dismiss();
		}
		// Runs what the dismissals posted to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			// Picks every other thread with a plugin frame on its stack; join waits without a
			// limit for it to end.
			if (t != Thread.currentThread() && Arrays.toString(t.getStackTrace()).contains("com.braberex.plugin.")) {
				t.interrupt();
				t.join();
			}
		}
	}

	static String url(String name) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
	}

	/** Reads a config made of these members (refresh an hour unless given). */
	static void config(String members) throws Exception {
		// config("") gives {"refresh":3600}, and config("\"analytics\":true") gives
		// {"refresh":3600,"analytics":true}.
		GameApplication.getInstance().parseConfig("{\"refresh\":3600" + (members.isEmpty() ? "" : ",") + members + "}");
	}

	static String houseAd() {
		return "\"exitAd\":{\"title\":\"House\",\"imageUrl\":\"" + url("house.png") + "\",\"url\":\"http://house.example/\"}";
	}

	/** Lets the plugin's threads and the main looper run for about ms milliseconds. */
	static void run(long ms) throws InterruptedException {
		for (long t = 0; t < ms; t += 50) {
			Thread.sleep(50);
			// Sleeping lets background threads work in real time; idleFor then moves the main
			// looper's clock 50 ms so that delayed posts fire. ms is rounded up to a multiple of
			// 50, so run(120) takes three steps.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
	}

	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// At most 300 rounds of 50 ms, about 15 seconds, before the final assertion fails.
		for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
			run(50);
		}
		assertTrue(condition.getAsBoolean());
	}

	static <T extends View> List<T> views(View root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		// Visibility is checked only on each view itself, so a visible child of a hidden group is
		// still found; the order is depth first, with parents before children.
		if (type.isInstance(root) && root.getVisibility() == View.VISIBLE) {
			found.add(type.cast(root));
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				found.addAll(views(((ViewGroup) root).getChildAt(i), type));
			}
		}
		return found;
	}
}
