/*
 * Hands each exit event unchanged to the listener given at construction; a null listener throws
 * NullPointerException only when an event arrives.
 */
package com.braberex.plugin;

import com.braberex.plugin.ads.dialog.listener.OnExitListener;

/** A wrapper for {@link OnExitListener}. */
class ExitListenerWrapper implements OnExitListener {
	private final OnExitListener listener;
	
	ExitListenerWrapper(OnExitListener listener) {
		this.listener = listener;
	}

	@Override
	public void onExitEvent() {
		listener.onExitEvent();
	}
}
