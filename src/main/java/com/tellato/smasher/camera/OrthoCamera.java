package com.tellato.smasher.camera;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.tellato.smasher.Const;

/**
 * The game's camera over the virtual Const.WIDTH x Const.HEIGHT screen, widened or heightened by
 * VirtualViewport to the current screen's shape.
 */
public class OrthoCamera extends OrthographicCamera {

	private final VirtualViewport virtualViewport = new VirtualViewport(Const.WIDTH, Const.HEIGHT);

	/**
	 * Takes the viewport's size for the current screen and centres the camera on it.
	 */
	public void resize() {
		viewportWidth = virtualViewport.getWidth();
		viewportHeight = virtualViewport.getHeight();
		position.set(viewportWidth / 2f, viewportHeight / 2f, 0);
		update();
	}
}
