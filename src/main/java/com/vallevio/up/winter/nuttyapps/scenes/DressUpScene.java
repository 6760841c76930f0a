/*
 * Builds the dress-up screen from a stretched background, an item grid, the dressed character and
 * a HUD, then reacts to their clicks. HUD clicks set the current item type and refresh the grid.
 * Grid clicks either buy a locked item with coins or put an unlocked item on the character,
 * reading all data from the SharedGameData singleton. A purchase unlocks the item, records its id
 * on the player, saves the player and refreshes the grid and coin label. When coins run short, a
 * Yes/No dialog blocks scene input until one of its callbacks turns it back on.
 */
package com.vallevio.up.winter.nuttyapps.scenes;

import android.content.Intent;

import com.vallevio.up.winter.nuttyapps.MainActivity;
import com.vallevio.up.winter.nuttyapps.R;
import com.vallevio.up.winter.nuttyapps.data.SharedGameData;
import com.vallevio.up.winter.nuttyapps.handlers.AdsHandler;
import com.vallevio.up.winter.nuttyapps.layers.GameCharacterLayer;
import com.vallevio.up.winter.nuttyapps.layers.GridInterface;
import com.vallevio.up.winter.nuttyapps.layers.GridLayer;
import com.vallevio.up.winter.nuttyapps.layers.HudLayerClickListener;
import com.vallevio.up.winter.nuttyapps.layers.HudLayerDress;
import com.tkxel.support.inappbilling.IABActivity;
import com.tkxel.support.scenes.BaseScene;
import com.wiyun.engine.dialog.Dialog;
import com.wiyun.engine.dialog.DialogPopupTransition;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.transitions.LeftPushInTransition;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;
import com.wiyun.engine.utils.ZwoptexManager;

public class DressUpScene extends BaseScene implements HudLayerClickListener, GridInterface{

	private GridLayer gridLayer;
	public GameCharacterLayer gameCharaterLayer;
	private HudLayerDress hudLayer;
	/**
	 * Category whose list the grid shows; grid indexes from onGridItemClick are read against
	 * dressItemsMap under this type, so it must match what the grid displays.
	 */
	private String selectedDressItemType;

	

	public DressUpScene() {
		((MainActivity)Director.getInstance().getContext()).adsHandler.setGravity(AdsHandler.GRAVITY_BOTTOM_RIGHT);
		// All layers are created here, before any click handler can reach gridLayer, hudLayer or
		// gameCharaterLayer.
		setContents();
		autoRelease(true);

	}

	@Override
	protected boolean onBackButton() {
		SharedGameData.getInstance().soundsHandler.playButtonClickSound();
		// Pops this scene off the director stack with a one-second left push transition.
		Director.getInstance().popSceneWithTransition(LeftPushInTransition.make_2(1.0f, null));
		return true;
	}

	private void setContents()

	{
		((MainActivity)Director.getInstance().getContext()).adsHandler.loadChartboostAds("cb_end_loop");
		
		/*
		 * Load background sky image
		 */
		
		SharedGameData.getInstance().setDefultDressUsedItems();
		
		Sprite sky = ZwoptexManager.makeSprite("dress_up_background.png");
		sky.setPosition(wySize.width / 2f, wySize.height / 2f);
		// Sized to the full screen with auto fit so the background covers the screen whatever the
		// image's own size.
		sky.setContentSize(wySize.width, wySize.height);
		sky.setAutoFit(true);
		addChild(sky);
		sky.autoRelease(true);


		// set up GridLayer

		gridLayer = new GridLayer(this
				);
		addChild(gridLayer);
		gridLayer.autoRelease(true);
		
		
		//set Type to be selected
		selectedDressItemType = "top";
		
		// populate the Layer
		gridLayer.populateGrid(selectedDressItemType);
		
		

		// set up game character layer

		gameCharaterLayer = new GameCharacterLayer();
		gameCharaterLayer.setPosition(gameCharaterLayer.getWidth() / 2f,
				gameCharaterLayer.getHeight() / 2f);
		addChild(gameCharaterLayer);
		gameCharaterLayer.autoRelease(true);

		// set up HUD layer

		hudLayer = new HudLayerDress(this);
		addChild(hudLayer);
		hudLayer.autoRelease(true);

	}

	@Override
	public void loadInBackground() {
		
	}

