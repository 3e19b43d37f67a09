/*
 * On click, logs a fixed exit event and then opens the URL given at construction through
 * PluginUtil, so the event is recorded before the open is attempted.
 */
package com.braberex.plugin.ads.dialog.exit;

import android.content.Context;
import android.view.View;

import com.braberex.plugin.util.PluginUtil;

class ExitUrlListener implements View.OnClickListener {

	private final String url;
	final ExitDialog owner;
	private final Context context;

	ExitUrlListener(ExitDialog owner, Context context, String url) {
		this.owner = owner;
		this.context = context;
		this.url = url;
	}

	@Override
	public void onClick(View v) {
		PluginUtil.trackEvent(context, "op_exit0_click");
		PluginUtil.openUrl(context, url);
	}
}
