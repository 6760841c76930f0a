// Stand-in for the NuttyFeedback SDK (tkxel). It shows a small feedback flow built from plain
// AlertDialogs (no layout or resource files): "Do you enjoy the game?" Yes / No, and after Yes a
// second dialog with Rate App / No Thanks. Each button calls its listener method. Nothing opens a
// browser or store, and nothing is sent anywhere.
package com.tkxel.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.tkxel.ads.listeners.FeedbackEventListener;
import com.tkxel.ads.listeners.FeedbackRatingsEventListener;

public class NuttyFeedback {
	private static final String TAG = "NuttyFeedback";

	private static NuttyFeedback instance;

	// The context given to initialize, or null before it.
	public Context context;

	public static synchronized NuttyFeedback getInstance() {
		if (instance == null) {
			instance = new NuttyFeedback();
		}
		return instance;
	}

	private NuttyFeedback() {
	}

	public void initialize(Context context) {
		this.context = context;
		Log.d(TAG, "initialize");
	}

	public void showFeedbackDialog(final Activity activity, final FeedbackEventListener feedbackListener,
			final FeedbackRatingsEventListener ratingsListener) {
		new AlertDialog.Builder(activity)
				.setMessage("Do you enjoy playing this game?")
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (feedbackListener != null) {
							feedbackListener.onFeedbackYesButtonClick();
						}
						showRatingsDialog(activity, ratingsListener);
					}
				})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (feedbackListener != null) {
							feedbackListener.onFeedbackNoButtonClick();
						}
					}
				})
				.show();
	}

	private void showRatingsDialog(Activity activity, final FeedbackRatingsEventListener ratingsListener) {
		new AlertDialog.Builder(activity)
				.setMessage("Would you like to rate this game?")
				.setPositiveButton("Rate App", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (ratingsListener != null) {
							ratingsListener.onRateAppButtonClick();
						}
					}
				})
				.setNegativeButton("No Thanks", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (ratingsListener != null) {
							ratingsListener.onNoThanksButtonClick();
						}
					}
				})
				.show();
	}
}