	@Override
	public void loadPostExecute() {
		
	}
	
	
	protected void showBuyCoinsDialog(String fontName, int dialoImageId, String message)
	{
		// Scene input stays off until onYESButton or onNOButton runs.
		setEnabled(false);
		// make label
		

		Label dialogLabel = Label.make(message, 28, fontName, false, wySize.width-50);
		dialogLabel.setColor(new WYColor3B(96, 56, 19));
		dialogLabel.setAlignment(1);
		dialogLabel.autoRelease(true);

		// first button
		Sprite rightBtnNrml = Sprite.make(dialoImageId);
		rightBtnNrml.autoRelease(true);
		Label rightBtnLabel = Label.make("Yes", 20, fontName, false, 0);
		rightBtnLabel.setColor(new WYColor3B(0, 0, 0));
		rightBtnLabel.setAlignment(1);

		// Button labels sit 40 units below centre and one eighth of the width either side: with
		// width 800, "Yes" is at x 300 and "No!" at x 500.
		rightBtnLabel.setPosition(wySize.width / 2f - wySize.width / 8f,wySize.height / 2f - 40);
		rightBtnLabel.autoRelease(true);

		//second button
		Sprite leftBtnNrml = Sprite.make(dialoImageId);
		leftBtnNrml.autoRelease(true);
		Label leftBtnLabel = Label.make("No!", 20, fontName, false, 0);
		leftBtnLabel.setColor(new WYColor3B(0, 0, 0));
		leftBtnLabel.setAlignment(1);
		leftBtnLabel.setPosition(wySize.width / 2f + wySize.width / 8f,wySize.height / 2f - 40);
		leftBtnLabel.autoRelease(true);

		// create dialog
		Dialog dialog = Dialog.make_3();
		dialog.setTitle(dialogLabel);
		dialog.setBackgroundPadding(110, 40, 0, 40);
		// Each TargetSelector names its callback by signature string and passes the dialog as
		// second argument so the callback can dismiss it; renaming onYESButton or onNOButton
		// breaks this link.
		dialog.addTwoColumnsButton(rightBtnNrml, rightBtnLabel,
				new TargetSelector(this, "onYESButton(float,Object)", new Object[] { 0f, dialog }),
				leftBtnNrml, leftBtnLabel,
				new TargetSelector(this, "onNOButton(float,Object)", new Object[] { 0f, dialog })
				);

		dialog.setTransition(DialogPopupTransition.make());
		dialog.setBackKeyEquivalentButtonIndex(1); // "No!" button
		dialog.show(true);
		dialog.autoRelease(true);

	}

	

	@Override
	public void onHudButtonClick(String dressItemType) {
		
		// Stored so later grid clicks index the same list the grid now shows.
		selectedDressItemType = dressItemType;
		
		gridLayer.updateGridView(dressItemType);
		
	}

	@Override
	public void onGridItemClick(int gridItemNo) {
		SharedGameData.getInstance().soundsHandler.playButtonClickSound();
		//check if locked or not
		if(SharedGameData.getInstance().dressItemsMap.get(selectedDressItemType).get(gridItemNo).isLocked())
		{
			//compare price
			if(SharedGameData.getInstance().player.totalVC >= SharedGameData.getInstance().dressItemsMap.get(selectedDressItemType).get(gridItemNo).getItemPrice())
			{
				// make item purchased
				SharedGameData.getInstance().player.totalVC -= SharedGameData.getInstance().dressItemsMap.get(selectedDressItemType).get(gridItemNo).getItemPrice();
				SharedGameData.getInstance().dressItemsMap.get(selectedDressItemType).get(gridItemNo).setLocked(false);
				// player.dressItemsIdsMap must already hold a list for this type, or get returns
				// null here.
				SharedGameData.getInstance().player.dressItemsIdsMap.get(selectedDressItemType).add(SharedGameData.getInstance().dressItemsMap.get(selectedDressItemType).get(gridItemNo).getId());
				// Saved straight after the balance and lock change so both persist before the
				// views are refreshed.
				SharedGameData.getInstance().player.saveUserState();
				//update gridlayer
				gridLayer.updateGridView(selectedDressItemType);

				//update hud layer
				hudLayer.updateTotalVCLabel();
			}
			else
			{
				// notify player to buy more coins
                showBuyCoinsDialog("qarmic.ttf", R.drawable.button_dialog_empty, "Not Enough Coins! Buy More?");
			}
		}

		else
		{
			//update charater view accoding to selected item
			gameCharaterLayer.updateCharacterDressItem(SharedGameData.getInstance().dressItemsMap.get(selectedDressItemType).get(gridItemNo));
			
		}
		
		
	}



    public void onYESButton(float dt, Object obj) {
        Dialog dialog = (Dialog) obj;
        dialog.dismiss(true);
        // Turns back on the input that showBuyCoinsDialog disabled, then opens the in-app purchase
        // activity.
        setEnabled(true);
        // open the in-app purchase screen
        Intent storeIntent = new Intent(Director.getInstance().getContext(), IABActivity.class);
        Director.getInstance().getContext().startActivity(storeIntent);
    }

    public void onNOButton(float dt, Object obj) {
        Dialog dialog = (Dialog) obj;
        dialog.dismiss(true);
        // The back key also lands here through button index 1; this path only restores input.
        setEnabled(true);
    }
}
