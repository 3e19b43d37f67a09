/*
 * Forwards every dismissal of the dialog it is attached to to AdManager.onDialogDismissed.
 */
package com.braberex.plugin;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {
	@Override
	public void onDismiss(DialogInterface dialog) {
		AdManager.onDialogDismissed();
	}
}
