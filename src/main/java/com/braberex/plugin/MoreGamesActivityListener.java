/*
 * Forwards each more-games click to SDK.showMoreGames, using the activity given at construction.
 */
package com.braberex.plugin;

import android.app.Activity;

import com.braberex.plugin.ads.dialog.listener.OnMoreListener;

class MoreGamesActivityListener implements OnMoreListener {
	private final Activity activity;
	
	MoreGamesActivityListener(Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onMoreClick() {
		SDK.showMoreGames(activity);
	}
}
