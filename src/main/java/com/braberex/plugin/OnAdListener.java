package com.braberex.plugin;

/** Tells the game about its banners and interstitials. */
public interface OnAdListener {
	/** A banner arrived. */
	public void onReceiveAd();

	/** An interstitial was dismissed. */
	public void onAdDismissed();
}
