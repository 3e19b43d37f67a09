/*
 * Shows more games for the activity held in AdManager.activity.
 */
package com.braberex.plugin;

import com.braberex.plugin.ads.dialog.listener.OnMoreListener;

class MoreGamesListener implements OnMoreListener {
	@Override
	public void onMoreClick() {
		SDK.showMoreGames(AdManager.activity);
	}
}
