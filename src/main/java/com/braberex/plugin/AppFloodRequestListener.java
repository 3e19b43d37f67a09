/*
 * Sets AdManager.appFloodReady when the request's "result" string equals "true", ignoring case; a
 * missing key throws JSONException, which is printed and leaves the flag unchanged.
 */
package com.braberex.plugin;

import com.appflood.AppFlood;

import org.json.JSONException;
import org.json.JSONObject;

/** Listener for AppFlood requests. */
class AppFloodRequestListener implements AppFlood.AFRequestDelegate {
	@Override
	public void onFinish(JSONObject result) {
		try {
			if (result.getString("result").equalsIgnoreCase("true")){
				AdManager.appFloodReady = true;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
