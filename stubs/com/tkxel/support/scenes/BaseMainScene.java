// Stand-in for the tkxel support library (not served by any registry): a main menu scene that shows
// a loading screen while it loads off the UI thread, makes the menu buttons and asks before exit.
package com.tkxel.support.scenes;

import android.app.Activity;
import android.os.AsyncTask;

import com.tkxel.support.handlers.ActionHandler;
import com.wiyun.engine.dialog.Dialog;
import com.wiyun.engine.dialog.DialogPopupTransition;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.utils.TargetSelector;

public abstract class BaseMainScene extends BaseScene {

	protected Button playGameButton;
	protected Button moreFunButton;
	protected Button storeButton;
	private Layer loadingLayer;
	private boolean loadStarted;

	public BaseMainScene() {
	}

	public BaseMainScene(int bgResourceId, int animImageResourceId, String loadingMessage) {
		loadingLayer = new Layer();
		loadingLayer.addChild(fullScreenSprite(bgResourceId));
		Sprite icon = Sprite.make(animImageResourceId);
		icon.setPosition(wySize.width / 2, wySize.height / 2);
		icon.runAction(new ActionHandler().getRepeatingRotateAction(1f, 360));
		loadingLayer.addChild(icon);
		Label message = Label.make(loadingMessage, 24);
		message.setPosition(wySize.width / 2, wySize.height / 2 - icon.getHeight());
		loadingLayer.addChild(message);
		addChild(loadingLayer, 100);
	}

	public abstract void onPlayGameButtonClicked();

	public abstract void onMoreFunButtonClicked();

	public abstract void onStoreButtonClicked();

	public abstract void startAdsServices();

	/** Loads once, when the scene first runs: off the UI thread, then the loading screen goes. */
	@Override
	protected void onEnter() {
		if (loadStarted)
			return;
		loadStarted = true;
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				loadInBackground();
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				if (loadingLayer != null)
					removeChild(loadingLayer, true);
				loadPostExecute();
			}
		}.execute();
	}

	protected void addBackgroundSprite(int resourceId) {
		addChild(fullScreenSprite(resourceId));
	}

	protected void addPlayGameButton(float x, float y, int normalResourceId, int selectedResourceId) {
		playGameButton = addMenuButton(x, y, normalResourceId, selectedResourceId, "onPlayGameButtonClicked");
	}

	protected void addMoreFunButton(float x, float y, int normalResourceId, int selectedResourceId) {
		moreFunButton = addMenuButton(x, y, normalResourceId, selectedResourceId, "onMoreFunButtonClicked");
	}

	protected void addStoreButton(float x, float y, int normalResourceId, int selectedResourceId) {
		storeButton = addMenuButton(x, y, normalResourceId, selectedResourceId, "onStoreButtonClicked");
	}

	/** Asks whether to leave the game: Yes ends the game, No (and the back key) closes the dialog. */
	protected void showExitDialog(String fontName, int buttonResourceId) {
		Dialog dialog = Dialog.make_3();
		dialog.setTitle(Label.make("Do you want to exit the game?", 28, fontName, false, 0))
				.addTwoColumnsButton(Sprite.make(buttonResourceId), Label.make("Yes", 20, fontName, false, 0),
						new TargetSelector(this, "onExitYes(Object)", new Object[] { dialog }),
						Sprite.make(buttonResourceId), Label.make("No", 20, fontName, false, 0),
						new TargetSelector(this, "onExitNo(Object)", new Object[] { dialog }))
				.setTransition(DialogPopupTransition.make())
				.setBackKeyEquivalentButtonIndex(1)
				.show(true);
	}

	private void onExitYes(Object dialog) {
		((Dialog) dialog).dismiss(true);
		Activity activity = (Activity) Director.getInstance().getContext();
		Director.getInstance().end();
		activity.finish();
	}

	private void onExitNo(Object dialog) {
		((Dialog) dialog).dismiss(true);
	}

	private Button addMenuButton(float x, float y, int normalResourceId, int selectedResourceId, String method) {
		Button button = Button.make(normalResourceId, selectedResourceId, this, method);
		button.setPosition(x, y);
		addChild(button);
		return button;
	}

	private Sprite fullScreenSprite(int resourceId) {
		Sprite sprite = Sprite.make(resourceId);
		sprite.setPosition(wySize.width / 2, wySize.height / 2);
		sprite.setContentSize(wySize.width, wySize.height);
		sprite.setAutoFit(true);
		return sprite;
	}
}
