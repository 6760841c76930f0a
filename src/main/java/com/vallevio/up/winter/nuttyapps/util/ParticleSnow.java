package com.vallevio.up.winter.nuttyapps.util;

import com.vallevio.up.winter.nuttyapps.R;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;

/**
 * Falling snow: flakes drift down from a line across the top of the screen.
 */
public class ParticleSnow {

	public static ParticleSystem make()
	{
		// At most 300 flakes at once; 30 a second living 8 s on average keeps about 240 alive.
		ParticleSystem snow = ParticleSystem.make(300);
		snow.setTexture(Texture2D.makePNG(R.drawable.particle_snow));
		snow.setEmissionRate(30);
		// Straight down, with a little drift either way.
		snow.setDirectionAngleVariance(-90, 5);
		snow.setSpeedVariance(60, 20);
		snow.setLifeVariance(8, 2);
		// Emitted along the full width of the window.
		snow.setParticlePositionVariance(Director.getInstance().getWindowSize().width / 2, 0);
		return snow;
	}
}
