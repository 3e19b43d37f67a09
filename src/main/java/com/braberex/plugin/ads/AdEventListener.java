/*
 * Reports a house ad's loaded, closed and error events.
 */
package com.braberex.plugin.ads;

public interface AdEventListener {
	public void onAdLoaded(AdItem ad);

	public void onAdClosed(AdItem ad);

	public void onAdError(AdItem ad);
}
