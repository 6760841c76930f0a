// Stand-in for the tkxel support library's in-app billing store (billing is not rebuilt): billing
// answers unpaid. The screen tells the player billing is not available and closes; it sells
// nothing and changes no coins or locks.
package com.tkxel.support.inappbilling;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

public class IABActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new AlertDialog.Builder(this)
				.setTitle("Store")
				.setMessage("In-app billing is not available.")
				.setPositiveButton(android.R.string.ok, null)
				.setOnDismissListener(dialog -> finish())
				.show();
	}
}
