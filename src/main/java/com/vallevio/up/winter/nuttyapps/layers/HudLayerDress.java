/*
 * Heads-up display layer for a dress-up screen, showing the player's coin total, a Done button and
 * eight clothing-category buttons placed around the window. Each category button calls
 * onGridButtonsClicked with its own tag. lastSelectedButton keeps one category highlighted, and
 * the listener is told only when the choice actually changes. Done asks SharedGameData whether
 * dressing is complete; if so it scores and moves to the end scene, otherwise it shows a dialog.
 * When showDialog is given this layer, the dialog's OK button dismisses it through the dialog
 * field, so onOKButtonClicked depends on showDialog having run first.
 */
package com.vallevio.up.winter.nuttyapps.layers;

import com.apsalar.sdk.Apsalar;
import com.vallevio.up.winter.nuttyapps.R;
import com.vallevio.up.winter.nuttyapps.data.SharedGameData;
import com.vallevio.up.winter.nuttyapps.scenes.EndGameScene;
import com.wiyun.engine.dialog.Dialog;
import com.wiyun.engine.dialog.DialogPopupTransition;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.transitions.RightPushInTransition;
import com.wiyun.engine.transitions.TransitionScene;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.TargetSelector;
import com.wiyun.engine.utils.ZwoptexManager;

public class HudLayerDress extends Layer {
	
	/**
	 * Receives a category tag from onGridButtonsClicked, but only when the selected category
	 * changes.
	 */
	private HudLayerClickListener hudLayerClickListener;
	/**
	 * Read once in the constructor, and every child position is computed from it, so the layout
	 * does not follow a later change of window size.
	 */
	private WYSize wySize;
	private Label totalVCLabel;
	/**
	 * Holds the most recent dialog from showDialog and stays null until the first call;
	 * onOKButtonClicked dismisses whatever it holds.
	 */
	private Dialog dialog;
	
	private Button topsButton;
	private Button lowersButton;
	private Button jacketsButton;
	private Button scarfsButton;
	private Button shoesButton;
	private Button hairButton;
	private Button hatsButton;
	private Button jewelleryButton;
	/**
	 * The one category button currently shown as selected. addGridButtons sets it to topsButton,
	 * and it must be non-null before any click because onGridButtonsClicked calls setSelected on
	 * it.
	 */
	private Button lastSelectedButton;
	private Button doneButton;
	
	public HudLayerDress(HudLayerClickListener clickListener){
		this.hudLayerClickListener = clickListener;
		wySize = Director.getInstance().getWindowSize();
		autoRelease(true);
		// Must follow the wySize assignment, because every add method positions its nodes from
		// wySize.
		setContents();
	}
	
	private void setContents(){
		addVCLabel();
		addDoneButton();
		addGridButtons();
	}
	
	private void addVCLabel(){

		final Sprite fashionCoinSprite = Sprite.make(R.drawable.store_coin);
		// The coin sits 40 pixels left of the right edge. For example, with a window 480 wide and
		// a sprite 32 wide, x = 480 - 32 - 40 = 408, and y sits 30 below the top.
		fashionCoinSprite.setPosition(wySize.width - fashionCoinSprite.getWidth() - 40, wySize.height - 30);
		addChild(fashionCoinSprite);
		fashionCoinSprite.autoRelease(true);
		
		totalVCLabel = Label.make("", 25, "qarmic.ttf", false, 0);
		totalVCLabel.setAnchorX(0.0f);
		// The leading space separates the number from the coin. updateTotalVCLabel writes ": "
		// instead, so the text format changes after the first update.
		totalVCLabel.setText(" " + SharedGameData.getInstance().player.totalVC);
		
		// With anchor X at 0, this x is the label's left edge, and it depends on the text width
		// already set. A coin at 408 and a label 50 wide give 408 + 50 / 2.5 = 428.
		totalVCLabel.setPosition(fashionCoinSprite.getPositionX() + totalVCLabel.getWidth() / 2.5f, wySize.height - 25);
		totalVCLabel.setColor(WYColor3B.make(255, 0, 0));
		addChild(totalVCLabel);
		totalVCLabel.autoRelease(true);
		
	}
	
