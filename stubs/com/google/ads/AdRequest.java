/*
 * Stand-in for the Google AdMob SDK class com.google.ads.AdRequest.
 * It behaves like the network when it has no ad to give.
 */
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
		NO_FILL
	}

	public AdRequest() {
	}
}
