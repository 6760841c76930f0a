/*
 * Supplies the game's fixed catalogue. Each of eight static methods builds one clothing category
 * as an ArrayList of DressingItem, and a ninth builds the coin packages for sale. Every call makes
 * a new list with new items, so a caller can change or reorder its copy without affecting any
 * other caller's. In all eight dressing lists the boolean argument is false exactly where the
 * fourth integer is 0, and true where that integer is 400 or more. The float that follows the
 * boolean is 0.99 in every entry.
 */
package com.vallevio.up.winter.nuttyapps.data;

import com.vallevio.up.winter.nuttyapps.model.DressingItem;
import com.vallevio.up.winter.nuttyapps.model.VCPackage;

import java.util.ArrayList;

public class DataProvider 
{
	/**
	 * Eight hair entries. The first three pass false with a fourth integer of 0, and the last five
	 * pass true with values rising by 100, from 500 up to 900. The ids and image names differ by
	 * number even where the display strings are the same.
	 */
	public static ArrayList<DressingItem> getDressItemHairData()
	{
		ArrayList<DressingItem> hairsList = new ArrayList<DressingItem>();

		hairsList.add(new DressingItem("hair_1", "Hair 1", "hair_1", "hair", false, 0.99f, 100, 340, 25, 0, 0.7f));
		hairsList.add(new DressingItem("hair_2", "Hair 1", "hair_2", "hair", false, 0.99f, 114, 308, 15, 0, 0.5f));
		hairsList.add(new DressingItem("hair_3", "Hair 1", "hair_3", "hair", false, 0.99f, 116, 260, 52, 0, 0.4f));
		hairsList.add(new DressingItem("hair_4", "Hair 1", "hair_4", "hair", true, 0.99f, 107, 376, 55, 500, 1.1f));
		hairsList.add(new DressingItem("hair_5", "Hair 1", "hair_5", "hair", true, 0.99f, 114, 378, 45, 600, 1.1f));
		hairsList.add(new DressingItem("hair_6", "Hair 1", "hair_6", "hair", true, 0.99f, 115, 392, 53, 700, 1.2f));
		hairsList.add(new DressingItem("hair_7", "Hair 1", "hair_7", "hair", true, 0.99f, 111, 390, 57, 800, 1.0f));
		hairsList.add(new DressingItem("hair_8", "Hair 1", "hair_8", "hair", true, 0.99f, 106, 340, 59, 900, 0.8f));

		return hairsList;
	}

	/**
	 * Seven hats. This is the only category where the last float is 1.0 for every entry. Entries 1
	 * to 3 pass false and 0, and entries 4 to 7 pass true with 500 to 800.
	 */
	public static ArrayList<DressingItem> getDressItemHatsData()
	{
		ArrayList<DressingItem> hatsList = new ArrayList<DressingItem>();

		hatsList.add(new DressingItem("hat_1", "Hat 1", "hat_1", "hat", false, 0.99f, 113, 420, 35, 0, 1.0f));
		hatsList.add(new DressingItem("hat_2", "Hat 2", "hat_2", "hat", false, 0.99f, 99, 419, 70, 0, 1.0f));
		hatsList.add(new DressingItem("hat_3", "Hat 3", "hat_3", "hat", false, 0.99f, 116, 425, 82, 0, 1.0f));		
		hatsList.add(new DressingItem("hat_4", "Hat 4", "hat_4", "hat", true, 0.99f, 113, 423, 16, 500, 1.0f));
		hatsList.add(new DressingItem("hat_5", "Hat 5", "hat_5", "hat", true, 0.99f, 114, 418, 4, 600, 1.0f));
		hatsList.add(new DressingItem("hat_6", "Hat 6", "hat_6", "hat", true, 0.99f, 108, 421, 52, 700, 1.0f));
		hatsList.add(new DressingItem("hat_7", "Hat 7", "hat_7", "hat", true, 0.99f, 117, 417, 47, 800, 1.0f));

		return hatsList;
	}

