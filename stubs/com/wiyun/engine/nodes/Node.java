// Stand-in for the WiEngine 2D engine (not served by any registry). A node keeps its state (parent,
// children, z-order, position, size, scale, rotation, flags, colour, actions); nothing is drawn.
package com.wiyun.engine.nodes;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Node {
	// Scenes are built off the UI thread while the frame clock walks them on it.
	private final List<Node> children = new CopyOnWriteArrayList<Node>();
	private final List<Action> actions = new CopyOnWriteArrayList<Action>();
	private Node parent;
	private int zOrder;
	private float positionX, positionY, width, height, anchorX = 0.5f;
	private float scale = 1f, rotation;
	private boolean visible = true, enabled = true, relativeAnchorPoint;
	private WYColor3B color = WYColor3B.make(255, 255, 255);

	public void addChild(Node child) {
		addChild(child, child.zOrder);
	}

	public void addChild(Node child, int z) {
		child.parent = this;
		child.zOrder = z;
		children.add(child);
	}

	public void removeChild(Node child, boolean cleanup) {
		if (children.remove(child))
			child.parent = null;
	}

	public void removeAllChildren(boolean cleanup) {
		for (Node child : children)
			child.parent = null;
		children.clear();
	}

	/** The children from back to front. */
	public List<Node> getChildren() {
		List<Node> sorted = new ArrayList<Node>(children);
		Collections.sort(sorted, (a, b) -> Integer.compare(a.zOrder, b.zOrder));
		return sorted;
	}

	public void bringToFront(Node child) {
		int top = child.zOrder;
		for (Node other : children)
			top = Math.max(top, other.zOrder + 1);
		child.zOrder = top;
	}

	public void setZOrder(int zOrder) {
		this.zOrder = zOrder;
	}

	public void setPosition(float x, float y) {
		positionX = x;
		positionY = y;
	}

	public void setPosition(WYPoint point) {
		setPosition(point.x, point.y);
	}

	public float getPositionX() {
		return positionX;
	}

	public float getPositionY() {
		return positionY;
	}

	public void setContentSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setAnchorX(float anchorX) {
		this.anchorX = anchorX;
	}

	public void setRelativeAnchorPoint(boolean relative) {
		relativeAnchorPoint = relative;
	}

	public void scale(float scale) {
		this.scale = scale;
	}

	public float getScale() {
		return scale;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public float getRotation() {
		return rotation;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	/** A disabled node takes no touches, and neither do its children. */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setColor(WYColor3B color) {
		this.color = color;
	}

	/** Runs on the director's frame clock while this node is on the running scene or an open dialog. */
	public void runAction(Action action) {
		action.start(this);
		actions.add(action);
	}

	public Object autoRelease() {
		return this;
	}

	public void autoRelease(boolean autoRelease) {
	}

	/** Called by the director when this scene starts running. */
	protected void onEnter() {
	}

	/** The back key, given by the director to the open dialog or else the running scene. */
	protected boolean onBackButton() {
		return false;
	}

	void stepActions(float dt) {
		for (Action action : actions) {
			action.step(dt);
			if (action.isDone())
				actions.remove(action);
		}
		for (Node child : children)
			child.stepActions(dt);
	}

	/** Whether a touch on this node reaches it: it and its parents show and are enabled, on top. */
	boolean takesTouch() {
		Node root = this;
		for (Node node = this; node != null; node = node.parent) {
			if (!node.visible || !node.enabled)
				return false;
			root = node;
		}
		return Director.getInstance().isOnTop(root);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName();
	}
}
