/*
 * Lists the two screens the game switches between. Each constant builds a new instance of its
 * screen class every time getScreenInstance is called.
 */
package com.tellato.smasher.screen;


public enum Screen {

    BUBBLE_SMASHER_GAME {
        @Override
        protected com.badlogic.gdx.Screen getScreenInstance() {
            return new BubbleSmasherGame();
        }
    },

    BUBBLE_SMASHER_GAME_OVER {
        @Override
        protected com.badlogic.gdx.Screen getScreenInstance() {
            return new BubbleSmasherGameOver();
        }
    };

    protected abstract com.badlogic.gdx.Screen getScreenInstance();
}
