package com.braberex.plugin.ads;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Sizes from the system display metrics; layouts are drawn for a 320-unit screen side. */
public class ScaleUtil {
	public static float getScale() {
		return getScreenSize() / 320.0f;
	}

	public static boolean isLandscape() {
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		return metrics.widthPixels > metrics.heightPixels;
	}

	/** The smaller side of the screen, in pixels. */
	public static int getScreenSize() {
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		return Math.min(metrics.widthPixels, metrics.heightPixels);
	}
}
