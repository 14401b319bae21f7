/*
 * Keeps one cached libGDX Screen per Screen enum value and switches the game between them.
 * initialize must run before show, which does nothing while no game is set; show builds a screen
 * on first use and reuses it afterwards. dispose releases one screen or all of them.
 */
package com.tellato.smasher.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.utils.IntMap;
import com.tellato.smasher.SmasherGame;

public final class ScreenManager {
	private static Game game;
	private static ScreenManager instance;
	private GameEventListener gameEventListener;
	private IntMap<com.badlogic.gdx.Screen> screens;

	private ScreenManager() {
		screens = new IntMap<com.badlogic.gdx.Screen>();
	}

	public static ScreenManager getInstance() {
		if (instance == null) {
			instance = new ScreenManager();
		}
		return instance;
	}

	public com.badlogic.gdx.Screen getCurrentScreen() {
		return game.getScreen();
	}

	public GameEventListener getGameEventListener() {
		return gameEventListener;
	}

	public com.badlogic.gdx.Screen getScreen(Screen screenEnum) {
		return screenEnum.getScreenInstance();
	}

	public void initialize(Game game, GameEventListener gameEventListener) {
		ScreenManager.game = game;
		this.gameEventListener = gameEventListener;
	}

	public void show(Screen screen) {
		if (game != null) {
			// getScreenInstance() is only called here when screens.containsKey(ordinal) is false; the enum
			// ordinal is the key for every screens call.
			if (!screens.containsKey(screen.ordinal())) {
				screens.put(screen.ordinal(), screen.getScreenInstance());
			}
			game.setScreen(screens.get(screen.ordinal()));
		}
	}

	public void dispose(Screen screen) {
		if (screens.containsKey(screen.ordinal())) {
			// remove returns the cached screen, so it is disposed as it leaves the map.
			screens.remove(screen.ordinal()).dispose();
		}
	}

	public void dispose() {
		for (com.badlogic.gdx.Screen screen : screens.values()) {
			screen.dispose();
		}
		screens.clear();
		// The next getInstance builds an empty manager, but the static game remains set.
		instance = null;
	}

	public SmasherGame getGame() {
		// Throws ClassCastException if initialize was given a Game that is not a SmasherGame.
		return (SmasherGame) game;
	}
}
