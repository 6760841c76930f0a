// Stand-in for the WiEngine 2D engine (not served by any registry): runs an action a number of times.
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class Repeat extends IntervalAction {
	private final IntervalAction action;
	private final int times;
	private int count;

	private Repeat(IntervalAction action, int times) {
		super(action.duration * times);
		this.action = action;
		this.times = times;
	}

	public static Repeat make(IntervalAction action, int times) {
		return new Repeat(action, times);
	}

	@Override
	public void start(Node target) {
		super.start(target);
		count = 0;
		action.start(target);
	}

	@Override
	public void step(float dt) {
		action.step(dt);
		if (action.isDone() && ++count < times)
			action.start(target);
	}

	@Override
	public boolean isDone() {
		return count >= times;
	}
}
