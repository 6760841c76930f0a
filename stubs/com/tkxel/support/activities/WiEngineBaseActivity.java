// Stand-in for the tkxel support library (not served by any registry): the activity that hosts the
// engine's surface and joins itself to the Director.
package com.tkxel.support.activities;

import android.app.Activity;
import android.os.Bundle;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.WYGLSurfaceView;

public abstract class WiEngineBaseActivity extends Activity implements Director.Host {

	protected WYGLSurfaceView mGLSurfaceView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Director.getInstance().attach(this);
		mGLSurfaceView = new WYGLSurfaceView(this, isTransparent());
		setContentView(mGLSurfaceView);
	}

	/** The size the game lays itself out in; nothing is drawn, so the scale mode has no use here. */
	protected void setBaseSize(int scaleMode, int width, int height) {
		Director.getInstance().setBaseSize(width, height);
	}

	protected boolean isTransparent() {
		return false;
	}

	@Override
	public void onSurfaceCreated() {
	}

	/** The engine takes the back key first: an open dialog, else the running scene. */
	@Override
	public void onBackPressed() {
		if (!Director.getInstance().handleBackKey())
			super.onBackPressed();
	}
}
