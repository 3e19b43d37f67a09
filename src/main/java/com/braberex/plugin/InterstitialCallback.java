/*
 * InMobi interstitial listener tied to an activity. Closing the screen resets
 * AdManager.shownCount, then calls AdManager.onInterstitialClosed and AdManager.onAdDismissed in
 * that order; a failed load posts message 105 to AdManager.handler.
 */
package com.braberex.plugin;

import android.app.Activity;

import com.inmobi.monetization.IMErrorCode;
import com.inmobi.monetization.IMInterstitial;
import com.inmobi.monetization.IMInterstitialListener;

import java.util.Map;

/** Listener for InMobi Interstitial. */
class InterstitialCallback implements IMInterstitialListener {
	private final Activity activity;
	
	InterstitialCallback(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismissInterstitialScreen(IMInterstitial ad) {
		AdManager.shownCount = 0;
		AdManager.onInterstitialClosed(activity);
		AdManager.onAdDismissed();
	}

	@Override
	public void onInterstitialFailed(IMInterstitial ad, IMErrorCode errorCode) {
		AdManager.handler.sendEmptyMessage(105);
	}

	@Override
	public void onInterstitialInteraction(IMInterstitial ad, Map params) {
	}

	/**
	 * A finished load sets no flag here, so readiness is not tracked through this listener.
	 */
	@Override
	public void onInterstitialLoaded(IMInterstitial ad) {
	}

	@Override
	public void onLeaveApplication(IMInterstitial ad) {
	}

	@Override
	public void onShowInterstitialScreen(IMInterstitial ad) {
	}
}
