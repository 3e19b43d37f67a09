/*
 * Stand-in for the Airpush SDK class com.rqmdp.qsvdl101760.MraidView (the MRaid banner).
 * It behaves like the network when it has no ad to give.
 */
package com.rqmdp.qsvdl101760;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class MraidView extends View {
	private final AdCallbackListener.MraidCallbackListener listener;

	public MraidView(Activity activity, AdCallbackListener.MraidCallbackListener listener) {
		super(activity);
		this.listener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.noAdAvailableListener();
				}
			}
		}, 100);
	}
}
