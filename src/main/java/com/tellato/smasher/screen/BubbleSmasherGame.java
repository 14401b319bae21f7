/*
 * Runs the gameplay screen, and also acts as the input processor for its own pause menu. The
 * constructor sizes the camera, creates the batch and an EntityManager bound to that camera, lays
 * out the pause sprites, and starts a thread that runs the entity manager. On each frame, render
 * updates and draws the entities in RUN, or draws them still under the pause overlay in PAUSE.
 * setState changes the manager's pause flag, starts a new worker thread if the old one has ended,
 * and takes over input when pausing. Touches on the pause buttons resume play, restart it, or
 * exit.
 */
package com.tellato.smasher.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.tellato.smasher.Assets;
import com.tellato.smasher.Const;
import com.tellato.smasher.State;
import com.tellato.smasher.camera.OrthoCamera;
import com.tellato.smasher.entity.EntityManager;

public class BubbleSmasherGame implements InputProcessor, com.badlogic.gdx.Screen, Const {

    private EntityManager entityManager;
    private Sprite pause, pauseBoard, pauseResume, pauseMenu, pauseRestart;
    /**
     * Starts in RUN, so the first frames update entities before any setState call.
     */
    private State state = State.RUN;
    private Thread thread;
    private SpriteBatch spriteBatch = null;
    private OrthoCamera camera = new OrthoCamera();

    public BubbleSmasherGame() {
        camera.resize();
        this.spriteBatch = new SpriteBatch();
        this.entityManager = new EntityManager(camera);
        this.initializePauseView();
        this.thread = new Thread(entityManager);
        this.thread.start();
    }


    @Override
    public void show() {
        // Resets the manager before switching to RUN, so each visit to this screen starts a new
        // round.
        this.entityManager.reset();
        setState(State.RUN);
    }

    @Override
    public void render(float delta) {
        this.camera.update();

        switch (this.state) {
            case RUN:

                this.entityManager.update();

                // The projection must be set before begin so the entities draw in camera units.
                this.spriteBatch.setProjectionMatrix(this.camera.combined);
                this.spriteBatch.begin();
                this.entityManager.render(this.spriteBatch);
                this.spriteBatch.end();
                break;

            case PAUSE:
                // Sets the pause flag again on every paused frame, in addition to the setState
                // call.
                entityManager.setPause(true);
                showPause(this.spriteBatch);
                break;
        }
    }

    @Override
    public void hide() {
        this.setState(State.PAUSE);
    }

    /**
     * Entities are drawn first and the pause sprites after them, inside one begin/end, so the menu
     * appears over the frozen playfield.
     */
    private void showPause(SpriteBatch batch) {
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        this.entityManager.render(batch);
        this.pause.draw(batch);
        this.pauseBoard.draw(batch);
        this.pauseResume.draw(batch);
        this.pauseRestart.draw(batch);
        this.pauseMenu.draw(batch);
        batch.end();
    }

    /**
     * The title sits at 70% of the viewport height, and the board sits below it by its own height
     * plus half the title's height. The buttons stack up from the board's bottom at 2.4, 1.4 and
     * 0.4 of their own heights. With 100-unit buttons that gives offsets of 240, 140 and 40:
     * resume on top, restart in the middle, menu at the bottom.
     */
    private void initializePauseView() {

        this.pause = new Sprite(Assets.bubbleSmasherAssets.Pause);
        this.pause.setPosition(this.getCenteredX(pause), this.camera.viewportHeight * 0.7f);
        this.pauseBoard = new Sprite(Assets.bubbleSmasherAssets.PauseBoard);
        this.pauseBoard.setPosition(this.getCenteredX(pauseBoard), this.pause.getY() - (this.pauseBoard.getHeight() + this.pause.getHeight() / 2f));
        this.pauseResume = new Sprite(Assets.bubbleSmasherAssets.PauseResume);
        this.pauseResume.setPosition(this.getCenteredX(pauseResume), this.pause.getY() - (this.pauseBoard.getHeight() + this.pause.getHeight() / 2f) + this.pauseResume.getHeight() * 2.4f);
        this.pauseRestart = new Sprite(Assets.bubbleSmasherAssets.PauseRestart);
        this.pauseRestart.setPosition(this.getCenteredX(pauseRestart), this.pause.getY() - (this.pauseBoard.getHeight() + this.pause.getHeight() / 2f) + this.pauseRestart.getHeight() * 1.4f);
        this.pauseMenu = new Sprite(Assets.bubbleSmasherAssets.PauseMenu);
        this.pauseMenu.setPosition(this.getCenteredX(pauseMenu), this.pause.getY() - (this.pauseBoard.getHeight() + this.pause.getHeight() / 2f) + this.pauseMenu.getHeight() * 0.4f);
    }


    @Override
    public void resize(int width, int height) {
        camera.resize();
    }

    @Override
    public void dispose() {
        this.spriteBatch.dispose();
        this.entityManager.reset();
    }

    @Override
    public void pause() {
        // When the app is paused by the system, the game goes to PAUSE. resume below does nothing,
        // so play continues only after the player taps resume.
        this.setState(State.PAUSE);
    }

    @Override
    public void resume() {
    }


    /**
     * A Thread object can be started only once, so a new thread is made only when the old one is
     * no longer alive. Otherwise the running one is kept.
     */
    public void setState(State state) {
        switch (state) {
            case RUN:
                this.entityManager.setPause(false);
                if (!thread.isAlive()) {
                    this.thread = new Thread(entityManager);
                    this.thread.start();
                }
                break;
            case PAUSE:
                this.entityManager.setPause(true);
                // Switching to PAUSE makes this object receive touches, so the pause buttons work.
                // RUN does not change the input processor.
                Gdx.input.setInputProcessor(this);
                break;
        }

        this.state = state;
    }

    private float getCenteredX(Sprite sprite) {
        return (camera.viewportWidth - sprite.getWidth()) / 2f;
    }


    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        // BACK resumes the game. Every key-up returns true, so no other handler sees it.
        if (keycode == Input.Keys.BACK) {
            this.entityManager.setPause(false);
            setState(State.RUN);
        }

        return true;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Screen coordinates are turned into camera coordinates, because the button sprites were
        // placed in viewport units.
        Vector3 touchPoint = new Vector3(screenX, screenY, 0);
        this.camera.unproject(touchPoint);

        if (this.pauseResume.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
            this.entityManager.setPause(false);
            setState(State.RUN);
        } else if (this.pauseRestart.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
            // Restart writes true under prefsReloadBackground and calls the no-argument prefs.a(),
            // then resets the entities and runs again.
            prefs.a("prefsReloadBackground", true);
            prefs.a();
            this.entityManager.reset();
            setState(State.RUN);
        } else if (this.pauseMenu.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
            // Menu writes false under prefsReloadBackground, calls prefs.a(), resets the entities
            // and exits the application.
            prefs.a("prefsReloadBackground", false);
            prefs.a();
            this.entityManager.reset();
            Gdx.app.exit();
        }
        // Returns true even when no button was hit.
        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }
}
