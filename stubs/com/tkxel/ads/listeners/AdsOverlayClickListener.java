// Stand-in for the NuttyAds SDK (tkxel) listener for overlay ad clicks. The stand-in network has no
// overlay ads, so nothing calls it by itself.
package com.tkxel.ads.listeners;

public interface AdsOverlayClickListener {

	void onClick(int actionId, String adName);
}
