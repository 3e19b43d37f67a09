/*
 * Declares two no-argument callbacks, one for cancelling and one for confirming.
 */
package com.braberex.plugin.ads.dialog.exit;

public interface DialogActions {
    public void onCancel();

    public void onConfirm();
}
