/*
 * InMobi banner listener: a failed request posts message 106 to AdManager.handler, and showing the
 * banner screen notifies AdManager.adListener, if set, and resets AdManager.failureCount. A
 * successful request alone does nothing, so the reset waits until the banner screen is shown.
 */
package com.braberex.plugin;

import com.inmobi.monetization.IMBanner;
import com.inmobi.monetization.IMBannerListener;
import com.inmobi.monetization.IMErrorCode;

import java.util.Map;

/** Listener for InMobi banner. */
class InMobiBannerListener implements IMBannerListener {
	@Override
	public void onBannerInteraction(IMBanner ad, Map map) {
	}

	@Override
	public void onBannerRequestFailed(IMBanner ad, IMErrorCode status) {
		AdManager.handler.sendEmptyMessage(106);
	}

	@Override
	public void onBannerRequestSucceeded(IMBanner ad) {
	}

	@Override
	public void onDismissBannerScreen(IMBanner ad) {
	}

	@Override
	public void onLeaveApplication(IMBanner ad) {
	}

	@Override
	public void onShowBannerScreen(IMBanner ad) {
		if (AdManager.adListener != null) {
			AdManager.adListener.onReceiveAd();
		}
		
		AdManager.failureCount = 0;
	}
}
