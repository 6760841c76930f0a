// Stand-in for the Flurry analytics SDK. Sessions, settings and events are only kept in memory and
// logged; nothing is sent anywhere.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FlurryAgent {
	private static final String TAG = "FlurryAgent";

	public static boolean sessionActive;
	public static boolean logEnabled;
	public static String versionName;
	// Names of all logged events, in order.
	public static final List<String> events = Collections.synchronizedList(new ArrayList<String>());

	private FlurryAgent() {
	}

	public static void onStartSession(Context context, String apiKey) {
		sessionActive = true;
		Log.d(TAG, "onStartSession");
	}

	public static void setLogEnabled(boolean enabled) {
		logEnabled = enabled;
		Log.d(TAG, "setLogEnabled: " + enabled);
	}

	public static void setVersionName(String name) {
		versionName = name;
		Log.d(TAG, "setVersionName: " + name);
	}

	public static void onEndSession(Context context) {
		sessionActive = false;
		Log.d(TAG, "onEndSession");
	}

	public static void logEvent(String eventName) {
		events.add(eventName);
		Log.d(TAG, "logEvent: " + eventName);
	}
}
