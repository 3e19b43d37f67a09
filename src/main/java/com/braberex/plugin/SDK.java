/*
 * The public entry points a game calls. Each forwards to AdManager, and init must come first
 * because the flows the other calls start read the state it sets.
 */
package com.braberex.plugin;

import android.app.Activity;

import com.braberex.plugin.ads.dialog.listener.OnExitListener;

/** What a game calls. Each call hands on to AdManager. */
public class SDK {
	public static void init(Activity activity, OnAdListener listener) {
		AdManager.init(activity, listener);
	}

	public static void showInterstitial(Activity activity) {
		AdManager.showInterstitial(activity);
	}

	public static void showExit(Activity activity, OnExitListener listener) {
		AdManager.showExit(activity, listener);
	}

	public static void showMoreGames(Activity activity) {
		AdManager.openMoreGames(activity);
	}
}
