/*
 * Styles a bold, single-line, centered tab label on a tab indicator background; index holds the
 * value getIndex reports.
 */
package com.braberex.plugin.ads.dialog.exit;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import com.braberex.plugin.util.PluginUtil;

class TabView extends TextView {

	int index;
	final TabBar owner;

	public TabView(TabBar tabBar, Context context) {
		super(context);
		owner = tabBar;
		this.setGravity(Gravity.CENTER);
		
		this.setBackgroundResource(PluginUtil.getResId(context, "braberex_tab_indicator"));
		this.setTextSize(12);
		this.setTextColor(0xFF555555);
		this.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		this.setMaxLines(1);
		
		float scale = context.getResources().getDisplayMetrics().density;
		
		// Padding is in dp: at density 2, 22 and 12 become 44 and 24 px.
		this.setPadding((int)(22 * scale), (int)(12 * scale), (int)(22 * scale), (int)(12 * scale));
	}

	public int getIndex() {
		return index;
	}
}
