/*
 * SmartWall listener tied to an activity: a cached ad of any type sets AdManager.adCached, which
 * DelayedCallbackRunnable checks before reporting failure, and closing the wall resets
 * AdManager.shownCount and calls AdManager.onInterstitialClosed. Errors are ignored.
 */
package com.braberex.plugin;

import android.app.Activity;

import com.rqmdp.qsvdl101760.AdCallbackListener;

/** Listener for SmartWall. */
class SmartWallListener implements AdCallbackListener {
	private final Activity activity;
	
	SmartWallListener(Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSmartWallAdShowing() {
	}

	@Override
	public void onVideoAdShowing() {
	}

	@Override
	public void onVideoAdFinished() {
	}

	@Override
	public void onAdCached(AdCallbackListener.AdType type) {
		AdManager.adCached = true;
	}

	@Override
	public void onSmartWallAdClosed() {
		AdManager.shownCount = 0;
		AdManager.onInterstitialClosed(activity);
	}

	@Override
	public void onAdError(String error) {
	}

	@Override
	public void onSDKIntegrationError(String error) {
	}
}
