/*
 * Checks the banner rotation through the real AdManager: where the slot goes, the order the
 * networks are tried in, the house banner after all of them fail, and the return to Google on
 * refresh.
 */
package com.braberex.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.braberex.plugin.ads.dialog.AdConfig;
import com.google.ads.AdView;
import com.inmobi.monetization.IMBanner;
import com.rqmdp.qsvdl101760.MraidView;

import java.io.File;

import org.junit.Test;

public class BannerTest extends PluginTestBase {
	/**
	 * Ids for Google, InMobi and QQ's banner only; MRaid needs none.
	 */
	static final String IDS = "\"admob\":\"g\",\"inmobi\":\"i\",\"qq\":\"q\",\"qqBanner\":\"qb\"";
	int received;

	void init() throws InterruptedException {
		SDK.init(activity, new OnAdListener() {
			public void onReceiveAd() {
				received++;
			}

			public void onAdDismissed() {
			}
		});
		// 50 ms is enough for the first banner to be put in the slot.
		run(50);
	}

	static View banner() {
		// loadBanner empties the slot before each network, so its first child is the current
		// banner.
		return AdManager.adContainer.getChildAt(0);
	}

	@Test
	public void startPutsTheSlotUpAndAsksForABanner() throws Exception {
		config(IDS);
		init();
		assertSame(activity.findViewById(android.R.id.content), AdManager.rootLayout.getParent());
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) AdManager.adContainer.getLayoutParams()).gravity);
		assertTrue(banner() instanceof AdView);
	}

	@Test
	public void eachFailureMovesOnThenTheHouseBannerUntilTheNextRefresh() throws Exception {
		config(IDS + "," + houseAd());
		// The house banner decodes its image from disk, so the download must finish before init.
		waitFor(() -> new File(AdConfig.getExitAd().imagePath).exists());
		init();
		waitFor(() -> banner() instanceof IMBanner);
		waitFor(() -> banner() instanceof com.qq.e.ads.AdView);
		waitFor(() -> banner() instanceof MraidView);
		// 600 ms is short of MRaid's 3000 ms timeout, so no house banner may exist yet.
		run(600);
		assertNull(AdManager.interstitialView);
		waitFor(() -> AdManager.interstitialView != null && AdManager.interstitialView.getParent() == AdManager.rootLayout);
		assertEquals(View.GONE, AdManager.adContainer.getVisibility());
		assertEquals(0, AdManager.failureCount);

		AdManager.handler.sendEmptyMessage(108);
		run(50);
		assertNull(AdManager.interstitialView.getParent());
		assertEquals(View.VISIBLE, AdManager.adContainer.getVisibility());
		assertTrue(banner() instanceof AdView);
	}

	@Test
	public void aNetworkThatDeliversEndsTheStreakAndTellsTheGame() throws Exception {
		config(IDS);
		init();
		waitFor(() -> banner() instanceof com.qq.e.ads.AdView);
		// A QQ delivery resets the failure streak and reports to the game exactly once.
		new QqAdListener().onAdReceiv();
		assertEquals(0, AdManager.failureCount);
		assertEquals(1, received);
	}

	@Test
	public void aNetworkWithoutAnIdIsPassedOver() throws Exception {
		config("\"qq\":\"q\",\"qqBanner\":\"qb\"");
		init();
		assertTrue(banner() instanceof com.qq.e.ads.AdView);
		// Google and InMobi have empty ids, so each fails at once and QQ, at index 2, is the
		// banner up.
		assertEquals(2, AdManager.failureCount);
	}
}
