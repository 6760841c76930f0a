// Stand-in for the WiEngine 2D engine (not served by any registry): moves its target in a number
// of hops of a height.
package com.wiyun.engine.actions;

public class JumpTo extends IntervalAction {
	private final float startX, startY, endX, endY, height;
	private final int jumps;

	private JumpTo(float duration, float startX, float startY, float endX, float endY, float height, int jumps) {
		super(duration);
		this.startX = startX;
		this.startY = startY;
		this.endX = endX;
		this.endY = endY;
		this.height = height;
		this.jumps = jumps;
	}

	public static JumpTo make(float duration, float startX, float startY, float endX, float endY, float height, int jumps) {
		return new JumpTo(duration, startX, startY, endX, endY, height, jumps);
	}

	@Override
	public void update(float t) {
		float hop = (t * jumps) % 1f;
		target.setPosition(startX + (endX - startX) * t, startY + (endY - startY) * t + height * 4 * hop * (1 - hop));
	}
}
