package com.braberex.plugin.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.braberex.plugin.GameApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PluginUtil {
	private static final String TAG = "braberex";

	public static int getResId(Context context, String name) {
		return getIdentifier(context, name, "drawable");
	}

	public static int getDrawableId(Context context, String name) {
		return getIdentifier(context, name, "drawable");
	}

	public static int getStyleId(Context context, String name) {
		return getIdentifier(context, name, "style");
	}

	private static int getIdentifier(Context context, String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	public static void trackEvent(Context context, String event) {
		logEvent(context, event);
	}

	public static void trackEvent(Context context, String id, String name) {
		logEvent(context, id + ":" + name);
	}

	/** Writes the event to the log when the config turns analytics on. */
	public static void logEvent(Context context, String event) {
		if (GameApplication.getInstance().getUserAnalysis().isEnabled()) {
			Log.i(TAG, "event " + event);
		}
	}

	/** Opens a url; a bare package name opens its store page. */
	public static void openUrl(Context context, String url) {
		if (!url.contains(":")) {
			url = "market://details?id=" + url;
		}
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(i);
	}

	/** count distinct numbers from min to max, both included, in random order. */
	public static int[] randomIndices(int min, int max, int count) {
		List<Integer> all = new ArrayList<Integer>();
		for (int i = min; i <= max; i++) {
			all.add(i);
		}
		Collections.shuffle(all);
		int[] indices = new int[count];
		for (int i = 0; i < count; i++) {
			indices[i] = all.get(i);
		}
		return indices;
	}

	/** The name a downloaded image is kept under: the hash of the url's file name. */
	public static String getImageName(String url) {
		int index = url.lastIndexOf('/');
		if (index > 0) {
			return "img-" + url.substring(index + 1).hashCode();
		}
		return "img-" + url.hashCode();
	}

	/** A downloaded image from the files folder, or null when it is not there. */
	public static Bitmap loadBitmap(String name) {
		return decodeFile(new File(GameApplication.getInstance().getFilesDir(), name).getPath());
	}

	/** The image in the file at path, or null when there is no such file. */
	public static Bitmap decodeFile(String path) {
		return path != null && new File(path).exists() ? BitmapFactory.decodeFile(path) : null;
	}
}
