/*
 * Runs on a background thread: sleeps the given milliseconds, then calls the failure callback
 * unless AdManager.adCached was set meanwhile, as SmartWallListener does when an ad is cached.
 */
package com.braberex.plugin;

import com.braberex.plugin.banner.FailureCallback;

class DelayedCallbackRunnable implements Runnable {
	private final int time;
	private final FailureCallback callback;
	
	DelayedCallbackRunnable(int time, FailureCallback callback) {
		this.time = time;
		this.callback = callback;
	}
	
	@Override
	public void run() {
		try {
			Thread.sleep(time);
		} catch (Exception e) {	
		}
		
		if (!AdManager.adCached) {
			callback.onFailure();
		}
	}
}
