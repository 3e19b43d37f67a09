/*
 * Builds an exit-confirmation overlay entirely in code from nested layouts, picking one of four
 * looks from the exitFormat passed to the constructor. Format 101 is a plain box with yes, more
 * and cancel buttons. 102 adds one or two app promotions from AdConfig.getApps(). 103 shows the
 * exit-ad image from AdConfig.getExitAd(), side by side with text when ScaleUtil.isLandscape() is
 * true and framed full screen otherwise. Every size and margin is a design number multiplied by
 * ScaleUtil.getScale(), and drawables are looked up by name through PluginUtil.getDrawableId. Each
 * click handler is a separate listener class built with this dialog, so it can read the three
 * callback fields, which the constructor sets before any layout is built.
 */
package com.braberex.plugin.ads.dialog.exit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braberex.plugin.model.AppAd;
import com.braberex.plugin.ads.ScaleUtil;
import com.braberex.plugin.ads.dialog.AdConfig;
import com.braberex.plugin.ads.dialog.listener.OnExitListener;
import com.braberex.plugin.ads.dialog.listener.OnMoreListener;
import com.braberex.plugin.ads.dialog.listener.OnNoListener;
import com.braberex.plugin.util.PluginUtil;

import java.util.List;
import java.util.Random;

public class ExitDialog extends RelativeLayout {
    /**
     * Package-private callbacks, so the same-package listener classes that receive this dialog can
     * read them. They are stored exactly as passed, null included.
     */
    OnExitListener exitListener;
    OnNoListener cancelListener;
    OnMoreListener moreListener;

    /**
     * Stores the three callbacks first and only then builds the layout, so the fields are already
     * set when the listeners are attached. The switch has no default case, so any format other
     * than 101, 102 or 103 leaves this view with no children.
     */
    public ExitDialog(Context context, int exitFormat,
                      OnExitListener exitListener, OnNoListener cancelListener,
                      OnMoreListener moreListener) {
        super(context);
        this.exitListener = exitListener;
        this.cancelListener = cancelListener;
        this.moreListener = moreListener;
        switch (exitFormat) {
        case 101:
            showSimpleDialog(context);
            break;
        case 102:
            showItemDialog(context);
            break;
        case 103:
            // The landscape choice is made once, here, from ScaleUtil.isLandscape(), and decides
            // which of the two image layouts is built.
            if (ScaleUtil.isLandscape()) {
                showLargeImageDialog(context);
            } else {
                showImageDialog(context);
            }
            break;
        }
    }

    /**
     * Builds a box centred in a full-screen wrapper, with the question in its middle and a row of
     * yes, more and cancel buttons along its bottom. Unlike the other three show methods it logs
     * no event.
     */
    public void showSimpleDialog(Context context) {
        RelativeLayout superLayout = new RelativeLayout(context);
        LayoutParams superParams = new LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT);

        RelativeLayout centerLayout = new RelativeLayout(context);
        centerLayout.setBackgroundResource(PluginUtil.getDrawableId(context,
                "braberex_dialog_bg"));
        // The box is 320 by 160 design units. At a scale of 1.5 that is 480 by 240, and the int
        // cast drops fractions, so a scale of 1.33 gives a width of 425, not 425.6.
        LayoutParams centerParams = new LayoutParams((int) (ScaleUtil.getScale() * 320),
                (int) (ScaleUtil.getScale() * 160));
        centerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        superLayout.addView(centerLayout, centerParams);

