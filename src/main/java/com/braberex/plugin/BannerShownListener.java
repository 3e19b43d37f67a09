package com.braberex.plugin;

import com.braberex.plugin.banner.BannerCallback;

/** Listener for banner. */
class BannerShownListener implements BannerCallback {
	@Override
	public void onBannerShown() {
		// Puts inMobiView into adContainer; InMobiBannerListener ends the streak once it shows.
		AdManager.adContainer.addView(AdManager.inMobiView);
	}

	@Override
	public void onBannerFailed() {
		AdManager.handler.sendEmptyMessage(106);
	}
}
