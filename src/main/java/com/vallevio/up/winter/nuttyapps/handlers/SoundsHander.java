/*
 * Preloads two raw sound resources when constructed, then plays background_final as background
 * music after stopping any current music, and btn_click as a short effect.
 */
package com.vallevio.up.winter.nuttyapps.handlers;

import com.vallevio.up.winter.nuttyapps.R;
import com.wiyun.engine.sound.AudioManager;

public class SoundsHander {

	public SoundsHander() {
		preLoadSoundEffects();
	}

	public void preLoadSoundEffects() {
		AudioManager.preloadEffect(R.raw.background_final, 2);
		AudioManager.preloadEffect(R.raw.btn_click, 2);
	}

	public void playBackgroundFinalSound() {

		AudioManager.stopBackgroundMusic();
		
		AudioManager.playBackgroundMusic(R.raw.background_final);
	}

	public void playButtonClickSound() {

		AudioManager.playEffect(R.raw.btn_click);
	}
}
