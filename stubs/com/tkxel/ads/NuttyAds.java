// Stand-in for the NuttyAds SDK (tkxel). The stand-in network has no ads and no offers, never
// shows anything and reports no earned points by itself. It records the calls it is given in the
// public list "calls" (by method name, e.g. "loadOfferwallAds", "showOverlayAd") and keeps the
// URLs and listeners. A test credits points with creditRewardPoints. No network access.
package com.tkxel.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.tkxel.ads.listeners.AdsEarnedRewardListener;
import com.tkxel.ads.listeners.AdsOfferwallEventListener;
import com.tkxel.ads.listeners.AdsOverlayClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NuttyAds {
	private static final String TAG = "NuttyAds";

	private static NuttyAds instance;

	public final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
	public boolean loggingEnabled;
	public String overlayAdsUrl;
	public String offerwallAdsUrl;
	public AdsOfferwallEventListener offerwallEventListener;
	public AdsEarnedRewardListener earnedRewardListener;

	public static synchronized NuttyAds getInstance() {
		if (instance == null) {
			instance = new NuttyAds();
		}
		return instance;
	}

	private NuttyAds() {
	}

	private void record(String call) {
		calls.add(call);
		Log.d(TAG, call);
	}

	public void enableLogging(boolean enabled) {
		loggingEnabled = enabled;
		record("enableLogging");
	}

	public void setAdsOfferwallEventListener(AdsOfferwallEventListener listener) {
		offerwallEventListener = listener;
		record("setAdsOfferwallEventListener");
	}

	public void getEarnedRewardPoints(Activity activity, AdsEarnedRewardListener listener) {
		earnedRewardListener = listener;
		record("getEarnedRewardPoints");
	}

	public void loadOverlayAds(Context context, String url, int value) {
		overlayAdsUrl = url;
		record("loadOverlayAds");
	}

	public void loadOfferwallAds(Activity activity, String url, int value) {
		offerwallAdsUrl = url;
		record("loadOfferwallAds");
	}

	public void showOverlayAd(Activity activity, AdsOverlayClickListener listener) {
		// There is no overlay ad, so nothing is shown and the listener is never called.
		record("showOverlayAd");
	}

	public void stopAdsServices() {
		record("stopAdsServices");
	}

	// For tests: hands the points to the listener kept by getEarnedRewardPoints, if any.
	public void creditRewardPoints(int points) {
		Log.d(TAG, "creditRewardPoints: " + points);
		if (earnedRewardListener != null) {
			earnedRewardListener.earnedRewardPoints(points);
		}
	}
}
