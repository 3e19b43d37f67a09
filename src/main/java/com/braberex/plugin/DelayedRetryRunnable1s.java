/*
 * Blocks its thread for 1000 ms, then posts message 107 to AdManager.handler.
 */
package com.braberex.plugin;

class DelayedRetryRunnable1s implements Runnable {
	@Override
	public void run() {
		try {
			Thread.sleep(1000);
		} catch (Exception e) {
		}
		
		AdManager.handler.sendEmptyMessage(107);
	}
}
