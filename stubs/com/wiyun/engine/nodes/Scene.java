// Stand-in for the WiEngine 2D engine (not served by any registry): a scene fills the window.
package com.wiyun.engine.nodes;

import com.wiyun.engine.types.WYSize;

public class Scene extends Node {
	public Scene() {
		WYSize size = Director.getInstance().getWindowSize();
		setContentSize(size.width, size.height);
	}
}
