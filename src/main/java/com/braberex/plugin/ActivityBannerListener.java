/*
 * Banner callback tied to an activity: on success it resets AdManager.failureCount and adds
 * AdManager.googleView to AdManager.adContainer; on failure it passes the activity to
 * AdManager.onBannerFailed.
 */
package com.braberex.plugin;

import android.app.Activity;

import com.braberex.plugin.banner.BannerCallback;

/** Listener for banner. */
class ActivityBannerListener implements BannerCallback {
	private final Activity activity;
	
	ActivityBannerListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onBannerShown() {
		AdManager.failureCount = 0;
		AdManager.adContainer.addView(AdManager.googleView);
	}

	@Override
	public void onBannerFailed() {
		AdManager.onBannerFailed(activity);
	}
}
