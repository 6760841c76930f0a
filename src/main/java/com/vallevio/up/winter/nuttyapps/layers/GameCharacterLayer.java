/*
 * Draws the dressed-up character as a stack of sprites on a coloured layer 250 wide and as tall as
 * the window. On construction it builds one sprite per clothing slot from the item SharedGameData
 * reports as selected for that slot, plus fixed body and hands images, and fixes their drawing
 * order by z-order. Each slot's visibility comes from the shared dressItemUsedMap.
 * updateCharacterDressItem swaps a slot's image and writes the choice back to that map, so a layer
 * built later shows the same outfit.
 */
package com.vallevio.up.winter.nuttyapps.layers;

import com.vallevio.up.winter.nuttyapps.data.SharedGameData;
import com.vallevio.up.winter.nuttyapps.model.DressingItem;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Frame;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.ZwoptexManager;

public class GameCharacterLayer extends ColorLayer{
	private Sprite bodySprite, lowerSprite, shoesSprite, topSprite, jacketSprite, scarfSprite, hatSprite, hairSprite, jewellerySprite, handsSprite;
	/**
	 * The hands offsets mark the lower-left corner of the hands image in layer coordinates,
	 * because the positioning below adds half the sprite size to them.
	 */
	private final int MAX_CHARACTER_WIDTH = 250, HANDS_POSITION_X_OFFSET = 91, HANDS_POSITION_Y_OFFSET = 209;
	/**
	 * A higher z-order draws on top: the body at 2 is under every garment and the hands at 11 are
	 * over all of them, so the order in which children are added does not matter.
	 */
	private final int ZORDER_BODY = 2, ZORDER_LOWER = 3, ZORDER_SHOES = 4, ZORDER_TOP = 5, ZORDER_JACKET = 6, ZORDER_SCARF = 7, ZORDER_JEWELLERY = 8, ZORDER_HAIR = 9, ZORDER_HAT = 10, ZORDER_HANDS = 11;
	private WYSize wySize;

	public GameCharacterLayer() {
		// Must be read before setContents, which sizes the layer from the window height.
		wySize = Director.getInstance().getWindowSize();
		setContents();
	}

	private void setContents() {
		setColor(WYColor3B.make(215,155,55));
		// The size has to be set before addGameCharacterViews, because the body is centred using
		// getWidth and getHeight; a 480-high window puts the body at (250/2+3, 480/2-17) = (128,
		// 223).
		setContentSize(MAX_CHARACTER_WIDTH, wySize.height);
		// Makes the anchor point take part in positioning this layer.
		setRelativeAnchorPoint(true);

		addGameCharacterViews();
	}