	private void addDoneButton(){
			// The callback is looked up by the method name "onDoneButtonClicked", so renaming that
			// method silently disconnects the button.
			doneButton = Button.make(ZwoptexManager.makeSprite("button_done_default.png"), ZwoptexManager.makeSprite("button_done_pressed.png"), null, null, this, "onDoneButtonClicked");
			// The button is tied to the top-left corner. A button 100 wide and 60 tall lands at x
			// = 85, y = height - 40.
			doneButton.setPosition(doneButton.getWidth() - 15, wySize.height - doneButton.getHeight() + 20);
			addChild(doneButton);
			doneButton.autoRelease(true);
	}
	
	private void addGridButtons(){
		// The default image is reused for the third and fourth sprite slots. The TargetSelector
		// passes the tag "top" to onGridButtonsClicked, and that tag must match one of its
		// branches.
		topsButton = Button.make(ZwoptexManager.makeSprite("button_top_default.png"), ZwoptexManager.makeSprite("button_top_pressed.png"), 
			ZwoptexManager.makeSprite("button_top_default.png"), ZwoptexManager.makeSprite("button_top_default.png"), new TargetSelector(this, "onGridButtonsClicked(String)", new Object[] {"top"}));
		// The left column is placed by offsets from the window centre, while the right column
		// (shoes, hair, hats, jewellery) is offset from the right edge.
		topsButton.setPosition(wySize.width / 2 - 90, wySize.height / 2 + 170);
		addChild(topsButton);
		topsButton.autoRelease(true);
		// Tops starts selected and becomes lastSelectedButton, so the first click on another
		// category has a button to deselect.
		topsButton.setSelected(true);
		lastSelectedButton = topsButton;
		
		lowersButton = Button.make(ZwoptexManager.makeSprite("button_lower_default.png"), ZwoptexManager.makeSprite("button_lower_pressed.png"), 
				ZwoptexManager.makeSprite("button_lower_default.png"), ZwoptexManager.makeSprite("button_lower_default.png"), new TargetSelector(this, "onGridButtonsClicked(String)", new Object[] {"lower"}));
		lowersButton.setPosition(wySize.width / 2 - 100, wySize.height / 2 + 80);
		addChild(lowersButton);
		lowersButton.autoRelease(true);
		lowersButton.setSelected(false);
		
		jacketsButton = Button.make(ZwoptexManager.makeSprite("button_jacket_default.png"), ZwoptexManager.makeSprite("button_jacket_pressed.png"), 
				ZwoptexManager.makeSprite("button_jacket_default.png"), ZwoptexManager.makeSprite("button_jacket_default.png"), new TargetSelector(this, "onGridButtonsClicked(String)", new Object[] {"jacket"}));
		jacketsButton.setPosition(wySize.width / 2 - 100, wySize.height / 2);
		addChild(jacketsButton);
		jacketsButton.autoRelease(true);
		jacketsButton.setSelected(false);
		
		scarfsButton = Button.make(ZwoptexManager.makeSprite("button_scarf_default.png"), ZwoptexManager.makeSprite("button_scarf_pressed.png"), 
				ZwoptexManager.makeSprite("button_scarf_default.png"), ZwoptexManager.makeSprite("button_scarf_default.png"), new TargetSelector(this, "onGridButtonsClicked(String)", new Object[] {"scarf"}));
		scarfsButton.setPosition(wySize.width / 2 - 50, wySize.height / 2 - 70);
		addChild(scarfsButton);
		scarfsButton.autoRelease(true);
		scarfsButton.setSelected(false);
		
		shoesButton = Button.make(ZwoptexManager.makeSprite("button_shoes_default.png"), ZwoptexManager.makeSprite("button_shoes_pressed.png"), 
				ZwoptexManager.makeSprite("button_shoes_default.png"), ZwoptexManager.makeSprite("button_shoes_default.png"), new TargetSelector(this, "onGridButtonsClicked(String)", new Object[] {"shoes"}));
		shoesButton.setPosition(wySize.width - 80, wySize.height / 2 - 85);
		addChild(shoesButton);
		shoesButton.autoRelease(true);
		shoesButton.setSelected(false);
		
		hairButton = Button.make(ZwoptexManager.makeSprite("button_hair_default.png"), ZwoptexManager.makeSprite("button_hair_pressed.png"), 
				ZwoptexManager.makeSprite("button_hair_default.png"), ZwoptexManager.makeSprite("button_hair_default.png"), new TargetSelector(this, "onGridButtonsClicked(String)", new Object[] {"hair"}));
		hairButton.setPosition(wySize.width - 80, wySize.height / 2 - 5);
		addChild(hairButton);
		hairButton.autoRelease(true);
		hairButton.setSelected(false);
		
		hatsButton = Button.make(ZwoptexManager.makeSprite("button_hat_default.png"), ZwoptexManager.makeSprite("button_hat_pressed.png"), 
				ZwoptexManager.makeSprite("button_hat_default.png"), ZwoptexManager.makeSprite("button_hat_default.png"), new TargetSelector(this, "onGridButtonsClicked(String)", new Object[] {"hat"}));
		hatsButton.setPosition(wySize.width - 60, wySize.height / 2 + 75);
		addChild(hatsButton);
		hatsButton.autoRelease(true);
		hatsButton.setSelected(false);
		
		jewelleryButton = Button.make(ZwoptexManager.makeSprite("button_jewellery_default.png"), ZwoptexManager.makeSprite("button_jewellery_pressed.png"), 
				ZwoptexManager.makeSprite("button_jewellery_default.png"), ZwoptexManager.makeSprite("button_jewellery_default.png"), new TargetSelector(this, "onGridButtonsClicked(String)", new Object[] {"jewellery"}));
		jewelleryButton.setPosition(wySize.width - 50, wySize.height / 2 + 150);
		addChild(jewelleryButton);
		jewelleryButton.autoRelease(true);
		jewelleryButton.setSelected(false);
	}
	
