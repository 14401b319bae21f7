package com.tellato.smasher.screen;

import com.badlogic.gdx.o;

/**
 * Each constant builds a brand-new screen instance on every getScreenInstance call.
 */
public enum Screen {

    BUBBLE_SMASHER_GAME {
        @Override
        protected o getScreenInstance() {
            return new BubbleSmasherGame();
        }
    },

    BUBBLE_SMASHER_GAME_OVER {
        @Override
        protected o getScreenInstance() {
            return new BubbleSmasherGameOver();
        }
    };

    protected abstract o getScreenInstance();
}
