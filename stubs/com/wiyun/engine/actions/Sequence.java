// Stand-in for the WiEngine 2D engine (not served by any registry): runs actions one after another.
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class Sequence extends IntervalAction {
	private final IntervalAction[] actions;
	private int index;

	private Sequence(float duration, IntervalAction[] actions) {
		super(duration);
		this.actions = actions;
	}

	public static Sequence make(IntervalAction... actions) {
		float duration = 0;
		for (IntervalAction action : actions)
			duration += action.duration;
		return new Sequence(duration, actions);
	}

	@Override
	public void start(Node target) {
		super.start(target);
		index = 0;
		actions[0].start(target);
	}

	@Override
	public void step(float dt) {
		while (index < actions.length) {
			actions[index].step(dt);
			if (!actions[index].isDone())
				return;
			dt = 0;
			if (++index < actions.length)
				actions[index].start(target);
		}
	}

	@Override
	public boolean isDone() {
		return index >= actions.length;
	}
}
