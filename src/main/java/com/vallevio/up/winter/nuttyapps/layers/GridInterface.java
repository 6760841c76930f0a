/*
 * Callback that receives the list index of a tapped grid item.
 */
package com.vallevio.up.winter.nuttyapps.layers;

public	interface GridInterface{
	void onGridItemClick(int position);
}
