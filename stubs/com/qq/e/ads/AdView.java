/*
 * Stand-in for the QQ (Tencent) ad SDK class com.qq.e.ads.AdView.
 * It behaves like the network when it has no ad to give.
 */
package com.qq.e.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
	private AdListener listener;

	public AdView(Activity activity, String appId, String posId) {
		super(activity);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void fetchAd() {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onNoAd();
				}
			}
		}, 100);
	}
}
