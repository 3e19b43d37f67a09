/*
 * While AdManager.repeating is true, posts message 108 and then sleeps for the interval in
 * milliseconds; clearing the flag ends the loop after the current sleep.
 */
package com.braberex.plugin;

class RepeatingMessageRunnable implements Runnable {
	private final int interval;
	
	RepeatingMessageRunnable(int interval) {
		this.interval = interval;
	}
	
	@Override
	public void run() {
		while (AdManager.repeating){
			AdManager.handler.sendEmptyMessage(108);
			
			try {
				Thread.sleep(interval);
			} catch (InterruptedException e) {
			}
		}
	}
}
