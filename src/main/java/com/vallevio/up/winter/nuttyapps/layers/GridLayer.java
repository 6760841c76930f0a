/*
 * Shows a scrolling shelf grid of the dressing items of one type over a background image. The
 * GridView sits inside the background sprite, populateGrid fills it three items per shelf from
 * SharedGameData, and each button reports its list index through the GridInterface given to the
 * constructor. updateGridView clears the grid and refills it for another type. gridViewCloseAction
 * slides the layer away and then empties the grid.
 */
package com.vallevio.up.winter.nuttyapps.layers;

import com.vallevio.up.winter.nuttyapps.data.SharedGameData;
import com.vallevio.up.winter.nuttyapps.model.DressingItem;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.ZwoptexManager;

import java.util.ArrayList;

public class GridLayer extends Layer{
	private Sprite background;
	private WYSize wySize = Director.getInstance().getWindowSize();
	public GridView gridView;
	
	/**
	 * The background must exist first, because the grid view is its child and addGridLight aligns
	 * with its x position. With the 200-high view, the grid sits at (10, 76.7) inside the
	 * background.
	 */
	public GridLayer(GridInterface gridInterface) {
		setGridBackground();
		gridView = new GridView(gridInterface);
		gridView.setPosition(10f, 10f+gridView.getHeight()/3f);
		background.addChild(gridView,1);
		
		addGridLight();
	}
	
	public void removeGridView(){
		gridView.removeAllChildren(true);
	}
	
	public void gridViewCloseAction(){
		 // Moves the whole layer from (0,0) to (0,700) over half a second. CallFunc then invokes
		 // removeGridView by name, so that method must stay public under that exact name.
		 MoveTo moveStore = MoveTo.make(0.5f, 0f, 0f, 0f, 700f);
		 CallFunc moveClose = CallFunc.make(this, "removeGridView");
		 Sequence closeSeq = Sequence.make(moveStore, moveClose);
		 runAction(closeSeq);
	}
	
	private void setGridBackground(){
		background = ZwoptexManager.makeSprite("grid_background.png");
		background.setPosition(wySize.width/1.55f+10f, wySize.height/1.6f+5f);
		addChild(background);
		background.autoRelease(true);
	}
	
	private void addGridLight(){
		Sprite gridLight = ZwoptexManager.makeSprite("grid_light.png");
		// Centred horizontally on the background, with the light's top edge 20 units below the
		// window top.
		gridLight.setPosition(background.getPositionX(), wySize.height-gridLight.getHeight()/2f-20f);
		addChild(gridLight);
		gridLight.autoRelease(true);
	}
	
	public void updateGridView(String itemType){
		gridView.removeAllScrollableChildrenLocked(true);
		populateGrid(itemType);
	}
	
	public void populateGrid(String itemType){
		
		int heightOffset = 0;
		float widthOffset = 0f;
		Sprite gridShelf = null;
		boolean placeGridShelf = false;
		
		ArrayList<DressingItem> dressItemsList = SharedGameData.getInstance().dressItemsMap.get(itemType);
		// Each index divisible by 3 starts a new shelf 100 below the previous one, and the column
		// factor runs 0.75, 1.75, 2.75, giving x = 71.25, 166.25, 261.25. Seven items make shelves
		// at -100, -200 and -300, with one item on the last.
		for(int i=0; i<dressItemsList.size(); i++){
			if(i%3 == 0){
				heightOffset -= 100;
				widthOffset = 0.75f;
				placeGridShelf = true;
			} else {
				placeGridShelf = false;
				widthOffset += 1f;
			}
			if(placeGridShelf) {
				gridShelf = ZwoptexManager.makeSprite("grid_shelf.png");
				gridShelf.setPosition(gridView.getWidth()/2, heightOffset);
				gridView.addScrollableChild(gridShelf);
				gridShelf.autoRelease(true);
			}
			
			Sprite gridItem = null;
			if(dressItemsList.get(i).getType().equalsIgnoreCase("shoes"))
				gridItem = ZwoptexManager.makeSprite(dressItemsList.get(i).getGridImageResourceName());  //Using image of shoes different than that of actual as it is place in grid view
			else gridItem = ZwoptexManager.makeSprite(dressItemsList.get(i).getImageResourceName());

			float scale = dressItemsList.get(i).getScaleValue();
			// Puts the scaled item's bottom at the shelf's vertical centre. gridShelf is never
			// null here, since index 0 always creates one.
			float targetYPostion = gridShelf.getHeight()/2 + gridItem.getHeight()/2*scale;
			Button item = gridView.getScrollItem(WYPoint.make(95*widthOffset, targetYPostion), gridItem, dressItemsList.get(i).isLocked(), i);
			item.scale(scale);
			
			gridShelf.addChild(item);
			if(dressItemsList.get(i).isLocked())
				setLockedItems(i, item.getPositionX(), gridShelf.getHeight()/2, gridShelf, dressItemsList.get(i).getItemPrice());
		}
	}

	private void setLockedItems(int position, float positionX, float positionY, Sprite parentNode, int itemPrice){
		Sprite lockSprite = ZwoptexManager.makeSprite("grid_lock.png");
		lockSprite.setPosition(positionX, positionY);
		parentNode.addChild(lockSprite);
		lockSprite.autoRelease(true);
		
		Label itemPriceLabel = Label.make(itemPrice+"", 14f, "qarmic.ttf", false, 0f);
		itemPriceLabel.setColor(WYColor3B.make(255, 255, 0));
		itemPriceLabel.setPosition(lockSprite.getWidth()/2+10f, lockSprite.getHeight()/2-5f);
		lockSprite.addChild(itemPriceLabel);
		itemPriceLabel.autoRelease(true);
	}
}
