/*
 * Stand-in for the Chartboost SDK class com.chartboost.sdk.Chartboost.
 * It behaves like the network when it has no ad to give.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Chartboost {
	private static final Chartboost shared = new Chartboost();

	private ChartboostDelegate delegate;

	private Chartboost() {
	}

	public static Chartboost sharedChartboost() {
		return shared;
	}

	public void onCreate(Activity activity, String appId, String appSignature,
			ChartboostDelegate delegate) {
		this.delegate = delegate;
	}

	/** May be called from a background thread; the delegate is told on the main looper. */
	public void cacheInterstitial() {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				if (delegate != null) {
					delegate.didFailToLoadInterstitial("Default");
				}
			}
		}, 100);
	}

	public boolean hasCachedInterstitial() {
		return false;
	}

	public void showInterstitial() {
	}
}
