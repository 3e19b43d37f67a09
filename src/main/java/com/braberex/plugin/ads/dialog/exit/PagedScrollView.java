/*
 * Turns a horizontal scroller into a pager whose pages sit side by side in one LinearLayout, each
 * as wide as the display. When the finger lifts, the scroll snaps to the page boundary nearest
 * where the touch began, or one page further when the drag was fast or long. Every snap goes
 * through smoothScrollToPage, which clamps the target and reports its page to the listener.
 */
package com.braberex.plugin.ads.dialog.exit;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class PagedScrollView extends HorizontalScrollView {
	private LinearLayout pageContainer;
	private int pageWidth;
	private int halfPageWidth;
	private int downScrollX = 0;
	private int targetScroll = 0;
	private long downTime = 0;
	private PageChangeListener pageListener = null;

	public PagedScrollView(Context context) {
		super(context);
		this.setHorizontalScrollBarEnabled(false);
		this.setFadingEdgeLength(0);
		pageContainer = new LinearLayout(context);
		this.addView(pageContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		DisplayMetrics metrics = this.getResources().getDisplayMetrics();
		// The width comes from the display, not from this view; a 1080 px display gives a 540 px
		// half page.
		pageWidth = metrics.widthPixels;
		halfPageWidth = metrics.widthPixels / 2;
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void smoothScrollToPage(int x, int y) {
		// The listener gets x / pageWidth, the target page, right away. The smooth scroll has not
		// finished yet. x is kept within the pages, as the scroll itself is.
		x = Math.max(0, Math.min(x, (pageContainer.getChildCount() - 1) * pageWidth));
		this.smoothScrollTo(x, y);

		if (pageListener != null) {
			pageListener.onPageSelected(x / pageWidth);
		}
	}

	@Override
	public void addView(View child) {
		// Pages go into the container at page width. The constructor's two-argument addView is not
		// this override, so the container itself becomes the scroller's only child.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(pageWidth,
				ViewGroup.LayoutParams.MATCH_PARENT);
		pageContainer.addView(child, params);
	}

	public int getCurrentItem() {
		return this.getScrollX() / pageWidth;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean eventConsumed = true;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downScrollX = this.getScrollX();
			downTime = System.currentTimeMillis();
			// E.g. down at 1500 with 1080 px pages: left is 1 and right is 2; the distance 420 to
			// 1080 is not greater than 660 to 2160, so targetScroll is 1080.
			int left = downScrollX / pageWidth;
			int right = left + 1;
			// snap to the nearer page boundary
			targetScroll = (downScrollX - left * pageWidth > right * pageWidth
					- downScrollX ? right : left)
					* pageWidth;
			break;
		case MotionEvent.ACTION_UP:
			float scrollDiff = this.getScrollX() - downScrollX;
			// Speed is px per ms, so a value of 1 means 1000 px/s. If up arrives in the same
			// millisecond as down, speed is infinite and follows the drag direction, or NaN with
			// no drift, which fails both tests.
			float speed = scrollDiff
					/ (System.currentTimeMillis() - downTime);
			// With a 540 px half page, a 600 px drag gives move 1 and a 1200 px drag 2; either
			// moves one page.
			int move = (int) scrollDiff / halfPageWidth;
			if (speed > 1) {
				smoothScrollToPage(targetScroll + pageWidth, 0);
			} else if (speed < -1) {
				smoothScrollToPage(targetScroll - pageWidth, 0);
			} else if (move >= 1) {
				smoothScrollToPage(targetScroll + pageWidth, 0);
			} else if (move <= -1) {
				smoothScrollToPage(targetScroll - pageWidth, 0);
			} else {
				smoothScrollToPage(targetScroll, 0);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			eventConsumed = super.onTouchEvent(event);
			break;
		default:
			break;
		}

		return eventConsumed;
	}

	public void setCurrentItem(int i) {
		smoothScrollToPage(i * pageWidth, 0);
	}

	public void setPageChangeListener(PageChangeListener pageChangeListener) {
		pageListener = pageChangeListener;
	}
}
