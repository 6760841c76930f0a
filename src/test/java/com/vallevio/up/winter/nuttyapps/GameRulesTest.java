/*
 * Tests SharedGameData on its own, with no activity launched: scoring, the first-run state, saving
 * and reloading the player, recovery from an empty or broken save, the Done rule, the default
 * outfit and unlocking every item. Each test starts from a new SharedGameData, built by clearing
 * the static instance before getInstance is called.
 */
package com.vallevio.up.winter.nuttyapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vallevio.up.winter.nuttyapps.data.SharedGameData;
import com.vallevio.up.winter.nuttyapps.model.DressingItem;
import com.vallevio.up.winter.nuttyapps.model.Player;
import com.wiyun.engine.nodes.Director;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

	private SharedGameData data;

	@Before
	public void freshGameData() {
		// No activity is launched here, so the Director is attached to the application before any
		// game data is created.
		Director.getInstance().attach(RuntimeEnvironment.getApplication());
		SharedGameData.instance = null;
		data = SharedGameData.getInstance();
	}

	/**
	 * Marks an item as worn by writing straight into the used-item map.
	 */
	private void wear(String type, String id) {
		data.dressItemUsedMap.get(type).id = id;
		data.dressItemUsedMap.get(type).isUsed = true;
	}

	@Test
	public void scoreGivesTheFullBonusWhenWornItemsDoNotDifferAndUsesIntegerDivision() {
		// Repeated 50 times because the base score is random; the test checks only its range and
		// its step.
		for (int i = 0; i < 50; i++) {
			data.player.currentVC = 0;
			data.calculateScore(); // hair_1 alone: no difference, so 100 more
			// Multiples of 10 from 110 to 170 mean the random part runs from 10 to 70 in steps of
			// 10.
			assertTrue(data.player.currentVC % 10 == 0 && data.player.currentVC >= 110 && data.player.currentVC <= 170);
		}

		// 25, 94 and 15: average 134 / 3 = 44, middle 109 / 2 = 54, so 100 / 10 more.
		wear("top", "top_1");
		wear("shoes", "shoes_2");
		int before = data.player.totalVC;
		data.calculateScore();
		// The same random part plus the smaller bonus gives a score from 20 to 80, and totalVC
		// grows by exactly that score.
		assertEquals(0, (data.player.currentVC - 10) % 10);
		assertTrue(data.player.currentVC >= 20 && data.player.currentVC <= 80);
		assertEquals(before + data.player.currentVC, data.player.totalVC);
	}

	@Test
	public void aFirstRunStartsWithTheFreeItems() {
		// With no save file, loading gives the three free hair items and 50 coins.
		data.loadUserState();
		assertEquals(Arrays.asList("hair_1", "hair_2", "hair_3"), data.player.dressItemsIdsMap.get("hair"));
		assertEquals(50, data.player.totalVC);
	}

	@Test
	public void aSavedPlayerReadsBackWithItsPackageDeal() {
		data.loadUserState();
		data.player.totalVC = 777;
		data.player.dressItemsIdsMap.get("hat").add("hat_6");
		data.player.packageDeal.setLocked(false);
		// The player is written to the save file, then the data is rebuilt and read back from that
		// file.
		data.player.saveUserState();

		SharedGameData.instance = null;
		data = SharedGameData.getInstance();
		data.loadUserState();
		assertEquals(777, data.player.totalVC);
		// Ids start at 1 and list positions at 0: hat_6 sits at index 5 and is unlocked, while
		// index 6 stays locked.
		assertFalse(data.dressItemsMap.get("hat").get(5).isLocked());
		assertTrue(data.dressItemsMap.get("hat").get(6).isLocked());
		assertEquals("all_items_package", data.player.packageDeal.getId());
		assertFalse(data.player.packageDeal.isLocked());
	}

	@Test
	public void anEmptyOrBrokenSaveStartsAsAFirstRun() throws Exception {
		// Both an empty file and cut-off JSON must fall back to the first-run state; mode 0 is
		// private mode and replaces the file's contents.
		for (String saved : new String[] { "", "{\"totalVC\":" }) {
			FileOutputStream file = RuntimeEnvironment.getApplication().openFileOutput("playerStateDressUPWinter", 0);
			file.write(saved.getBytes());
			file.close();
			SharedGameData.instance = null;
			data = SharedGameData.getInstance();
			data.loadUserState();
			assertEquals(Arrays.asList("hair_1", "hair_2", "hair_3"), data.player.dressItemsIdsMap.get("hair"));
			assertEquals(50, data.player.totalVC);
		}
	}

	@Test
	public void dressingIsDoneOnlyWithTopAndShoes() {
		wear("top", "top_1");
		assertFalse(data.isDoneDressing());
		// The reset also takes off the top, so shoes alone are not enough; both items are needed.
		data.setDefultDressUsedItems();
		wear("shoes", "shoes_1");
		assertFalse(data.isDoneDressing());
		wear("top", "top_1");
		assertTrue(data.isDoneDressing());
	}

	@Test
	public void defaultDressWearsOnlyTheFirstHair() {
		wear("hat", "hat_3");
		wear("hair", "hair_5");
		// Every category goes back to its first item, but only the hair is worn.
		data.setDefultDressUsedItems();
		assertEquals("hair_1", data.dressItemUsedMap.get("hair").id);
		assertTrue(data.dressItemUsedMap.get("hair").isUsed);
		assertEquals("hat_1", data.dressItemUsedMap.get("hat").id);
		assertFalse(data.dressItemUsedMap.get("hat").isUsed);
	}

	@Test
	public void unlockEverythingUnlocksAndRecordsEveryItem() {
		data.unlockAllItems();
		assertFalse(data.player.packageDeal.isLocked());
		// Each category's id list holds exactly that category's items, and every one of them is
		// unlocked.
		for (String type : data.dressItemsMap.keySet()) {
			ArrayList<String> ids = data.player.dressItemsIdsMap.get(type);
			assertEquals(data.dressItemsMap.get(type).size(), ids.size());
			for (DressingItem item : data.dressItemsMap.get(type)) {
				assertFalse(item.isLocked());
				assertTrue(ids.contains(item.getId()));
			}
		}
	}
}
