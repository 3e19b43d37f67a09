package com.braberex.plugin.ads.dialog;

import com.braberex.plugin.ads.AdItem;
import com.braberex.plugin.model.AppAd;

import java.util.ArrayList;
import java.util.List;

/** The ad settings read from the config: network ids, tracking, exit apps and the house ad. */
public class AdConfig {
	private static AdConfig instance = new AdConfig();

	public int refresh = 30;
	public String trackingId;
	public String trackingName;
	public String admob;
	public String inmobi;
	public String chartboost;
	public String chartboostSignature;
	public String appflood;
	public String appfloodSecret;
	public String qq;
	public String qqBanner;
	public String qqInterstitial;
	public List<AppAd> apps = new ArrayList<AppAd>();
	public AdItem exitAd = new AdItem();

	public static AdConfig getInstance() {
		return instance;
	}

	/** The apps the exit prompt offers. */
	public static List<AppAd> getApps() {
		return instance.apps;
	}

	/** The house ad. */
	public static AdItem getExitAd() {
		return instance.exitAd;
	}
}
