/*
 * Stand-in for the QQ (Tencent) ad SDK interface com.qq.e.ads.AdListener.
 * It behaves like the network when it has no ad to give.
 */
package com.qq.e.ads;

public interface AdListener {
	void onAdReceiv();

	void onNoAd();
}
