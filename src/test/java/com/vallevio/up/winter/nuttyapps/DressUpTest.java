/*
 * Drives the dress-up screen with Game's taps and node searches: category buttons refill the
 * GridView, unlocked items are worn, and locked items are either bought or lead to the store. Done
 * checks the outfit and scores it, and back returns to the menu. Each test begins with
 * Game.dressUp, which clears the shared game data first, so every test sees a first run with 50
 * coins.
 */
package com.vallevio.up.winter.nuttyapps;

import static com.vallevio.up.winter.nuttyapps.Game.count;
import static com.vallevio.up.winter.nuttyapps.Game.dialog;
import static com.vallevio.up.winter.nuttyapps.Game.find;
import static com.vallevio.up.winter.nuttyapps.Game.running;
import static com.vallevio.up.winter.nuttyapps.Game.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.vallevio.up.winter.nuttyapps.data.SharedGameData;
import com.vallevio.up.winter.nuttyapps.layers.HudLayerDress;
import com.vallevio.up.winter.nuttyapps.model.Player;
import com.vallevio.up.winter.nuttyapps.scenes.DressUpScene;
import com.vallevio.up.winter.nuttyapps.scenes.EndGameScene;
import com.vallevio.up.winter.nuttyapps.scenes.MainScene;
import com.tkxel.support.inappbilling.IABActivity;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DressUpTest {

	/**
	 * Searched anew on each call, since switching category replaces the buttons inside the grid.
	 */
	private static Node grid() {
		return find(running(), "GridView");
	}

	@Test
	public void aCategoryButtonListsThatCategorysItems() throws Exception {
		Game.dressUp();
		// The screen opens on the top category, which lists 6 items.
		assertEquals(6, count(grid(), "Button Sprite top_"));
		tap("button_hat_default.png");
		// Switching replaces the list with 7 hats and no tops, and 4 of the hats are locked on a
		// first run.
		assertEquals(7, count(grid(), "Button Sprite hat_"));
		assertEquals(0, count(grid(), "top_"));
		assertEquals(4, count(grid(), "grid_lock.png"));
	}

	@Test
	public void anUnlockedItemIsPutOnTheCharacter() throws Exception {
		Game.dressUp();
		tap("top_2.png");
		// The worn top is a sprite in the character layer whose description names the chosen
		// image, and the used-item map records it as worn.
		Node top = find(((DressUpScene) running()).gameCharaterLayer, "Sprite top_");
		assertEquals("Sprite top_2.png", top.toString());
		assertTrue(top.isVisible());
		assertTrue(SharedGameData.getInstance().dressItemUsedMap.get("top").isUsed);
	}

	@Test
	public void aLockedItemIsBoughtWithEnoughCoins() throws Exception {
		Game game = Game.dressUp();
		Player player = SharedGameData.getInstance().player;
		// The test sets 600 coins directly, and the 100 expected afterwards means top_3 costs 500
		// and is paid at once on the tap.
		player.totalVC = 600;
		tap("top_3.png");

		assertEquals(100, player.totalVC);
		assertTrue(!SharedGameData.getInstance().dressItemsMap.get("top").get(2).isLocked());
		assertTrue(player.dressItemsIdsMap.get("top").contains("top_3"));
		// The purchase is written to the player's save file among the activity's private files.
		assertTrue(game.activity.getFileStreamPath("playerStateDressUPWinter").exists());
		assertEquals(3, count(grid(), "grid_lock.png"));
		// The coin label shows the new total.
		assertNotNull(find(running(), "Label \": 100\""));
	}

	@Test
	public void aLockedItemWithoutEnoughCoinsAsksToBuyMore() throws Exception {
		Game game = Game.dressUp();
		// With the first-run 50 coins the item cannot be paid for, so a dialog asks to buy more
		// and the scene below it stops taking input.
		tap("top_3.png");
		assertNotNull(find(dialog(), "Not Enough Coins! Buy More?"));
		assertTrue(!running().isEnabled());
		// Accepting starts the billing activity and makes the scene take input again.
		tap("button_dialog_empty");
		assertEquals(IABActivity.class.getName(), shadowOf(game.activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(running().isEnabled());

		tap("top_3.png");
		// A back press while the dialog is open counts as No: the dialog goes away and no coins
		// are taken.
		game.activity.onBackPressed();
		assertTrue("back is No", Director.getInstance().getDialogs().isEmpty());
		assertTrue(running().isEnabled());
		assertEquals(50, SharedGameData.getInstance().player.totalVC);
	}

	@Test
	public void doneNeedsTopAndShoesThenScores() throws Exception {
		Game.dressUp();
		// Done with nothing worn shows the reminder, and its OK button closes it.
		tap("button_done_default.png");
		assertNotNull(find(dialog(), "Add at least: Top and Shoes."));
		tap("dialog_btn_ok.png");
		assertTrue(Director.getInstance().getDialogs().isEmpty());

		tap("top_1.png");
		tap("button_shoes_default.png");
		tap("shoes_1_grid.png");
		tap("button_done_default.png");
		// With a top and shoes worn, Done moves to the end scene and adds the earned coins, from
		// 10 to 170, to the 50 the player started with.
		assertTrue(running() instanceof EndGameScene);
		Player player = SharedGameData.getInstance().player;
		assertTrue(player.currentVC >= 10 && player.currentVC <= 170);
		assertEquals(50 + player.currentVC, player.totalVC);
	}

	@Test
	public void backReturnsToTheMenu() throws Exception {
		Game game = Game.dressUp();
		game.activity.onBackPressed();
		assertTrue(running() instanceof MainScene);
	}

	@Test
	public void theHudNotifiesOnlyARealChangeOfCategory() throws Exception {
		Game.dressUp();
		// onGridButtonsClicked is called directly: neither top, the category already shown, nor
		// the name shirt changes the grid's first button or the selected tab.
		HudLayerDress hud = (HudLayerDress) find(running(), "HudLayerDress");
		Node firstItem = find(grid(), "Button");
		hud.onGridButtonsClicked("top");
		hud.onGridButtonsClicked("shirt");
		assertSame(firstItem, find(grid(), "Button"));
		assertNotNull(find(hud, "button_top_default.png (selected)"));

		// A real change to shoes leaves exactly one selected tab and refills the grid, starting
		// with the first pair of shoes.
		hud.onGridButtonsClicked("shoes");
		assertEquals(1, count(hud, "(selected)"));
		assertNotNull(find(hud, "button_shoes_default.png (selected)"));
		assertTrue(find(grid(), "Button").toString().contains("shoes_1_grid.png"));
	}
}
