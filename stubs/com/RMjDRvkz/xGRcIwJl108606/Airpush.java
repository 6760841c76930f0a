// Stand-in for the Airpush SDK. No ad or push notification is ever shown; it only keeps what it
// was asked to start.
package com.RMjDRvkz.xGRcIwJl108606;

import android.app.Activity;
import android.util.Log;

public class Airpush {
	private static final String TAG = "Airpush";

	public final Activity activity;
	public boolean smartWallAdStarted;
	public boolean pushNotificationStarted;
	// The value last passed to startPushNotification.
	public boolean pushNotificationArgument;

	public Airpush(Activity activity) {
		this.activity = activity;
	}

	public void startSmartWallAd() {
		smartWallAdStarted = true;
		Log.d(TAG, "startSmartWallAd");
	}

	public void startPushNotification(boolean value) {
		pushNotificationStarted = true;
		pushNotificationArgument = value;
		Log.d(TAG, "startPushNotification: " + value);
	}
}
