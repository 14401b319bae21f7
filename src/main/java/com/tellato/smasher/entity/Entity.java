package com.tellato.smasher.entity;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.math.d_2;
import com.badlogic.gdx.math.i;
import com.badlogic.gdx.math.j;
import com.tellato.smasher.Assets;
import com.tellato.smasher.Const;
import com.tellato.smasher.camera.OrthoCamera;

public abstract class Entity implements Const {

	// animation timer
	protected float elapsedTime = 0f;

	// game objects parameters
	protected j pos, direction;
	protected int energy, acceleration;
	protected boolean isOut = false, isExtraLifeBalloon = false;

	// animation parameters
	protected l textureAtlas;
	protected a_2 animation;

	// enemy parameters
	protected int id = 0;
	protected boolean isEnemy;

	private OrthoCamera camera;

	/**
	 * textureAtlas must be non-null because the animation is built from it immediately.
	 */
	public Entity(l textureAtlas, j pos, j direction, int energy, int acceleration) {

		this.pos = pos;
		this.direction = direction;
		this.energy = energy;
		this.acceleration = acceleration;
		this.textureAtlas = textureAtlas;

		// Each frame lasts 0.1; every atlas swap rebuilds this with the same timing.
		animation = new a_2(0.100f, textureAtlas.a());

	}

	public void render(k renderer) {
		elapsedTime += g.b.e();
		renderer.a(((m) animation.a(elapsedTime, true)), pos.d, pos.e);
	}

	public j getPosition() {
		return pos;
	}

	public i getBounds() {
		// Size comes from the atlas's first frame only, whatever frame is currently shown.
		return new i(pos.d, pos.e, ((l.a_2) textureAtlas.a().a(0)).e, ((l.a_2) textureAtlas.a().a(0)).f);
	}

	public abstract void update();

	public abstract void isHit();

	public abstract void handleSideCollision();

	public abstract void handleAcceleration();

	public void setDirection(float x, float y) {
		direction.a(x, y);
		direction.a(g.b.e());
	}

	public void setEnergy(int energy) {
		this.energy = energy;
	}

	public int getEnergy() {
		return energy;
	}

	public int getAcceleration() {
		return acceleration;
	}

	public void setAcceleration(int acceleration) {
		this.acceleration = acceleration;
	}

	public boolean isOut() {
		return isOut;
	}

	public OrthoCamera getCamera() {
		return camera;
	}

	public void setCamera(OrthoCamera camera) {
		this.camera = camera;
	}

	public int getId() {
		return id;
	}

	public void setEnemyFactors(int id, int level) {
		this.id = id;
		// Only ids listed in Enemies become enemies; any other id leaves direction untouched.
		isEnemy = Assets.instance.Enemies.contains(this.id);
		setEnemiesDirections(level);
	}

	private void setEnemiesDirections(int level) {
		if (isEnemy) {

			// Butterflies keep only vertical motion. Others get a random horizontal speed plus 0.5
			// per level (level 4 adds 2.0) and half their vertical speed.
			if (Assets.instance.Butterflies.contains(id)) {
				direction.d = 0;
			} else {
				int sign = (int) d_2.a(0, 2) - 1;
				direction.d = (float) d_2.a(7, 11) + 0.5f * level;
				// A sign of 0 keeps the speed positive, i.e. heading right.
				if (sign != 0)
					direction.d = (sign) * direction.d;
				direction.e = direction.e / 2.0f;
			}
		}
		setHeadToDirection();
	}

	public void setHeadToDirection() {
		// Right-moving enemies use the flipped atlas, the same rule Balloon applies on turning.
		if (isEnemy && direction.d != 0 && direction.d > 0) {
			textureAtlas=Assets.instance.EnemiesFlipped.get(id - 8);
			animation = new a_2(0.100f, textureAtlas.a());
		}
	}

	public boolean isEnemy() {
		return isEnemy;
	}

	/**
	 * Does not rebuild the animation; rendering keeps the old frames while getBounds reads the new
	 * atlas.
	 */
	public void setTextureAtlas(l textureAtlas) {
		this.textureAtlas = textureAtlas;
	}

	public boolean isExtraLifeBalloon() {
		return isExtraLifeBalloon;
	}

	public void setExtraLifeBalloon(boolean isExtraLifeBalloon) {
		this.isExtraLifeBalloon = isExtraLifeBalloon;
	}

}
