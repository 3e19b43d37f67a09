/*
 * QQ banner listener: a received ad resets AdManager.failureCount and notifies
 * AdManager.adListener if set; no ad posts message 106.
 */
package com.braberex.plugin;

import com.qq.e.ads.AdListener;

class QqAdListener implements AdListener {
	@Override
	public void onAdReceiv() {
		AdManager.failureCount = 0;
		if (AdManager.adListener != null) {
			AdManager.adListener.onReceiveAd();
		}
	}

	@Override
	public void onNoAd() {
		AdManager.handler.sendEmptyMessage(106);
	}
}
