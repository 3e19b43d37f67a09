/*
 * Stand-in for the Airpush SDK class com.rqmdp.qsvdl101760.SmartWall.
 * It behaves like the network when it has no ad to give.
 */
package com.rqmdp.qsvdl101760;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class SmartWall {
	private final AdCallbackListener listener;

	public SmartWall(Activity activity, AdCallbackListener listener) {
		this.listener = listener;
	}

	public void cacheSmartWall() {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onAdError("no ad");
				}
			}
		}, 100);
	}

	public void showCachedAd() {
	}
}
