// Stand-in for the NuttyAds SDK (tkxel) listener told about earned reward points.
package com.tkxel.ads.listeners;

public interface AdsEarnedRewardListener {

	void earnedRewardPoints(int points);
}
