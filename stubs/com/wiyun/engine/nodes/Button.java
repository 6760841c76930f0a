// Stand-in for the WiEngine 2D engine (not served by any registry): a button keeps its state images
// and its target; click() is the touch a device would give it.
package com.wiyun.engine.nodes;

import com.wiyun.engine.utils.TargetSelector;

public class Button extends Node {
	private final Node normal, pressed, disabled, focused;
	private final TargetSelector selector;
	private boolean selected;

	private Button(Node normal, Node pressed, Node disabled, Node focused, TargetSelector selector) {
		this.normal = normal;
		this.pressed = pressed;
		this.disabled = disabled;
		this.focused = focused;
		this.selector = selector;
		setContentSize(normal.getWidth(), normal.getHeight());
	}

	public static Button make(Node normal, Node pressed, Node disabled, Node focused, TargetSelector selector) {
		return new Button(normal, pressed, disabled, focused, selector);
	}

	public static Button make(Node normal, Node pressed, Node disabled, Node focused, Node target, String method) {
		return make(normal, pressed, disabled, focused, new TargetSelector(target, method, null));
	}

	public static Button make(int normalResId, int pressedResId, Node target, String method) {
		return make(Sprite.make(normalResId), Sprite.make(pressedResId), null, null, target, method);
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/** A touch: calls the target when the button shows, is enabled and is on top. */
	public boolean click() {
		if (selector == null || !takesTouch())
			return false;
		selector.invoke();
		return true;
	}

	@Override
	public String toString() {
		return "Button " + normal + (selected ? " (selected)" : "") + (isEnabled() ? "" : " (disabled)");
	}
}
