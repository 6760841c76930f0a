/*
 * Drives the end screen reached through Game.endGame, which wears top_1 and shoes_1 and then
 * presses Done. The tests check the timed reveal of the earned points and the ad request, replay,
 * saving a screenshot to external storage, sharing, the feedback and rating dialogs, and back to
 * the menu. Time on the scene is moved forward with Game.idle on the main looper's clock.
 */
package com.vallevio.up.winter.nuttyapps;

import static com.vallevio.up.winter.nuttyapps.Game.find;
import static com.vallevio.up.winter.nuttyapps.Game.idle;
import static com.vallevio.up.winter.nuttyapps.Game.running;
import static com.vallevio.up.winter.nuttyapps.Game.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.apsalar.sdk.Apsalar;
import com.chartboost.sdk.Chartboost;
import com.tkxel.ads.NuttyAds;
import com.tkxel.facebook.FacebookConnector;
import com.vallevio.up.winter.nuttyapps.data.SharedGameData;
import com.vallevio.up.winter.nuttyapps.scenes.DressUpScene;
import com.vallevio.up.winter.nuttyapps.scenes.EndGameScene;
import com.vallevio.up.winter.nuttyapps.scenes.MainScene;
import com.wiyun.engine.nodes.Node;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EndGameTest {

	@Before
	public void mountExternalStorage() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	@Test
	public void showsTheCharacterAndPointsThenAsksForAdsASecondLater() throws Exception {
		Game.endGame();
		EndGameScene scene = (EndGameScene) running();
		assertNotNull(find(scene, "GameCharacterLayer"));
		// Clears the ad calls made so far, so the later check sees only those made by the end
		// scene's timer.
		Chartboost.sharedChartboost().calls.clear();

		// At 0.6 s the points label is present but no overlay ad has been asked for; by 1.1 s the
		// overlay has been requested and the interstitial cache has been queried at the
		// cb_end_loop location.
		idle(0.6f);
		Node points = find(scene, "Earned: " + SharedGameData.getInstance().player.currentVC);
		assertNotNull(points);
		assertFalse(NuttyAds.getInstance().calls.contains("showOverlayAd"));
		idle(0.5f);
		assertTrue(NuttyAds.getInstance().calls.contains("showOverlayAd"));
		assertTrue(Chartboost.sharedChartboost().calls.contains("hasCachedInterstitial:cb_end_loop"));

		// Five seconds later the label has moved to x = -400.
		idle(5f);
		assertEquals("points slide off to the left", -400f, points.getPositionX(), 0.01f);
	}

	@Test
	public void replayGivesAFreshDressUpScreen() throws Exception {
		Game.endGame();
		Node end = running();
		tap("button_replay_default.png");
		assertTrue(running() instanceof DressUpScene);
		// The replay is a new DressUpScene instance, and the worn top has been cleared.
		assertNotSame(end, running());
		assertFalse(SharedGameData.getInstance().dressItemUsedMap.get("top").isUsed);
	}

	@Test
	public void saveWritesTheScreenshot() throws Exception {
		Game.endGame();
		tap("button_save_gallery_default.png");
		// The image is saved in a DressUpWinter folder on external storage and is 800 pixels wide.
		File image = new File(Environment.getExternalStorageDirectory(), "DressUpWinter/dressupwinter.png");
		assertTrue(image.exists());
		assertEquals(800, BitmapFactory.decodeFile(image.getPath()).getWidth());
	}

	@Test
	public void facebookShareHandsOverTheMessageAndAPicture() throws Exception {
		Game.endGame();
		// The field is static and keeps its value from earlier tests, so it is cleared first; the
		// share finishes on a background thread, so waitFor polls until the field is set.
		FacebookConnector.lastMessage = null;
		tap("button_fb_default.png");
		Game.waitFor(() -> FacebookConnector.lastMessage != null);
		assertEquals("Girls are ready to have a blast, Click and Share to join !", FacebookConnector.lastMessage);
		assertNotNull(FacebookConnector.lastPicture);
		assertTrue(Apsalar.events.contains("End_game>Click>FB_share"));
		// After the points delay has passed a second time, there is still only one points label.
		idle(0.6f);
		assertEquals("sharing shows the points no second time", 1, Game.count(running(), "Earned: "));
	}

	@Test
	public void feedbackOpensTheFeedbackDialog() throws Exception {
		Game.endGame();
		tap("button_feedback_default");
		// The first dialog's positive button answers Yes and logs that choice; the dialog that
		// follows offers a rating, and its positive button logs the rate event.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0.1f);
		assertTrue(Apsalar.events.contains("FEEDBACK>CLICK>Yes"));
		AlertDialog rating = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		rating.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0.1f);
		assertTrue(Apsalar.events.contains("FEEDBACK>CLICK>RateApp"));
	}

	@Test
	public void backReturnsToTheMenu() throws Exception {
		Game game = Game.endGame();
		game.activity.onBackPressed();
		assertTrue(running() instanceof MainScene);
		// The character layer does not come along to the menu.
		assertNull(find(running(), "GameCharacterLayer"));
	}
}
