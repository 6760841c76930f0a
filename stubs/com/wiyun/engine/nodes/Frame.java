// Stand-in for the WiEngine 2D engine (not served by any registry): a named image and its size.
package com.wiyun.engine.nodes;

public class Frame {
	private final String name;
	private final float width, height;

	public Frame(String name, float width, float height) {
		this.name = name;
		this.width = width;
		this.height = height;
	}

	public String getName() {
		return name;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
