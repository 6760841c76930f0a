// Stand-in for the NuttyAds SDK (tkxel) reward dialog: a plain AlertDialog showing the given HTML
// message with an OK button. No layout or resource files are used.
package com.tkxel.ads.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Html;

public class AdsEarnedRewardDialog {
	private final String html;
	private final Activity activity;

	public AdsEarnedRewardDialog(String html, Activity activity) {
		this.html = html;
		this.activity = activity;
	}

	// Html.fromHtml(String) is deprecated on newer Android but kept for the old API levels.
	@SuppressWarnings("deprecation")
	public void show() {
		new AlertDialog.Builder(activity)
				.setMessage(Html.fromHtml(html))
				.setPositiveButton("OK", null)
				.show();
	}
}
