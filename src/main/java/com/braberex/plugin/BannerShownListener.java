package com.braberex.plugin;

import com.braberex.plugin.banner.BannerCallback;

/** Listener for banner. */
class BannerShownListener implements BannerCallback {
	@Override
	public void onBannerShown() {
			// Clears the failure streak, then puts inMobiView into adContainer.
			AdManager.failureCount = 0;
			AdManager.adContainer.addView(AdManager.inMobiView);
	}

	@Override
	public void onBannerFailed() {
		AdManager.handler.sendEmptyMessage(106);
	}
}
