/*
 * Moves a balloon or an enemy by its direction vector on each update. Ordinary balloons bounce off
 * the viewport's side edges. Enemies turn around only after drifting EnemiesRangeOutOfScreen
 * beyond an edge, and they swap to the left- or right-facing atlas that matches their new
 * direction.
 */
package com.tellato.smasher.entity;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.tellato.smasher.Assets;

public class Balloon extends Entity {
	
	public Balloon(TextureAtlas textureAtlas, Vector2 pos, Vector2 direction, int energy, int acceleration) {
		super(textureAtlas, pos, direction, energy, acceleration);
	}

	@Override
	public void update() {
		handleSideCollision();
		pos.add(direction);
		if (textureAtlas != null) {
			// out once it has risen a full frame height above 1280
			if (pos.y > textureAtlas.getRegions().get(0).packedHeight + HEIGHT) {
				isOut = true;
			}
		}
	}

	public void hit() {
		energy--;
	}

	public void handleSideCollision() {
		// The camera must be set before update runs, because its viewport width limits the
		// sideways movement.
		Rectangle bounds = new Rectangle(0, 0, getCamera().viewportWidth, getCamera().viewportHeight);
		if (!isEnemy() && textureAtlas!=null) {
			if (pos.x < 0) {
				direction.x = -direction.x;
			} else if (pos.x + textureAtlas.getRegions().get(0).packedWidth > bounds.getWidth()) {
				direction.x = -direction.x;
			}
		}
		if (isEnemy() && textureAtlas!=null) {
			if (pos.x < -EnemiesRangeOutOfScreen || pos.x > bounds.getWidth() + EnemiesRangeOutOfScreen) {
				direction.x = -direction.x;
				// After the turn, leftward enemies take AllEntities at id and rightward ones take
				// EnemiesFlipped at id minus 8, and the animation is rebuilt at 0.1 s per frame.
				if (direction.x < 0) {
					textureAtlas=Assets.instance.AllEntities.get(id);
					animation = new Animation(0.100f, textureAtlas.getRegions());
				}
				if (direction.x > 0) {
					textureAtlas=Assets.instance.EnemiesFlipped.get(id-8);
					animation = new Animation(0.100f, textureAtlas.getRegions());
				}
			}
		}
	}

	public void handleAcceleration() {
		float x = direction.x;
		// Each call adds a tenth of the acceleration to the vertical speed; for example, an
		// acceleration of 3 raises y by 0.3.
		float y = direction.y += acceleration / 10.0f;
		direction.set(x, y);
	}
}
