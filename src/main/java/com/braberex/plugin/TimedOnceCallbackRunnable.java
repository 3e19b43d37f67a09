/*
 * Sleeps the given milliseconds, then, if nothing set AdManager.handled meanwhile (MraidListener
 * sets it on each outcome), reports failure and sets the flag itself so later outcomes find it
 * handled.
 */
package com.braberex.plugin;

import com.braberex.plugin.banner.FailureCallback;

class TimedOnceCallbackRunnable implements Runnable {
	private final int time;
	private final FailureCallback callback;
	
	TimedOnceCallbackRunnable(int time, FailureCallback callback) {
		this.time = time;
		this.callback = callback;
	}
	
	@Override
	public void run() {
		try {
			Thread.sleep(time);
		} catch (Exception e) {	
		}
		
		if (!AdManager.handled){
			callback.onFailure();
			AdManager.handled = true;
		}
	}
}
