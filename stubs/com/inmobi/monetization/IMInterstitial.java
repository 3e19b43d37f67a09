/*
 * Stand-in for the InMobi SDK class com.inmobi.monetization.IMInterstitial.
 * It behaves like the network when it has no ad to give.
 */
package com.inmobi.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class IMInterstitial {
	private IMInterstitialListener listener;

	public IMInterstitial(Activity activity, String appId) {
	}

	public void setIMInterstitialListener(IMInterstitialListener listener) {
		this.listener = listener;
	}

	public void loadInterstitial() {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onInterstitialFailed(IMInterstitial.this, IMErrorCode.NO_FILL);
				}
			}
		}, 100);
	}

	public boolean isReady() {
		return false;
	}

	public void show() {
	}
}
