/*
 * Blocks its thread for 2000 ms, then posts message 109 to AdManager.handler.
 */
package com.braberex.plugin;

class DelayedRetryRunnable implements Runnable {
	@Override
	public void run() {
		try {
			Thread.sleep(2000);
		} catch (Exception e) {
		}
		
		AdManager.handler.sendEmptyMessage(109);
	}
}
