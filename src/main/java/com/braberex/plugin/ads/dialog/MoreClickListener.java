/*
 * Forwards a click to the popup's listener as onMoreClick; when the popup has no listener set, the
 * click does nothing.
 */
package com.braberex.plugin.ads.dialog;

import android.view.View;

class MoreClickListener implements View.OnClickListener {
    final AdPopup adPopup;

    MoreClickListener(AdPopup dialog) {
        this.adPopup = dialog;
    }

    @Override
    public void onClick(View v) {
        if (this.adPopup.listener != null) {
            this.adPopup.listener.onMoreClick();
        }
    }
}
