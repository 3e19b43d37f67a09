/*
 * AppFlood delegate that reacts only to close: it resets AdManager.shownCount to zero, then calls
 * AdManager.onInterstitialClosed with the stored activity; finish and click are ignored.
 */
package com.braberex.plugin;

import android.app.Activity;

import com.appflood.AppFlood;

import org.json.JSONObject;

/** Listener for AppFlood. */
class AppFloodCloseListener implements AppFlood.AFEventDelegate {
	private final Activity activity;
	
	AppFloodCloseListener(Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFinished(boolean clicked, int reward) {
	}

	@Override
	public void onClick(JSONObject info) {
	}

	@Override
	public void onClose(JSONObject info) {
		AdManager.shownCount = 0;
		AdManager.onInterstitialClosed(activity);
	}
}
