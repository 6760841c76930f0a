package com.vallevio.up.winter.nuttyapps;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.apsalar.sdk.Apsalar;
import com.chartboost.sdk.Chartboost;
import com.tkxel.ads.NuttyAds;
import com.vallevio.up.winter.nuttyapps.data.SharedGameData;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test helper: starts the game as Android does and drives it as a player would. */
public class Game {
	public final ActivityController<MainActivity> controller;
	public final MainActivity activity;

	private Game() throws InterruptedException {
		// Without the singleton, getInstance builds new game data, so no state is carried from an
		// earlier test.
		SharedGameData.instance = null;
		// These recorders are static or singletons and outlive a test; clear them before the
		// launch so its calls are seen.
		Apsalar.events.clear();
		Chartboost.sharedChartboost().calls.clear();
		NuttyAds.getInstance().calls.clear();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// Loading ends off the main thread; the scene only takes input once it is done.
		waitFor(() -> running().isEnabled());
	}

	/** A first run, or a new start of the same install when the player's file is kept. */
	public static Game start() throws InterruptedException {
		return new Game();
	}

	/** Starts the game and presses Play. */
	public static Game dressUp() throws InterruptedException {
		Game game = start();
		tap("button_playgame_default");
		return game;
	}

	/** Dresses the character in a top and shoes and presses Done. */
	public static Game endGame() throws InterruptedException {
		Game game = dressUp();
		tap("top_1.png");
		tap("button_shoes_default.png");
		tap("shoes_1_grid.png");
		tap("button_done_default.png");
		return game;
	}

	public static Node running() {
		return Director.getInstance().getRunningScene();
	}

	/** Lets the main looper's clock run on, as time passes on a device. */
	public static void idle(float seconds) {
		// 0.6 s becomes 600 ms; anything under 1 ms is dropped.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** Waits for work on a real background thread that finishes on the main looper. */
	public static void waitFor(BooleanSupplier done) throws InterruptedException {
		// At most 1000 rounds of 10 ms, about 10 s; the main looper runs after each sleep so
		// posted results arrive.
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		if (!done.getAsBoolean())
			throw new AssertionError("timed out");
	}

	/** The first node under root, back to front, whose description holds the text. */
	public static Node find(Node root, String text) {
		// Depth first: the root before its children, children in list order.
		if (root.toString().contains(text))
			return root;
		for (Node child : root.getChildren()) {
			Node found = find(child, text);
			if (found != null)
				return found;
		}
		return null;
	}

	public static int count(Node root, String text) {
		// Every node whose description holds the text counts, at any depth.
		int count = root.toString().contains(text) ? 1 : 0;
		for (Node child : root.getChildren())
			count += count(child, text);
		return count;
	}

	/** Taps the button showing the named image on the top dialog, or else the running scene. */
	public static void tap(String image) {
		// While any dialog is open, only the top one takes taps.
		Node top = Director.getInstance().getDialogs().isEmpty() ? running() : dialog();
		// A partial image name matches the first button whose description holds it.
		Button button = (Button) find(top, "Button Sprite " + image);
		if (button == null || !button.click())
			throw new AssertionError(image + " cannot be tapped");
		// 50 ms lets actions started by the tap run.
		idle(0.05f);
	}

	public static Node dialog() {
		// The last dialog in the list is the top one; with none open this throws.
		return Director.getInstance().getDialogs().get(Director.getInstance().getDialogs().size() - 1);
	}
}
