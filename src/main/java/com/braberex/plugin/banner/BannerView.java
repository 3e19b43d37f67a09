package com.braberex.plugin.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.braberex.plugin.ads.dialog.AdConfig;
import com.braberex.plugin.util.PluginUtil;

/** The house banner: the house ad image at the bottom of the plugin's layout; a tap opens its url. */
public class BannerView extends ImageView implements View.OnClickListener {
	private BannerCallback listener;

	public BannerView(Context context) {
		super(context);
		setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		setAdjustViewBounds(true);
	}

	public void setAdListener(BannerCallback listener) {
		this.listener = listener;
	}

	/** Shows the downloaded house ad image, or reports a failure when there is none. */
	public void load(Activity activity) {
		Bitmap bitmap = PluginUtil.decodeFile(AdConfig.getExitAd().imagePath);
		if (bitmap == null) {
			listener.onBannerFailed();
			return;
		}
		setImageBitmap(bitmap);
		setOnClickListener(this);
		listener.onBannerShown();
	}

	@Override
	public void onClick(View v) {
		PluginUtil.openUrl(getContext(), AdConfig.getExitAd().url);
	}
}
