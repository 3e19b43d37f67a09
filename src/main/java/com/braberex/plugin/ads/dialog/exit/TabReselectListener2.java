/*
 * When a tab is reselected, scrolls the owner's pager to that tab's page index.
 */
package com.braberex.plugin.ads.dialog.exit;

class TabReselectListener2 implements TabReselectListener {
	final AppTabsView owner;
	TabReselectListener2(AppTabsView owner){
		this.owner = owner;
	}
	@Override
	public void onTabReselected(int position) {
		owner.pager.setCurrentItem(position);
	}
}
