package com.vallevio.up.winter.nuttyapps.model;

/**
 * Coin deal sold in the store: the number of virtual coins it gives and its price.
 */
public class VCPackage {
	public String id;
	public String name;
	public String description;
	public int coins;
	public float price;

	/**
	 * Values are stored as given; every field stays public and can be changed later.
	 */
	public VCPackage(String id, String name, String description, int coins, float price)
	{
		this.id = id;
		this.name = name;
		this.description = description;
		this.coins = coins;
		this.price = price;
	}
}
