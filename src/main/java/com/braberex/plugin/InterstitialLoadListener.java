/*
 * Banner callback for AdManager.interstitialView: on success it hides AdManager.adContainer and
 * adds that view to AdManager.rootLayout, swallowing any exception; on failure it builds a
 * fallback banner.
 */
package com.braberex.plugin;

import android.app.Activity;
import android.view.View;

import com.braberex.plugin.banner.BannerCallback;
import com.braberex.plugin.banner.BannerView;

/** Listener for banner. */
class InterstitialLoadListener implements BannerCallback {
	private final Activity activity;

	InterstitialLoadListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onBannerShown() {
		try {
			AdManager.adContainer.setVisibility(View.GONE);
			AdManager.rootLayout.addView(AdManager.interstitialView);
		} catch (Exception e) {
		}
	}

	@Override
	public void onBannerFailed() {
		// The fallback replaces AdManager.bannerView and reports to an InterstitialNextListener,
		// which adds it to the root layout once it shows.
		AdManager.bannerView = new BannerView(activity);
		AdManager.bannerView.setAdListener(new InterstitialNextListener(this));
		AdManager.bannerView.load(activity);
	}
}
