package com.braberex.plugin.ui;

import android.content.Context;
import android.widget.ImageView;

import com.braberex.plugin.util.PluginUtil;

/** Shows a downloaded image once it is decoded; the placeholder stays until then. */
public class AsyncImageView extends ImageView {
	public AsyncImageView(Context context) {
		super(context);
	}

	public void setImageUrl(Context context, String url) {
		if (url != null) {
			new Thread(new ImageLoadTask(this, PluginUtil.getImageName(url))).start();
		}
	}
}
