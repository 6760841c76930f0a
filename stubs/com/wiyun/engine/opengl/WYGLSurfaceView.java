// Stand-in for the WiEngine 2D engine (not served by any registry): the engine's surface is a plain
// View; once laid out at a size it tells its host activity, as a device's GL surface does.
package com.wiyun.engine.opengl;

import android.content.Context;
import android.view.View;

import com.wiyun.engine.nodes.Director;

public class WYGLSurfaceView extends View {
	private final boolean transparent;
	private boolean created;

	public WYGLSurfaceView(Context context, boolean transparent) {
		super(context);
		this.transparent = transparent;
	}

	@Override
	protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
		super.onSizeChanged(width, height, oldWidth, oldHeight);
		if (!(getContext() instanceof Director.Host) || width == 0 || height == 0)
			return;
		Director.Host host = (Director.Host) getContext();
		if (!created) {
			created = true;
			host.onSurfaceCreated();
		}
		host.onSurfaceChanged(width, height);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (created && getContext() instanceof Director.Host)
			((Director.Host) getContext()).onSurfaceDestroyed();
		created = false;
	}
}
