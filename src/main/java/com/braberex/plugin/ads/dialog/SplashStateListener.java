/*
 * Adapter handed to the tab view that records its outcome in the splash dialog's adOpened flag:
 * onConfirm sets it, onCancel clears it.
 */
package com.braberex.plugin.ads.dialog;

import com.braberex.plugin.ads.dialog.exit.DialogActions;

class SplashStateListener implements DialogActions {
    final SplashDialog splashDialog;

    SplashStateListener(SplashDialog dialog) {
        this.splashDialog = dialog;
    }

    @Override
    public void onConfirm() {
        this.splashDialog.adOpened = true;
    }

    @Override
    public void onCancel() {
        this.splashDialog.adOpened = false;
    }
}
