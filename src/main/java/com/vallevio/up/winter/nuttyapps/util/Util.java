package com.vallevio.up.winter.nuttyapps.util;

import java.util.Random;

public class Util {

	private static final Random random = new Random();

	/**
	 * Random integer from min to max, both included.
	 */
	public static int getRandom(int min, int max)
	{
		// getRandom(3, 5) gives 3, 4 or 5; max below min makes nextInt throw.
		return min + random.nextInt(max - min + 1);
	}
}
