// Stand-in for the WiEngine 2D engine (not served by any registry): the director holds the scene
// stack and the open dialogs, tells its host activity of its lifecycle, and steps running actions
// on a frame clock on the main thread while it is not paused. Nothing is rendered.
package com.wiyun.engine.nodes;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.wiyun.engine.transitions.TransitionScene;
import com.wiyun.engine.types.WYSize;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Director {

	/** What the engine tells the activity that hosts it. */
	public interface Host {
		void onSurfaceCreated();
		void onSurfaceChanged(int width, int height);
		void onSurfaceDestroyed();
		void onDirectorPaused();
		void onDirectorResumed();
		void onDirectorEnded();
		void onDirectorScreenCaptured(String path);
	}

	private static final long FRAME_MILLIS = 16;
	private static Director instance;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<Scene> scenes = new CopyOnWriteArrayList<Scene>();
	private final List<Node> dialogs = new CopyOnWriteArrayList<Node>();
	private Context context;
	private WYSize windowSize = WYSize.make(0, 0);
	private boolean paused, ticking, displayFPS;
	private long lastFrame;

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			ticking = false;
			long now = SystemClock.uptimeMillis();
			float dt = (now - lastFrame) / 1000f;
			lastFrame = now;
			Scene scene = getRunningScene();
			if (paused || scene == null)
				return;
			scene.stepActions(dt);
			for (Node dialog : dialogs)
				dialog.stepActions(dt);
			schedule();
		}
	};

	public static Director getInstance() {
		if (instance == null)
			instance = new Director();
		return instance;
	}

	/** Joins the director to the activity that hosts it; a new activity starts afresh. */
	public void attach(Context context) {
		stop();
		this.context = context;
		paused = false;
	}

	public Context getContext() {
		return context;
	}

	public void setBaseSize(int width, int height) {
		windowSize = WYSize.make(width, height);
	}

	public WYSize getWindowSize() {
		return windowSize;
	}

	public void setDisplayFPS(boolean displayFPS) {
		this.displayFPS = displayFPS;
	}

	public Scene getRunningScene() {
		return scenes.isEmpty() ? null : scenes.get(scenes.size() - 1);
	}

	/** The open dialogs, the last on top. */
	public List<Node> getDialogs() {
		return dialogs;
	}

	public void runWithScene(Scene scene) {
		scenes.clear();
		dialogs.clear();
		enter(scene);
	}

	public void pushScene(Scene scene) {
		enter(scene);
	}

	public void replaceScene(Scene scene) {
		if (!scenes.isEmpty())
			scenes.remove(scenes.size() - 1);
		enter(scene);
	}

	/** The game pops with a transition of no scene of its own: the scene below runs again. */
	public void popSceneWithTransition(TransitionScene transition) {
		if (!scenes.isEmpty())
			scenes.remove(scenes.size() - 1);
		if (scenes.isEmpty())
			end();
		else
			getRunningScene().onEnter();
	}

	private void enter(Scene scene) {
		// A transition hands over to its scene at once: there is nothing to animate.
		if (scene instanceof TransitionScene)
			scene = ((TransitionScene) scene).getInScene();
		scenes.add(scene);
		scene.onEnter();
		schedule();
	}

	public void showDialog(Node dialog) {
		dialogs.add(dialog);
	}

	public void dismissDialog(Node dialog) {
		dialogs.remove(dialog);
	}

	boolean isOnTop(Node root) {
		return dialogs.isEmpty() ? root == getRunningScene() : root == dialogs.get(dialogs.size() - 1);
	}

	/** The back key: the open dialog takes it, else the running scene may. */
	public boolean handleBackKey() {
		if (!dialogs.isEmpty())
			return dialogs.get(dialogs.size() - 1).onBackButton();
		Scene scene = getRunningScene();
		return scene != null && scene.onBackButton();
	}

	public void pause() {
		paused = true;
		if (host() != null)
			host().onDirectorPaused();
	}

	public void resume() {
		paused = false;
		schedule();
		if (host() != null)
			host().onDirectorResumed();
	}

	public void end() {
		boolean running = !scenes.isEmpty();
		stop();
		if (running && host() != null)
			host().onDirectorEnded();
	}

	private void stop() {
		scenes.clear();
		dialogs.clear();
		handler.removeCallbacks(frame);
		ticking = false;
	}

	/** Writes a PNG of the window size at path; nothing is rendered, so it is blank. */
	public void makeScreenshot(String path) {
		Bitmap bitmap = Bitmap.createBitmap((int) windowSize.width, (int) windowSize.height, Bitmap.Config.ARGB_8888);
		File file = new File(path);
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		if (host() != null)
			host().onDirectorScreenCaptured(path);
	}

	private Host host() {
		return context instanceof Host ? (Host) context : null;
	}

	private void schedule() {
		if (ticking || paused)
			return;
		ticking = true;
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, FRAME_MILLIS);
	}
}
