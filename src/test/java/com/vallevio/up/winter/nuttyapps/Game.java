package com.vallevio.up.winter.nuttyapps;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vallevio.up.winter.nuttyapps.data.SharedGameData;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Test helper: starts the game as Android does and drives it as a player would. */
public class Game {
	public final ActivityController<MainActivity> controller;
	public final MainActivity activity;

	private Game() throws InterruptedException {
		SharedGameData.instance = null;
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// The menu loads on a real background thread, then finishes on the main looper.
		for (int i = 0; i < 1000 && !running().isEnabled(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		if (!running().isEnabled())
			throw new AssertionError("the main menu did not finish loading");
	}

	/** A first run, or a new start of the same install when the player's file is kept. */
	public static Game start() throws InterruptedException {
		return new Game();
	}

	public static Node running() {
		return Director.getInstance().getRunningScene();
	}

	/** Lets the main looper's clock run on, as time passes on a device. */
	public static void idle(float seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** The first node under root, front to back, whose description holds the text. */
	public static Node find(Node root, String text) {
		if (root.toString().contains(text))
			return root;
		for (Node child : root.getChildren()) {
			Node found = find(child, text);
			if (found != null)
				return found;
		}
		return null;
	}

	/** Taps the button that shows the named image on the top dialog, or else the running scene. */
	public static void tap(String image) {
		Node top = Director.getInstance().getDialogs().isEmpty() ? running() : dialog();
		Button button = (Button) find(top, "Button Sprite " + image);
		if (button == null || !button.click())
			throw new AssertionError(image + " cannot be tapped");
		idle(0.05f);
	}

	public static Node dialog() {
		return Director.getInstance().getDialogs().get(Director.getInstance().getDialogs().size() - 1);
	}
}
