// Stand-in for the tkxel Facebook connector (Facebook SDK wrapper). Sign-in and posting are not
// rebuilt: nothing is sent to Facebook. The last message and picture it was asked to post are kept
// in static fields, since callers make a throw-away instance, and logged.
package com.tkxel.facebook;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

public class FacebookConnector {
	private static final String TAG = "FacebookConnector";

	public static String lastMessage;
	// May be null: the caller passes its bitmap as is.
	public static Bitmap lastPicture;

	public FacebookConnector(String appId, Activity activity, Context context) {
	}

	public void updateTimelineWithPic(String message, Bitmap picture) {
		lastMessage = message;
		lastPicture = picture;
		Log.d(TAG, "updateTimelineWithPic: " + message + (picture == null ? " (no picture)"
				: " (picture " + picture.getWidth() + "x" + picture.getHeight() + ")"));
	}
}
