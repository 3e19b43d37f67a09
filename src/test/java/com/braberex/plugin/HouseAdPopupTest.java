/*
 * Checks the house popup that showInterstitial falls back to: it needs the downloaded exit ad
 * image, shows it, closes itself after a short delay or after its timer, and opens the more-games
 * dialog.
 */
package com.braberex.plugin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.braberex.plugin.ads.dialog.AdConfig;
import com.braberex.plugin.ads.dialog.AdPopup;
import com.braberex.plugin.ads.dialog.SplashDialog;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class HouseAdPopupTest extends PluginTestBase {
	/** With no interstitial ready, shows the house popup; returns its content. */
	View showPopup() throws Exception {
		AdManager.activity = activity;
		// 6 is the rotation step at which showInterstitial shows the house popup instead of a
		// network ad.
		AdManager.shownCount = 6;
		SDK.showInterstitial(activity);
		run(50);
		Dialog popup = ShadowDialog.getLatestDialog();
		assertTrue(popup instanceof AdPopup && popup.isShowing());
		return popup.findViewById(android.R.id.content);
	}

	@Test
	public void housePopupShowsItsImageClosesAndOpensMoreGames() throws Exception {
		config(houseAd() + ",\"categories\":[{\"name\":\"A\",\"apps\":[{\"title\":\"One\"}]}]");
		waitFor(() -> new File(AdConfig.getExitAd().imagePath).exists());
		View content = showPopup();
		// The second visible ImageView holds the downloaded house image.
		assertNotNull(((BitmapDrawable) views(content, ImageView.class).get(1).getDrawable()).getBitmap());
		Dialog popup = ShadowDialog.getLatestDialog();
		List<ImageButton> buttons = views(content, ImageButton.class);
		buttons.get(0).performClick();
		// The first button does not close the popup at once; within 400 ms of looper time it is
		// gone.
		assertTrue(popup.isShowing());
		run(400);
		assertFalse(popup.isShowing());

		buttons = views(showPopup(), ImageButton.class);
		// The second button opens the more-games dialog, which has a category here to show.
		buttons.get(1).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof SplashDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void housePopupClosesItselfAfterItsTimer() throws Exception {
		config(houseAd());
		waitFor(() -> new File(AdConfig.getExitAd().imagePath).exists());
		showPopup();
		Dialog popup = ShadowDialog.getLatestDialog();
		run(9000);
		// Still open after 9 seconds; waitFor then allows up to about 15 more for it to close.
		assertTrue(popup.isShowing());
		waitFor(() -> !popup.isShowing());
	}

	@Test
	public void withoutAHouseImageNothingStays() throws Exception {
		AdManager.shownCount = 6;
		SDK.showInterstitial(activity);
		run(50);
		// With no house image downloaded, no dialog is created at all.
		assertNull(ShadowDialog.getLatestDialog());
	}
}
