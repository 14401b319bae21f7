// Stand-in for the libGDX engine: an input processor that handles nothing.
package com.badlogic.gdx;

public class InputAdapter implements InputProcessor {
    public boolean keyDown(int keycode) { return false; }

    public boolean keyUp(int keycode) { return false; }

    public boolean keyTyped(char character) { return false; }

    public boolean touchDown(int screenX, int screenY, int pointer, int button) { return false; }

    public boolean touchUp(int screenX, int screenY, int pointer, int button) { return false; }

    public boolean touchDragged(int screenX, int screenY, int pointer) { return false; }

    public boolean mouseMoved(int screenX, int screenY) { return false; }

    public boolean scrolled(int amount) { return false; }
}
