package com.vallevio.up.winter.nuttyapps;

import com.vallevio.up.winter.nuttyapps.data.SharedGameData;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches MainActivity under Robolectric as Android starts it, lets the main menu load
 * and prints what the running scene shows. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() throws InterruptedException {
		Game.start();
		// One more second lets the menu's opening actions run before printing.
		Game.idle(1);
		System.out.println("Running scene: " + Game.running());
		print(Game.running(), "  ");
		for (Node dialog : Director.getInstance().getDialogs())
			print(dialog, "  ");
		System.out.println("Coins: " + SharedGameData.getInstance().player.totalVC);
	}

	private static void print(Node node, String indent) {
		for (Node child : node.getChildren()) {
			// Hidden nodes and everything under them are left out.
			if (child.isVisible()) {
				System.out.println(indent + child);
				print(child, indent + "  ");
			}
		}
	}
}
