// Stand-in for the NuttyFeedback SDK (tkxel) listener for the "do you enjoy the game" answer.
package com.tkxel.ads.listeners;

public interface FeedbackEventListener {

	void onFeedbackYesButtonClick();

	void onFeedbackNoButtonClick();
}
