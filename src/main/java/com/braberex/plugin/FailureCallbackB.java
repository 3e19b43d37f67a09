/*
 * Reports failure by posting message 105 to AdManager.handler.
 */
package com.braberex.plugin;

import com.braberex.plugin.banner.FailureCallback;

class FailureCallbackB implements FailureCallback {
	@Override
	public void onFailure() {
		AdManager.handler.sendEmptyMessage(105);
	}
}
