/*
 * Holds one wearable item's catalogue data (id, display name, image base name, category type, lock
 * state, prices, placement offset, model number and scale) behind plain getters and setters. The
 * image helpers turn the image base name into either a drawable resource id or a ".png" file name.
 * The resource id is looked up through the engine Director's context. Each helper has a "_grid"
 * variant for the item's thumbnail image.
 */
package com.vallevio.up.winter.nuttyapps.model;

import android.content.res.Resources;

import com.vallevio.up.winter.nuttyapps.R;
import com.wiyun.engine.nodes.Director;

public class DressingItem {
	private String id;
	private String name;
	private String imageName;
	private String type;
	/**
	 * True while the item still has to be bought; DressUpScene clears it once the player pays the
	 * item price.
	 */
	private boolean isLocked;
	private float packagePrice;
	private float positionX;
	private float positionY;
	private int modelNumber;
	/**
	 * Price in whole coins, compared against and then subtracted from the player's totalVC when a
	 * locked item is clicked.
	 */
	private int itemPrice;
	private float scaleValue;
	
	public DressingItem(String id, String name, String imageName, String type, boolean isLocked, float packagePrice, float posX, float posY, int modelNumber, int itemPrice, float scaleValue) {
		this.id = id;
		this.name = name;
		this.imageName = imageName;
		this.type = type;
		this.isLocked = isLocked;
		this.packagePrice = packagePrice;
		this.positionX = posX;
		this.positionY = posY;
		this.modelNumber = modelNumber;
		this.itemPrice =  itemPrice;
		this.scaleValue = scaleValue;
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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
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

	public float getPositionX() {
		return positionX;
	}

	public void setPositionX(float positionX) {
		this.positionX = positionX;
	}

	public float getPositionY() {
		return positionY;
	}

	public void setPositionY(float positionY) {
		this.positionY = positionY;
	}

	public void setScaleValue(float scaleValue) {
		this.scaleValue = scaleValue;
	}

	public float getScaleValue() {
		return scaleValue;
	}

	public int getModelNumber() {
		return modelNumber;
	}

	public void setModelNumber(int modelNumber) {
		this.modelNumber = modelNumber;
	}

	public int getItemPrice() {
		return itemPrice;
	}

	public void setItemPrice(int itemPrice) {
		this.itemPrice = itemPrice;
	}
	
	public int getImageResourceId()
	{
		// The launcher icon survives only if the lookup throws; when no drawable of that name
		// exists, getIdentifier returns 0, so callers can receive 0.
		int r = R.drawable.ic_launcher;
		try {
			// The name is passed in type/name form inside the app's own package, so imageName
			// "coat1" looks up drawable/coat1.
			r = Director.getInstance().getContext().getResources().getIdentifier("drawable" + "/" + imageName, "drawable", Director.getInstance().getContext().getPackageName());
		} catch (Resources.NotFoundException e) {}
		
		return r;
	}
	
	/**
	 * Builds the image file name by appending ".png", e.g. "coat1" gives "coat1.png"; a null
	 * imageName gives "null.png".
	 */
	public String getImageResourceName()
	{
		String s="ic_launcher.png";
		
		try {
			s =  imageName + ".png";
		} catch (Resources.NotFoundException e) {}
		
		return s;
	}
	
	public int getGridImageResourceId()
	{
		int r = R.drawable.ic_launcher;
		try {
			// Same lookup as getImageResourceId with "_grid" appended, so imageName "coat1"
			// resolves drawable/coat1_grid.
			r = Director.getInstance().getContext().getResources().getIdentifier("drawable" + "/" + imageName + "_grid", "drawable", Director.getInstance().getContext().getPackageName());
		} catch (Resources.NotFoundException e) {}
		
		return r;
	}
	
	public String getGridImageResourceName()
	{
		String s="ic_launcher.png";
		
		try {
			// Thumbnail file name: "coat1" gives "coat1_grid.png".
			s =  imageName + "_grid.png";
		} catch (Resources.NotFoundException e) {}
		
		return s;
	}
}