	/**
	 * Six jackets: three with false and 0, then three with true at 500, 600 and 700. The id, the
	 * third string and the category agree in prefix; for example, "jacket_4" is in category
	 * "jacket".
	 */
	public static ArrayList<DressingItem> getDressItemJacketsData()
	{
		ArrayList<DressingItem> jacketsList = new ArrayList<DressingItem>();

		jacketsList.add(new DressingItem("jacket_1", "Jacket 1", "jacket_1", "jacket", false, 0.99f, 70, 186, 2, 0, 0.45f));
		jacketsList.add(new DressingItem("jacket_2", "Jacket 2", "jacket_2", "jacket", false, 0.99f, 87, 265, 26, 0, 0.6f));
		jacketsList.add(new DressingItem("jacket_3", "Jacket 3", "jacket_3", "jacket", false, 0.99f, 80, 189, 58, 0, 0.4f));
		jacketsList.add(new DressingItem("jacket_4", "Jacket 4", "jacket_4", "jacket", true, 0.99f, 82, 208, 62, 500, 0.5f));
		jacketsList.add(new DressingItem("jacket_5", "Jacket 5", "jacket_5", "jacket", true, 0.99f, 80, 213, 75, 600, 0.5f));
		jacketsList.add(new DressingItem("jacket_6", "Jacket 6", "jacket_6", "jacket", true, 0.99f, 96, 232, 19, 700, 0.55f));

		return jacketsList;
	}

	/**
	 * Six jewellery items. Unlike the other lists, the fourth integer does not rise with position:
	 * items 3 to 6 carry 500, 400, 500 and 600. So a value cannot be assumed from an item's place
	 * in this list.
	 */
	public static ArrayList<DressingItem> getDressItemJewelleryData()
	{
		ArrayList<DressingItem> jewelleryList = new ArrayList<DressingItem>();

		jewelleryList.add(new DressingItem("jewellery_1", "Jewellery 1", "jewellery_1", "jewellery", false, 0.99f, 129, 334, 13, 0, 1.5f));
		jewelleryList.add(new DressingItem("jewellery_2", "Jewellery 2", "jewellery_2", "jewellery", false, 0.99f, 124, 274, 15, 0, 0.7f));	
		jewelleryList.add(new DressingItem("jewellery_3", "Jewellery 3", "jewellery_3", "jewellery", true, 0.99f, 124, 299, 16, 500, 0.9f));
		jewelleryList.add(new DressingItem("jewellery_4", "Jewellery 4", "jewellery_4", "jewellery", true, 0.99f, 125, 321, 20, 400, 0.9f));
		jewelleryList.add(new DressingItem("jewellery_5", "Jewellery 5", "jewellery_5", "jewellery", true, 0.99f, 130, 307, 27, 500, 1.1f));
		jewelleryList.add(new DressingItem("jewellery_6", "Jewellery 6", "jewellery_6", "jewellery", true, 0.99f, 126, 357, 64, 600, 1.5f));

		return jewelleryList;
	}

	/**
	 * Six lowers, and every one has a last float of 0.3. The first two pass false and 0, and the
	 * rest pass true from 500 to 800. Their second integer stays between 13 and 41, lower than any
	 * category except shoes.
	 */
	public static ArrayList<DressingItem> getDressItemLowersData()
	{
		ArrayList<DressingItem> lowersList = new ArrayList<DressingItem>();

		lowersList.add(new DressingItem("lower_1", "Lower 1", "lower_1", "lower", false, 0.99f, 63, 14, 5, 0, 0.3f));
		lowersList.add(new DressingItem("lower_2", "Lower 2", "lower_2", "lower", false, 0.99f, 68, 41, 50, 0, 0.3f));
		lowersList.add(new DressingItem("lower_3", "Lower 3", "lower_3", "lower", true, 0.99f, 63, 13, 75, 500, 0.3f));		
		lowersList.add(new DressingItem("lower_4", "Lower 4", "lower_4", "lower", true, 0.99f, 62, 14, 81, 600, 0.3f));
		lowersList.add(new DressingItem("lower_5", "Lower 5", "lower_5", "lower", true, 0.99f, 62, 13, 53, 700, 0.3f));
		lowersList.add(new DressingItem("lower_6", "Lower 6", "lower_6", "lower", true, 0.99f, 64, 15, 38, 800, 0.3f));

		return lowersList;
	}

	/**
	 * Six scarves: the first three pass false and 0, then three pass true at 500, 600 and 700.
	 */
	public static ArrayList<DressingItem> getDressItemScarfsData()
	{
		ArrayList<DressingItem> scarfsList = new ArrayList<DressingItem>();

		scarfsList.add(new DressingItem("scarf_1", "Scarf 1", "scarf_1", "scarf", false, 0.99f, 33, 139, 9, 0, 0.35f));
		scarfsList.add(new DressingItem("scarf_2", "Scarf 2", "scarf_2", "scarf", false, 0.99f, 45, 165, 23, 0, 0.35f));
		scarfsList.add(new DressingItem("scarf_3", "Scarf 3", "scarf_3", "scarf", false, 0.99f, 111, 250, 53, 0, 0.55f));
		scarfsList.add(new DressingItem("scarf_4", "Scarf 4", "scarf_4", "scarf", true, 0.99f, 109, 220, 66, 500, 0.5f));	
		scarfsList.add(new DressingItem("scarf_5", "Scarf 5", "scarf_5", "scarf", true, 0.99f, 105, 184, 85, 600, 0.45f));
		scarfsList.add(new DressingItem("scarf_6", "Scarf 6", "scarf_6", "scarf", true, 0.99f, 99, 227, 14, 700, 0.5f));

		return scarfsList;
	}

