/*
 * QQ interstitial listener: a received ad sets AdManager.qqInterstitialReady, going back calls
 * AdManager.onInterstitialClosed with the activity without resetting shownCount, and a failure
 * posts message 105.
 */
package com.braberex.plugin;

import android.app.Activity;

import com.qq.e.ads.InterstitialAdListener;

class QqInterstitialListener implements InterstitialAdListener {
	private final Activity activity;

	QqInterstitialListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdReceive() {
		AdManager.qqInterstitialReady = true;
	}

	@Override
	public void onBack() {
		AdManager.onInterstitialClosed(activity);
	}

	@Override
	public void onFail() {
		AdManager.handler.sendEmptyMessage(105);
	}
}
