/*
 * Ad event listener that ignores every event, for callers that must supply a listener but need no
 * reaction.
 */
package com.braberex.plugin;

import com.braberex.plugin.ads.AdItem;
import com.braberex.plugin.ads.AdEventListener;

class EmptyAdListener implements AdEventListener {
	@Override
	public void onAdClosed(AdItem ad) {
	}

	@Override
	public void onAdLoaded(AdItem ad) {
	}

	@Override
	public void onAdError(AdItem ad) {
	}
}
