/*
 * Requests an interstitial cache from the shared Chartboost instance; any exception from that call
 * is discarded.
 */
package com.braberex.plugin;

import com.chartboost.sdk.Chartboost;

class ChartboostCacheTask implements Runnable {
	@Override
	public void run() {
		try {
			Chartboost.sharedChartboost().cacheInterstitial();
		} catch (Exception e) {
		}
	}
}
