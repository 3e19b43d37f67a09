/*
 * Stand-in for the AppFlood SDK class com.appflood.AppFlood.
 * It behaves like the network when it has no ad to give.
 */
package com.appflood;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class AppFlood {
	public interface AFEventDelegate {
		void onFinished(boolean clicked, int reward);

		void onClick(JSONObject info);

		void onClose(JSONObject info);
	}

	public interface AFRequestDelegate {
		void onFinish(JSONObject result);
	}

	public static void initialize(Context context, String appKey, String secretKey) {
	}

	public static void preload(final AFRequestDelegate delegate) {
		// The real SDK asks its server; this stub makes no request and always answers "false"
		// after 100 ms on the main looper.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				if (delegate == null) {
					return;
				}
				JSONObject result = new JSONObject();
				try {
					result.put("result", "false");
				} catch (JSONException e) {
				}
				delegate.onFinish(result);
			}
		}, 100);
	}

	public static void showFullScreen(Activity activity, AFEventDelegate delegate) {
	}
}
