// Stand-in for the Tapjoy SDK's earned points callback interface.
package com.tapjoy;

public interface TapjoyEarnedPointsNotifier {

	void earnedTapPoints(int pointsEarned);
}
