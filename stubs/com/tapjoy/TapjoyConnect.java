// Stand-in for the Tapjoy SDK connection. It does not connect anywhere and never reports points;
// it keeps the app id, secret key and points notifier it was given.
package com.tapjoy;

import android.content.Context;
import android.util.Log;

public class TapjoyConnect {
	private static final String TAG = "TapjoyConnect";

	private static TapjoyConnect instance;

	public final String appId;
	public final String secretKey;
	public TapjoyEarnedPointsNotifier earnedPointsNotifier;

	private TapjoyConnect(String appId, String secretKey) {
		this.appId = appId;
		this.secretKey = secretKey;
	}

	public static synchronized void requestTapjoyConnect(Context context, String appId, String secretKey) {
		instance = new TapjoyConnect(appId, secretKey);
		Log.d(TAG, "requestTapjoyConnect: " + appId);
	}

	// Null until requestTapjoyConnect has been called.
	public static synchronized TapjoyConnect getTapjoyConnectInstance() {
		return instance;
	}

	public void setEarnedPointsNotifier(TapjoyEarnedPointsNotifier notifier) {
		earnedPointsNotifier = notifier;
	}
}
