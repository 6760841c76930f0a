// Stand-in for the NuttyAds SDK (tkxel) listener for offerwall events. The stand-in network has no
// offers, so nothing calls it by itself.
package com.tkxel.ads.listeners;

public interface AdsOfferwallEventListener {

	void onOfferAdUninstalled(String offerName, String offerReward);

	void onOfferAdInstalled(String offerName, String offerReward);

	void onOfferAdClicked(String offerName, String offerReward);
}
