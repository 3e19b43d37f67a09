/*
 * Records two events per click: the fixed exit-click event, then an event carrying the tracking id
 * and name that AdConfig holds at that moment.
 */
package com.braberex.plugin.ads.dialog.exit;

import android.content.Context;
import android.view.View;

import com.braberex.plugin.ads.dialog.AdConfig;
import com.braberex.plugin.util.PluginUtil;

class ExitTrackingListener implements View.OnClickListener {
	final ExitDialog owner;
	private final Context context;

	ExitTrackingListener(ExitDialog owner, Context context) {
		this.owner = owner;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		PluginUtil.trackEvent(context, "op_exit1_click");
		PluginUtil.trackEvent(context,
				AdConfig.getInstance().trackingId,
				AdConfig.getInstance().trackingName);
	}
}
