// Stand-in for the WiEngine 2D engine (not served by any registry): a push-in transition.
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;

public class RightPushInTransition extends TransitionScene {
	private RightPushInTransition(float duration, Scene inScene) {
		super(duration, inScene);
	}

	public static RightPushInTransition make_2(float duration, Scene inScene) {
		return new RightPushInTransition(duration, inScene);
	}
}
