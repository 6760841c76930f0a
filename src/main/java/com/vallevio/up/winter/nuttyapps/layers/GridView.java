/*
 * A vertical scrolling layer, 320 by 200 with a 70-unit top margin and a fully transparent fill,
 * that turns grid item sprites into buttons. Each button calls onButtonClicked with the item's
 * list index, which goes straight to the GridInterface.
 */
package com.vallevio.up.winter.nuttyapps.layers;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.ScrollableLayer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.TargetSelector;

public class GridView extends ScrollableLayer {
	private GridInterface gridInterface;
	public GridView(GridInterface gridInterface) {
		this.gridInterface = gridInterface;
		this.setContentSize(320f, 200f);
		setColor(WYColor3B.make(255, 255, 0));
		setAlpha(0);
		setVertical(true);
		setTopMargin(70f);
	}

	public Button getScrollItem(WYPoint position, Sprite gridItem, boolean islocked, int itemPosition) {
		Button item = null;
		// The target is resolved from a signature string, so onButtonClicked must keep its name
		// and its single int parameter.
		TargetSelector ts = new TargetSelector(this, "onButtonClicked(int)", new Object[] { itemPosition });

		item = Button.make(gridItem, gridItem, null, null, ts);
		item.setPosition(position);
		return item;
	}
	
	public void onButtonClicked(int itemPosition){
		gridInterface.onGridItemClick(itemPosition);
	}

}
