/*
 * Animation listener that dismisses its AdPresenter when the animation ends, so the presenter's
 * removal waits for the animation to finish; start and repeat do nothing.
 */
package com.braberex.plugin;

import android.view.animation.Animation;

import com.braberex.plugin.ads.presenter.AdPresenter;

class AnimationEndListener implements Animation.AnimationListener {
	private final AdPresenter adPresenter;
	
	AnimationEndListener(AdPresenter adPresenter) {
		this.adPresenter = adPresenter;
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		adPresenter.dismiss();
	}
}
