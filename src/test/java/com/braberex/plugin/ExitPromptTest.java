/*
 * Opens the exit prompt through SDK.showExit and checks its buttons and texts for each offer the
 * config makes (nothing, one or two apps, or a house ad in portrait and landscape), then what each
 * button does.
 */
package com.braberex.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.braberex.plugin.ads.dialog.AdConfig;
import com.braberex.plugin.ads.dialog.SplashDialog;
import com.braberex.plugin.ads.dialog.exit.ExitDialog;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ExitPromptTest extends PluginTestBase {
	static final String APP1 = "{\"packageName\":\"com.game.one\",\"name\":\"One\",\"description\":\"First\",\"iconUrl\":\""
			+ url("one/icon.png") + "\"}";
	static final String APP2 = "{\"packageName\":\"com.game.two\",\"name\":\"Two\",\"description\":\"Second\",\"iconUrl\":\"\"}";
	int exits;

	private View showExit() throws InterruptedException {
		SDK.showExit(activity, () -> exits++);
		run(100);
		assertTrue(AdManager.exitDialog.isShowing());
		// Asserts the prompt shows after 100 ms, then returns the first visible ExitDialog view in
		// its window.
		return views(AdManager.exitDialog.getWindow().getDecorView(), ExitDialog.class).get(0);
	}

	private static String texts(View root) {
		String all = "";
		for (TextView text : views(root, TextView.class)) {
			// Appends each visible text and a bar, so views "One" and "First" give "One|First|",
			// and an empty text still leaves a bar.
			all += text.getText() + "|";
		}
		return all;
	}

	@Test
	public void formatFollowsWhatThereIsToOffer() throws Exception {
		View prompt = showExit();
		assertEquals(3, views(prompt, ImageButton.class).size());
		// With nothing to offer there are three buttons, the question and one empty text.
		assertEquals("Are you sure want to exit?||", texts(prompt));

		config("\"apps\":[" + APP1 + "]");
		// Waits for APP1's icon to be the one downloaded file before the prompt is shown again.
		waitFor(() -> GameApplication.getInstance().getFilesDir().list().length == 1);
		prompt = showExit();
		List<ImageButton> buttons = views(prompt, ImageButton.class);
		assertEquals(4, buttons.size());
		assertTrue(texts(prompt).startsWith("One|First|"));
		assertNotNull(((BitmapDrawable) views(prompt, ImageView.class).get(1).getDrawable()).getBitmap());
		// The first button opens the offered app's store page by its package name.
		buttons.get(0).performClick();
		assertEquals("market://details?id=com.game.one",
				shadowOf(activity).getNextStartedActivity().getData().toString());

		config("\"apps\":[" + APP1 + "," + APP2 + "]");
		prompt = showExit();
		assertEquals(5, views(prompt, ImageButton.class).size());
		String[] names = texts(prompt).split("\\|");
		// Split parts 0 and 2 are the two shown app names; they must differ.
		assertNotEquals(names[0], names[2]);

		config(houseAd());
		waitFor(() -> new File(AdConfig.getExitAd().imagePath).exists());
		prompt = showExit();
		assertEquals(3, views(prompt, ImageButton.class).size());
		assertEquals("", texts(prompt));
		// In landscape the house ad gets a fourth button and its title as text, which portrait
		// leaves out.
		RuntimeEnvironment.setQualifiers("+land");
		prompt = showExit();
		assertEquals(4, views(prompt, ImageButton.class).size());
		assertTrue(texts(prompt).startsWith("House|"));
	}

	@Test
	public void yesCancelAndMore() throws Exception {
		config("\"apps\":[" + APP1 + "]");
		List<ImageButton> buttons = views(showExit(), ImageButton.class);
		buttons.get(1).performClick();
		assertEquals(1, exits);
		buttons.get(2).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof SplashDialog);

		// The fourth button closes the prompt and clears canShowExit; a later prompt then shows
		// only the three plain buttons.
		buttons.get(3).performClick();
		assertFalse(AdManager.exitDialog.isShowing());
		assertFalse(AdManager.canShowExit);
		assertEquals(3, views(showExit(), ImageButton.class).size());
	}
}
