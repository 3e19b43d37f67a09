/*
 * When the banner shows, hides AdManager.adContainer and adds AdManager.bannerView to
 * AdManager.rootLayout, swallowing any exception from either step; a failed banner does nothing.
 */
package com.braberex.plugin;

import android.view.View;

import com.braberex.plugin.banner.BannerCallback;

/** Listener for banner. */
class ViewSwapOnShowListener implements BannerCallback {
	@Override
	public void onBannerShown() {
		try {
			AdManager.adContainer.setVisibility(View.GONE);
			AdManager.rootLayout.addView(AdManager.bannerView);
		} catch (Exception e) {
		}
	}

	@Override
	public void onBannerFailed() {
	}
}
