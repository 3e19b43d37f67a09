/*
 * Horizontal tab strip whose TabView children each get width 0 and weight 1, so all tabs share the
 * width equally. Every click goes through one shared TabClickListener, and the selection is kept
 * in currentItem.
 */
package com.braberex.plugin.ads.dialog.exit;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class TabBar extends LinearLayout {

    private final View.OnClickListener  tabClickListener = new TabClickListener(this);
    private int                         currentItem;
    TabReselectListener                 reselectListener;

    public TabBar(Context context) {
        super(context);
        currentItem = 0;
        setOrientation(HORIZONTAL);
    }

    /**
     * Each added tab resets the selection to child 0. Clicks report the index stored on the tab,
     * while setCurrentItem highlights by child position.
     */
    public void addTab(CharSequence label, int index) {
        TabView tabView = new TabView(this, getContext());
        tabView.index = index;
        tabView.setFocusable(true);
        tabView.setOnClickListener(tabClickListener);
        tabView.setText(label);
        addView(tabView, new LinearLayout.LayoutParams(0,
                LayoutParams.FILL_PARENT, 1.0F));
        setCurrentItem(0);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        currentItem = index;
        for (int i = 0, j = getChildCount(); i < j; i++) {
            getChildAt(i).setSelected(i == index);
        }

    }

    public void setOnTabReselectedListener(TabReselectListener l) {
        reselectListener = l;
    }

}