        LayoutParams titleParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, (int) (ScaleUtil.getScale() * 50));
        // CENTER_IN_PARENT puts the 50-unit-tall title band in the middle of the box. Gravity.TOP
        // then places the text at the top of that band.
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        TextView titleTextView = new TextView(context);
        titleTextView.setText("Are you sure want to exit?");
        titleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleTextView.setTextColor(Color.BLACK);
        titleTextView.setTextSize(18);
        titleTextView.setGravity(Gravity.TOP);
        centerLayout.addView(titleTextView, titleParams);

        final LayoutParams iconParams = new LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        // The row fills the box less 20-unit left, right and bottom margins. Gravity.BOTTOM keeps
        // its buttons on the row's lower edge.
        iconParams.setMargins((int) (ScaleUtil.getScale() * 20), 0,
                (int) (ScaleUtil.getScale() * 20), (int) (ScaleUtil.getScale() * 20));
        LinearLayout iconLayout = new LinearLayout(context);
        iconLayout.setOrientation(LinearLayout.HORIZONTAL);
        iconLayout.setGravity(Gravity.BOTTOM);
        centerLayout.addView(iconLayout, iconParams);

        final LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // One params object is shared by all three buttons. With weight 1 each, the row's spare
        // width is split equally among them.
        buttonParams.weight = 1;

        ImageButton exitImageButton = new ImageButton(context);
        exitImageButton.setImageResource(PluginUtil.getDrawableId(context,
                "braberex_btns_yes"));
        exitImageButton.setBackgroundColor(Color.TRANSPARENT);
        iconLayout.addView(exitImageButton, buttonParams);
        ImageButton moreImageButton = new ImageButton(context);
        moreImageButton.setImageResource(PluginUtil.getDrawableId(context,
                "braberex_btns_more"));
        moreImageButton.setBackgroundColor(Color.TRANSPARENT);
        iconLayout.addView(moreImageButton, buttonParams);
        ImageButton cancelImageButton = new ImageButton(context);
        cancelImageButton.setImageResource(PluginUtil.getDrawableId(context,
                "braberex_btns_cancel"));
        cancelImageButton.setBackgroundColor(Color.TRANSPARENT);
        iconLayout.addView(cancelImageButton, buttonParams);

        // A transparent, text-less 50 by 50 button in the box's top-right corner. It is an extra
        // tap area handled by CancelIconListener, separate from the visible cancel button.
        RelativeLayout.LayoutParams cancelClickParams = new RelativeLayout.LayoutParams(
                (int) (ScaleUtil.getScale() * 50), (int) (ScaleUtil.getScale() * 50));
        cancelClickParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        Button cancelClickButton = new Button(context);
        cancelClickButton.setBackgroundColor(Color.TRANSPARENT);
        centerLayout.addView(cancelClickButton, cancelClickParams);

        this.addView(superLayout, superParams);

        // Each handler gets only this dialog, so any callback it triggers must come from the
        // fields set in the constructor.
        exitImageButton.setOnClickListener(new ExitClickListener(this));
        cancelImageButton.setOnClickListener(new CancelTextListener(this));
        moreImageButton.setOnClickListener(new MoreTextListener(this));
        cancelClickButton.setOnClickListener(new CancelIconListener(this));

    }

    /**
     * Shows one or two apps from AdConfig.getApps(). With exactly one app only the first slot is
     * built and the box shrinks from 320 to 230 units tall. Otherwise the two indices from
     * PluginUtil.randomIndices over 0..size-1 pick the two apps.
     */
    public void showItemDialog(Context context) {
        AppAd firstApp = null;
        AppAd secondApp = null;

        // The event is logged before any layout work, so it is recorded even if picking or showing
        // the apps later throws.
        PluginUtil.logEvent(context, "op_exit0");
        
        RelativeLayout superLayout = new RelativeLayout(context);
        LayoutParams superParams = new LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT);

        // bottom also works as the slot count flag. At 0 both slots are built; at 90 only the
        // first is built and secondApp stays null.
        int bottom = 0;
        // An empty list takes the else branch and asks randomIndices for two indices in the range
        // 0..-1.
        List<AppAd> appList = AdConfig.getApps();
        if (appList.size() == 1) {
            bottom = 90;
            firstApp = appList.get(0);
        } else {
            // The code expects at least two in-range indices here. With three apps the range is
            // 0..2.
            int[] appPos = PluginUtil.randomIndices(0, appList.size() - 1, 2);
            firstApp = appList.get(appPos[0]);
            secondApp = appList.get(appPos[1]);

        }

        RelativeLayout backLayout = new RelativeLayout(context);
        backLayout.setBackgroundResource(PluginUtil.getDrawableId(context,
                "braberex_dialog_bg"));
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(
                (int) (ScaleUtil.getScale() * 320),
                (int) (ScaleUtil.getScale() * (320 - bottom)));
        backParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        superLayout.addView(backLayout, backParams);

        RelativeLayout frameLayout = new RelativeLayout(context);
        frameLayout.setBackgroundResource(PluginUtil.getDrawableId(context,
                "braberex_dialog_itembg"));
        // The first item frame is 280 by 90 at 35 units from the top of the box, so it spans
        // 35..125 vertically. The 20-unit side margins centre it in the 320-wide box.
        LayoutParams frameParams = new LayoutParams((int) (ScaleUtil.getScale() * 280),
                (int) (ScaleUtil.getScale() * 90));
        frameParams.setMargins((int) (ScaleUtil.getScale() * 20),
                (int) (ScaleUtil.getScale() * 35), (int) (ScaleUtil.getScale() * 20),
                (int) (ScaleUtil.getScale() * 0));
        backLayout.addView(frameLayout, frameParams);

        // freeParams and iconParams are each a single object reused in both item frames, so
        // changing either one moves the button or icon in both slots.
        LayoutParams freeParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        freeParams.addRule(RelativeLayout.CENTER_VERTICAL);
        freeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        LayoutParams iconParams = new LayoutParams(
                (int) (ScaleUtil.getScale() * 60), (int) (ScaleUtil.getScale() * 60));
        iconParams.setMargins((int) (ScaleUtil.getScale() * 10),
                (int) (ScaleUtil.getScale() * 10), (int) (ScaleUtil.getScale() * 10),
                (int) (ScaleUtil.getScale() * 0));
        LayoutParams nameParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // Name and description both start 85 units from the frame's left. That clears the icon's
        // 10-unit margin, its 60-unit width and the 10 after it (80 in all). The description sits
        // 30 units lower than the name and keeps an 85-unit right margin.
        nameParams.setMargins((int) (ScaleUtil.getScale() * 85),
                (int) (ScaleUtil.getScale() * 10), (int) (ScaleUtil.getScale() * 0),
                (int) (ScaleUtil.getScale() * 0));
        LayoutParams introParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        introParams.setMargins((int) (ScaleUtil.getScale() * 85),
                (int) (ScaleUtil.getScale() * 40), (int) (ScaleUtil.getScale() * 85),
                (int) (ScaleUtil.getScale() * 0));

        ImageButton freeImageButton = new ImageButton(context);
        freeImageButton.setImageResource(PluginUtil.getDrawableId(context,
                "braberex_btns_free"));
        freeImageButton.setBackgroundColor(Color.TRANSPARENT);
        frameLayout.addView(freeImageButton, freeParams);
        // Only the first app's package name, not the whole AppAd, reaches the handler.
        freeImageButton.setOnClickListener(new ExitUrlListener(this, context,
                firstApp.packageName));

        ImageView iconImageView = new ImageView(context);
        // Any failure while building the key or loading the bitmap is swallowed, including a null
        // iconUrl. The icon view is still added but shows nothing.
        try {
            // cached icons are keyed by the hash of the icon's file name
            String imgPath = "img-" + firstApp.iconUrl.hashCode();
            // The test is index > 0 rather than >= 0, so a URL with no '/' (index -1) or only a
            // leading '/' (index 0) keeps the hash of the whole string. For "a/b/icon.png" the key
            // becomes "img-" plus the hash of "icon.png".
            int index = firstApp.iconUrl.lastIndexOf('/');
            if (index > 0) {
                imgPath = "img-" + firstApp.iconUrl.substring(index + 1).hashCode();
            }
            iconImageView.setImageBitmap(PluginUtil.loadBitmap(imgPath));
        } catch (Exception e) {

        }
        frameLayout.addView(iconImageView, iconParams);
        TextView nameTextView = new TextView(context);
        nameTextView.setText(firstApp.name);
        nameTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        nameTextView.setTextColor(Color.WHITE);
        nameTextView.setTextSize(16);
        frameLayout.addView(nameTextView, nameParams);
        TextView introTextView = new TextView(context);
        introTextView.setText(firstApp.description);
        // setSingleLine keeps a long description to one line, so it stays inside the 90-unit-tall
        // frame instead of wrapping.
        introTextView.setSingleLine();
        introTextView.setTextColor(Color.WHITE);
        introTextView.setTextSize(12);
        frameLayout.addView(introTextView, introParams);

        // Reached only when two apps were picked, because secondApp is null in the one-app case.
        if (bottom == 0) {
            RelativeLayout frame2Layout = new RelativeLayout(context);
            frame2Layout.setBackgroundResource(PluginUtil.getDrawableId(context,
                    "braberex_dialog_itembg"));
            LayoutParams frame2Params = new LayoutParams(
                    (int) (ScaleUtil.getScale() * 280), (int) (ScaleUtil.getScale() * 90));
            // The second frame has the same 280 by 90 size but sits 130 units down, spanning
            // 130..220 and leaving a 5-unit gap under the first.
            frame2Params.setMargins((int) (ScaleUtil.getScale() * 20),
                    (int) (ScaleUtil.getScale() * 130), (int) (ScaleUtil.getScale() * 20),
                    (int) (ScaleUtil.getScale() * 0));
            backLayout.addView(frame2Layout, frame2Params);
            LayoutParams name2Params = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            name2Params.setMargins((int) (ScaleUtil.getScale() * 85),
                    (int) (ScaleUtil.getScale() * 10), (int) (ScaleUtil.getScale() * 0),
                    (int) (ScaleUtil.getScale() * 0));
            LayoutParams intro2Params = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            intro2Params.setMargins((int) (ScaleUtil.getScale() * 85),
                    (int) (ScaleUtil.getScale() * 40), (int) (ScaleUtil.getScale() * 85),
                    (int) (ScaleUtil.getScale() * 0));

            ImageButton free2ImageButton = new ImageButton(context);
            free2ImageButton.setImageResource(PluginUtil.getDrawableId(context,
                    "braberex_btns_free"));
            free2ImageButton.setBackgroundColor(Color.TRANSPARENT);
            frame2Layout.addView(free2ImageButton, freeParams);
            // This slot's button uses OpenUrlListener with the second app's package name, a
            // different handler class from the first slot's ExitUrlListener.
            free2ImageButton.setOnClickListener(new OpenUrlListener(this,
                    context, secondApp.packageName));

            ImageView icon2ImageView = new ImageView(context);
            try {
                // The cache key follows the same rule as the first icon, and failures are again
                // swallowed.
                String imgPath = "img-" + secondApp.iconUrl.hashCode();
                int index = secondApp.iconUrl.lastIndexOf('/');
                if (index > 0) {
                    imgPath = "img-" + secondApp.iconUrl.substring(index + 1).hashCode();
                }
                icon2ImageView.setImageBitmap(PluginUtil.loadBitmap(imgPath));
            } catch (Exception e) {

            }
            frame2Layout.addView(icon2ImageView, iconParams);
            TextView name2TextView = new TextView(context);
            name2TextView.setText(secondApp.name);
            name2TextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            name2TextView.setTextColor(Color.WHITE);
            name2TextView.setTextSize(16);
            frame2Layout.addView(name2TextView, name2Params);
            TextView intro2TextView = new TextView(context);
            intro2TextView.setText(secondApp.description);
            intro2TextView.setSingleLine();
            intro2TextView.setTextColor(Color.WHITE);
            intro2TextView.setTextSize(12);
            frame2Layout.addView(intro2TextView, intro2Params);
        }

        // The title is anchored to the box bottom with a 45-unit margin. Its 50-unit band
        // therefore spans 225..275 in the 320 box and 135..185 in the 230 box, below the last item
        // frame in both (which ends at 220 or 125).
        final LayoutParams titleParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, (int) (ScaleUtil.getScale() * 50));
        titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        titleParams.setMargins(0, 0, 0, (int) (ScaleUtil.getScale() * 45));
        TextView titleTextView = new TextView(context);
        titleTextView.setText("Are you sure want to exit?");
        titleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleTextView.setTextColor(Color.BLACK);
        titleTextView.setTextSize(18);
        backLayout.addView(titleTextView, titleParams);

        // The row fills the box less 20-unit sides and a 10-unit bottom margin. Gravity.BOTTOM
        // keeps the buttons at its lower edge, under the title band.
        final LayoutParams iconsParams = new LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        iconsParams.setMargins((int) (ScaleUtil.getScale() * 20), 0,
                (int) (ScaleUtil.getScale() * 20), (int) (ScaleUtil.getScale() * 10));
        LinearLayout iconsLayout = new LinearLayout(context);
        iconsLayout.setOrientation(LinearLayout.HORIZONTAL);
        iconsLayout.setGravity(Gravity.BOTTOM);
        backLayout.addView(iconsLayout, iconsParams);

        final LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonParams.weight = 1;

        ImageButton okButton = new ImageButton(context);
        okButton.setImageResource(PluginUtil.getDrawableId(context, "braberex_btns_yes"));
        okButton.setBackgroundColor(Color.TRANSPARENT);
        iconsLayout.addView(okButton, buttonParams);

        ImageButton moreButton = new ImageButton(context);
        moreButton.setImageResource(PluginUtil.getDrawableId(context,
                "braberex_btns_more"));
        moreButton.setBackgroundColor(Color.TRANSPARENT);
        iconsLayout.addView(moreButton, buttonParams);

        ImageButton cancelButton = new ImageButton(context);
        cancelButton.setImageResource(PluginUtil.getDrawableId(context,
                "braberex_btns_cancel"));
        cancelButton.setBackgroundColor(Color.TRANSPARENT);
        iconsLayout.addView(cancelButton, buttonParams);

        // The same transparent 50 by 50 top-right tap area as the simple form, but handled here by
        // CancelClickListener.
        RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(
                (int) (ScaleUtil.getScale() * 50), (int) (ScaleUtil.getScale() * 50));
        cancelParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        Button cancelView = new Button(context);
        cancelView.setBackgroundColor(Color.TRANSPARENT);
        backLayout.addView(cancelView, cancelParams);

        this.addView(superLayout, superParams);

        // These four handler classes differ from the simple form's, even for buttons that look the
        // same.
        okButton.setOnClickListener(new ExitIconListener(this));
        cancelButton.setOnClickListener(new CancelViewListener(this));
        moreButton.setOnClickListener(new MoreViewListener(this));
        cancelView.setOnClickListener(new CancelClickListener(this));
        
    }

    /**
     * Portrait form of format 103: a dimmed full-screen backdrop with a title image at the top,
     * the exit-ad image framed in the middle under a random badge, and a yes/more/cancel bar at
     * the bottom. It logs op_exit1, the same event as the landscape form.
     */
    public void showImageDialog(Context context) {
        PluginUtil.logEvent(context, "op_exit1");
        
        RelativeLayout superLayout = new RelativeLayout(context);
        // The colour is ARGB: dark grey at alpha 0xd5 (213 of 255), so what lies behind shows
        // through faintly.
        superLayout.setBackgroundColor(0xd5303030);
        LayoutParams superParams = new LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT);

        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ImageView titleImageView = new ImageView(context);
        titleImageView.setImageResource(PluginUtil.getDrawableId(context,
                "braberex_title_exit"));
        superLayout.addView(titleImageView, titleParams);

        // The bar is 48 units tall and pinned to the bottom of the screen. The three buttons are
        // laid out left to right inside it.
        RelativeLayout.LayoutParams buttonBarParams = new RelativeLayout.LayoutParams(
                LayoutParams.FILL_PARENT, (int) (ScaleUtil.getScale() * 48));
        buttonBarParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        LinearLayout buttonLayout = new LinearLayout(context);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        superLayout.addView(buttonLayout, buttonBarParams);

        final LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonParams.weight = 1;
        // The margins are set on the shared params, so every button gets 15 units on each side and
        // 5 above and below.
        buttonParams.setMargins((int) (ScaleUtil.getScale() * 15),
                (int) (ScaleUtil.getScale() * 5), (int) (ScaleUtil.getScale() * 15),
                (int) (ScaleUtil.getScale() * 5));
        ImageButton okButton = new ImageButton(context);
        okButton.setImageResource(PluginUtil.getDrawableId(context, "braberex_btns_yes"));
        okButton.setBackgroundColor(Color.TRANSPARENT);
        buttonLayout.addView(okButton, buttonParams);
        ImageButton moreButton = new ImageButton(context);
        moreButton
                .setImageResource(PluginUtil.getDrawableId(context, "braberex_btns_more"));
        moreButton.setBackgroundColor(Color.TRANSPARENT);
        buttonLayout.addView(moreButton, buttonParams);
        ImageButton cancelButton = new ImageButton(context);
        cancelButton.setImageResource(PluginUtil.getDrawableId(context,
                "braberex_btns_cancel"));
        cancelButton.setBackgroundColor(Color.TRANSPARENT);
        buttonLayout.addView(cancelButton, buttonParams);

        LayoutParams mainParams = new LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT);
        // The 55-unit top margin leaves room for the title image. The 55-unit bottom margin keeps
        // the frame above the 48-unit bar with a 7-unit gap.
        mainParams.setMargins((int) (ScaleUtil.getScale() * 30),
                (int) (ScaleUtil.getScale() * 55), (int) (ScaleUtil.getScale() * 30),
                (int) (ScaleUtil.getScale() * 55));
        RelativeLayout mainLayout = new RelativeLayout(context);
        mainLayout.setBackgroundResource(PluginUtil.getDrawableId(context,
                "braberex_dialog_frame"));
        superLayout.addView(mainLayout, mainParams);

        RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        ImageView dialogImageView = new ImageView(context);
        mainLayout.addView(dialogImageView, imageViewParams);
        // decodeFile returns null for a missing or undecodable file, and the image view then has
        // no bitmap to draw.
        Bitmap bitmap = BitmapFactory
                .decodeFile(AdConfig.getExitAd().imagePath);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
        dialogImageView.setBackgroundDrawable(bitmapDrawable);

        // A 70 by 70 badge in the frame's top-right corner. It is added after the image, so
        // RelativeLayout draws it on top.
        final RelativeLayout.LayoutParams dialogParams = new RelativeLayout.LayoutParams(
                (int) (ScaleUtil.getScale() * 70), (int) (ScaleUtil.getScale() * 70));
        dialogParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        ImageView dialogButtonImageView = new ImageView(context);
        mainLayout.addView(dialogButtonImageView, dialogParams);
        // nextInt(3) yields 0, 1 or 2, so every build picks exactly one of the three badges, each
        // with equal chance.
        switch (new Random().nextInt(3)) {
        case 0:
            dialogButtonImageView
                    .setBackgroundResource(PluginUtil.getDrawableId(context, "braberex_dialog_new"));
            break;
        case 1:
            dialogButtonImageView
                    .setBackgroundResource(PluginUtil.getDrawableId(context, "braberex_dialog_hot"));
            break;
        case 2:
            dialogButtonImageView
                    .setBackgroundResource(PluginUtil.getDrawableId(context, "braberex_dialog_free"));
            break;
        }
        this.addView(superLayout, superParams);

        okButton.setOnClickListener(new ExitButtonListener(this));
        cancelButton.setOnClickListener(new CancelButtonListener(this));
        moreButton.setOnClickListener(new MoreClickListener(this));
        // Tapping the ad image itself, not a button, goes to ExitTrackingListener, which also gets
        // the context.
        dialogImageView.setOnClickListener(new ExitTrackingListener(this, context));
    }

    /**
     * Landscape form of format 103: the framed exit-ad image on the left and a text column on the
     * right, centred on a dimmed backdrop. The column's upper half holds the ad title, a random
     * tagline, a stars image and get/more buttons. Its lower half holds the exit question and
     * yes/cancel buttons.
     */
    public void showLargeImageDialog(Context context) {
        PluginUtil.logEvent(context, "op_exit1");
        
        RelativeLayout backdropLayout = new RelativeLayout(context);
        backdropLayout.setBackgroundColor(0xd5303030);
        LayoutParams backdropParams = new LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

        // This layout fills the backdrop so the wrap-content row inside can be centred
        // horizontally.
        RelativeLayout superLayout = new RelativeLayout(context);
        backdropLayout.addView(superLayout, backdropParams);

        LayoutParams superParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.FILL_PARENT);
        superParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        LinearLayout superLinearLayout = new LinearLayout(context);
        superLinearLayout.setGravity(Gravity.CENTER);
        superLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        superLayout.addView(superLinearLayout, superParams);

        // Both widths come from ScaleUtil.getScreenSize(), not getScale(). For a screen size of
        // 1000 the image is 700 wide and the text column is 700*7/8 = 612 after integer division.
        int imageSize = (int) (ScaleUtil.getScreenSize() * 0.7);
        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
                imageSize, LayoutParams.FILL_PARENT);
        RelativeLayout imageContainerLayout = new RelativeLayout(context);
        imageContainerLayout.setBackgroundResource(PluginUtil.getDrawableId(context,
                "braberex_dialog_frame"));
        superLinearLayout.addView(imageContainerLayout, imgParams);

        RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        ImageView dialogImageView = new ImageView(context);
        imageContainerLayout.addView(dialogImageView, imageViewParams);
        Bitmap bitmap = BitmapFactory
                .decodeFile(AdConfig.getExitAd().imagePath);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
        dialogImageView.setBackgroundDrawable(bitmapDrawable);
        // The image's handler here is ExitTrackingButtonListener, a different class from the
        // portrait form's ExitTrackingListener.
        dialogImageView.setOnClickListener(new ExitTrackingButtonListener(this, context));

        // The badge is 45 units here, against 70 in the portrait form, and is drawn over the image
        // because it is added after it.
        final RelativeLayout.LayoutParams dialogParams = new RelativeLayout.LayoutParams(
                (int) (ScaleUtil.getScale() * 45), (int) (ScaleUtil.getScale() * 45));
        dialogParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        ImageView dialogButtonImageView = new ImageView(context);
        imageContainerLayout.addView(dialogButtonImageView, dialogParams);
        switch (new Random().nextInt(3)) {
        case 0:
            dialogButtonImageView
                    .setBackgroundResource(PluginUtil.getDrawableId(context, "braberex_dialog_new"));
            break;
        case 1:
            dialogButtonImageView
                    .setBackgroundResource(PluginUtil.getDrawableId(context, "braberex_dialog_hot"));
            break;
        case 2:
            dialogButtonImageView
                    .setBackgroundResource(PluginUtil.getDrawableId(context, "braberex_dialog_free"));
            break;
        }

        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                imageSize * 7 / 8, LayoutParams.FILL_PARENT);
        LinearLayout textLayout = new LinearLayout(context);
        textLayout.setOrientation(LinearLayout.VERTICAL);
        superLinearLayout.addView(textLayout, textParams);

        // titleParams (weight 1, full height) is reused for buttonLayout further down, so the
        // column's two children split its height equally.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        titleParams.weight = 1;
        RelativeLayout titleContainerLayout = new RelativeLayout(context);
        // Gravity.BOTTOM pushes the text block down so it ends at the line between the two halves.
        titleContainerLayout.setGravity(Gravity.BOTTOM);
        textLayout.addView(titleContainerLayout, titleParams);

        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        LinearLayout textContainerLayout = new LinearLayout(context);
        textContainerLayout.setGravity(Gravity.CENTER);
        textContainerLayout.setOrientation(LinearLayout.VERTICAL);
        titleContainerLayout.addView(textContainerLayout, textViewParams);
        TextView titleTextView = new TextView(context);
        // The title text comes from the same exit ad whose image was decoded above.
        titleTextView.setText(AdConfig.getExitAd().title);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setTextSize(22);
        titleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
        titleTextView.setGravity(Gravity.CENTER);
        textContainerLayout.addView(titleTextView);

        LinearLayout.LayoutParams taglineParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        taglineParams.setMargins(0, (int)(ScaleUtil.getScale()*10), 0, 0);
        TextView taglineTextView = new TextView(context);
        // This draw is independent of the badge draw, so the badge and the tagline vary
        // separately.
        switch (new Random().nextInt(3)) {
        case 0:
            taglineTextView.setText("Come on,play with your friends!!");
            break;
        case 1:
            taglineTextView.setText("Wow,can you break the record?");
            break;
        case 2:
            taglineTextView.setText("Oh,Your friends break a new record!!");
            break;
        }
        taglineTextView.setTextColor(Color.WHITE);
        taglineTextView.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
        taglineTextView.setTextSize(14);
        taglineTextView.setGravity(Gravity.CENTER);
        textContainerLayout.addView(taglineTextView, taglineParams);
        ImageView iconStarsImageView = new ImageView(context);
        iconStarsImageView.setBackgroundResource(PluginUtil.getDrawableId(context,
                "braberex_dialog_stars"));
        // The stars reuse taglineParams, so they get the same 10-unit gap above them.
        textContainerLayout.addView(iconStarsImageView, taglineParams);

        LinearLayout.LayoutParams buttonsContainerParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Leaves a 20-unit gap above the get/more row.
        buttonsContainerParams.setMargins(0, (int)(ScaleUtil.getScale()*20), 0, 0);
        LinearLayout buttonsContainerLayout = new LinearLayout(context);
        buttonsContainerLayout.setGravity(Gravity.CENTER);
        buttonsContainerLayout.setOrientation(LinearLayout.HORIZONTAL);

        textContainerLayout.addView(buttonsContainerLayout,
                buttonsContainerParams);

        ImageButton getButton = new ImageButton(context);
        getButton.setImageResource(PluginUtil.getDrawableId(context, "braberex_btns_get"));
        getButton.setBackgroundColor(Color.TRANSPARENT);
        buttonsContainerLayout.addView(getButton);
        ImageButton moreButton = new ImageButton(context);
        moreButton
                .setImageResource(PluginUtil.getDrawableId(context, "braberex_btns_more"));
        moreButton.setBackgroundColor(Color.TRANSPARENT);
        buttonsContainerLayout.addView(moreButton);

        // The get button uses ExitTrackingLinkListener, a third handler class for the exit ad
        // besides the image's.
        getButton.setOnClickListener(new ExitTrackingLinkListener(this, context));
        moreButton.setOnClickListener(new MoreButtonListener(this));

        RelativeLayout buttonLayout = new RelativeLayout(context);
        // The lower half of the column, sized by the shared titleParams.
        textLayout.addView(buttonLayout, titleParams);
        RelativeLayout.LayoutParams btParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        btParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        btParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The yes/cancel row sits 20 units above the bottom of the lower half. The question text
        // below is anchored 85 units above the same edge, so it appears over the row.
        btParams.setMargins(0, 0, 0, (int) (ScaleUtil.getScale() * 20));
        LinearLayout buttonsLayout = new LinearLayout(context);
        buttonsLayout.setGravity(Gravity.CENTER);
        buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.addView(buttonsLayout, btParams);
        ImageButton okButton = new ImageButton(context);
        okButton.setImageResource(PluginUtil.getDrawableId(context, "braberex_btns_yes"));
        okButton.setBackgroundColor(Color.TRANSPARENT);
        buttonsLayout.addView(okButton);

        ImageButton cancelButton = new ImageButton(context);
        cancelButton.setImageResource(PluginUtil.getDrawableId(context,
                "braberex_btns_cancel"));
        cancelButton.setBackgroundColor(Color.TRANSPARENT);
        buttonsLayout.addView(cancelButton);

        okButton.setOnClickListener(new ExitLinkListener(this));
        cancelButton.setOnClickListener(new CancelLinkListener(this));
        RelativeLayout.LayoutParams textTitleParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textTitleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textTitleParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The 85-unit bottom margin places the question above the yes/cancel row in the same
        // RelativeLayout.
        textTitleParams.setMargins(0, 0, 0, (int) (ScaleUtil.getScale() * 85));
        TextView content = new TextView(context);
        content.setText("Are you sure want to exit?");
        content.setGravity(Gravity.CENTER);
        content.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
        content.setTextColor(Color.GRAY);
        content.setTextSize(16);
        content.setGravity(Gravity.TOP);
        buttonLayout.addView(content, textTitleParams);
        // Only the backdrop is added to this view, and the whole landscape tree hangs beneath it.
        this.addView(backdropLayout, backdropParams);
    }
}
