/*
 * Failure callback that posts message 105 to AdManager.handler.
 */
package com.braberex.plugin;

import com.braberex.plugin.banner.FailureCallback;

class FailureCallbackE implements FailureCallback {
	@Override
	public void onFailure() {
		AdManager.handler.sendEmptyMessage(105);
	}
}
