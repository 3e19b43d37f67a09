/*
 * Holds the plugin's whole state in static fields and runs its ad flows on the main thread. init
 * builds the banner slot and starts background threads; these threads and the callbacks post
 * numbered messages to handler, and onMessage turns each message into one step: load a banner,
 * preload an interstitial, put up the house banner or start over. Two counters pick the network:
 * failureCount for banners and shownCount for interstitials. init must run first, since the flows
 * read the activity, handler and layouts it sets.
 */
package com.braberex.plugin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.appflood.AppFlood;
import com.braberex.plugin.ads.dialog.AdConfig;
import com.braberex.plugin.ads.dialog.AdPopup;
import com.braberex.plugin.ads.dialog.SplashDialog;
import com.braberex.plugin.ads.dialog.exit.ExitDialog;
import com.braberex.plugin.ads.dialog.listener.OnExitListener;
import com.braberex.plugin.banner.BannerCallback;
import com.braberex.plugin.banner.BannerView;
import com.braberex.plugin.model.AppAd;
import com.chartboost.sdk.Chartboost;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.inmobi.monetization.IMBanner;
import com.inmobi.monetization.IMInterstitial;
import com.inmobi.monetization.IMNative;
import com.rqmdp.qsvdl101760.MraidView;
import com.rqmdp.qsvdl101760.SmartWall;

import java.io.File;
import java.util.List;

/**
 * The plugin's state and flows. Banners are tried by failureCount: Google, InMobi, QQ, MRaid, then
 * the house banner. Interstitials are preloaded by shownCount: Google, InMobi, Chartboost,
 * AppFlood, QQ, SmartWall, until one is ready.
 */
public class AdManager {
	/** How long the MRaid banner, AppFlood and SmartWall may take before they count as failed. */
	static final int MRAID_TIMEOUT = 3000;
	static final int APPFLOOD_TIMEOUT = 3000;
	static final int SMARTWALL_TIMEOUT = 3000;
	/**
	 * Banner networks tried before the house banner; the failureCount values 0 to 3 each pick one
	 * network in loadBanner.
	 */
	private static final int BANNER_NETWORKS = 4;
	/**
	 * The shownCount values 0 to 5 each pick one interstitial network; at 6, showInterstitial
	 * matches no network and only the house popup shows until message 109 resets the count.
	 */
	private static final int INTERSTITIAL_NETWORKS = 6;

	/**
	 * Set by init and used by onMessage for every load it starts.
	 */
	static Activity activity;
	static Handler handler;
	static FrameLayout rootLayout;
	static LinearLayout adContainer;
	static AdView googleView;
	static IMBanner inMobiView;
	static BannerView interstitialView;
	static BannerView bannerView;
	static OnAdListener adListener;
	static IMNative nativeAd;
	static AppAd appAd;
	static List<AppAd> appAds;
	/**
	 * Index of the banner network being tried, from 0 to 3. onBannerFailed resets it to 0 after
	 * the last network, and BannerTest shows it also returns to 0 when a network delivers.
	 */
	static int failureCount;
	/**
	 * Index of the interstitial network being preloaded and shown, from 0 to 6.
	 */
	static int shownCount;
	/**
	 * Readiness flags read by showInterstitial: appFloodReady, adCached and qqInterstitialReady.
	 * preloadInterstitial clears each flag before its network starts loading.
	 */
	static boolean appFloodReady;
	static boolean adCached;
	/**
	 * Cleared before each MRaid attempt starts its timeout thread.
	 */
	static boolean handled;
	static boolean qqInterstitialReady;
	/**
	 * Starts true; when it is false, showExit offers only the plain prompt.
	 */
	static boolean canShowExit = true;
	static boolean repeating;
	/**
	 * Replaced by each showExit call.
	 */
	static Dialog exitDialog;
	private static InterstitialAd googleInterstitial;
	private static IMInterstitial inMobiInterstitial;
	private static com.qq.e.ads.InterstitialAd qqInterstitial;
	private static SmartWall smartWall;

