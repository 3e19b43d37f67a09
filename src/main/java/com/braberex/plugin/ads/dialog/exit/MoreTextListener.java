package com.braberex.plugin.ads.dialog.exit;

import android.view.View;

/**
 * Forwards the click to the owner's more listener. Does nothing when none is set.
 */
class MoreTextListener implements View.OnClickListener {
	final ExitDialog owner;
	MoreTextListener(ExitDialog owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		if (this.owner.moreListener != null){
			this.owner.moreListener.onMoreClick();
		}
	}
}
