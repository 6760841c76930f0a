// Stand-in for the WiEngine 2D engine (not served by any registry): a texture is the decoded size
// of a drawable; nothing is uploaded to a GPU.
package com.wiyun.engine.opengl;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import com.wiyun.engine.nodes.Director;

public class Texture2D {
	private final String name;
	private final int width, height;

	private Texture2D(String name, int width, int height) {
		this.name = name;
		this.width = width;
		this.height = height;
	}

	public static Texture2D makePNG(int resId) {
		Resources resources = Director.getInstance().getContext().getResources();
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		options.inScaled = false;
		BitmapFactory.decodeResource(resources, resId, options);
		return new Texture2D(resources.getResourceEntryName(resId), options.outWidth, options.outHeight);
	}

	public String getName() {
		return name;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public Object autoRelease() {
		return this;
	}
}
