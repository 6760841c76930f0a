// Stand-in for the WiEngine 2D engine (not served by any registry): a particle system keeps how it
// emits and its texture; no particle is simulated or drawn.
package com.wiyun.engine.particle;

import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;

public class ParticleSystem extends Node {
	private final int maxParticles;
	private Texture2D texture;
	private float emissionRate, directionAngle, directionAngleVariance, speed, speedVariance, life, lifeVariance;
	private float positionVarianceX, positionVarianceY;

	private ParticleSystem(int maxParticles) {
		this.maxParticles = maxParticles;
	}

	public static ParticleSystem make(int maxParticles) {
		return new ParticleSystem(maxParticles);
	}

	public void setTexture(Texture2D texture) {
		this.texture = texture;
	}

	public void setEmissionRate(float emissionRate) {
		this.emissionRate = emissionRate;
	}

	public void setDirectionAngleVariance(float angle, float variance) {
		directionAngle = angle;
		directionAngleVariance = variance;
	}

	public void setSpeedVariance(float speed, float variance) {
		this.speed = speed;
		speedVariance = variance;
	}

	public void setLifeVariance(float life, float variance) {
		this.life = life;
		lifeVariance = variance;
	}

	public void setParticlePositionVariance(float x, float y) {
		positionVarianceX = x;
		positionVarianceY = y;
	}

	@Override
	public String toString() {
		return "ParticleSystem " + texture.getName();
	}
}
