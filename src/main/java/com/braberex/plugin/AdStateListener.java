/*
 * Closes the wrapped AdPresenter on an ad's close event; loaded and error events are ignored, so
 * only a close removes the presenter.
 */
package com.braberex.plugin;

import com.braberex.plugin.ads.AdItem;
import com.braberex.plugin.ads.AdEventListener;
import com.braberex.plugin.ads.presenter.AdPresenter;

class AdStateListener implements AdEventListener {
	private final AdPresenter adPresenter;
	
	AdStateListener(AdPresenter adPresenter) {
		this.adPresenter = adPresenter;
	}
	
	@Override
	public void onAdClosed(AdItem ad) {
		adPresenter.dismiss();
	}

	@Override
	public void onAdLoaded(AdItem ad) {
	}

	@Override
	public void onAdError(AdItem ad) {
	}
}