	/**
	 * Seven shoes: two with false and 0, then five with true from 500 to 900. The third integer
	 * rises by 10 with each entry, from 5 to 65.
	 */
	public static ArrayList<DressingItem> getDressItemShoesData()
	{		
		ArrayList<DressingItem> shoesList = new ArrayList<DressingItem>();

		shoesList.add(new DressingItem("shoes_1", "Shoes 1", "shoes_1", "shoes", false, 0.99f, 59, 13, 5, 0, 0.7f));
		shoesList.add(new DressingItem("shoes_2", "Shoes 2", "shoes_2", "shoes", false, 0.99f, 61, 8, 15, 0, 0.7f));
		shoesList.add(new DressingItem("shoes_3", "Shoes 3", "shoes_3", "shoes", true, 0.99f, 63, 7, 25, 500, 0.8f));
		shoesList.add(new DressingItem("shoes_4", "Shoes 4", "shoes_4", "shoes", true, 0.99f, 57, 11, 35, 600, 0.85f));
		shoesList.add(new DressingItem("shoes_5", "Shoes 5", "shoes_5", "shoes", true, 0.99f, 59, 13, 45, 700, 0.67f));
		shoesList.add(new DressingItem("shoes_6", "Shoes 6", "shoes_6", "shoes", true, 0.99f, 58, 11, 55, 800, 0.8f));
		shoesList.add(new DressingItem("shoes_7", "Shoes 7", "shoes_7", "shoes", true, 0.99f, 62, 7, 65, 900, 0.7f));

		return shoesList;
	}

	/**
	 * Six tops: two with false and 0, then four with true at 500, 600, 700 and 800.
	 */
	public static ArrayList<DressingItem> getDressItemTopsData()
	{
		ArrayList<DressingItem> topsList = new ArrayList<DressingItem>();

		topsList.add(new DressingItem("top_1", "Top 1", "top_1", "top", false, 0.99f, 81, 227, 94, 0, 0.45f));
		topsList.add(new DressingItem("top_2", "Top 2", "top_2", "top", false, 0.99f, 77, 168, 36, 0, 0.4f));
		topsList.add(new DressingItem("top_3", "Top 3", "top_3", "top", true, 0.99f, 80, 260, 15, 500, 0.55f));
		topsList.add(new DressingItem("top_4", "Top 4", "top_4", "top", true, 0.99f, 77, 252, 70, 600, 0.6f));		
		topsList.add(new DressingItem("top_5", "Top 5", "top_5", "top", true, 0.99f, 81, 235, 73, 700, 0.55f));
		topsList.add(new DressingItem("top_6", "Top 6", "top_6", "top", true, 0.99f, 88, 237, 62, 800, 0.55f));

		return topsList;
	}

	/**
	 * Five coin packages, listed from largest to smallest. Each takes an id, a title, a
	 * description, a coin count and a float price. Larger packages give more coins per unit of
	 * price: 10000 / 5.99 is about 1669, while 1000 / 0.99 is about 1010.
	 */
	public static ArrayList<VCPackage> getVCPackagesList()
	{
		ArrayList<VCPackage> vcPackagesList = new ArrayList<VCPackage>();

		vcPackagesList.add(new VCPackage("fc_10k_package", "10000 FC Deal", "Get 10000 Fashion Coins for $", 10000, 5.99f));
		vcPackagesList.add(new VCPackage("fc_7k_package", "7000 FC Deal", "Get 7000 Fashion Coins for $", 7000, 3.99f));
		vcPackagesList.add(new VCPackage("fc_5k_package", "5000 FC Deal", "Get 5000 Fashion Coins for $", 5000, 2.99f));
		vcPackagesList.add(new VCPackage("fc_2k_package", "2000 FC Deal", "Get 2000 Fashion Coins for $", 2000, 1.99f));
		vcPackagesList.add(new VCPackage("fc_1k_package", "1000 FC Deal", "Get 1000 Fashion Coins for $", 1000, 0.99f));

		return vcPackagesList;
	}
}
