/*
 * Sleeps the given milliseconds, then calls the failure callback unless AdManager.appFloodReady
 * was set, as AppFloodRequestListener does on success; an interrupted sleep makes the check run
 * early.
 */
package com.braberex.plugin;

import com.braberex.plugin.banner.FailureCallback;

class TimedCheckCallbackRunnable implements Runnable {
	private final int time;
	private final FailureCallback callback;
	
	TimedCheckCallbackRunnable(int time, FailureCallback callback) {
		this.time = time;
		this.callback = callback;
	}
	
	@Override
	public void run() {
		try {
			Thread.sleep(time);
		} catch (Exception e) {	
		}
		
		if (!AdManager.appFloodReady){
			callback.onFailure();
		}
	}
}
