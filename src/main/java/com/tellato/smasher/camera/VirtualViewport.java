/*
 * Fits a fixed virtual resolution to the real screen by keeping one virtual dimension and
 * stretching the other to the screen's aspect ratio. The getters with no arguments use the current
 * window size.
 */
package com.tellato.smasher.camera;

import com.badlogic.gdx.Gdx;

public class VirtualViewport {

	public float getVirtualWidth() {
		return virtualWidth;
	}

	public float getVirtualHeight() {
		return virtualHeight;
	}

	float virtualWidth;
	float virtualHeight;

	public VirtualViewport(float virtualWidth, float virtualHeight) {
		this(virtualWidth, virtualHeight, false);
	}

	public VirtualViewport(float virtualWidth, float virtualHeight, boolean isPanel) {

		this.virtualWidth = virtualWidth;
		this.virtualHeight = virtualHeight;

	}

	public float getWidth() {
		return getWidth(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	}

	public float getHeight() {
		return getHeight(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	}

	public float getWidth(float width, float height) {
		float virtualRatio = virtualWidth / virtualHeight;
		float screenRatio = width / height;
		// Screens at least as wide as the virtual ratio, or within 0.01 of it, keep the virtual
		// height and widen: 720x1280 on a 1440x1920 screen (ratio 0.75) gives a width of 1280*0.75
		// = 960.
		if (screenRatio > virtualRatio || (Math.abs(screenRatio - virtualRatio) < 0.01f)) {
			return virtualHeight * screenRatio;
		} else {
			return virtualWidth;
		}
	}

	public float getHeight(float width, float height) {
		float virtualRatio = virtualWidth / virtualHeight;
		float screenRatio = width / height;
		// Narrower screens keep the virtual width and grow taller: 720x1280 on 1080x2340 gives
		// 720/0.4615, about 1560.
		if (screenRatio > virtualRatio || (Math.abs(screenRatio - virtualRatio) < 0.01f))
			return virtualHeight;
		else
			return virtualWidth / screenRatio;
	}
}
