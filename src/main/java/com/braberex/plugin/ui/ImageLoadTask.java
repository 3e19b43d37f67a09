package com.braberex.plugin.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.braberex.plugin.util.PluginUtil;

/** Decodes a downloaded image off the main thread, then shows it on the main thread. */
class ImageLoadTask implements Runnable {
	private final AsyncImageView view;
	private final String name;
	private Bitmap bitmap;

	ImageLoadTask(AsyncImageView view, String name) {
		this.view = view;
		this.name = name;
	}

	@Override
	public void run() {
		if (bitmap != null) {
			view.setImageBitmap(bitmap);
			return;
		}
		bitmap = PluginUtil.loadBitmap(name);
		if (bitmap != null) {
			new Handler(Looper.getMainLooper()).post(this);
		}
	}
}
