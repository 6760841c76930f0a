// Stand-in for the WiEngine 2D engine (not served by any registry): a transition to a scene; the
// director hands over to that scene at once, as nothing is animated.
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;

public class TransitionScene extends Scene {
	private final float duration;
	private final Scene inScene;

	protected TransitionScene(float duration, Scene inScene) {
		this.duration = duration;
		this.inScene = inScene;
	}

	public Scene getInScene() {
		return inScene;
	}
}
