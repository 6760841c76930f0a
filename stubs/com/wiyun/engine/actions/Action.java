// Stand-in for the WiEngine 2D engine (not served by any registry): an action changes its target
// node as the director's frame clock steps it.
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public abstract class Action {
	protected Node target;

	public void start(Node target) {
		this.target = target;
	}

	/** Moves the action on by dt seconds. */
	public abstract void step(float dt);

	public abstract boolean isDone();

	public Object autoRelease() {
		return this;
	}
}
