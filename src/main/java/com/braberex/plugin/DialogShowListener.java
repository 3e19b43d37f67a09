/*
 * When the dialog appears, attaches AdManager.nativeAd to the view from
 * AppListAdapter.getInmobiView, and skips this when that view is null.
 */
package com.braberex.plugin;

import android.content.DialogInterface;

import com.braberex.plugin.ads.dialog.exit.AppListAdapter;

class DialogShowListener implements DialogInterface.OnShowListener {
	@Override
	public void onShow(DialogInterface dialog) {
		if (AppListAdapter.getInmobiView() != null){
			System.out.println("-------------------a");
			AdManager.nativeAd.attachToView(AppListAdapter.getInmobiView());
		}
	}
}
