package com.braberex.plugin;

import com.braberex.plugin.ads.dialog.listener.OnNoListener;

class CancelListener implements OnNoListener {
	@Override
	public void onCancelEvent() {
		// Declining clears AdManager.canShowExit and closes the prompt.
		AdManager.canShowExit = false;
		AdManager.exitDialog.dismiss();
	}
}
