/*
 * Reads the plugin's JSON config from the app's assets when the process starts, fills the shared
 * AdConfig and keeps the more-games categories with their apps. Every image and icon url found is
 * queued for download into the files folder. Paths are built with PluginUtil.getImageName, the
 * same name the download writes to, so readers can check whether a file has arrived yet.
 */
package com.braberex.plugin;

import android.text.TextUtils;

import com.braberex.plugin.ads.AdItem;
import com.braberex.plugin.ads.dialog.AdConfig;
import com.braberex.plugin.model.AppAd;
import com.braberex.plugin.util.PluginUtil;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The game's application: reads assets/braberex.json at start and fetches its images. */
public class GameApplication extends BaseApplication {
	/**
	 * Set in onCreate before parsing, and null until then.
	 */
	private static GameApplication instance;

	/**
	 * A LinkedHashMap keeps the categories in config order.
	 */
	private Map<String, List<AppAd>> appData = new LinkedHashMap<String, List<AppAd>>();
	private List<String> appCategoryList = new ArrayList<String>();
	/**
	 * Analytics stays off until a config turns it on.
	 */
	private UserAnalysis userAnalysis = new UserAnalysis(false);

	public static GameApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		try {
			InputStream in = getAssets().open("braberex.json");
			// The \A delimiter makes the whole stream a single token. An empty file gives "",
			// which JSONObject rejects, so the exception is printed and AdConfig keeps its
			// defaults.
			Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
			parseConfig(scanner.hasNext() ? scanner.next() : "");
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Takes the config's JSON text and starts the downloads of its images. */
	public void parseConfig(String json) throws JSONException {
		JSONObject obj = new JSONObject(json);
		userAnalysis = new UserAnalysis(obj.optBoolean("analytics"));
		AdConfig config = AdConfig.getInstance();
		config.refresh = obj.optInt("refresh", 30);
		// Missing ids become "" through optString; loadBanner and putUp treat "" as no id and pass
		// that network over.
		config.admob = obj.optString("admob");
		config.inmobi = obj.optString("inmobi");
		config.chartboost = obj.optString("chartboost");
		config.chartboostSignature = obj.optString("chartboostSignature");
		config.appflood = obj.optString("appflood");
		config.appfloodSecret = obj.optString("appfloodSecret");
		config.qq = obj.optString("qq");
		config.qqBanner = obj.optString("qqBanner");
		config.qqInterstitial = obj.optString("qqInterstitial");
		config.trackingId = obj.optString("trackingId");
		config.trackingName = obj.optString("trackingName");

		// A new AdItem is made on each parse, so a config without exitAd leaves imagePath null and
		// showExit skips the image format.
		config.exitAd = new AdItem();
		JSONObject exitAd = obj.optJSONObject("exitAd");
		if (exitAd != null) {
			config.exitAd.title = exitAd.optString("title");
			config.exitAd.url = exitAd.optString("url");
			String imageUrl = exitAd.optString("imageUrl");
			if (!TextUtils.isEmpty(imageUrl)) {
				// The path is set before the file exists, because the download runs on a thread;
				// readers check that the file exists before using it.
				config.exitAd.imagePath = new File(getFilesDir(), PluginUtil.getImageName(imageUrl)).getPath();
				downloadResources(imageUrl);
			}
		}

		config.apps = parseApps(obj.optJSONArray("apps"));
		appData = new LinkedHashMap<String, List<AppAd>>();
		appCategoryList = new ArrayList<String>();
		JSONArray categories = obj.optJSONArray("categories");
		// A category without a name throws and ends the parse there. A repeated name is listed
		// twice in appCategoryList, while appData keeps the later apps at the first name's
		// position.
		for (int i = 0; categories != null && i < categories.length(); i++) {
			JSONObject category = categories.getJSONObject(i);
			String name = category.getString("name");
			appCategoryList.add(name);
			appData.put(name, parseApps(category.optJSONArray("apps")));
		}
	}

	private List<AppAd> parseApps(JSONArray array) throws JSONException {
		List<AppAd> apps = new ArrayList<AppAd>();
		// A missing array gives an empty list.
		for (int i = 0; array != null && i < array.length(); i++) {
			JSONObject obj = array.getJSONObject(i);
			AppAd app = new AppAd();
			// Missing fields stay null rather than "".
			app.packageName = obj.optString("packageName", null);
			app.url = obj.optString("url", null);
			app.imageUrl = obj.optString("imageUrl", null);
			app.title = obj.optString("title", null);
			app.summary = obj.optString("summary", null);
			app.name = obj.optString("name", null);
			app.description = obj.optString("description", null);
			app.iconUrl = obj.optString("iconUrl", null);
			// list rows show imageUrl, the exit prompt iconUrl
			if (!TextUtils.isEmpty(app.imageUrl)) {
				downloadResources(app.imageUrl);
			}
			if (!TextUtils.isEmpty(app.iconUrl)) {
				downloadResources(app.iconUrl);
			}
			apps.add(app);
		}
		return apps;
	}

	public Map<String, List<AppAd>> getAppData() {
		return appData;
	}

	public List<String> getAppCategoryList() {
		return appCategoryList;
	}

	public UserAnalysis getUserAnalysis() {
		return userAnalysis;
	}
}
