/*
 * On a tab click, calls onTabReselected only when the clicked index differs from the current item
 * and a listener is set. It then selects that index.
 */
package com.braberex.plugin.ads.dialog.exit;

import android.view.View;

class TabClickListener implements View.OnClickListener {

    final TabBar tabBar;

    TabClickListener(TabBar tabBar) {
        this.tabBar = tabBar;
    }

    @Override
    public void onClick(View v) {
        int i = ((TabView) v).getIndex();
        if (tabBar.getCurrentItem() != i && tabBar.reselectListener != null){
            tabBar.reselectListener.onTabReselected(i);
        }
        tabBar.setCurrentItem(i);
    }
}
