/*
 * Stand-in for the InMobi SDK interface com.inmobi.monetization.IMNativeListener.
 * It behaves like the network when it has no ad to give.
 */
package com.inmobi.monetization;

public interface IMNativeListener {
	void onNativeRequestFailed(IMErrorCode errorCode);

	void onNativeRequestSucceeded(IMNative nativeAd);
}
