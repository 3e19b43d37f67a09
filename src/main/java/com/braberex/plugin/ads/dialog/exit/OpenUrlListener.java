/*
 * Opens the URL fixed at construction through PluginUtil on every click, without logging any
 * tracking event first.
 */
package com.braberex.plugin.ads.dialog.exit;

import android.content.Context;
import android.view.View;

import com.braberex.plugin.util.PluginUtil;

class OpenUrlListener implements View.OnClickListener {

	private final String url;
	final ExitDialog owner;
	private final Context context;

	OpenUrlListener(ExitDialog owner, Context context, String url) {
		this.owner = owner;
		this.context = context;
		this.url = url;
	}

	@Override
	public void onClick(View v) {
		PluginUtil.openUrl(context, url);
	}
}
