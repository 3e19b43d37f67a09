/*
 * Handles a click by starting a fade animation on the popup's content view, then asking that same
 * popup to close.
 */
package com.braberex.plugin.ads.dialog;

import android.view.View;

import com.braberex.plugin.util.animation.FadeAnimation;

class AnimatedCloseListener implements View.OnClickListener {
    final AdPopup adPopup;

    AnimatedCloseListener(AdPopup dialog) {
        this.adPopup = dialog;
    }

    @Override
    public void onClick(View v) {
        this.adPopup.contentView.startAnimation(new FadeAnimation());
        this.adPopup.close();
    }
}
