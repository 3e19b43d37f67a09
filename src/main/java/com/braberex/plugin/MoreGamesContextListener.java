/*
 * Opens the more-games screen through AdManager.openMoreGames with the context given at
 * construction whenever more is clicked.
 */
package com.braberex.plugin;

import android.content.Context;

import com.braberex.plugin.ads.dialog.listener.OnMoreListener;

class MoreGamesContextListener implements OnMoreListener {
	private final Context context;
	
	MoreGamesContextListener(Context context) {
		this.context = context;
	}
	
	@Override
	public void onMoreClick() {
		AdManager.openMoreGames(context);
	}
}
