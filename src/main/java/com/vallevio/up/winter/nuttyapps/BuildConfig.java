package com.vallevio.up.winter.nuttyapps;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
