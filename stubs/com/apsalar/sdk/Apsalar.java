// Stand-in for the Apsalar analytics SDK. Sessions and events are only kept in memory and logged;
// nothing is sent anywhere.
package com.apsalar.sdk;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Apsalar {
	private static final String TAG = "Apsalar";

	public static boolean sessionStarted;
	// Names of all events, in order.
	public static final List<String> events = Collections.synchronizedList(new ArrayList<String>());
	// The data of the last event, or null if it had none.
	public static JSONObject lastEventData;

	private Apsalar() {
	}

	public static void startSession(Context context, String key, String secret) {
		sessionStarted = true;
		Log.d(TAG, "startSession");
	}

	public static void event(String name) {
		events.add(name);
		lastEventData = null;
		Log.d(TAG, "event: " + name);
	}

	public static void event(String name, JSONObject data) {
		events.add(name);
		lastEventData = data;
		Log.d(TAG, "event: " + name + " " + data);
	}
}
