/*
 * Stand-in for the InMobi SDK interface com.inmobi.monetization.IMInterstitialListener.
 * It behaves like the network when it has no ad to give.
 */
package com.inmobi.monetization;

import java.util.Map;

public interface IMInterstitialListener {
	void onDismissInterstitialScreen(IMInterstitial ad);

	void onInterstitialFailed(IMInterstitial ad, IMErrorCode errorCode);

	void onInterstitialInteraction(IMInterstitial ad, Map params);

	void onInterstitialLoaded(IMInterstitial ad);

	void onLeaveApplication(IMInterstitial ad);

	void onShowInterstitialScreen(IMInterstitial ad);
}
