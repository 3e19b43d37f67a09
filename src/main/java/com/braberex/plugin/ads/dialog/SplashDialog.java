/*
 * Dialog that shows a white vertical layout with a title bar above a tab view, and cancels itself
 * right after showing unless its adOpened flag is set. onCreate installs the layout from
 * buildLayout, whose AppTabsView gets a SplashStateListener that sets or clears that flag through
 * onConfirm and onCancel.
 */
package com.braberex.plugin.ads.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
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
     * Starts false, so a dialog whose listener never confirms is cancelled as soon as it is shown.
     */
    boolean adOpened = false;

    public SplashDialog(Context context) {
        super(context, PluginUtil.getStyleId(context, "dialog_splash"));
        this.context = context;
    }

    public LinearLayout buildLayout() {
        // Twelve units times the shared scale, truncated by the cast; a scale of 1.5 gives an 18
        // px left margin for the title image.
        int titleMargin = (int) (12.0f * ScaleUtil.getScale());
        LinearLayout linearLayout = new LinearLayout(this.context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setBackgroundColor(Color.WHITE);
        RelativeLayout titleLayout = new RelativeLayout(this.context);
        linearLayout.addView(titleLayout, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        titleLayout.setBackgroundResource(PluginUtil.getDrawableId(this.context, "braberex_more_title"));
        ImageView imageView = new ImageView(this.context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.setMargins(titleMargin, 0, 0, 0);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        imageView.setBackgroundResource(PluginUtil.getDrawableId(this.context, "braberex_more_text"));
        titleLayout.addView(imageView, params);
        // Passes getContext(), the dialog's themed context, while the other views use the
        // constructor's context.
        AppTabsView appTabsView = new AppTabsView(getContext(), new SplashStateListener(this));
        // Tabs are populated before the view is added; any confirm or cancel arrives through the
        // listener above.
        appTabsView.populateTabs();
        // The tabs fill the space left under the title bar.
        linearLayout.addView(appTabsView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        return linearLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(buildLayout(), new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
    }

    @Override
    public void show() {
        // The base show runs onCreate on the first show, so the tabs are built and populated
        // before adOpened is read.
        super.show();
        // No tab to show: the list is cancelled.
        if (!adOpened) {
            cancel();
        }
    }
}
