// Stand-in for the Chartboost SDK. It has no ads: nothing is ever cached or shown, cache and
// More Apps requests are answered with a load failure through the delegate, and back presses are
// never consumed. Every call is recorded in the public list "calls" as "method:location" (or just
// "method" when the call has no location). No network access.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Chartboost {
	private static final String TAG = "Chartboost";
	private static final String DEFAULT_LOCATION = "Default";

	private static Chartboost instance;

	// Everything this object was told, in order, e.g. "hasCachedInterstitial:cb_end_loop".
	public final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

	private ChartboostDelegate delegate;

	public static synchronized Chartboost sharedChartboost() {
		if (instance == null) {
			instance = new Chartboost();
		}
		return instance;
	}

	private Chartboost() {
	}

	private void record(String call) {
		calls.add(call);
		Log.d(TAG, call);
	}

	public void onCreate(Activity activity, String appId, String signature, ChartboostDelegate delegate) {
		this.delegate = delegate;
		record("onCreate");
	}

	public void startSession() {
		record("startSession");
	}

	public void onStart(Activity activity) {
		record("onStart");
	}

	public void onStop(Activity activity) {
		record("onStop");
	}

	public boolean onBackPressed() {
		record("onBackPressed");
		// No interstitial is ever on screen, so the back press is never consumed.
		return false;
	}

	public boolean hasCachedInterstitial() {
		return hasCachedInterstitial(DEFAULT_LOCATION);
	}

	public boolean hasCachedInterstitial(String location) {
		record("hasCachedInterstitial:" + location);
		return false;
	}

	public void cacheInterstitial() {
		cacheInterstitial(DEFAULT_LOCATION);
	}

	public void cacheInterstitial(String location) {
		record("cacheInterstitial:" + location);
		if (delegate != null && delegate.shouldRequestInterstitial(location)) {
			// There are no ads to load.
			delegate.didFailToLoadInterstitial(location);
		}
	}

	public void showInterstitial() {
		showInterstitial(DEFAULT_LOCATION);
	}

	public void showInterstitial(String location) {
		// Nothing is shown.
		record("showInterstitial:" + location);
	}

	public void showMoreApps() {
		record("showMoreApps");
		if (delegate != null && delegate.shouldRequestMoreApps()) {
			delegate.didFailToLoadMoreApps();
		}
	}

	public void clearCache() {
		record("clearCache");
	}
}
