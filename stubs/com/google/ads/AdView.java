// Stand-in for the Google AdMob SDK banner view. It is a blank view: no ad is requested or drawn.
// It keeps the size, ad unit id and last request it was given, and whether it was destroyed.
package com.google.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private static final String TAG = "AdView";

	public final AdSize adSize;
	public final String adUnitId;
	// The last request passed to loadAd, or null if none.
	public AdRequest request;
	public boolean destroyed;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		this.adSize = adSize;
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		this.request = request;
		Log.d(TAG, "loadAd: " + adUnitId);
	}

	public void destroy() {
		destroyed = true;
		Log.d(TAG, "destroy");
	}
}
