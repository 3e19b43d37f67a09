/*
 * Google banner listener: a failed request posts message 106 to AdManager.handler, a presented
 * screen resets AdManager.failureCount, and a received ad notifies AdManager.adListener when one
 * is set.
 */
package com.braberex.plugin;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;

/** Listener for Google banner. */
class GoogleAdListener implements AdListener {
	@Override
	public void onDismissScreen(Ad ad) {
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
		AdManager.handler.sendEmptyMessage(106);
	}

	@Override
	public void onLeaveApplication(Ad ad) {
	}

	@Override
	public void onPresentScreen(Ad ad) {
		AdManager.failureCount = 0;
	}

	@Override
	public void onReceiveAd(Ad ad) {
		if (AdManager.adListener != null) {
			AdManager.adListener.onReceiveAd();
		}
	}
}
