/*
 * Stand-in for the Airpush SDK interface com.rqmdp.qsvdl101760.AdCallbackListener.
 * It behaves like the network when it has no ad to give.
 */
package com.rqmdp.qsvdl101760;

public interface AdCallbackListener {
	enum AdType {
		SMARTWALL
	}

	interface MraidCallbackListener {
		void onAdLoadingListener();

		void onAdLoadedListener();

		void onAdExpandedListner();

		void onCloseListener();

		void onAdClickListener();

		void noAdAvailableListener();

		void onErrorListener(String error);
	}

	void onSmartWallAdShowing();

	void onVideoAdShowing();

	void onVideoAdFinished();

	void onAdCached(AdType type);

	void onSmartWallAdClosed();

	void onAdError(String error);

	void onSDKIntegrationError(String error);
}
