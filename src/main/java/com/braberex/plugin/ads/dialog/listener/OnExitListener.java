/*
 * Lets the game react when the exit prompt reports an exit.
 */
package com.braberex.plugin.ads.dialog.listener;

public interface OnExitListener {
	public void onExitEvent();
}
