/*
 * A single failure hook; BannerFailureCallback uses it to post message 106.
 */
package com.braberex.plugin.banner;

public interface FailureCallback {
	public void onFailure();
}
