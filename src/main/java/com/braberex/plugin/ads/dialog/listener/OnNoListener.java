/*
 * A callback for a cancel event, with no arguments or result.
 */
package com.braberex.plugin.ads.dialog.listener;

public interface OnNoListener {
	public void onCancelEvent();
}
