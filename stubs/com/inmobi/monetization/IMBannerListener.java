/*
 * Stand-in for the InMobi SDK interface com.inmobi.monetization.IMBannerListener.
 * It behaves like the network when it has no ad to give.
 */
package com.inmobi.monetization;

import java.util.Map;

public interface IMBannerListener {
	void onBannerInteraction(IMBanner ad, Map params);

	void onBannerRequestFailed(IMBanner ad, IMErrorCode errorCode);

	void onBannerRequestSucceeded(IMBanner ad);

	void onDismissBannerScreen(IMBanner ad);

	void onLeaveApplication(IMBanner ad);

	void onShowBannerScreen(IMBanner ad);
}