	private void addGameCharacterViews() {

		// Hands and body use fixed images, and updateDressingItemsVisibility never hides them.
		handsSprite = ZwoptexManager.makeSprite("character_hands_1.png");
		// Adding half the sprite's width and height positions the sprite by its centre, so the
		// offset marks its lower-left corner; every garment below is placed the same way.
		handsSprite.setPosition(HANDS_POSITION_X_OFFSET+handsSprite.getWidth()/2, HANDS_POSITION_Y_OFFSET+handsSprite.getHeight()/2);
		addChild(handsSprite);
		handsSprite.autoRelease(true);
		handsSprite.setZOrder(ZORDER_HANDS);
		
		// Each slot gets a sprite even when no item is in use. It is built from the selected
		// item's image and hidden afterwards if the slot is marked unused.
		DressingItem dressingItem = SharedGameData.getInstance().getSelectedDressItem("hat");
		hatSprite = ZwoptexManager.makeSprite(dressingItem.getImageResourceName());
		hatSprite.setPosition(dressingItem.getPositionX()+hatSprite.getWidth()/2, dressingItem.getPositionY()+hatSprite.getHeight()/2);
		addChild(hatSprite);
		hatSprite.autoRelease(true);
		hatSprite.setZOrder(ZORDER_HAT);
		
		dressingItem = SharedGameData.getInstance().getSelectedDressItem("hair");
		hairSprite = ZwoptexManager.makeSprite(dressingItem.getImageResourceName());
		hairSprite.setPosition(dressingItem.getPositionX()+hairSprite.getWidth()/2, dressingItem.getPositionY()+hairSprite.getHeight()/2);
		addChild(hairSprite);
		hairSprite.autoRelease(true);
		hairSprite.setZOrder(ZORDER_HAIR);
		
		dressingItem = SharedGameData.getInstance().getSelectedDressItem("jewellery");
		jewellerySprite = ZwoptexManager.makeSprite(dressingItem.getImageResourceName());
		jewellerySprite.setPosition(dressingItem.getPositionX()+jewellerySprite.getWidth()/2, dressingItem.getPositionY()+jewellerySprite.getHeight()/2);
		addChild(jewellerySprite);
		jewellerySprite.autoRelease(true);
		jewellerySprite.setZOrder(ZORDER_JEWELLERY);
		
		dressingItem = SharedGameData.getInstance().getSelectedDressItem("scarf");
		scarfSprite = ZwoptexManager.makeSprite(dressingItem.getImageResourceName());
		scarfSprite.setPosition(dressingItem.getPositionX()+scarfSprite.getWidth()/2, dressingItem.getPositionY()+scarfSprite.getHeight()/2);
		addChild(scarfSprite);
		scarfSprite.autoRelease(true);
		scarfSprite.setZOrder(ZORDER_SCARF);
		
		dressingItem = SharedGameData.getInstance().getSelectedDressItem("jacket");
		jacketSprite = ZwoptexManager.makeSprite(dressingItem.getImageResourceName());
		jacketSprite.setPosition(dressingItem.getPositionX()+jacketSprite.getWidth()/2, dressingItem.getPositionY()+jacketSprite.getHeight()/2);
		addChild(jacketSprite);
		jacketSprite.autoRelease(true);
		jacketSprite.setZOrder(ZORDER_JACKET);

		dressingItem = SharedGameData.getInstance().getSelectedDressItem("top");
		topSprite = ZwoptexManager.makeSprite(dressingItem.getImageResourceName());
		topSprite.setPosition(dressingItem.getPositionX()+topSprite.getWidth()/2, dressingItem.getPositionY()+topSprite.getHeight()/2);
		addChild(topSprite);
		topSprite.autoRelease(true);
		topSprite.setZOrder(ZORDER_TOP);

		dressingItem = SharedGameData.getInstance().getSelectedDressItem("shoes");
		shoesSprite = ZwoptexManager.makeSprite(dressingItem.getImageResourceName());
		shoesSprite.setPosition(dressingItem.getPositionX()+shoesSprite.getWidth()/2, dressingItem.getPositionY()+shoesSprite.getHeight()/2);
		addChild(shoesSprite);
		shoesSprite.autoRelease(true);
		shoesSprite.setZOrder(ZORDER_SHOES);

		dressingItem = SharedGameData.getInstance().getSelectedDressItem("lower");
		lowerSprite = ZwoptexManager.makeSprite(dressingItem.getImageResourceName());
		lowerSprite.setPosition(dressingItem.getPositionX()+lowerSprite.getWidth()/2, dressingItem.getPositionY()+lowerSprite.getHeight()/2);
		addChild(lowerSprite);
		lowerSprite.autoRelease(true);
		lowerSprite.setZOrder(ZORDER_LOWER);

		bodySprite = ZwoptexManager.makeSprite("character_body_1.png");		
		bodySprite.setPosition(getWidth()/2f+3f, getHeight()/2f-17f);
		addChild(bodySprite);
		bodySprite.autoRelease(true);
		bodySprite.setZOrder(ZORDER_BODY);
		
		// Runs last, after every garment sprite exists, since it touches all eight of them.
		updateDressingItemsVisibility();
	}
	
	/**
	 * Looks up each flag by the same lowercase keys used when the sprites were created; body and
	 * hands keep their visibility.
	 */
	private void updateDressingItemsVisibility() {
		hairSprite.setVisible(SharedGameData.getInstance().dressItemUsedMap.get("hair").isUsed);
		hatSprite.setVisible(SharedGameData.getInstance().dressItemUsedMap.get("hat").isUsed);
		jacketSprite.setVisible(SharedGameData.getInstance().dressItemUsedMap.get("jacket").isUsed);
		jewellerySprite.setVisible(SharedGameData.getInstance().dressItemUsedMap.get("jewellery").isUsed);
		lowerSprite.setVisible(SharedGameData.getInstance().dressItemUsedMap.get("lower").isUsed);
		scarfSprite.setVisible(SharedGameData.getInstance().dressItemUsedMap.get("scarf").isUsed);
		shoesSprite.setVisible(SharedGameData.getInstance().dressItemUsedMap.get("shoes").isUsed);
		topSprite.setVisible(SharedGameData.getInstance().dressItemUsedMap.get("top").isUsed);
	}

