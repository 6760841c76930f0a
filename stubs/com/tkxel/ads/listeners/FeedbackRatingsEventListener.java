// Stand-in for the NuttyFeedback SDK (tkxel) listener for the rate-the-app answer.
package com.tkxel.ads.listeners;

public interface FeedbackRatingsEventListener {

	void onRateAppButtonClick();

	void onNoThanksButtonClick();
}
