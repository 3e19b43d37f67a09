/*
 * Supplies the rows of an ad list. Each row is an icon, a bold single-line title and summary, a
 * "Free" label and an arrow, laid out in a RelativeLayout whose sizes scale with ScaleUtil. It
 * also records, in a static field, the last row built for an entry whose package name matches the
 * marker, and getInmobiView hands that row to other code. Creating a new adapter clears the
 * record.
 */
package com.braberex.plugin.ads.dialog.exit;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils.TruncateAt;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braberex.plugin.model.AppAd;
import com.braberex.plugin.ads.ScaleUtil;
import com.braberex.plugin.util.PluginUtil;
import com.braberex.plugin.ui.AsyncImageView;

import java.util.List;

public class AppListAdapter extends BaseAdapter {
	private List<AppAd> items;
	private Context context;
	/**
	 * Shared by every adapter instance, so only one such row is remembered across all lists at a
	 * time.
	 */
	private static ViewGroup inmobiView = null;
	
	public AppListAdapter(Context context, List<AppAd> items) {
		this.context = context;
		this.items = items;
		// Reset here so a row built by an earlier adapter is not returned once a new adapter
		// exists.
		inmobiView = null;
	}
	
	public static ViewGroup getInmobiView(){
		return inmobiView;
	}
	
	public int getCount() {
		return items == null ? 0 : items.size();
		
	}

	public Object getItem(int position) {
		// A position out of range throws.
		return items == null ? null : items.get(position);
	}

	/**
	 * Ids are plain positions, so they change if the list is reordered.
	 */
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Every call builds a new row tree rather than reusing convertView, so each rebuild of a
	 * marker row replaces the stored view.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		RelativeLayout root = new RelativeLayout(context);
		RelativeLayout.LayoutParams lp;
		// Sizes multiply design units by the scale and truncate: at scale 2 the padding is (int)
		// 21.6 = 21 px and the icon is 98 px square.
		int padding = (int) (10.8 * ScaleUtil.getScale());
		root.setPadding(padding, padding, padding, padding);

		AsyncImageView icon = new AsyncImageView(context);
		// Ids 1 and 2 only need to be unique within this row; the arrow and text block anchor to
		// them through layout rules.
		icon.setId(1);
		icon.setImageResource(PluginUtil.getResId(context, "braberex_more_icon"));
		lp = new RelativeLayout.LayoutParams((int) (49 * ScaleUtil.getScale()), (int) (49 * ScaleUtil.getScale()));
		root.addView(icon, lp);

		ImageView arrows = new ImageView(context);
		arrows.setImageResource(PluginUtil.getResId(context, "braberex_more_arrows"));
		lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.ALIGN_BOTTOM, icon.getId());
		lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		lp.setMargins(0, 0, (int) (3 * ScaleUtil.getScale()), 0);
		root.addView(arrows, lp);

		TextView free = new TextView(context);
		free.setText("Free");
		free.setId(2);
		free.setTextColor(0xFFEDEDED);
		free.setTextSize(9);
		free.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		free.setGravity(Gravity.CENTER);
		free.setBackgroundResource(PluginUtil.getResId(context, "braberex_more_free"));
		lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		root.addView(free, lp);

		LinearLayout textContainer = new LinearLayout(context);
		textContainer.setOrientation(LinearLayout.VERTICAL);
		
		TextView title = new TextView(context);
		title.setEllipsize(TruncateAt.END);
		title.setSingleLine(true);
		title.setTextColor(0xFF203752);
		title.setTextSize(16);
		title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		titleParams.setMargins(0, 0, 0, (int) (3 * ScaleUtil.getScale()));
		textContainer.addView(title, titleParams);
		
		TextView description = new TextView(context);
		description.setEllipsize(TruncateAt.END);
		description.setSingleLine(true);
		description.setTextColor(0xFF8F9092);
		description.setTextSize(12);
		description.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		textContainer.addView(description, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		
		// The text block sits between the icon and the label and shares the icon's bottom edge;
		// free.getId() returns 2 only because setId ran above.
		lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.ALIGN_BOTTOM, icon.getId());
		lp.addRule(RelativeLayout.RIGHT_OF, icon.getId());
		lp.addRule(RelativeLayout.LEFT_OF, free.getId());
		lp.setMargins((int) (8 * ScaleUtil.getScale()), 0, 0, 0);
		root.addView(textContainer, lp);
		
		// A null item keeps the placeholder icon and empty texts.
		AppAd item = this.items.get(position);
		if (null != item){
			icon.setImageUrl(context, item.imageUrl);
			title.setText(item.title);
			description.setText(item.summary);
			
		}
		
		if(item!=null && item.packageName!=null && item.packageName.equalsIgnoreCase("inmobi")){
			inmobiView = root;
		}
		
		return root;
	}
}
