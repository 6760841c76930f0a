// Stand-in for the WiEngine 2D engine (not served by any registry): opens the raw sound resources it
// is given and keeps which background music plays; there is no audio device here.
package com.wiyun.engine.sound;

import com.wiyun.engine.nodes.Director;

import java.io.IOException;
import java.io.InputStream;

public class AudioManager {
	private static int backgroundMusic;

	public static void preloadEffect(int resId, int format) {
		open(resId);
	}

	public static void playEffect(int resId) {
		open(resId);
	}

	public static void playBackgroundMusic(int resId) {
		open(resId);
		backgroundMusic = resId;
	}

	public static void stopBackgroundMusic() {
		backgroundMusic = 0;
	}

	/** The raw resource of the background music playing, or 0. */
	public static int getBackgroundMusic() {
		return backgroundMusic;
	}

	private static void open(int resId) {
		try (InputStream in = Director.getInstance().getContext().getResources().openRawResource(resId)) {
			in.read();
		} catch (IOException e) {
			throw new IllegalStateException("cannot read sound " + resId, e);
		}
	}
}
