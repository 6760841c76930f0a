package com.vallevio.up.winter.nuttyapps.data;

import com.vallevio.up.winter.nuttyapps.R;
import com.vallevio.up.winter.nuttyapps.handlers.SoundsHander;
import com.vallevio.up.winter.nuttyapps.model.DressingItem;
import com.vallevio.up.winter.nuttyapps.model.Player;
import com.vallevio.up.winter.nuttyapps.model.VCPackage;
import com.vallevio.up.winter.nuttyapps.util.Util;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.ZwoptexManager;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class SharedGameData {

	/**
	 * Lazily created by getInstance with no locking, so the first call must come from a single
	 * thread or two instances can be built.
	 */
	public static SharedGameData		instance;

	public ArrayList<VCPackage>			vcPackagesList;
	public HashMap<String, ArrayList<DressingItem>>		dressItemsMap;
	public HashMap<String, DressItemUsed>dressItemUsedMap;
	public SoundsHander					soundsHandler;
	public Player						player;

	public static SharedGameData getInstance()
	{
		if (instance == null) {
			instance = new SharedGameData();
		}
		return instance;
	}

	/**
	 * Order matters: player must exist before setData, because the default selections are built
	 * from dressItemsMap inside it.
	 */
	private SharedGameData()
	{
		soundsHandler = new SoundsHander();
		player = new Player();
		setData();
	}

	/**
	 * Set dress items data
	 */
	private void setData()
	{
		// Keys here must match those used in dressItemUsedMap and in the saved player state; any
		// category left out here makes later lookups for it return null.
		dressItemsMap = new HashMap<String, ArrayList<DressingItem>>();

		dressItemsMap.put("hair", DataProvider.getDressItemHairData());
		dressItemsMap.put("hat", DataProvider.getDressItemHatsData());
		dressItemsMap.put("jacket", DataProvider.getDressItemJacketsData());
		dressItemsMap.put("jewellery", DataProvider.getDressItemJewelleryData());
		dressItemsMap.put("lower", DataProvider.getDressItemLowersData());
		dressItemsMap.put("scarf", DataProvider.getDressItemScarfsData());
		dressItemsMap.put("shoes", DataProvider.getDressItemShoesData());
		dressItemsMap.put("top", DataProvider.getDressItemTopsData());

		dressItemUsedMap = new HashMap<String, DressItemUsed>();

		vcPackagesList = DataProvider.getVCPackagesList();

		// Runs last because it reads dressItemsMap entries filled above.
		setDefultDressUsedItems();
	}

	/**
	 * Loading Textures/Zwoptex used in game
	 */
	public void loadTextures()
	{
		Texture2D textureGridItems1 = Texture2D.makePNG(R.drawable.texture_grid_items_1);
		Texture2D textureGridItems2 = Texture2D.makePNG(R.drawable.texture_grid_items_2);
		ZwoptexManager.addZwoptex("texture_grid_items_1", R.raw.texture_grid_items_1, textureGridItems1);
		ZwoptexManager.addZwoptex("texture_grid_items_2", R.raw.texture_grid_items_2, textureGridItems2);
		// The textures are handed to the frame manager first, so autoRelease drops only this local
		// reference.
		textureGridItems1.autoRelease();
		textureGridItems2.autoRelease();
	}

	/**
	 * releasing loaded Textures/Zwoptex used in game
	 */
	public void clearZwoptex()
	{
		ZwoptexManager.removeZwoptex("texture_grid_items_1");
		ZwoptexManager.removeZwoptex("texture_grid_items_2");
	}

	/**
	 * Load Current State of User saved in file on device
	 */
	public void loadUserState()
	{

		// A missing file is treated as a first run; the defaults are built from each item's
		// shipped locked flag.
		File playerData = Director.getInstance().getContext().getFileStreamPath("playerStateDressUPWinter");
		if (!playerData.exists())
		{
			// loading default values to player
			setPlayerDefaultValues();
		}
		else
		{
			InputStream inputStream = null;
			try {
				try {
					inputStream = new BufferedInputStream(new FileInputStream(playerData));
					DataInputStream dis = new DataInputStream(inputStream);

					String inputline = "";
					String txt = "";

					// available() reaching zero is taken as end of file; readLine drops line
					// breaks, so the JSON is rebuilt as one joined line.
					while (dis.available() != 0) {
						inputline = dis.readLine();
						txt += inputline;
					}

					dis.close();

					Gson gson = new Gson();
					// Replaces the Player made in the constructor; an empty file makes fromJson
					// return null, which is treated like a malformed one.
					Player savedPlayer = gson.fromJson(txt, Player.class);
					if (savedPlayer == null)
						throw new JsonParseException("empty player state");
					player = savedPlayer;
				} finally {
					if (inputStream != null)
						inputStream.close();
				}
				// state is applied only when the file was read and closed successfully
				loadGameState();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (JsonParseException e) {
				// an empty or malformed file keeps the constructor's Player, as on a first run
				e.printStackTrace();
				setPlayerDefaultValues();
			}
		}
	}

	/**
	 * Set state initially
	 */
	private void loadGameState()
	{
		// Every category key in dressItemsMap must also exist in player.dressItemsIdsMap, or the
		// inner get returns null and the loop throws.
		for (String type : dressItemsMap.keySet())
		{
			// Only unlocks; items not listed in the saved state keep whatever locked flag they
			// already have.
			for (int index = 0; index < dressItemsMap.get(type).size(); index++)
			{
				for (int jIndex = 0; jIndex < player.dressItemsIdsMap.get(type).size(); jIndex++)
				{
					if (player.dressItemsIdsMap.get(type).get(jIndex).equalsIgnoreCase(dressItemsMap.get(type).get(index).getId()))
					{// current item id found in user state, unlock it
						dressItemsMap.get(type).get(index).setLocked(false);
						break;
					}
				}
			}
		}

	}

	/**
	 * Set default values
	 */
	private void setPlayerDefaultValues()
	{

		// Saves the ids of items that start unlocked, so a first run stores the same list
		// loadGameState later reads back.
		for (String type : dressItemsMap.keySet())
		{
			ArrayList<String> lst = new ArrayList<String>();
			for (int index = 0; index < dressItemsMap.get(type).size(); index++)
			{
				if (dressItemsMap.get(type).get(index).isLocked() == false)
				{// unlocked item id
					lst.add(dressItemsMap.get(type).get(index).getId());
				}
			}
			player.dressItemsIdsMap.put(type, lst);
		}
	}

	/**
	 * Set dress items selected by player
	 */
	public void setDefultDressUsedItems()
	{
		dressItemUsedMap.clear();
		dressItemUsedMap.put("hair", getDefaultDressItemUsed("hair"));
		dressItemUsedMap.put("hat", getDefaultDressItemUsed("hat"));
		dressItemUsedMap.put("jacket", getDefaultDressItemUsed("jacket"));
		dressItemUsedMap.put("jewellery", getDefaultDressItemUsed("jewellery"));
		dressItemUsedMap.put("lower", getDefaultDressItemUsed("lower"));
		dressItemUsedMap.put("scarf", getDefaultDressItemUsed("scarf"));
		dressItemUsedMap.put("shoes", getDefaultDressItemUsed("shoes"));
		dressItemUsedMap.put("top", getDefaultDressItemUsed("top"));

		// Only hair starts as worn; every other category has an id chosen but isUsed false.
		dressItemUsedMap.get("hair").isUsed = true;
	}

	/**
	 * Set dress items selected by default without any changes
	 */
	private DressItemUsed getDefaultDressItemUsed(String type)
	{

		DressItemUsed dressItemUsed = null;

		// Picks the first item whose own type matches the key; if none matches, null is stored and
		// later reads of .id or .isUsed throw.
		for (int index = 0; index < dressItemsMap.get(type).size(); index++)
		{
			if (dressItemsMap.get(type).get(index).getType().equalsIgnoreCase(type))
			{
				dressItemUsed = new DressItemUsed(dressItemsMap.get(type).get(index).getId(), false);
				break;
			}
		}

		return dressItemUsed;
	}

	/**
	 * Get selected dressItem according to category/type
	 */
	public DressingItem getSelectedDressItem(String type)
	{
		DressingItem dressingItem = null;
		for (int i = 0; i < dressItemsMap.get(type).size(); i++)
		{
			// Compared without case, so ids differing only in letter case count as the same item.
			if (dressItemsMap.get(type).get(i).getId().equalsIgnoreCase(dressItemUsedMap.get(type).id))
			{
				dressingItem = dressItemsMap.get(type).get(i);
				break;
			}
		}
		return dressingItem;

	}

	/**
	 * Class for holding Selected dress items User and segregate items used
	 * and not used
	 */
	public class DressItemUsed
	{
		public String	id;
		public boolean	isUsed;

		public DressItemUsed(String tid, boolean tisUsed)
		{
			id = tid;
			isUsed = tisUsed;
		}
	}

	public boolean isDoneDressing()
	{
		// Dressing counts as done only when both a top and shoes are worn, whatever else is
		// chosen.
		return dressItemUsedMap.get("top").isUsed && dressItemUsedMap.get("shoes").isUsed;
	}

	/**
	 * Assign score according to selected Items by user
	 */
	public void calculateScore()
	{
		int totalNumber = 0;
		List<Integer> modelNumbers = new ArrayList<Integer>();

		for (String key : dressItemUsedMap.keySet())
		{
			DressItemUsed dressItemUsed = dressItemUsedMap.get(key);
			if (dressItemUsed.isUsed)
			{
				// Every matching id is added, so a duplicated id in a category counts twice toward
				// the average.
				for (int i = 0; i < dressItemsMap.get(key).size(); i++)
				{
					if (dressItemsMap.get(key).get(i).getId().equalsIgnoreCase(dressItemUsed.id))
					{
						modelNumbers.add(dressItemsMap.get(key).get(i).getModelNumber());
					}
				}
			}
		}

		for (int i = 0; i < modelNumbers.size(); i++)
		{
			totalNumber += modelNumbers.get(i);
		}

		// Integer division before widening: totals 7 over 2 items give 3.0, not 3.5. No worn item
		// would divide by zero, but hair is worn from the start.
		double average = totalNumber / modelNumbers.size();
		
		int min = Collections.min(modelNumbers);
		int max = Collections.max(modelNumbers);
		// Also integer division: min 3 and max 8 give 5.0.
		double midValue = (min + max) / 2;

		// Example: average 3.0 and mid 5.0 give diff 2, adding 50 to the base score.
		int diff = (int) Math.abs(average - midValue);
		
		// Base score is a random multiple of ten; a zero diff, the closest match, adds the full 100
		// that a diff of one adds, because 100 / diff would divide by zero.
		int minScore = Util.getRandom(1, 7) * 10;
		int score = minScore;
		if( diff != 0){
			score += 100 / diff;	
		} else {
			score += 100;
		}
		

		player.currentVC = score;
		player.totalVC += score;
	}

	/**
	 * remove all locked dress item for purchase from store
	 */
	public synchronized void unlockAllItems()
	{
		player.packageDeal.setLocked(false);

		// Cleared and rebuilt so the saved state lists every item id, matching the items unlocked
		// below.
		player.dressItemsIdsMap.clear();
		for (String type : dressItemsMap.keySet())
		{
			ArrayList<String> lst = new ArrayList<String>();
			for (int index = 0; index < dressItemsMap.get(type).size(); index++)
			{
				dressItemsMap.get(type).get(index).setLocked(false);
				lst.add(dressItemsMap.get(type).get(index).getId());
			}
			player.dressItemsIdsMap.put(type, lst);
		}
	}
}
