/*
 * Callback receiving the zero-based page index a PagedScrollView has chosen to scroll to.
 */
package com.braberex.plugin.ads.dialog.exit;

public interface PageChangeListener {
	void onPageSelected(int page);
}
