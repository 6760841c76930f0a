// Stand-in for the tkxel support library (not served by any registry): a scene that knows the window
// size and has the two load hooks.
package com.tkxel.support.scenes;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.types.WYSize;

public abstract class BaseScene extends Scene {

	protected WYSize wySize = Director.getInstance().getWindowSize();

	public abstract void loadInBackground();

	public abstract void loadPostExecute();
}
