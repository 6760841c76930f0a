/*
 * Callback that receives the tag string of a tapped HUD button.
 */
package com.vallevio.up.winter.nuttyapps.layers;

public interface HudLayerClickListener {

	void onHudButtonClick(String buttonTag);
}
