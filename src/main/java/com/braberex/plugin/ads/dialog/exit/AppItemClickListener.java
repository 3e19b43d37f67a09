/*
 * Handles taps in a category tab's list. The position indexes the same list the adapter shows, and
 * the ad's URL opens with a view intent started from the owning tab view's context. If no activity
 * can handle the intent, the exception is swallowed and the tap does nothing.
 */
package com.braberex.plugin.ads.dialog.exit;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.braberex.plugin.AdManager;
import com.braberex.plugin.GameApplication;
import com.braberex.plugin.model.AppAd;

import java.util.List;

/**
 * Opens the clicked ad's URL. Inmobi entries report the click to the native ad first.
 */
class AppItemClickListener implements AdapterView.OnItemClickListener {
	private final List<AppAd> items;
	final AppTabsView owner;
	AppItemClickListener(AppTabsView owner, List<AppAd> items){
		this.owner = owner;
		this.items = items;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			String pkg = items.get(position).packageName;
			// The match ignores case, so any capitalisation of the marker takes this branch; a
			// null package name goes to the store branch.
			if(pkg!=null && pkg.equalsIgnoreCase("inmobi")){
				AdManager.getNativeAd().handleClick(null);
				System.out.println("---------------click");
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(position).url));
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				this.owner.getContext().startActivity(i);
			}
			else{
				Uri uri = Uri.parse(items.get(position).url);
				Intent i = new Intent(Intent.ACTION_VIEW, uri);
				GameApplication application = GameApplication.getInstance();
				// Without the store app there is no launch intent, and the link opens as it is.
				Intent store = application.getPackageManager().getLaunchIntentForPackage("com.android.vending");
				// All three conditions must hold. Then the intent is bound to the store's launcher
				// component instead of letting the system pick a handler.
				if (application.getUserAnalysis().isEnabled() && items.get(position).url.startsWith("market://") && store != null) {
					i.setComponent(store.getComponent());
				}
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				this.owner.getContext().startActivity(i);
			}
			
		} catch (ActivityNotFoundException e) {
		}
	}
}
