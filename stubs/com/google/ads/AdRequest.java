// Stand-in for the Google AdMob SDK ad request: a plain object with no targeting options.
package com.google.ads;

public class AdRequest {

	public AdRequest() {
	}
}
