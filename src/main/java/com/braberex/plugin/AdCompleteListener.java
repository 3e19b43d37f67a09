/*
 * Ad event listener that dismisses its AdPresenter when an ad closes; load and error events do
 * nothing, so the presenter stays open after a failed load.
 */
package com.braberex.plugin;

import com.braberex.plugin.ads.AdItem;
import com.braberex.plugin.ads.AdEventListener;
import com.braberex.plugin.ads.presenter.AdPresenter;

class AdCompleteListener implements AdEventListener {
	private final AdPresenter adPresenter;
	
	AdCompleteListener(AdPresenter adPresenter) {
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
