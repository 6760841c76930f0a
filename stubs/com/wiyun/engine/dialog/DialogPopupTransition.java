// Stand-in for the WiEngine 2D engine (not served by any registry): a dialog's pop-up animation,
// which has nothing to animate here.
package com.wiyun.engine.dialog;

public class DialogPopupTransition {
	public static DialogPopupTransition make() {
		return new DialogPopupTransition();
	}
}
