/*
 * Chartboost delegate for interstitials, tied to an activity: it allows interstitials to be
 * requested and displayed, including in the first session, and turns down every more-apps request,
 * display and loading view. Dismissal calls AdManager.onAdDismissed, a failed load posts message
 * 105 to AdManager.handler, and a shown interstitial resets AdManager.shownCount and calls
 * AdManager.onInterstitialClosed.
 */
package com.braberex.plugin;

import android.app.Activity;

import com.chartboost.sdk.ChartboostDelegate;

/** Listener for Chartboost. */
class ChartboostListener implements ChartboostDelegate {
	private final Activity activity;

	ChartboostListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldRequestInterstitialsInFirstSession() {
		return true;
	}

	@Override
	public void didCacheInterstitial(String location) {
	}

	@Override
	public boolean shouldDisplayInterstitial(String location) {
		return true;
	}

	@Override
	public void didDismissInterstitial(String location) {
		AdManager.onAdDismissed();
	}

	@Override
	public boolean shouldRequestInterstitial(String location) {
		return true;
	}

	@Override
	public void didFailToLoadInterstitial(String location) {
		AdManager.handler.sendEmptyMessage(105);
	}

	@Override
	public void didCloseInterstitial(String location) {
	}

	@Override
	public void didClickInterstitial(String location) {
	}

	@Override
	public void didShowInterstitial(String location) {
		// Counting restarts as soon as the interstitial appears rather than when it is closed,
		// because didCloseInterstitial does nothing.
		AdManager.shownCount = 0;
		
		AdManager.onInterstitialClosed(activity);
	}

	@Override
	public void didCacheMoreApps() {
	}

	@Override
	public boolean shouldDisplayMoreApps() {
		return false;
	}

	@Override
	public void didFailToLoadMoreApps() {
	}

	@Override
	public void didFailToLoadUrl(String url) {
	}

	@Override
	public void didDismissMoreApps() {
	}

	@Override
	public void didCloseMoreApps() {
	}

	@Override
	public void didClickMoreApps() {
	}

	@Override
	public boolean shouldDisplayLoadingViewForMoreApps() {
		return false;
	}

	@Override
	public boolean shouldRequestMoreApps() {
		return false;
	}

	@Override
	public void didShowMoreApps() {
	}
}
