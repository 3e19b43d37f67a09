package com.braberex.plugin;

import com.braberex.plugin.banner.FailureCallback;

class BannerFailureCallback implements FailureCallback {
	@Override
	public void onFailure() {
		// Posts 106, as the banner failure listeners do.
		AdManager.handler.sendEmptyMessage(106);
	}
}
