/*
 * Checks the interstitial rotation that SDK.init starts: AdManager.shownCount steps from 0 to 6
 * and back to 0, holds while a network has an ad ready, and shows the house popup at step 6.
 */
package com.braberex.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.braberex.plugin.ads.dialog.AdConfig;
import com.braberex.plugin.ads.dialog.AdPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class InterstitialTest extends PluginTestBase {
	int dismissed;

	void init() {
		SDK.init(activity, new OnAdListener() {
			public void onReceiveAd() {
			}

			public void onAdDismissed() {
				dismissed++;
			}
		});
	}

	@Test
	public void preloadMovesOnAndStartsAgainPastTheLast() throws Exception {
		init();
		List<Integer> seen = new ArrayList<Integer>(Arrays.asList(0));
		long[] at = new long[7];
		// Polls every 50 ms, recording each new shownCount and when it appeared, until nine values
		// are seen or 15 seconds pass.
		for (long start = System.currentTimeMillis(); seen.size() < 9 && System.currentTimeMillis() - start < 15000; run(50)) {
			if (AdManager.shownCount != seen.get(seen.size() - 1)) {
				seen.add(AdManager.shownCount);
				// at[k] is when seen[k+1] appeared, capped at 6: the switches to 0 and then to 1
				// both land in at[6], so at[6] - at[5] spans step 6 and step 0.
				at[Math.min(seen.size() - 2, 6)] = System.currentTimeMillis();
			}
		}
		assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 0, 1), seen);
		// AppFlood and SmartWall answer "no ad" at once, but only their timed checks move on
		assertTrue(at[3] - at[2] >= AdManager.APPFLOOD_TIMEOUT - 100);
		assertTrue(at[5] - at[4] >= AdManager.SMARTWALL_TIMEOUT - 100);
		assertTrue(at[6] - at[5] >= 1900);
	}

	@Test
	public void showsTheReadyNetworkElseTheHousePopupAndPreloadsAfterAClose() throws Exception {
		config(houseAd());
		waitFor(() -> new File(AdConfig.getExitAd().imagePath).exists());
		init();
		waitFor(() -> AdManager.shownCount == 3);
		// Reports an AppFlood ad as ready; the rotation must then stay at 3 past the AppFlood
		// timeout.
		new AppFloodRequestListener().onFinish(new JSONObject("{\"result\":\"TRUE\"}"));
		SDK.showInterstitial(activity);
		assertNull(ShadowDialog.getLatestDialog());
		run(AdManager.APPFLOOD_TIMEOUT + 200);
		assertEquals(3, AdManager.shownCount);

		// A close reaches the game's listener once, and the test then waits for the rotation to
		// stand at 3 again.
		new GoogleInterstitialListener(activity).onDismissScreen(null);
		assertEquals(1, dismissed);
		waitFor(() -> AdManager.shownCount == 3);

		AdManager.shownCount = 6;
		SDK.showInterstitial(activity);
		assertTrue(ShadowDialog.getLatestDialog() instanceof AdPopup);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
