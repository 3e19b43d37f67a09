package com.braberex.plugin.ads.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.braberex.plugin.ads.ScaleUtil;
import com.braberex.plugin.ads.dialog.exit.AppTabsView;
import com.braberex.plugin.util.PluginUtil;

public class SplashDialog extends Dialog {
    private Context context;
    /**
     * SplashStateListener sets this to true on confirm and back to false on cancel.
     */
    boolean adOpened = false;

    public SplashDialog(Context context) {
        // The theme is looked up by resource name at runtime.
        super(context, PluginUtil.getStyleId(context, "dialog_splash"));
        this.context = context;
    }

    public LinearLayout buildLayout() {
        // Left margin of the title image is 12 scaled units; for example, a scale of 1.5 gives 18
        // px.
        int qnWidth = (int) (12.0f * ScaleUtil.getScale());
        LinearLayout linearLayout = new LinearLayout(this.context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // -1 is the colour 0xFFFFFFFF, which is opaque white.
        linearLayout.setBackgroundColor(-1);
        RelativeLayout titleLayout = new RelativeLayout(this.context);
        linearLayout.addView(titleLayout, new FrameLayout.LayoutParams(-1, -2));
        titleLayout.setBackgroundResource(PluginUtil.getDrawableId(this.context, "braberex_more_title"));
        ImageView imageView = new ImageView(this.context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.setMargins(qnWidth, 0, 0, 0);
        // center the title text vertically
        params.addRule(15);
        imageView.setBackgroundResource(PluginUtil.getDrawableId(this.context, "braberex_more_text"));
        titleLayout.addView(imageView, params);
        // Tab actions report back through SplashStateListener, which updates adOpened on this
        // dialog.
        AppTabsView appTabsView = new AppTabsView(getContext(), new SplashStateListener(this));
        appTabsView.populateTabs();
        // -1 is MATCH_PARENT, so the tabs fill the space left under the title bar.
        linearLayout.addView(appTabsView, new FrameLayout.LayoutParams(-1, -1));
        return linearLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        setContentView(buildLayout(), layoutParams);
    }

    @Override
    public void show() {
        super.show();
        // No tab to show: the list is cancelled.
        if (!adOpened) {
            cancel();
        }
    }
}
