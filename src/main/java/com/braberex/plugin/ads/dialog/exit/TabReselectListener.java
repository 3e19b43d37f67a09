/*
 * Receives the index of a clicked tab that differed from the current one.
 */
package com.braberex.plugin.ads.dialog.exit;

public interface TabReselectListener {
    public void onTabReselected(int position);
}
