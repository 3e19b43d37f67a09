/*
 * Stand-in for the QQ (Tencent) ad SDK class com.qq.e.ads.InterstitialAd.
 * It behaves like the network when it has no ad to give.
 */
package com.qq.e.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private InterstitialAdListener listener;

	public InterstitialAd(Activity activity, String appId, String posId) {
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onFail();
				}
			}
		}, 100);
	}

	public void show() {
	}
}