	public void updateTotalVCLabel(){
		// Reads the shared player total each call, so it must be called after totalVC changes for
		// the display to match.
		totalVCLabel.setText(": " + SharedGameData.getInstance().player.totalVC);
	}
	
	/**
	 * Builds a fresh dialog on every call and overwrites the field, so only the newest dialog can
	 * be dismissed through onOKButtonClicked.
	 */
	public void showDialog(String dilaogText, Node node){
		Sprite background = ZwoptexManager.makeSprite("dialog_bg.png");
		background.autoRelease(true);
		// The OK button calls "onOKButtonClicked" on the given node by name, so that node must
		// declare a method with that name.
		Button okBtn =  Button.make(ZwoptexManager.makeSprite("dialog_btn_ok.png"), ZwoptexManager.makeSprite("dialog_btn_ok_press.png"), null, null, node, "onOKButtonClicked");
		Label okLabel = Label.make("", 20);
		okLabel.setColor(new WYColor3B(96, 56, 19));
		okBtn.autoRelease();
		okLabel.autoRelease();
		
		Label title = Label.make("Dress Up Winter \n" , 20, "qarmic.ttf", false, 0.0f);
		title.setColor(new WYColor3B(96, 56, 19));
		title.setAlignment(1);
		title.autoRelease();
		    
		Label content = Label.make(dilaogText + "\n \n", 30 , "qarmic.ttf", false, 0.0f);
		content.setColor(new WYColor3B(255, 0, 0));
		content.setAlignment(1);
		content.autoRelease();
		
		// The dialog gets a popup transition and one OK button, and show(true) displays it at
		// once.
		dialog = Dialog.make_3();
		dialog.setBackground(background)
		     .setBackgroundPadding(50, 30, 50, 0)
		     .setTitle(title)
		     .setContent(content)
	         .addButton(okBtn, okLabel, null)
	         .setTransition(DialogPopupTransition.make())
	         .setBackKeyEquivalentButtonIndex(1)
	         .show(true);
		dialog.autoRelease();
	}
	
