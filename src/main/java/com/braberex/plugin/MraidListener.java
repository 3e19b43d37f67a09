/*
 * MRAID listener that works with TimedOnceCallbackRunnable through AdManager.handled: every
 * outcome here sets the flag, so the timed runnable reports failure only if no outcome arrived
 * first. Errors and no-ad post message 106 to AdManager.handler.
 */
package com.braberex.plugin;

import com.rqmdp.qsvdl101760.AdCallbackListener;

/** Listener for MRaid. */
class MraidListener implements AdCallbackListener.MraidCallbackListener {
	@Override
	public void onAdLoadingListener() {
	}

	@Override
	public void onAdLoadedListener() {
		if (AdManager.adListener != null) {
			AdManager.adListener.onReceiveAd();
		}
		
		// Only a load that arrives while the flag is still clear resets failureCount; a load after
		// a timeout or error leaves the count as it is.
		if (!AdManager.handled) {
			AdManager.failureCount = 0;
		}
		
		AdManager.handled = true;
	}

	@Override
	public void onAdExpandedListner() {
	}

	@Override
	public void onCloseListener() {
	}

	@Override
	public void onAdClickListener() {
	}

	@Override
	public void noAdAvailableListener() {
		AdManager.handled = true;
		AdManager.handler.sendEmptyMessage(106);
	}

	@Override
	public void onErrorListener(String error) {
		AdManager.handled = true;
		AdManager.handler.sendEmptyMessage(106);
	}
}
