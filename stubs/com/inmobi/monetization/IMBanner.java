/*
 * Stand-in for the InMobi SDK class com.inmobi.monetization.IMBanner.
 * It behaves like the network when it has no ad to give.
 */
package com.inmobi.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class IMBanner extends View {
	public static final int INMOBI_AD_UNIT_320X50 = 15;

	private IMBannerListener listener;

	public IMBanner(Activity activity, String appId, int adSize) {
		super(activity);
	}

	public void setIMBannerListener(IMBannerListener listener) {
		this.listener = listener;
	}

	public void loadBanner() {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onBannerRequestFailed(IMBanner.this, IMErrorCode.NO_FILL);
				}
			}
		}, 100);
	}
}
