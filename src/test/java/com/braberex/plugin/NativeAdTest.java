/*
 * Checks how a native ad from InMobi joins the more-games list: as a TOP tab when there are no
 * categories, or as the first row of the first category. The test network object records the view
 * it is given, the clicks and the reloads. A failed or incomplete ad must add no row.
 */
package com.braberex.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.braberex.plugin.ads.dialog.exit.AppListAdapter;
import com.braberex.plugin.ads.dialog.exit.TabBar;
import com.braberex.plugin.model.AppAd;
import com.braberex.plugin.util.PluginUtil;
import com.inmobi.monetization.IMErrorCode;
import com.inmobi.monetization.IMNative;

import java.io.File;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class NativeAdTest extends PluginTestBase {
	/**
	 * A complete native ad; failedOrIncompleteAdGivesNoRow renames its landing_url key to make it
	 * incomplete.
	 */
	static final String AD = "{\"title\":\"Native\",\"subtitle\":\"Sponsored\",\"icon\":{\"url\":\"" + url("native.png")
			+ "\"},\"landing_url\":\"http://landing.example/\"}";

	/** Plays InMobi when it has an ad: its content, and what the plugin reports to it. */
	static class NetworkWithAd extends IMNative {
		final String content;
		ViewGroup attached;
		int clicks;
		int loads;

		NetworkWithAd(String content) {
			super("i", null);
			this.content = content;
		}

		@Override
		public String getContent() {
			return content;
		}

		@Override
		public void attachToView(ViewGroup view) {
			attached = view;
		}

		@Override
		public void handleClick(HashMap<String, String> params) {
			clicks++;
		}

		@Override
		public void loadAd() {
			loads++;
		}
	}

	NetworkWithAd deliver(String content) {
		NetworkWithAd ad = new NetworkWithAd(content);
		// Stores the ad where AdManager keeps it, then reports success as the network's listener
		// would.
		AdManager.nativeAd = ad;
		new NativeAdListener().onNativeRequestSucceeded(ad);
		return ad;
	}

	ListView firstList() throws InterruptedException {
		SDK.showMoreGames(activity);
		run(300);
		// Opens more games and returns the first visible ListView in its window.
		return views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).get(0);
	}

	static String title(ListView list, int position) {
		return ((AppAd) list.getAdapter().getItem(position)).title;
	}

	@Test
	public void nativeAdIsTheTopTabWithoutCategories() throws Exception {
		NetworkWithAd ad = deliver(AD);
		ListView list = firstList();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("TOP", ((TextView) views(dialog.getWindow().getDecorView(), TabBar.class).get(0).getChildAt(0)).getText());
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getChildAt(0);
		// The plugin hands the row view itself to the network through attachToView.
		assertSame(row, ad.attached);
		// The subtitle shows as the row's third text.
		assertEquals("Sponsored", views(row, TextView.class).get(2).getText());
		waitFor(() -> new File(GameApplication.getInstance().getFilesDir(), PluginUtil.getImageName(url("native.png"))).exists());

		// A click is reported through handleClick and opens landing_url.
		list.performItemClick(row, 0, 0);
		assertEquals(1, ad.clicks);
		assertEquals("http://landing.example/", shadowOf(activity).getNextStartedActivity().getData().toString());

		dialog.dismiss();
		run(50);
		// Closing the dialog makes the plugin ask the network for its next ad once.
		assertEquals(1, ad.loads);
	}

	@Test
	public void nativeAdLeadsTheFirstCategoryOnce() throws Exception {
		config("\"categories\":[{\"name\":\"A\",\"apps\":[{\"title\":\"One\"}]},{\"name\":\"B\",\"apps\":[{\"title\":\"Two\"}]}]");
		deliver(AD);
		ListView list = firstList();
		assertEquals("Native", title(list, 0));
		assertEquals("One", title(list, 1));
		ShadowDialog.getLatestDialog().dismiss();
		// Reopening keeps two rows: the native ad is not added a second time.
		assertEquals(2, firstList().getAdapter().getCount());
	}

	@Test
	public void failedOrIncompleteAdGivesNoRow() throws Exception {
		config("\"categories\":[{\"name\":\"A\",\"apps\":[{\"title\":\"One\"}]}]");
		new NativeAdListener().onNativeRequestFailed(IMErrorCode.NO_FILL);
		// A failed request leaves no top ads.
		assertNull(AdManager.getTopAds());
		deliver(AD.replace("landing_url", "landing"));
		// Content without landing_url is rejected as well.
		assertNull(AdManager.getTopAds());
		ListAdapter adapter = firstList().getAdapter();
		assertEquals(1, adapter.getCount());
		assertEquals("One", ((AppAd) adapter.getItem(0)).title);
		// No row holds the network's view either.
		assertNull(AppListAdapter.getInmobiView());
	}
}
