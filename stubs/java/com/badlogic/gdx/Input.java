// Stand-in for the libGDX engine: input (Gdx.input).
package com.badlogic.gdx;

public interface Input {
    class Keys {
        public static final int BACK = 4;
    }

    /** Sets the processor that receives touches and keys. */
    void setInputProcessor(InputProcessor processor);

    /** Catches the back key: it goes to the processor instead of closing the activity. */
    void setCatchBackKey(boolean catchBack);

    /** Vibrates for that many milliseconds. */
    void vibrate(int milliseconds);

    /** Asks for a line of text in a dialog; the answer reaches the listener on the game loop. */
    void getTextInput(TextInputListener listener, String title, String text, String hint);

    interface TextInputListener {
        void input(String text);

        void canceled();
    }
}
