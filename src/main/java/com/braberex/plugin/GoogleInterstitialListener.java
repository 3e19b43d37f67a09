/*
 * Google interstitial listener tied to an activity. On dismissal it resets AdManager.shownCount,
 * then calls AdManager.onInterstitialClosed and AdManager.onAdDismissed in that order; a failed
 * request posts message 105 to AdManager.handler.
 */
package com.braberex.plugin;

import android.app.Activity;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;

/** Listener for Google interstitial. */
class GoogleInterstitialListener implements AdListener {
	private final Activity activity;
	
	GoogleInterstitialListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismissScreen(Ad ad) {
		AdManager.shownCount = 0;
		AdManager.onInterstitialClosed(activity);
		AdManager.onAdDismissed();
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
		AdManager.handler.sendEmptyMessage(105);
	}

	@Override
	public void onLeaveApplication(Ad ad) {
	}

	@Override
	public void onPresentScreen(Ad ad) {
	}

	@Override
	public void onReceiveAd(Ad ad) {
	}
}
