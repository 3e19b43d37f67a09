/*
 * Anything that can be dismissed; AdPopup gets dismiss from Dialog.
 */
package com.braberex.plugin.ads.presenter;

public interface AdPresenter {
	public void dismiss();
}
