// Stand-in for the WiEngine 2D engine (not served by any registry): a layer of one colour.
package com.wiyun.engine.nodes;

public class ColorLayer extends Layer {
	private int alpha = 255;

	public void setAlpha(int alpha) {
		this.alpha = alpha;
	}
}
