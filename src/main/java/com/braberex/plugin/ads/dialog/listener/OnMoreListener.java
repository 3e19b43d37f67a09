/*
 * Receives a more-games request, such as from AdPopup's button.
 */
package com.braberex.plugin.ads.dialog.listener;

public interface OnMoreListener {
	public void onMoreClick();
}
