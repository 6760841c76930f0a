// Stand-in for the WiEngine 2D engine (not served by any registry): a dialog over the running scene,
// holding its title, content and buttons; the back key presses its back-key-equivalent button.
package com.wiyun.engine.dialog;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;
import java.util.List;

public class Dialog extends Layer {
	private final List<Button> buttons = new ArrayList<Button>();
	private int backKeyButtonIndex = -1;

	public static Dialog make_3() {
		return new Dialog();
	}

	public Dialog setBackground(Node background) {
		addChild(background, -1);
		return this;
	}

	/** Nothing is laid out, so padding is not kept. */
	public Dialog setBackgroundPadding(float left, float top, float right, float bottom) {
		return this;
	}

	public Dialog setTitle(Node title) {
		addChild(title);
		return this;
	}

	public Dialog setContent(Node content) {
		addChild(content);
		return this;
	}

	/** A button given with no selector of its own keeps its own target. */
	public Dialog addButton(Node normal, Node label, TargetSelector selector) {
		Button button = selector == null && normal instanceof Button ? (Button) normal : Button.make(normal, null, null, null, selector);
		if (label != null)
			button.addChild(label);
		buttons.add(button);
		addChild(button);
		return this;
	}

	public Dialog addTwoColumnsButton(Node normal1, Node label1, TargetSelector selector1, Node normal2, Node label2, TargetSelector selector2) {
		addButton(normal1, label1, selector1);
		return addButton(normal2, label2, selector2);
	}

	public Dialog setTransition(DialogPopupTransition transition) {
		return this;
	}

	public Dialog setBackKeyEquivalentButtonIndex(int index) {
		backKeyButtonIndex = index;
		return this;
	}

	public void show(boolean withAnimation) {
		Director.getInstance().showDialog(this);
	}

	public void dismiss(boolean withAnimation) {
		Director.getInstance().dismissDialog(this);
	}

	/** The dialog is modal: it takes the back key even when it has no such button. */
	@Override
	protected boolean onBackButton() {
		if (backKeyButtonIndex >= 0 && backKeyButtonIndex < buttons.size())
			buttons.get(backKeyButtonIndex).click();
		return true;
	}
}
