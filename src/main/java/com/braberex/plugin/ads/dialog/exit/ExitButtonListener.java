/*
 * Forwards a click to the owning dialog's exit listener; nothing happens while that listener is
 * null.
 */
package com.braberex.plugin.ads.dialog.exit;

import android.view.View;

class ExitButtonListener implements View.OnClickListener {
	final ExitDialog owner;
	ExitButtonListener(ExitDialog owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		if (this.owner.exitListener != null){
			this.owner.exitListener.onExitEvent();
		}
	}
}
