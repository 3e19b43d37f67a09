/*
 * Turns an InMobi native ad's JSON content into one AppAd holding the title, subtitle, icon URL
 * and landing URL, with packageName set to "inmobi". On success AdManager.appAd is set, the icon
 * download starts, and AdManager.appAds is replaced by a list holding only that ad. A failed
 * request clears AdManager.appAd, and empty content changes neither field.
 */
package com.braberex.plugin;

import android.text.TextUtils;

import com.braberex.plugin.model.AppAd;
import com.inmobi.monetization.IMErrorCode;
import com.inmobi.monetization.IMNative;
import com.inmobi.monetization.IMNativeListener;

import java.util.ArrayList;

import org.json.JSONObject;

class NativeAdListener implements IMNativeListener {
	@Override
	public void onNativeRequestFailed(IMErrorCode errorCode) {
		System.out.println("-----f--------" + errorCode);
		AdManager.appAd = null;
	}

	@Override
	public void onNativeRequestSucceeded(IMNative nativeAd) {
		System.out.println("------s-------" + nativeAd.getContent());
		
		if (!TextUtils.isEmpty(nativeAd.getContent())){
			AdManager.appAd = new AppAd();
			try{
				JSONObject obj = new JSONObject(nativeAd.getContent());
				AdManager.appAd.title = obj.getString("title");
				AdManager.appAd.summary = obj.getString("subtitle");
				JSONObject icon = obj.getJSONObject("icon");
				AdManager.appAd.imageUrl = icon.getString("url");
				AdManager.appAd.url = obj.getString("landing_url");
				AdManager.appAd.packageName = "inmobi";

				if (!TextUtils.isEmpty(AdManager.appAd.imageUrl)){
					AdManager.getDownloader().downloadResources(AdManager.appAd.imageUrl);
				}
			}catch (Exception ex){
				AdManager.appAd = null;
			}

			if (AdManager.appAd != null){
				AdManager.appAds = new ArrayList<AppAd>();
				AdManager.appAds.add(AdManager.appAd);
			}
		}
	}
}
