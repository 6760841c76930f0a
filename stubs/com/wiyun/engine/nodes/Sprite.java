// Stand-in for the WiEngine 2D engine (not served by any registry): a sprite knows which image or
// sheet frame it shows, and its size; nothing is drawn.
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;

public class Sprite extends Node {
	private Frame frame;
	private boolean autoFit;

	public static Sprite make(int resId) {
		Texture2D texture = Texture2D.makePNG(resId);
		return make(new Frame(texture.getName(), texture.getWidth(), texture.getHeight()));
	}

	public static Sprite make(Frame frame) {
		Sprite sprite = new Sprite();
		sprite.setDisplayFrame(frame);
		return sprite;
	}

	public Frame makeFrame() {
		return frame;
	}

	public void setDisplayFrame(Frame frame) {
		this.frame = frame;
		setContentSize(frame.getWidth(), frame.getHeight());
	}

	public void setAutoFit(boolean autoFit) {
		this.autoFit = autoFit;
	}

	@Override
	public String toString() {
		return "Sprite " + frame.getName();
	}
}
