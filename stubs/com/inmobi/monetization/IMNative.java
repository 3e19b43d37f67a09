/*
 * Stand-in for the InMobi SDK class com.inmobi.monetization.IMNative.
 * It behaves like the network when it has no ad to give.
 */
package com.inmobi.monetization;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.HashMap;

/** Not final, so a test can subclass it to play a network that has an ad. */
public class IMNative {
	private final IMNativeListener listener;

	public IMNative(String appId, IMNativeListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onNativeRequestFailed(IMErrorCode.NO_FILL);
				}
			}
		}, 100);
	}

	/** Returns null: there is no ad content. */
	public String getContent() {
		return null;
	}

	/** Does nothing: there is no ad to count an impression for. */
	public void attachToView(ViewGroup view) {
	}

	public void handleClick(HashMap<String, String> params) {
	}
}
