/*
 * Shows a centred loading image and, after more than 60 rendered frames, runs a one-time load
 * step. If the screen was built for ad loading and both a listener and a target screen exist, that
 * step passes the game and screen to loadInterstitialWithAction. Otherwise it calls the game's
 * initAssets. The image texture is created in the constructor and disposed together with the
 * batch.
 */
package com.tellato.smasher.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.tellato.smasher.Const;
import com.tellato.smasher.SmasherGame;
import com.tellato.smasher.camera.OrthoCamera;

public class LoadingScreen implements com.badlogic.gdx.Screen, Const {

    private SpriteBatch spriteBatch = null;
    private OrthoCamera camera;
    private boolean assetsLoaded = false;
    /**
     * Counts render calls, and is the only timer for the load step.
     */
    private int counter;
    private Sprite loading;
    private Screen screen;
    private boolean isAdLoading;
    private SmasherGame game;

    public LoadingScreen(SmasherGame game, Screen screen, boolean isAdLoading) {
        this.screen = screen;
        this.isAdLoading = isAdLoading;
        this.game = game;
        this.spriteBatch = new SpriteBatch();
        this.camera = new OrthoCamera();
        this.camera.resize();
        this.loading = new Sprite(new Texture(Gdx.files.b("loading.png")));
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        this.spriteBatch.setProjectionMatrix(camera.combined);
        this.spriteBatch.begin();
        // Centred horizontally, with the image's bottom edge at half the viewport height.
        this.spriteBatch.draw(loading, getCenteredX(loading), camera.viewportHeight / 2f);
        this.spriteBatch.end();

        counter++;

        // assetsLoaded limits this to a single call, even though counter keeps rising on later
        // frames.
        if (!assetsLoaded && counter > 60)
            initAssets();
    }


    @Override
    public void hide() {

    }

    @Override
    public void resize(int width, int height) {
        camera.resize();
    }

    @Override
    public void dispose() {
        this.spriteBatch.dispose();
        this.loading.getTexture().dispose();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    private float getCenteredX(Sprite sprite) {
        return (camera.viewportWidth - sprite.getWidth()) / 2f;
    }

    private void initAssets() {

        // Set before either branch runs, so frames after this one skip the step.
        this.assetsLoaded = true;
        // When ad loading is requested but no listener or target screen exists, the assets are
        // loaded instead.
        if(this.isAdLoading && ScreenManager.getInstance().getGameEventListener() != null && this.screen != null) {
            ScreenManager.getInstance().getGameEventListener().loadInterstitialWithAction(game, this.screen);
        }else
            this.game.initAssets();
    }
}
