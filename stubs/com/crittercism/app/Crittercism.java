// Stand-in for the Crittercism crash reporting SDK. It only records that it was initialised, and
// with which app id, and logs it; no crash handler is installed and nothing is sent anywhere.
package com.crittercism.app;

import android.content.Context;
import android.util.Log;

public class Crittercism {
	private static final String TAG = "Crittercism";

	public static boolean initialized;
	public static String appId;

	private Crittercism() {
	}

	public static void init(Context context, String appId) {
		initialized = true;
		Crittercism.appId = appId;
		Log.d(TAG, "init: " + appId);
	}
}
