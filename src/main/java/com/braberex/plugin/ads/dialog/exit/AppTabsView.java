/*
 * Shows ads as tabs, with a tab bar above a paged horizontal scroller. Tapping a tab again scrolls
 * to its page, and each page change selects the matching tab. populateTabs builds one list page
 * per non-empty category, or a single TOP page of top ads, then tells the dialog listener to
 * confirm or cancel. addTab appends to both the bar and the pager with one counter, which keeps
 * tab indexes aligned with pages.
 */
package com.braberex.plugin.ads.dialog.exit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.braberex.plugin.AdManager;
import com.braberex.plugin.GameApplication;
import com.braberex.plugin.model.AppAd;

import java.util.List;
import java.util.Map;

public class AppTabsView extends LinearLayout {
	private DialogActions listener;
	
	TabBar tabBar;
	PagedScrollView pager;
	
	public AppTabsView(Context context, DialogActions listener) {
		super(context);
		
		this.setOrientation(LinearLayout.VERTICAL);
		this.setBackgroundColor(Color.WHITE);
		this.listener = listener;
		this.tabBar = new TabBar(context);
		this.pager = new PagedScrollView(context);
		this.addView(this.tabBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		this.addView(pager, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		tabBar.setOnTabReselectedListener(new TabReselectListener2(this));
		pager.setPageChangeListener(new PageSyncListener(this));
	}
	
	/**
	 * Number of tabs added so far; it gives each new tab its index and decides between confirm and
	 * cancel.
	 */
	private int tabCount = 0; 
	public void populateTabs(){
		Map<String, List<AppAd>> appData = GameApplication.getInstance().getAppData();
		String[] tabNames = GameApplication.getInstance().getAppCategoryList().toArray(new String[0]);
		List<AppAd> topAds = AdManager.getTopAds();
		
		// Without category data, a single TOP tab shows topAds. With no topAds either, the dialog
		// is cancelled.
		if(appData == null || appData.size()==0 || tabNames == null || tabNames.length==0){
			if(topAds == null || topAds.size()==0) {
				listener.onCancel();
			} else {
				ListView listview = new ListView(this.getContext());
				listview.setDivider(new ColorDrawable(0xFFC0C0C0));
				listview.setDividerHeight(1);
				listview.setCacheColorHint(Color.TRANSPARENT);
				this.addTab(listview, "TOP");
				
				AppListAdapter adapter = new AppListAdapter(this.getContext(), topAds);
				listview.setAdapter(adapter);
				listview.setOnItemClickListener(new TopItemClickListener(this, topAds));
				listener.onConfirm();
			}
			return;
		}
		
		
		for (int i = 0; i < tabNames.length; i++) {
			List<AppAd> ads = GameApplication.getInstance().getAppData().get(tabNames[i]);
			// drop apps that are already installed
			for(int j=0; j<ads.size(); j++){
				try{
					// getPackageInfo throws for a package that is not installed, so that ad is
					// kept; any other exception also keeps it.
					getContext().getPackageManager().getPackageInfo(ads.get(j).packageName, 0);
					ads.remove(j);
					// Removal shifts the next ad into index j, and stepping back keeps it from
					// being skipped. The list from the app data is changed in place.
					j--;
				}catch(Exception e){
					
				}
			}
			
			// Only the first category gets the first top ad at index 0. It is not added when that
			// list already starts with an entry whose package name matches the marker.
			if(i==0 && topAds != null && topAds.size()!=0 && (ads.isEmpty() || ads.get(0).packageName==null || !ads.get(0).packageName.equalsIgnoreCase("inmobi"))){
				ads.add(0, topAds.get(0));
			}
			
			// A category left empty gets no tab, so tabCount can stay 0 even when category data
			// exists.
			if(ads==null || ads.size()==0){ 
				continue;
			}
			ListView listview = new ListView(this.getContext());
			listview.setDivider(new ColorDrawable(0xFFC0C0C0));
			listview.setDividerHeight(1);
			listview.setCacheColorHint(Color.TRANSPARENT);
			this.addTab(listview, tabNames[i]);

			AppListAdapter adapter = new AppListAdapter(this.getContext(), ads);
			listview.setAdapter(adapter);
			listview.setOnItemClickListener(new AppItemClickListener(this, ads));
		}
		
		if(tabCount!=0){
			this.listener.onConfirm();
		} else {
			this.listener.onCancel();
		}
	}
	
	public void addTab(View view, CharSequence label) {
		this.tabBar.addTab(label, this.tabCount);
		this.pager.addView(view);
		this.tabCount++;
	}
}
