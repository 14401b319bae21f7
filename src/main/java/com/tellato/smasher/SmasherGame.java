/*
 * Starts the game on libGDX's Game: the constructor asks the platform listener to load ads,
 * create() shows a loading screen, and initAssets() sets up the Assets and ScreenManager
 * singletons in that order, then switches to the main game screen and starts the music. Screen
 * changes and ad or network queries go through this object; the network query returns false when
 * there is no listener.
 */
package com.tellato.smasher;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.tellato.smasher.screen.GameEventListener;
import com.tellato.smasher.screen.LoadingScreen;
import com.tellato.smasher.screen.Screen;
import com.tellato.smasher.screen.ScreenManager;

public class SmasherGame extends Game implements Const {
	private GameEventListener gameEventListener;

	/**
	 * The listener must be non-null, because loadAdMob is called on it straight away.
	 */
	public SmasherGame(GameEventListener gameEventListener) {

		this.gameEventListener = gameEventListener;

		gameEventListener.loadAdMob();
	}

	@Override
	public void create() {
		setScreen(new LoadingScreen(this, null, false));
	}

	@Override
	public void dispose() {
		ScreenManager.getInstance().dispose();
		Assets.instance.dispose();
	}

	private void playMusic() {
		if (prefs.b("prefsMusic", true)) {
			Assets.instance.music.setLooping(true);
			Assets.instance.music.setVolume(0.5F);
			Assets.instance.music.play();
		}
	}

	public void initAssets() {
		// Stops the system back key from closing the app, so the game receives it instead.
		Gdx.input.setCatchBackKey(true);

		// init assets
		Assets.instance.init(new AssetManager());

		// init ScreenManager
		ScreenManager.getInstance().initialize(this, gameEventListener);

		//set default level
		prefs.a("prefsCurrentLevel", 0);
		prefs.a();

		// show game screen
		ScreenManager.getInstance().show(Screen.BUBBLE_SMASHER_GAME);

		playMusic();


	}

	public void showLevelEndScreen(final Screen screen) {
		// postRunnable runs the switch on the render thread at the next frame, so callers on other
		// threads never change screens themselves.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				ScreenManager.getInstance().show(screen);

			}
		});
	}



	public void showVideoAds() {
		if (gameEventListener != null)
				gameEventListener.loadVideoAds();
	}

	public boolean isNetworkConnection() {
		return gameEventListener != null ? gameEventListener.isNetworkConnection() : false;
	}
}
