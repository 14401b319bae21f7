/*
 * Shows the game-over screen and keeps a five-entry high-score table in prefs under
 * record_time_1..5 and record_name_1..5. Each show reloads the background, reads the current
 * points and whether a video is available, and loads the table. If the score would place, it opens
 * a name dialog whose callback inserts the entry and writes all five slots back. It then installs
 * a touch handler for the menu, play-again and video buttons. render draws the background, its
 * overlay and the buttons, and draws the video button only when isAdsReady is set.
 */
package com.tellato.smasher.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.tellato.smasher.Assets;
import com.tellato.smasher.Const;
import com.tellato.smasher.camera.OrthoCamera;

import java.util.ArrayList;
import java.util.List;

public class BubbleSmasherGameOver implements com.badlogic.gdx.Screen, Const {

    private Sprite spriteBackground, spriteBackgroundAlpha, spriteGameOver, spritePlayAgain, spriteShowVideo, spriteMenu;
    private SpriteBatch spriteBatch;
    private OrthoCamera orthoCamera;
    private List<String> listNames;
    private List<Integer> listScores;
    /**
     * Controls both drawing and hit-testing of the video button. It is set again on each show.
     */
    private boolean isAdsReady = false;

    public BubbleSmasherGameOver() {

        this.spriteBatch = new SpriteBatch();
        this.orthoCamera = new OrthoCamera();
        orthoCamera.resize();
        this.initialize();
    }


    /**
     * Builds new lists on each call, so index 0 holds slot 1 (the best score) through index 4 for
     * slot 5. Reads pass 0 and an empty string as defaults.
     */
    private void getCurrentScores() {
        listScores = new ArrayList<Integer>();
        listScores.add(0, prefs.b("record_time_1", 0));
        listScores.add(1, prefs.b("record_time_2", 0));
        listScores.add(2, prefs.b("record_time_3", 0));
        listScores.add(3, prefs.b("record_time_4", 0));
        listScores.add(4, prefs.b("record_time_5", 0));

        listNames = new ArrayList<String>();
        listNames.add(0, prefs.b("record_name_1", ""));
        listNames.add(1, prefs.b("record_name_2", ""));
        listNames.add(2, prefs.b("record_name_3", ""));
        listNames.add(3, prefs.b("record_name_4", ""));
        listNames.add(4, prefs.b("record_name_5", ""));
    }


    private boolean checkIsNeedToShowDialog(int score) {
        // Walks the slots from best to worst and returns true at the first slot that is empty (0)
        // or that the score beats. Slots 1–4 need a score greater than the stored one, and slot 5
        // is the same. Example: with table 50,40,30,25,22, a score of 35 returns true at slot 3,
        // while a score of 22 or 20 returns false. With an empty table, even a score of 0 returns
        // true.
        return listScores.get(0) != 0 && score <= listScores.get(0) ? listScores.get(1) != 0 && score <= listScores.get(1) ? listScores.get(2) != 0 && score <= listScores.get(2) ? listScores.get(3) != 0 && score <= listScores.get(3) ? listScores.get(4) == 0 || score > listScores.get(4) : true : true : true : true;
    }

