/*
 * Handles the fallback banner that InterstitialLoadListener creates: once it shows, it hides
 * AdManager.adContainer and adds AdManager.bannerView to AdManager.rootLayout; a failure makes no
 * further attempt.
 */
package com.braberex.plugin;

import android.view.View;

import com.braberex.plugin.banner.BannerCallback;

/** Listener for banner. */
class InterstitialNextListener implements BannerCallback {
	final InterstitialLoadListener owner;

	InterstitialNextListener(InterstitialLoadListener owner) {
		this.owner = owner;
	}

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
