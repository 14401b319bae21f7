// Stand-in for the libGDX engine: input (Gdx.d).
package com.badlogic.gdx;

public interface i {
    /** Sets the processor that receives touches and keys. */
    void a(k processor);

    /** Catches the back key: it goes to the processor instead of closing the activity. */
    void a(boolean catchBack);

    /** Vibrates for that many milliseconds. */
    void a(int milliseconds);

    /** Asks for a line of text in a dialog; the answer reaches the listener on the game loop. */
    void a(b_2 listener, String title, String text, String hint);

    interface b_2 {
        void input(String text);

        void canceled();
    }
}
