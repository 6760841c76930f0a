/*
 * Keeps the player's coin balance, name, purchased item ids grouped by item type and an
 * unlock-everything package offer. It writes all of this as JSON to a private app file. Gson
 * serializes every field, so renaming or retyping one changes the saved format.
 */
package com.vallevio.up.winter.nuttyapps.model;

import android.content.Context;

import com.google.gson.Gson;
import com.wiyun.engine.nodes.Director;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class Player {

    public boolean restoreTransactions;
    /**
     * Coin balance, starting at 50, that DressUpScene checks and reduces on each purchase.
     */
    public int totalVC = 50;
    public int currentVC = 0;
    public String name = "";
    /**
     * Keyed by item type such as "top"; an item's id is appended to its type's list when the item
     * is bought.
     */
    public HashMap<String, ArrayList<String>> dressItemsIdsMap = new HashMap<String, ArrayList<String>>();
    public PackageDeal packageDeal = new PackageDeal("all_items_package", "Unlock Everything","store_unlock_everything",true, 9.99f, "Make a Package Deal to unlock everything and enjoy having Winter Season.");

    public void saveUserState()
    {
        Gson gson = new Gson();
        String json = gson.toJson(this);

        try
        {
            // MODE_PRIVATE replaces any earlier file of this name, so each save writes the whole
            // state afresh.
            FileOutputStream fos = Director.getInstance().getContext().openFileOutput("playerStateDressUPWinter", Context.MODE_PRIVATE);
            try
            {
                fos.write(json.getBytes());
            }
            finally
            {
                // Closing in finally releases the file even when write throws.
                fos.close();
            }
        }
        catch (FileNotFoundException e)
        {
            // Failures are only printed; the caller gets no sign that the save did not happen.
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
