/*
 * Forwards a click to the owning dialog's cancel listener, doing nothing while that listener is
 * null.
 */
package com.braberex.plugin.ads.dialog.exit;

import android.view.View;

class CancelButtonListener implements View.OnClickListener {
	final ExitDialog owner;
	CancelButtonListener(ExitDialog owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		if (this.owner.cancelListener != null){
			this.owner.cancelListener.onCancelEvent();
		}
	}
}