	public void onGridButtonsClicked(String dressItemType){
		SharedGameData.getInstance().soundsHandler.playButtonClickSound();
		// Stays false when the clicked category is already selected. In that case the sound plays
		// and the button stays highlighted, but the listener is not called.
		boolean updateGrid = false;
		
		// Tags are compared case-insensitively. A tag that matches no branch changes nothing and
		// triggers no callback. For example, with tops selected, "shoes" selects shoesButton,
		// deselects tops, stores shoes as last, and sends "shoes" to the listener.
		if(dressItemType.equalsIgnoreCase("top")){
			topsButton.setSelected(true);
			if(lastSelectedButton != topsButton){
				lastSelectedButton.setSelected(false);
				lastSelectedButton = topsButton;
				updateGrid = true;
			}
		} else
		if(dressItemType.equalsIgnoreCase("lower")){
			lowersButton.setSelected(true);
			if(lastSelectedButton != lowersButton){
				lastSelectedButton.setSelected(false);
				lastSelectedButton = lowersButton;
				updateGrid = true;
			}
		} else
		if(dressItemType.equalsIgnoreCase("jacket")){
			jacketsButton.setSelected(true);
			if(lastSelectedButton != jacketsButton){
				lastSelectedButton.setSelected(false);
				lastSelectedButton = jacketsButton;
				updateGrid = true;
			}
		} else
		if(dressItemType.equalsIgnoreCase("scarf")){
			scarfsButton.setSelected(true);
			if(lastSelectedButton != scarfsButton){
				lastSelectedButton.setSelected(false);
				lastSelectedButton = scarfsButton;
				updateGrid = true;
			}
		} else
		if(dressItemType.equalsIgnoreCase("shoes")){
			shoesButton.setSelected(true);
			if(lastSelectedButton != shoesButton){
				lastSelectedButton.setSelected(false);
				lastSelectedButton = shoesButton;
				updateGrid = true;
			}
		} else
		if(dressItemType.equalsIgnoreCase("hair")){
			hairButton.setSelected(true);
			if(lastSelectedButton != hairButton){
				lastSelectedButton.setSelected(false);
				lastSelectedButton = hairButton;
				updateGrid = true;
			}
		} else
		if(dressItemType.equalsIgnoreCase("hat")){
			hatsButton.setSelected(true);
			if(lastSelectedButton != hatsButton){
				lastSelectedButton.setSelected(false);
				lastSelectedButton = hatsButton;
				updateGrid = true;
			}
		}else
		if(dressItemType.equalsIgnoreCase("jewellery")){
			jewelleryButton.setSelected(true);
			if(lastSelectedButton != jewelleryButton){
				lastSelectedButton.setSelected(false);
				lastSelectedButton = jewelleryButton;
				updateGrid = true;
			}
		}
		
		if(updateGrid){
			// The listener receives the tag exactly as passed, not in any normalised case.
			hudLayerClickListener.onHudButtonClick(dressItemType);
		}
		
	}
	
	public void onDoneButtonClicked(){
		// The analytics event is logged on every press, before the completion check.
		Apsalar.event("MainMenu>Done>Click");
		SharedGameData.getInstance().soundsHandler.playButtonClickSound();
		if(SharedGameData.getInstance().isDoneDressing()){
			// The score is calculated before EndGameScene is constructed and before the
			// half-second push transition starts.
			SharedGameData.getInstance().calculateScore();
			Director
				.getInstance()
				.replaceScene(
					(TransitionScene) RightPushInTransition
						.make_2(0.5f, new EndGameScene()).autoRelease());
		}else{
			// Passing this makes the OK button call this layer's onOKButtonClicked, which
			// dismisses the dialog stored here.
			showDialog("Add at least: Top and Shoes.", this);
		}
	}
	
	public void onOKButtonClicked() {	
		// Dismisses the dialog stored by the latest showDialog call.
		dialog.dismiss(true);		
	}
	
}
