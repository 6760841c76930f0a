/*
 * Holds a generic unlockable item's id, name, image base name, lock flag and package price. It
 * maps the image base name to a drawable id through the engine Director's context, or to a ".png"
 * file name. It has the same two image helpers as DressingItem but no grid variants, and its
 * protected fields let subclasses read them directly.
 */
package com.vallevio.up.winter.nuttyapps.model;

import android.content.res.Resources;

import com.vallevio.up.winter.nuttyapps.R;
import com.wiyun.engine.nodes.Director;

public class Item {
	protected String id;
	protected String name;
	protected String imageName;
	protected boolean isLocked;
	protected float packagePrice;

	public Item(String id, String name, String imageName, boolean isLocked, float packagePrice)
	{
		this.id = id;
		this.name = name;
		this.imageName = imageName;
		this.isLocked = isLocked;
		this.packagePrice = packagePrice;
	}
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImageName() {
		return imageName;
	}

	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	public boolean isLocked() {
		return isLocked;
	}

	public void setLocked(boolean isLocked) {
		this.isLocked = isLocked;
	}

	public float getPackagePrice() {
		return packagePrice;
	}

	public void setPackagePrice(float packagePrice) {
		this.packagePrice = packagePrice;
	}


	public int getImageResourceId()
	{
		// Stays the launcher icon only if getIdentifier throws; a name with no matching drawable
		// yields 0 instead.
		int r = R.drawable.ic_launcher;
		try {
			// Name given as drawable/imageName in the app's package, e.g. "coat1" looks up
			// drawable/coat1.
			r = Director.getInstance().getContext().getResources().getIdentifier("drawable" + "/" + imageName, "drawable", Director.getInstance().getContext().getPackageName());
		} catch (Resources.NotFoundException e) {}
		
		return r;
	}
	
	public String getImageResourceName()
	{
		String s="ic_launcher.png";
		
		try {
			// e.g. "coat1" gives "coat1.png"; a null imageName gives "null.png".
			s =  imageName + ".png";
		} catch (Resources.NotFoundException e) {}
		
		return s;
	}
}
