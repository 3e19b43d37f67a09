/*
 * Checks that a parsed config makes the plugin download its exit ad, app icons and category images
 * into the app's files directory, that they read back as the server's 6-pixel-wide PNG, and that
 * failed or empty downloads leave no file.
 */
package com.braberex.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.braberex.plugin.ads.dialog.AdConfig;
import com.braberex.plugin.ui.AsyncImageView;
import com.braberex.plugin.util.PluginUtil;

import java.io.File;

import org.junit.Test;

public class ConfigDownloadTest extends PluginTestBase {
	@Test
	public void configAssetIsReadAtStart() {
		// Values held before any test config is parsed: an empty admob id, a refresh of 30 and no
		// categories.
		assertEquals("", AdConfig.getInstance().admob);
		assertEquals(30, AdConfig.getInstance().refresh);
		assertEquals(0, GameApplication.getInstance().getAppCategoryList().size());
	}

	@Test
	public void imagesAreDownloadedAndReadBack() throws Exception {
		config(houseAd() + ",\"apps\":[{\"iconUrl\":\"" + url("a/icon.png") + "\"}],"
				+ "\"categories\":[{\"name\":\"Top\",\"apps\":[{\"imageUrl\":\"" + url("row.png") + "\"}]}]");
		File dir = GameApplication.getInstance().getFilesDir();
		// Polls until all three files exist; the file names come from PluginUtil.getImageName for
		// each URL.
		waitFor(() -> new File(AdConfig.getExitAd().imagePath).exists()
				&& new File(dir, PluginUtil.getImageName(url("a/icon.png"))).exists()
				&& new File(dir, PluginUtil.getImageName(url("row.png"))).exists());
		assertEquals(dir, new File(AdConfig.getExitAd().imagePath).getParentFile());
		assertEquals(6, PluginUtil.loadBitmap(PluginUtil.getImageName(url("a/icon.png"))).getWidth());

		AsyncImageView view = new AsyncImageView(activity);
		view.setImageUrl(activity, url("row.png"));
		waitFor(() -> view.getDrawable() != null);
		assertEquals(6, view.getDrawable().getIntrinsicWidth());
	}

	@Test
	public void failedOrEmptyDownloadLeavesNoFile() throws Exception {
		config("\"apps\":[{\"iconUrl\":\"" + url("missing.png") + "\"},{\"iconUrl\":\"" + url("empty.png") + "\"}]");
		// missing.png answers 404 and empty.png answers with no body, so after a second the
		// directory must still be empty.
		run(1000);
		File dir = GameApplication.getInstance().getFilesDir();
		assertNotNull(dir.list());
		assertEquals(0, dir.list().length);
		assertFalse(new File(dir, PluginUtil.getImageName(url("empty.png"))).exists());
	}
}
