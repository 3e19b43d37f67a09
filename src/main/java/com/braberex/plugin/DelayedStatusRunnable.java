/*
 * Blocks its thread for 800 ms, then posts message 104 to AdManager.handler.
 */
package com.braberex.plugin;

class DelayedStatusRunnable implements Runnable {
	@Override
	public void run() {
		try {
			Thread.sleep(800);
		} catch (Exception e) {
		}
		
		AdManager.handler.sendEmptyMessage(104);
	}
}
