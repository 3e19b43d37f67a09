/*
 * Keeps the owner's tab bar selection in step with the page the pager scrolls to.
 */
package com.braberex.plugin.ads.dialog.exit;

class PageSyncListener implements PageChangeListener{
	final AppTabsView owner;
	PageSyncListener(AppTabsView owner){
		this.owner = owner;
	}
	@Override
	public void onPageSelected(int page) {
		owner.tabBar.setCurrentItem(page);
	}
}