	/**
	 * Reuses the slot's existing sprite, so its z-order and parent stay as set in
	 * addGameCharacterViews. The new image is taken as a frame from a throwaway sprite.
	 */
	public void updateCharacterDressItem(final DressingItem dressingItem) {
		Sprite tempSprite = ZwoptexManager.makeSprite(dressingItem.getImageResourceName());
		Frame tempFrame = tempSprite.makeFrame();
		// Only its frame is kept, so the sprite itself is released.
		tempSprite.autoRelease();
		// The used flag is recorded before a branch is chosen and is keyed by the type exactly as
		// given, while the branches below compare ignoring case. A type that matches no branch
		// changes no sprite.
		updateUsedDressingItem(dressingItem.getType(), dressingItem.getId());
		if(dressingItem.getType().equalsIgnoreCase("hat")){
			hatSprite.setDisplayFrame(tempFrame);
			hatSprite.setPosition(dressingItem.getPositionX()+hatSprite.getWidth()/2, dressingItem.getPositionY()+hatSprite.getHeight()/2);
			// Showing the sprite undoes any hiding that updateDressingItemsVisibility applied to a
			// slot marked unused.
			hatSprite.setVisible(true);
		}else if(dressingItem.getType().equalsIgnoreCase("hair")){
			hairSprite.setDisplayFrame(tempFrame);
			hairSprite.setPosition(dressingItem.getPositionX()+hairSprite.getWidth()/2, dressingItem.getPositionY()+hairSprite.getHeight()/2);
			hairSprite.setVisible(true);
		}else if(dressingItem.getType().equalsIgnoreCase("jacket")){
			jacketSprite.setDisplayFrame(tempFrame);
			jacketSprite.setPosition(dressingItem.getPositionX()+jacketSprite.getWidth()/2, dressingItem.getPositionY()+jacketSprite.getHeight()/2);
			jacketSprite.setVisible(true);
		}else if(dressingItem.getType().equalsIgnoreCase("jewellery")){
			jewellerySprite.setDisplayFrame(tempFrame);
			jewellerySprite.setPosition(dressingItem.getPositionX()+jewellerySprite.getWidth()/2, dressingItem.getPositionY()+jewellerySprite.getHeight()/2);
			jewellerySprite.setVisible(true);
		}else if(dressingItem.getType().equalsIgnoreCase("lower")){
			lowerSprite.setDisplayFrame(tempFrame);
			lowerSprite.setPosition(dressingItem.getPositionX()+lowerSprite.getWidth()/2, dressingItem.getPositionY()+lowerSprite.getHeight()/2);
			lowerSprite.setVisible(true);
		}else if(dressingItem.getType().equalsIgnoreCase("scarf")){
			scarfSprite.setDisplayFrame(tempFrame);
			scarfSprite.setPosition(dressingItem.getPositionX()+scarfSprite.getWidth()/2, dressingItem.getPositionY()+scarfSprite.getHeight()/2);
			scarfSprite.setVisible(true);
		}else if(dressingItem.getType().equalsIgnoreCase("shoes")){
			shoesSprite.setDisplayFrame(tempFrame);
			shoesSprite.setPosition(dressingItem.getPositionX()+shoesSprite.getWidth()/2, dressingItem.getPositionY()+shoesSprite.getHeight()/2);
			shoesSprite.setVisible(true);
		}else if(dressingItem.getType().equalsIgnoreCase("top")){
			topSprite.setDisplayFrame(tempFrame);
			topSprite.setPosition(dressingItem.getPositionX()+topSprite.getWidth()/2, dressingItem.getPositionY()+topSprite.getHeight()/2);
			topSprite.setVisible(true);
		}
	}

	/**
	 * Writes into the shared map that updateDressingItemsVisibility reads, so a newly built
	 * character layer shows this choice. The entry for the type must already exist.
	 */
	private void updateUsedDressingItem(String type, String id) {
		SharedGameData.getInstance().dressItemUsedMap.get(type).isUsed = true;
		SharedGameData.getInstance().dressItemUsedMap.get(type).id = id;
	}

}
