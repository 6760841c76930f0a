package com.vallevio.up.winter.nuttyapps.model;

/**
 * Store deal that unlocks a whole set of items; an Item with a description, saved with the player.
 */
public class PackageDeal extends Item {
	protected String description;

	public PackageDeal(String id, String name, String imageName, boolean isLocked, float packagePrice, String description)
	{
		// Only the description is kept here; the other values go to Item unchanged.
		super(id, name, imageName, isLocked, packagePrice);
		this.description = description;
	}
}
