/*
 * Timer task that dismisses the given popup when run; any exception from dismiss is caught and
 * dropped, so the timer thread is not ended by it.
 */
package com.braberex.plugin.ads.dialog;

import java.util.TimerTask;

class DismissTask extends TimerTask {
    final AdPopup adPopup;

    DismissTask(AdPopup dialog) {
        this.adPopup = dialog;
    }

    @Override
    public void run() {
        try {
            this.adPopup.dismiss();
        } catch (Exception exc) {
        }
    }
}
