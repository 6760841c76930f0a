/*
 * Launches the game through Game.start and checks the main menu: the services started at launch,
 * what each menu button does through intents, recorded ad calls and analytics events, the exit
 * dialog, reward coins, and a purchase surviving a restart. Game clears the recorded calls and
 * events before each launch. A new start keeps the save file, so a later start reads what an
 * earlier one wrote.
 */
package com.vallevio.up.winter.nuttyapps;

import static com.vallevio.up.winter.nuttyapps.Game.dialog;
import static com.vallevio.up.winter.nuttyapps.Game.find;
import static com.vallevio.up.winter.nuttyapps.Game.running;
import static com.vallevio.up.winter.nuttyapps.Game.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.apsalar.sdk.Apsalar;
import com.chartboost.sdk.Chartboost;
import com.flurry.android.FlurryAgent;
import com.tkxel.ads.NuttyAds;
import com.tkxel.support.inappbilling.IABActivity;
import com.vallevio.up.winter.nuttyapps.data.SharedGameData;
import com.vallevio.up.winter.nuttyapps.scenes.DressUpScene;
import com.vallevio.up.winter.nuttyapps.scenes.MainScene;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.sound.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@Test
	public void launchStartsServicesAndLoadsTheMenuWithFiftyCoins() throws Exception {
		Game.start();

		assertTrue(running() instanceof MainScene);
		// Game.start waits until the scene is enabled; by then the loading animation is gone and
		// the menu is shown with its snow.
		assertNull("loading screen gone", find(running(), "loading_animating_icon"));
		assertNotNull(find(running(), "button_playgame_default"));
		assertNotNull(find(running(), "ParticleSystem particle_snow"));
		// A first run gives 50 coins.
		assertEquals(50, SharedGameData.getInstance().player.totalVC);
		assertEquals(R.raw.background_final, AudioManager.getBackgroundMusic());
		assertTrue(Chartboost.sharedChartboost().calls.contains("startSession"));
		assertTrue(FlurryAgent.sessionActive);
		assertTrue(Apsalar.sessionStarted);
		assertNotNull(NuttyAds.getInstance().earnedRewardListener);
		// The store button's scale is read, then read again after 0.25 s; a different value shows
		// the menu buttons are animating.
		float scale = find(running(), "button_store_default").getScale();
		Game.idle(0.25f);
		assertTrue("buttons animated", scale != find(running(), "button_store_default").getScale());
	}

	@Test
	public void playPushesTheDressUpScreen() throws Exception {
		Game.start();
		tap("button_playgame_default");
		assertTrue(running() instanceof DressUpScene);
		assertTrue(Apsalar.events.contains("MainMenu>Play>Click"));
	}

	@Test
	public void moreFunAsksForThePublishersStorePage() throws Exception {
		Game game = Game.start();
		tap("button_morefun_default");
		// The More Fun button starts a view intent for a market search URI.
		Intent intent = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://search?q=pub:Example Studio", intent.getDataString());
	}

	@Test
	public void storeOpensBillingWhichAnswersUnpaid() throws Exception {
		Game game = Game.start();
		tap("button_store_default");
		Intent intent = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(IABActivity.class.getName(), intent.getComponent().getClassName());

		// The billing activity is built from the captured intent and reports billing as
		// unavailable; accepting that dialog finishes the activity and leaves the coins unchanged.
		ActivityController<IABActivity> store = Robolectric.buildActivity(IABActivity.class, intent).setup();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("In-app billing is not available.", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Game.idle(0.1f);
		assertTrue(store.get().isFinishing());
		assertEquals(50, SharedGameData.getInstance().player.totalVC);
	}

	@Test
	public void offersAskTheAdNetworkForTheOfferWall() throws Exception {
		Game.start();
		tap("button_offerwall_default");
		// Offers asks the ad SDK for the offer wall and logs a click event.
		assertTrue(NuttyAds.getInstance().calls.contains("loadOfferwallAds"));
		assertTrue(Apsalar.events.contains("MainMenu>MoreCoins>Click"));
	}

	@Test
	public void backOpensTheExitDialogWhereNoStaysAndYesLeavesStoppingTheServices() throws Exception {
		Game game = Game.start();
		// The first back press opens the exit dialog, the second answers No and closes it, and the
		// third opens it again for the Yes tap.
		game.activity.onBackPressed();
		assertNotNull(find(dialog(), "Do you want to exit the game?"));

		game.activity.onBackPressed();
		assertTrue("back is No", Director.getInstance().getDialogs().isEmpty());
		assertFalse(game.activity.isFinishing());

		game.activity.onBackPressed();
		tap("button_dialog_empty");
		// Yes only finishes the activity, and the services are stopped in the lifecycle callbacks,
		// so the controller is run through pause, stop and destroy before the checks.
		assertTrue(game.activity.isFinishing());
		game.controller.pause().stop().destroy();
		Game.idle(0.1f);
		assertFalse(FlurryAgent.sessionActive);
		assertTrue(NuttyAds.getInstance().calls.contains("stopAdsServices"));
		assertTrue(Chartboost.sharedChartboost().calls.contains("clearCache"));
	}

	@Test
	public void rewardPointsRaiseTheCoinsAndShowTheRewardDialog() throws Exception {
		Game.start();
		// A credit of 30 through the reward listener raises the coins from 50 to 80 and shows a
		// dialog naming the amount.
		NuttyAds.getInstance().creditRewardPoints(30);
		assertEquals(80, SharedGameData.getInstance().player.totalVC);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(shadowOf(dialog).getMessage().toString().contains("30 More Coins"));
	}

	@Test
	public void aPurchaseIsKeptForTheNextStart() throws Exception {
		Game game = Game.dressUp();
		SharedGameData.getInstance().player.totalVC = 600;
		// 600 minus the 500 for top_3 leaves 100, and that state is saved at once.
		tap("top_3.png");
		game.controller.pause().stop().destroy();

		// A second start clears the shared data but not the file, so the bought item and the coins
		// are read back.
		Game.start();
		assertEquals(100, SharedGameData.getInstance().player.totalVC);
		assertFalse(SharedGameData.getInstance().dressItemsMap.get("top").get(2).isLocked());
	}
}
