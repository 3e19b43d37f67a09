/*
 * Stand-in for the Google AdMob SDK class com.google.ads.AdSize.
 * It behaves like the network when it has no ad to give.
 */
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
