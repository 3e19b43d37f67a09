/*
 * Drives the plugin from a bare Robolectric activity the way a game would: it starts the plugin,
 * then asks in turn for an interstitial, the exit prompt and the more-games list. After each step,
 * runFor advances both real time, for the plugin's own threads, and the main looper's clock. Then
 * print dumps the visible view tree, so the output shows what each call put on screen.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.braberex.plugin.OnAdListener;
import com.braberex.plugin.SDK;
import com.braberex.plugin.ads.dialog.listener.OnExitListener;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Plays a game's part: a plain activity starts the plugin and calls each of its jobs. */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {
	@Test
	public void play() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SDK.init(activity, new GameListener());
		// Three seconds lets the threads started by init and the messages they post run before the
		// activity's window is dumped.
		runFor(3000);
		print("after init", activity.getWindow().getDecorView(), "");

		SDK.showInterstitial(activity);
		runFor(500);
		// The latest dialog is read only after the wait, so whatever the call put up has had time
		// to show.
		print("showInterstitial", ShadowDialog.getLatestDialog());

		SDK.showExit(activity, new ExitListener());
		runFor(500);
		print("showExit", ShadowDialog.getLatestDialog());

		SDK.showMoreGames(activity);
		runFor(500);
		print("showMoreGames", ShadowDialog.getLatestDialog());
	}

	/** Lets the plugin's threads and the main looper run for ms milliseconds. */
	private static void runFor(long ms) throws InterruptedException {
		// The loop works in 100 ms steps, rounded up: ms 250 runs three steps, so 300 ms in all.
		for (long t = 0; t < ms; t += 100) {
			// The real sleep gives background threads time to post; the looper idle then runs
			// main-thread messages that fall due within those 100 ms of shadow time.
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	private static void print(String step, Dialog dialog) {
		// A dialog that was never shown, or was dismissed, is reported instead of dumped.
		if (dialog == null || !dialog.isShowing()) {
			System.out.println("== " + step + ": no dialog on screen");
		} else {
			print(step, dialog.getWindow().getDecorView(), "");
		}
	}

	private static void print(String step, View view, String indent) {
		// Only the top call passes a step, so the header prints once per dump.
		if (step != null) {
			System.out.println("== " + step + ":");
		}
		// A hidden view is skipped together with its whole subtree, so a GONE banner slot leaves
		// no trace in the output.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		System.out.println(indent + view.getClass().getSimpleName()
				+ (view instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) view).getText() + "\"" : ""));
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				// Each level of children is indented two more spaces.
				print(null, group.getChildAt(i), indent + "  ");
			}
		}
	}

	/**
	 * Prints the plugin's callbacks, so they appear in the output between the dumps.
	 */
	static class GameListener implements OnAdListener {
		public void onReceiveAd() {
			System.out.println("game: a banner arrived");
		}

		public void onAdDismissed() {
			System.out.println("game: an interstitial was dismissed");
		}
	}

	static class ExitListener implements OnExitListener {
		public void onExitEvent() {
			System.out.println("game: exit");
		}
	}
}
