package com.braberex.plugin;

import android.app.Application;

import com.braberex.plugin.util.PluginUtil;

import java.io.File;

/** Downloads images into the files folder. */
public class BaseApplication extends Application {
	/** Fetches url on a thread, unless its file is already there. */
	public void downloadResources(String url) {
		String path = new File(getFilesDir(), PluginUtil.getImageName(url)).getPath();
		if (!new File(path).exists()) {
			new Thread(new FileDownloadTask(this, path, url)).start();
		}
	}
}
