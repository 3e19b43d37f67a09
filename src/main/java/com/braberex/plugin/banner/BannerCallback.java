/*
 * Told whether a banner went up or failed, by putUp or BannerView.load.
 */
package com.braberex.plugin.banner;

public interface BannerCallback {
	public void onBannerShown();

	public void onBannerFailed();
}
