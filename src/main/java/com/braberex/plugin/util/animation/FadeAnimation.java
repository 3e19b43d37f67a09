/*
 * Alpha goes from 1 to 0 over 300 ms, and setFillAfter keeps the view invisible afterwards.
 */
package com.braberex.plugin.util.animation;

import android.view.animation.AlphaAnimation;

/** Fades a view out. */
public class FadeAnimation extends AlphaAnimation {
	public FadeAnimation() {
		super(1.0f, 0.0f);
		setDuration(300);
		setFillAfter(true);
	}
}
