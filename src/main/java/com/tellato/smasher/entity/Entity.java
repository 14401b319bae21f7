/*
 * Base class for moving sprites: it holds the position, the per-update direction, energy and
 * acceleration, and plays a looping animation built from a texture atlas. Subclasses supply
 * update, hit, side collision and acceleration. setEnemyFactors decides later whether an entity is
 * an enemy by looking its id up in the shared Assets lists. For an enemy it then sets the
 * horizontal speed from the level and may swap in a flipped atlas so the sprite faces the way it
 * moves.
 */
package com.tellato.smasher.entity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.tellato.smasher.Assets;
import com.tellato.smasher.Const;
import com.tellato.smasher.camera.OrthoCamera;

public abstract class Entity implements Const {

	// animation timer
	protected float elapsedTime = 0f;

	// game objects parameters
	protected Vector2 pos, direction;
	protected int energy, acceleration;
	protected boolean isOut = false, isExtraLifeBalloon = false;

	// animation parameters
	protected TextureAtlas textureAtlas;
	protected Animation animation;

	// enemy parameters
	protected int id = 0;
	protected boolean isEnemy;

	private OrthoCamera camera;

	public Entity(TextureAtlas textureAtlas, Vector2 pos, Vector2 direction, int energy, int acceleration) {

		this.pos = pos;
		this.direction = direction;
		this.energy = energy;
		this.acceleration = acceleration;
		this.textureAtlas = textureAtlas;

		// The atlas must be non-null here, because the animation is built from its regions at
		// once, at 0.1 s per frame.
		animation = new Animation(0.100f, textureAtlas.getRegions());

	}

	public void render(SpriteBatch renderer) {
		elapsedTime += Gdx.graphics.getDeltaTime();
		// elapsedTime keeps growing, and looping key-frame lookup wraps it around the atlas
		// frames.
		renderer.draw(animation.getKeyFrame(elapsedTime, true), pos.x, pos.y);
	}

	public Vector2 getPosition() {
		return pos;
	}

	public Rectangle getBounds() {
		// The size comes from the first atlas region, so every frame is treated as that size.
		return new Rectangle(pos.x, pos.y, textureAtlas.getRegions().get(0).packedWidth, textureAtlas.getRegions().get(0).packedHeight);
	}

	public abstract void update();

	public abstract void hit();

	public abstract void handleSideCollision();

	public abstract void handleAcceleration();

	public void setDirection(float x, float y) {
		direction.set(x, y);
		// Scaling by the current frame's delta turns a per-second speed into a per-update step:
		// (0, 60) with a 0.02 s frame becomes (0, 1.2).
		direction.scl(Gdx.graphics.getDeltaTime());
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
		isEnemy = Assets.instance.Enemies.contains(this.id);
		setEnemiesDirections(level);
	}

	private void setEnemiesDirections(int level) {
		if (isEnemy) {

			if (Assets.instance.Butterflies.contains(id)) {
				direction.x = 0;
			} else {
				// random(0, 2) includes both ends, so sign is -1, 0 or 1, and only -1 sends the
				// enemy left; at level 2 a draw of 9 gives a speed of 10, or -10 when sign is -1.
				int sign = MathUtils.random(0, 2) - 1;
				direction.x = MathUtils.random(7, 11) + 0.5f * level;
				if (sign != 0)
					direction.x = (sign) * direction.x;
				direction.y = direction.y / 2.0f;
			}
		}
		setHeadToDirection();
	}

	public void setHeadToDirection() {
		// Only rightward enemies switch, to EnemiesFlipped at id minus 8; leftward ones keep the
		// atlas they were built with.
		if (isEnemy && direction.x != 0 && direction.x > 0) {
			textureAtlas=Assets.instance.EnemiesFlipped.get(id - 8);
			animation = new Animation(0.100f, textureAtlas.getRegions());
		}
	}

	public boolean isEnemy() {
		return isEnemy;
	}

	public void setTextureAtlas(TextureAtlas textureAtlas) {
		this.textureAtlas = textureAtlas;
	}

	public boolean isExtraLifeBalloon() {
		return isExtraLifeBalloon;
	}

	public void setExtraLifeBalloon(boolean isExtraLifeBalloon) {
		this.isExtraLifeBalloon = isExtraLifeBalloon;
	}

}
