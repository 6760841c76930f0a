/*
 * Runs the game inside an Android activity built on the WiEngine base class. onCreate sets up the
 * Director and the base size, then starts the ad, analytics and crash-report services. The first
 * onSurfaceChanged call starts the loading scene. Later lifecycle callbacks are passed on to the
 * Director and to the instance from getChartboostInstance. onPause saves the player first, and
 * onDestroy stops the services before it ends the Director.
 */
package com.vallevio.up.winter.nuttyapps;

import android.os.Bundle;
import android.view.View;

import com.apsalar.sdk.Apsalar;
import com.crittercism.app.Crittercism;
import com.vallevio.up.winter.nuttyapps.data.SharedGameData;
import com.vallevio.up.winter.nuttyapps.handlers.AdsHandler;
import com.vallevio.up.winter.nuttyapps.scenes.MainScene;
import com.tkxel.ads.NuttyAds;
import com.tkxel.support.activities.WiEngineBaseActivity;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.WYGLSurfaceView;

public class MainActivity extends WiEngineBaseActivity {

	/**
	 * Becomes true once the first scene has been run, so later onSurfaceChanged calls do not start
	 * a second scene.
	 */
	private boolean mStarted;
	public AdsHandler adsHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		mStarted = false;

		Director.getInstance().setDisplayFPS(false);
		mGLSurfaceView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
		setBaseSize(1,800,480);


		// Made here in onCreate because onStart, onStop, onBackPressed and onDestroy all use it
		// and would fail on a null handler.
		adsHandler = new AdsHandler(this);
		adsHandler.startTapjoyAdvertiser();
		adsHandler.startChartboostServices();
		adsHandler.startFlurryServices();
		adsHandler.startNuttyFeedbackServices();

		Apsalar.startSession(this, getResources().getString(R.string.apsalar_app_id), getResources().getString(R.string.apsalar_secret_key));

		Crittercism.init(getApplicationContext(), getResources().getString(R.string.crittercism_app_id));  
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		adsHandler.getChartboostInstance().onStart(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Director.getInstance().resume();
	}

	@Override
	protected void onPause() {
		// The player state is saved before the Director is paused and before super.onPause runs.
		SharedGameData.getInstance().player.saveUserState();
		Director.getInstance().pause();
		super.onPause();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		adsHandler.getChartboostInstance().onStop(this);
	}

	@Override
	protected void onDestroy() 
	{
		SharedGameData.getInstance().clearZwoptex();
		NuttyAds.getInstance().stopAdsServices();
		adsHandler.stopFlurryServices();
		adsHandler.stopAdMobServices();
		adsHandler.stopChartboostAds();
		Director.getInstance().end();
		super.onDestroy();
		adsHandler.startAirPushAllAds();
	}

	@Override
	public void onBackPressed ()
	{
		// The back action is consumed when the ad instance reports that it handled it; only
		// otherwise does the activity do its default back behaviour.
		if (!adsHandler.getChartboostInstance().onBackPressed())
			super.onBackPressed();
	}

	@Override
	public void onDirectorResumed() {
	}

	@Override
	public void onDirectorPaused() {
	}

	@Override
	public void onDirectorEnded() {
	}

	@Override
	public void onDirectorScreenCaptured(String filePath) {
	}

	@Override
	public void onSurfaceChanged(int width, int height) {
		if (!mStarted) {
			mStarted = true;

			// When the base activity has left no surface view, a new one becomes the content view
			// before the scene is run.
			if (mGLSurfaceView == null) {
				WYGLSurfaceView mGLView = new WYGLSurfaceView(this, isTransparent());
				setContentView(mGLView);
			}

			MainScene mainScene = new MainScene(R.drawable.main_background, R.drawable.loading_animating_icon, "Loading...");
			Director.getInstance().runWithScene(mainScene);
		}
	}

	@Override
	public void onSurfaceCreated() {
		super.onSurfaceCreated();
	}

	@Override
	public void onSurfaceDestroyed() {
	}
}
