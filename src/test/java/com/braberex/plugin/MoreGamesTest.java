/*
 * Checks the more-games dialog built from the config's categories: which tabs and rows it shows,
 * which link a row opens, how the tab bar and the paged scroll view stay in step, and its edge
 * cases: nothing to show, a swipe before the first page and a null entry.
 */
package com.braberex.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.braberex.plugin.ads.dialog.SplashDialog;
import com.braberex.plugin.ads.dialog.exit.AppListAdapter;
import com.braberex.plugin.ads.dialog.exit.PagedScrollView;
import com.braberex.plugin.ads.dialog.exit.TabBar;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MoreGamesTest extends PluginTestBase {
	static String app(String pkg, String title) {
		return "{\"packageName\":\"" + pkg + "\",\"title\":\"" + title + "\",\"summary\":\"About " + title
				+ "\",\"imageUrl\":\"" + url(pkg + "/icon.png") + "\",\"url\":\"http://store.example/" + pkg + "\"}";
	}

	/** Shows the list; returns its dialog. */
	Dialog showMoreGames() throws InterruptedException {
		SDK.showMoreGames(activity);
		run(300);
		// The latest dialog may be created but not shown, as when there is nothing to list.
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void tabsRowsAndPaging() throws Exception {
		PackageInfo installed = new PackageInfo();
		installed.packageName = "com.installed";
		// Marks com.installed as installed so that its row is left out.
		shadowOf(activity.getPackageManager()).installPackage(installed);
		config("\"categories\":[{\"name\":\"Action\",\"apps\":[" + app("com.installed", "Have") + "," + app("com.b", "Bee")
				+ "]},{\"name\":\"Empty\",\"apps\":[]},{\"name\":\"Puzzle\",\"apps\":[" + app("com.c", "Sea") + "]}]");
		// Gives the icon downloads time before the dialog opens.
		run(500);
		Dialog dialog = showMoreGames();
		assertTrue(dialog instanceof SplashDialog && dialog.isShowing());
		View root = dialog.getWindow().getDecorView();
		TabBar tabs = views(root, TabBar.class).get(0);
		// The category with no apps gets no tab.
		assertEquals(2, tabs.getChildCount());
		assertEquals("Action", ((TextView) tabs.getChildAt(0)).getText());
		assertEquals("Puzzle", ((TextView) tabs.getChildAt(1)).getText());

		ListView list = views(root, ListView.class).get(0);
		// Only Bee remains of Action, since the installed app is dropped.
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		List<TextView> texts = views(row, TextView.class);
		// In a row, text index 1 is the title and index 2 the summary.
		assertEquals("Bee", texts.get(1).getText());
		assertEquals("About Bee", texts.get(2).getText());
		ImageView icon = views(row, ImageView.class).get(0);
		// The icon becomes the server's 6-pixel-wide image once it is downloaded.
		waitFor(() -> icon.getDrawable().getIntrinsicWidth() == 6);

		list.performItemClick(row, 0, 0);
		assertEquals("http://store.example/com.b", shadowOf(activity).getNextStartedActivity().getData().toString());

		PagedScrollView pager = views(root, PagedScrollView.class).get(0);
		// Clicking the second tab scrolls the pager to page 1.
		tabs.getChildAt(1).performClick();
		run(1000);
		pager.computeScroll(); // a frame: the scroll reaches its page
		assertEquals(1, pager.getCurrentItem());
		// Setting the page moves the tab selection the other way.
		pager.setCurrentItem(0);
		assertEquals(0, tabs.getCurrentItem());
		assertTrue(tabs.getChildAt(0).isSelected());
		assertFalse(tabs.getChildAt(1).isSelected());
	}

	@Test
	public void cancelsWithNothingToShow() throws Exception {
		Dialog dialog = showMoreGames();
		assertNotNull(dialog);
		// Without any config the dialog is made but never shown.
		assertFalse(dialog.isShowing());
	}

	@Test
	public void edgesOfTheList() throws Exception {
		config("\"analytics\":true,\"categories\":[{\"name\":\"A\",\"apps\":[" + app("com.a", "Ay").replace("http://store.example/", "market://details?id=")
				+ "]},{\"name\":\"B\",\"apps\":[" + app("com.b", "Bee") + "]}]");
		View root = showMoreGames().getWindow().getDecorView();
		ListView list = views(root, ListView.class).get(0);
		// no store app: the market link opens as it is
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		assertEquals("market://details?id=com.a", shadowOf(activity).getNextStartedActivity().getData().toString());

		// a fling left from the first page stays on the first tab
		PagedScrollView pager = views(root, PagedScrollView.class).get(0);
		TabBar tabs = views(root, TabBar.class).get(0);
		// Scrolled to 50 at the touch down and back to 0 at the touch up, the gesture moves toward
		// a page before the first.
		pager.scrollTo(50, 0);
		pager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		pager.scrollTo(0, 0);
		pager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		assertEquals(0, tabs.getCurrentItem());
		assertTrue(tabs.getChildAt(0).isSelected());

		// a null entry keeps the placeholder row
		View row = new AppListAdapter(activity, Collections.singletonList(null)).getView(0, null, list);
		assertEquals("", views(row, TextView.class).get(1).getText().toString());
	}
}
