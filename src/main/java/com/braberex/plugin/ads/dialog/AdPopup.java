/*
 * A translucent dialog that shows the downloaded house ad image between a close button and a more
 * button. show decodes the image first: if there is none, it reports onAdError and stays hidden.
 * Otherwise it shows itself, reports onAdLoaded and arms a timer that dismisses it after
 * SHOW_TIME. Closing goes through close, which hangs closeListener on the close fade and reports
 * onAdClosed.
 */
package com.braberex.plugin.ads.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.braberex.plugin.ads.AdEventListener;
import com.braberex.plugin.ads.AdItem;
import com.braberex.plugin.ads.ScaleUtil;
import com.braberex.plugin.ads.presenter.AdPresenter;
import com.braberex.plugin.ads.dialog.listener.OnMoreListener;
import com.braberex.plugin.util.PluginUtil;

import java.util.Timer;

/**
 * Shows the house ad image with a close and a more button, and closes itself after SHOW_TIME ms.
 * Without an image it reports an error and does not show.
 */
public class AdPopup extends Dialog implements AdPresenter {
	/**
	 * Ten seconds before the timer dismisses the popup.
	 */
	private static final long SHOW_TIME = 10000;
	private final AdItem ad;
	private Bitmap bitmap;
	private AdEventListener adListener;
	private Animation.AnimationListener closeListener;
	LinearLayout contentView;
	OnMoreListener listener;

	public AdPopup(Context context, AdItem ad) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		this.ad = ad;
	}

	public void setAdEventListener(AdEventListener adListener) {
		this.adListener = adListener;
	}

	public void setCloseAnimationListener(Animation.AnimationListener closeListener) {
		this.closeListener = closeListener;
	}

	public void setOnMoreListener(OnMoreListener listener) {
		this.listener = listener;
	}

	@Override
	public void show() {
		// The bitmap is decoded before super.show, because the first show runs onCreate, which
		// puts bitmap into the image view.
		bitmap = PluginUtil.decodeFile(ad.imagePath);
		if (bitmap == null) {
			adListener.onAdError(ad);
			return;
		}
		super.show();
		adListener.onAdLoaded(ad);
		// A daemon timer, so it does not keep the process alive; each show starts its own timer.
		new Timer(true).schedule(new DismissTask(this), SHOW_TIME);
	}

	/** Called once the close fade has started on contentView: the popup is dismissed when it ends. */
	public void close() {
		// getAnimation must not return null here: the close fade has to be set on contentView
		// before close is called.
		contentView.getAnimation().setAnimationListener(closeListener);
		adListener.onAdClosed(ad);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Context context = getContext();
		contentView = new LinearLayout(context);
		contentView.setOrientation(LinearLayout.VERTICAL);
		ImageButton closeButton = new ImageButton(context);
		// Button images are looked up by resource name in the host app's package.
		closeButton.setImageResource(PluginUtil.getDrawableId(context, "braberex_btns_cancel"));
		closeButton.setBackgroundColor(Color.TRANSPARENT);
		closeButton.setOnClickListener(new AnimatedCloseListener(this));
		contentView.addView(closeButton);
		ImageView imageView = new ImageView(context);
		imageView.setImageBitmap(bitmap);
		// The image is laid out at 300 by 250 units, scaled by the screen's smaller side over 320.
		// For example, a 720 px side gives a scale of 2.25 and an image of 675 by 562 px.
		contentView.addView(imageView, new LinearLayout.LayoutParams((int) (ScaleUtil.getScale() * 300),
				(int) (ScaleUtil.getScale() * 250)));
		ImageButton moreButton = new ImageButton(context);
		moreButton.setImageResource(PluginUtil.getDrawableId(context, "braberex_btns_more"));
		moreButton.setBackgroundColor(Color.TRANSPARENT);
		moreButton.setOnClickListener(new MoreClickListener(this));
		contentView.addView(moreButton);
		setContentView(contentView);
	}
}