	/** Lays the banner slot over the activity's content and starts the banners and the preload. */
	static void init(Activity activity, OnAdListener listener) {
		AdManager.activity = activity;
		adListener = listener;
		// Messages are handled on the main looper, so the background threads can post steps that
		// touch views.
		handler = new Handler(Looper.getMainLooper(), new MessageCallback());
		rootLayout = new FrameLayout(activity);
		adContainer = new LinearLayout(activity);
		adContainer.setGravity(Gravity.CENTER_HORIZONTAL);
		// The slot fills the width, takes its banner's height and sits at the bottom; the
		// full-size frame added as content makes it float over the game's own views.
		rootLayout.addView(adContainer, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		activity.addContentView(rootLayout, new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
		// repeating is set before the refresh thread starts. refresh is in seconds, so the default
		// of 30 gives 30000 ms.
		repeating = true;
		new Thread(new RepeatingMessageRunnable(AdConfig.getInstance().refresh * 1000)).start();
		new Thread(new DelayedStatusRunnable()).start();
	}

	static void onMessage(int what) {
		switch (what) {
		// 104 starts the first interstitial preload and loads a native ad, which is kept in
		// nativeAd.
		case 104:
			preloadInterstitial(activity);
			nativeAd = new IMNative(AdConfig.getInstance().inmobi, new NativeAdListener());
			nativeAd.loadAd();
			break;
		// 105 means the current interstitial network failed, so the next one is tried. After
		// SmartWall fails, shownCount reaches 6 and only the delayed retry is left.
		case 105:
			shownCount++;
			if (shownCount < INTERSTITIAL_NETWORKS) {
				preloadInterstitial(activity);
			} else {
				new Thread(new DelayedRetryRunnable()).start();
			}
			break;
		// 106 is a banner failure, posted for example by BannerFailureCallback when MRaid times
		// out.
		case 106:
			onBannerFailed(activity);
			break;
		// 107 puts up the house banner, using a new view each time; the view's image comes from
		// the house ad file.
		case 107:
			interstitialView = new BannerView(activity);
			interstitialView.setAdListener(new InterstitialLoadListener(activity));
			interstitialView.load(activity);
			break;
		// 108 refreshes the banner: both house banner views come off the frame, the slot is shown
		// again and loading resumes at failureCount.
		case 108:
			rootLayout.removeView(interstitialView);
			rootLayout.removeView(bannerView);
			adContainer.setVisibility(View.VISIBLE);
			loadBanner(activity);
			break;
		// 109 restarts the interstitial cycle from Google.
		case 109:
			shownCount = 0;
			preloadInterstitial(activity);
			break;
		}
	}

	/** Loads the banner of the network at failureCount. */
	private static void loadBanner(Activity activity) {
		AdConfig config = AdConfig.getInstance();
		// Emptying the slot first keeps views from an earlier network from staying beside the new
		// one.
		adContainer.removeAllViews();
		switch (failureCount) {
		case 0:
			googleView = new AdView(activity, AdSize.BANNER, config.admob);
			googleView.setAdListener(new GoogleAdListener());
			// The Google view is made first but loads only when putUp finds an id; with no id, the
			// failure callback moves on to InMobi.
			if (putUp(new ActivityBannerListener(activity), config.admob)) {
				googleView.loadAd(new AdRequest());
			}
			break;
		case 1:
			inMobiView = new IMBanner(activity, config.inmobi, IMBanner.INMOBI_AD_UNIT_320X50);
			inMobiView.setIMBannerListener(new InMobiBannerListener());
			if (putUp(new BannerShownListener(), config.inmobi)) {
				inMobiView.loadBanner();
			}
			break;
		case 2:
			// Without a QQ banner id, QQ counts as failed at once, and onBannerFailed moves on to
			// MRaid in the same call.
			if (TextUtils.isEmpty(config.qqBanner)) {
				onBannerFailed(activity);
				break;
			}
			com.qq.e.ads.AdView qqView = new com.qq.e.ads.AdView(activity, config.qq, config.qqBanner);
			qqView.setAdListener(new QqAdListener());
			adContainer.addView(qqView);
			qqView.fetchAd();
			break;
		case 3:
			MraidView mraidView = new MraidView(activity, new MraidListener());
			adContainer.addView(mraidView);
			// Clearing handled here means each MRaid attempt begins unhandled; if the 3000 ms
			// timeout fires, BannerFailureCallback posts 106.
			handled = false;
			new Thread(new TimedOnceCallbackRunnable(MRAID_TIMEOUT, new BannerFailureCallback())).start();
			mraidView.loadAd();
			break;
		}
	}

	/** Puts a banner up when its network has an id in the config; else reports it failed. */
	private static boolean putUp(BannerCallback callback, String id) {
		if (TextUtils.isEmpty(id)) {
			callback.onBannerFailed();
			return false;
		}
		// Shown is reported before the network loads anything; the caller starts the load only
		// when this returns true.
		callback.onBannerShown();
		return true;
	}

	/** Moves on to the next banner network; past the last, the house banner comes a second later. */
	static void onBannerFailed(Activity activity) {
		failureCount++;
		// Example: MRaid at 3 fails, so failureCount becomes 4, which is not below
		// BANNER_NETWORKS. It resets to 0 and the house banner follows, and the next refresh
		// starts again at Google.
		if (failureCount < BANNER_NETWORKS) {
			loadBanner(activity);
		} else {
			failureCount = 0;
			new Thread(new DelayedRetryRunnable1s()).start();
		}
	}

	/** Preloads the interstitial of the network at shownCount. */
	private static void preloadInterstitial(Activity activity) {
		AdConfig config = AdConfig.getInstance();
		// Each case replaces the previous object of its network; a shownCount above 5 loads
		// nothing.
		switch (shownCount) {
		case 0:
			googleInterstitial = new InterstitialAd(activity, config.admob);
			googleInterstitial.setAdListener(new GoogleInterstitialListener(activity));
			googleInterstitial.loadAd(new AdRequest());
			break;
		case 1:
			inMobiInterstitial = new IMInterstitial(activity, config.inmobi);
			inMobiInterstitial.setIMInterstitialListener(new InterstitialCallback(activity));
			inMobiInterstitial.loadInterstitial();
			break;
		case 2:
			// Chartboost gets no ready flag; showInterstitial asks Chartboost directly for a
			// cached interstitial.
			Chartboost.sharedChartboost().onCreate(activity, config.chartboost,
					config.chartboostSignature, new ChartboostListener(activity));
			new Thread(new ChartboostCacheRunnable()).start();
			break;
		case 3:
			AppFlood.initialize(activity, config.appflood, config.appfloodSecret);
			// The flag is cleared before loading, so a flag left over from an earlier preload
			// cannot make showInterstitial show early. AppFlood and SmartWall also each get a 3000
			// ms timeout thread.
			appFloodReady = false;
			AppFlood.preload(new AppFloodRequestListener());
			new Thread(new TimedCheckCallbackRunnable(APPFLOOD_TIMEOUT, new FailureCallbackA())).start();
			break;
		case 4:
			qqInterstitial = new com.qq.e.ads.InterstitialAd(activity, config.qq, config.qqInterstitial);
			qqInterstitial.setAdListener(new QqInterstitialListener(activity));
			qqInterstitialReady = false;
			qqInterstitial.loadAd();
			break;
		case 5:
			smartWall = new SmartWall(activity, new SmartWallListener(activity));
			adCached = false;
			smartWall.cacheSmartWall();
			new Thread(new DelayedCallbackRunnable(SMARTWALL_TIMEOUT, new FailureCallbackB())).start();
			break;
		}
	}

	/** Shows the interstitial of shownCount when it is ready, else the house popup. */
	static void showInterstitial(Activity activity) {
		// Only the network at shownCount is checked. For example, at shownCount 3 with AppFlood
		// not ready, a ready Google ad is not used and the house popup comes up instead.
		if (shownCount == 0 && googleInterstitial != null && googleInterstitial.isReady()) {
			googleInterstitial.show();
		} else if (shownCount == 1 && inMobiInterstitial.isReady()) {
			inMobiInterstitial.show();
		} else if (shownCount == 2 && Chartboost.sharedChartboost().hasCachedInterstitial()) {
			Chartboost.sharedChartboost().showInterstitial();
		} else if (shownCount == 3 && appFloodReady) {
			AppFlood.showFullScreen(activity, new AppFloodCloseListener(activity));
		} else if (shownCount == 4 && qqInterstitialReady) {
			qqInterstitial.show();
		} else if (shownCount == 5 && adCached) {
			smartWall.showCachedAd();
		} else {
			// The house popup shows the house ad image; if that image is not on disk, the popup
			// does not appear.
			AdPopup popup = new AdPopup(activity, AdConfig.getExitAd());
			popup.setAdEventListener(new EmptyAdListener());
			popup.setCloseAnimationListener(new AnimationEndListener(popup));
			popup.setOnMoreListener(new MoreGamesListener());
			popup.show();
		}
	}

	static void onInterstitialClosed(Activity activity) {
		// shownCount is unchanged, so the same network that was just shown preloads again.
		preloadInterstitial(activity);
	}

	static void onAdDismissed() {
		if (adListener != null) {
			adListener.onAdDismissed();
		}
	}

	/** The more-games list closed: ask for a new native ad. */
	static void onDialogDismissed() {
		if (nativeAd != null) {
			nativeAd.loadAd();
		}
	}

	/** The house ad image when it is on disk, else the exit apps, else the plain prompt. */
	static void showExit(Activity activity, OnExitListener listener) {
		String imagePath = AdConfig.getExitAd().imagePath;
		// Format 103 is for the house ad image on disk, 102 for the exit apps and 101 for the
		// plain prompt; when both an image and apps are there, the image wins.
		int format = 101;
		if (canShowExit && imagePath != null && new File(imagePath).exists()) {
			format = 103;
		} else if (canShowExit && !AdConfig.getApps().isEmpty()) {
			format = 102;
		}
		// Each call makes a new fullscreen translucent dialog, and exitDialog keeps the latest
		// one.
		exitDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		exitDialog.setContentView(new ExitDialog(activity, format, new ExitListenerWrapper(listener),
				new CancelListener(), new MoreGamesActivityListener(activity)));
		exitDialog.show();
	}

	static void openMoreGames(Context context) {
		SplashDialog dialog = new SplashDialog(context);
		dialog.setOnShowListener(new DialogShowListener());
		dialog.setOnDismissListener(new DialogDismissListener());
		dialog.show();
	}

	/** The native ads, shown first in the more-games list. */
	public static List<AppAd> getTopAds() {
		return appAds;
	}

	/** The native ad that reports clicks. */
	public static IMNative getNativeAd() {
		return nativeAd;
	}

	static BaseApplication getDownloader() {
		// Null until GameApplication.onCreate has run.
		return GameApplication.getInstance();
	}
}
