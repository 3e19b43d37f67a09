/*
 * Stand-in for the Chartboost SDK interface com.chartboost.sdk.ChartboostDelegate.
 * It behaves like the network when it has no ad to give.
 */
package com.chartboost.sdk;

public interface ChartboostDelegate {
	boolean shouldRequestInterstitialsInFirstSession();

	void didCacheInterstitial(String location);

	boolean shouldDisplayInterstitial(String location);

	void didDismissInterstitial(String location);

	boolean shouldRequestInterstitial(String location);

	void didFailToLoadInterstitial(String location);

	void didCloseInterstitial(String location);

	void didClickInterstitial(String location);

	void didShowInterstitial(String location);

	void didCacheMoreApps();

	boolean shouldDisplayMoreApps();

	void didFailToLoadMoreApps();

	void didFailToLoadUrl(String url);

	void didDismissMoreApps();

	void didCloseMoreApps();

	void didClickMoreApps();

	boolean shouldDisplayLoadingViewForMoreApps();

	boolean shouldRequestMoreApps();

	void didShowMoreApps();
}
