// Stand-in for the WiEngine 2D engine (not served by any registry): calls a method of its target
// when reached; the method is found when the action is made.
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.utils.TargetSelector;

public class CallFunc extends IntervalAction {
	private final TargetSelector selector;
	private boolean called;

	private CallFunc(TargetSelector selector) {
		super(0);
		this.selector = selector;
	}

	public static CallFunc make(Object target, String method) {
		return new CallFunc(new TargetSelector(target, method, null));
	}

	@Override
	public void start(Node target) {
		super.start(target);
		called = false;
	}

	@Override
	public void update(float t) {
		if (!called) {
			called = true;
			selector.invoke();
		}
	}
}
