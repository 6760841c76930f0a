// Stand-in for the WiEngine 2D engine (not served by any registry): a layer whose scrollable
// children can be cleared apart from its own.
package com.wiyun.engine.nodes;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ScrollableLayer extends ColorLayer {
	private final List<Node> scrollableChildren = new CopyOnWriteArrayList<Node>();
	private boolean vertical;
	private float topMargin;

	public void setVertical(boolean vertical) {
		this.vertical = vertical;
	}

	public void setTopMargin(float topMargin) {
		this.topMargin = topMargin;
	}

	public void addScrollableChild(Node child) {
		scrollableChildren.add(child);
		addChild(child);
	}

	public void removeAllScrollableChildrenLocked(boolean cleanup) {
		for (Node child : scrollableChildren)
			removeChild(child, cleanup);
		scrollableChildren.clear();
	}
}
