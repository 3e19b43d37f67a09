/*
 * Asks the shared Chartboost instance to cache an interstitial, swallowing any exception the call
 * throws.
 */
package com.braberex.plugin;

import com.chartboost.sdk.Chartboost;

class ChartboostCacheRunnable implements Runnable {
	@Override
	public void run() {
		try {
			Chartboost.sharedChartboost().cacheInterstitial();
		} catch (Exception e) {	
		}
	}
}