    @Override
    public void show() {

        initializeBackground();

        // Final so the dialog callback below can read it.
        final int currentScore = prefs.a("prefsCurrentPoints");
        isAdsReady = false;
        // With no listener, isAdsReady stays false and the video button stays hidden.
        if (ScreenManager.getInstance().getGameEventListener() != null) {
            isAdsReady = ScreenManager.getInstance().getGameEventListener().checkVungleVideoStatus();
        }

        getCurrentScores();

        if (checkIsNeedToShowDialog(currentScore)) {

            // The dialog answers later through its callback, so the touch handler below is
            // installed before any name arrives.
            Gdx.input.getTextInput(new Input.TextInputListener() {
                @Override
                public void input(String name) {

                    // Same cascade as checkIsNeedToShowDialog, so the entry goes at the first
                    // empty slot or the first one it beats.
                    if (listScores.get(0) != 0 && currentScore <= listScores.get(0)) {
                        if (listScores.get(1) != 0 && currentScore <= listScores.get(1)) {
                            if (listScores.get(2) != 0 && currentScore <= listScores.get(2)) {
                                if (listScores.get(3) != 0 && currentScore <= listScores.get(3)) {
                                    if (listScores.get(4) == 0 || currentScore > listScores.get(4)) {
                                        // add(index, …) inserts and shifts later entries down, so
                                        // the list grows to six and only the first five are saved.
                                        // Example: 50,40,30,25,22 plus 35 becomes
                                        // 50,40,35,30,25,22, and the 22 drops off.
                                        listScores.add(4, currentScore);
                                        listNames.add(4, name);
                                    }
                                } else {
                                    listScores.add(3, currentScore);
                                    listNames.add(3, name);
                                }
                            } else {
                                listScores.add(2, currentScore);
                                listNames.add(2, name);
                            }
                        } else {
                            listScores.add(1, currentScore);
                            listNames.add(1, name);
                        }
                    } else {
                        listScores.add(0, currentScore);
                        listNames.add(0, name);
                    }

                    // All five slots are rewritten, then prefs.a() is called with no arguments.
                    prefs.a("record_time_1", listScores.get(0));
                    prefs.a("record_name_1", listNames.get(0));
                    prefs.a("record_time_2", listScores.get(1));
                    prefs.a("record_name_2", listNames.get(1));
                    prefs.a("record_time_3", listScores.get(2));
                    prefs.a("record_name_3", listNames.get(2));
                    prefs.a("record_time_4", listScores.get(3));
                    prefs.a("record_name_4", listNames.get(3));
                    prefs.a("record_time_5", listScores.get(4));
                    prefs.a("record_name_5", listNames.get(4));
                    prefs.a();
                }

                // Cancelling leaves the stored table as it was.
                @Override
                public void canceled() {
                }
            }, "Type your name", "", "name");
        }

        Gdx.input.setInputProcessor(new InputAdapter() {
            @Override
            public boolean touchDown(int screenX, int screenY, int pointer, int button) {
                Vector3 touchPoint = new Vector3(screenX, screenY, 0);
                orthoCamera.unproject(touchPoint);

                // Menu exits the app. Play-again writes true under prefsReloadBackground and calls
                // prefs.a() before switching to the game screen through ScreenManager.
                if (spriteMenu.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
                    Gdx.app.exit();
                } else if (spritePlayAgain.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {

                    prefs.a("prefsReloadBackground", true);
                    prefs.a();
                    ScreenManager.getInstance().show(Screen.BUBBLE_SMASHER_GAME);

                } else if (isAdsReady && spriteShowVideo.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
                    ScreenManager.getInstance().getGame().showVideoAds();
                }

                return true;
            }

            @Override
            public boolean touchUp(int screenX, int screenY, int pointer, int button) {
                return true;
            }

            @Override
            public boolean keyUp(int keycode) {
                // BACK exits. The method returns false, so the key event is not marked as
                // consumed.
                if (keycode == Input.Keys.BACK)
                    Gdx.app.exit();

                return false;
            }


        });
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        orthoCamera.update();
        this.spriteBatch.setProjectionMatrix(orthoCamera.combined);
        this.spriteBatch.begin();
        // The background is drawn at its own size from the origin. The overlay is stretched over
        // the whole viewport.
        this.spriteBatch.draw(spriteBackground, 0, 0);
        this.spriteBatch.draw(spriteBackgroundAlpha, 0, 0, orthoCamera.viewportWidth, orthoCamera.viewportHeight);
        this.spriteGameOver.draw(spriteBatch);
        this.spritePlayAgain.draw(spriteBatch);
        this.spriteMenu.draw(spriteBatch);
        if (isAdsReady)
            this.spriteShowVideo.draw(spriteBatch);
        this.spriteBatch.end();
    }

    @Override
    public void hide() {

    }

    @Override
    public void resize(int width, int height) {
        this.orthoCamera.resize();
    }

    @Override
    public void dispose() {
        this.spriteBatch.dispose();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Both textures use the same prefsCurrentBackGround index, so the two lists must line up by
     * index. show calls this again so a changed choice takes effect.
     */
    private void initializeBackground() {
        spriteBackground = new Sprite(Assets.bubbleSmasherAssets.listBackgroundTextures.get(prefs.a("prefsCurrentBackGround")));
        spriteBackgroundAlpha = new Sprite(Assets.bubbleSmasherAssets.listBackgroundAlphaTextures.get(prefs.a("prefsCurrentBackGround")));
    }

    /**
     * The title is centred at half height. Play-again and menu share a row just below it, each one
     * button-width left or right of centre. Example: a 480-wide viewport and a 100-wide button
     * give x = 90 and x = 290. The video button is centred at 10% of the height.
     */
    private void initialize() {

        this.initializeBackground();
        spriteGameOver = new Sprite(Assets.bubbleSmasherAssets.textureGameOver);
        spriteGameOver.setPosition(getCenteredX(spriteGameOver), this.orthoCamera.viewportHeight * 0.5f);
        spritePlayAgain = new Sprite(Assets.bubbleSmasherAssets.textureButtonPlayAgain);
        spritePlayAgain.setPosition((this.orthoCamera.viewportWidth - spritePlayAgain.getWidth()) / 2 - spritePlayAgain.getWidth(), this.orthoCamera.viewportHeight * 0.5f - spritePlayAgain.getHeight() * 1.1f);
        spriteMenu = new Sprite(Assets.bubbleSmasherAssets.textureButtonMenu);
        spriteMenu.setPosition((this.orthoCamera.viewportWidth - spriteMenu.getWidth()) / 2 + spriteMenu.getWidth(), this.orthoCamera.viewportHeight * 0.5f - spriteMenu.getHeight() * 1.1f);
        spriteShowVideo = new Sprite(Assets.bubbleSmasherAssets.VideoButton);
        spriteShowVideo.setPosition(getCenteredX(spriteShowVideo), this.orthoCamera.viewportHeight * 0.1f);
    }

    private float getCenteredX(Sprite sprite) {
        return (orthoCamera.viewportWidth - sprite.getWidth()) / 2f;
    }
}
