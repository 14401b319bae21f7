// Stand-in for the libGDX engine: preferences over the Android SharedPreferences of that name. Puts are written
// on flush.
package com.badlogic.gdx;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    private final String name;
    private SharedPreferences.Editor editor;

    public Preferences(String name) {
        this.name = name;
    }

    // Read through the running application, so the file is the one its activities see.
    private SharedPreferences shared() {
        return ((Context) Gdx.app).getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean b(String key, boolean defValue) {
        return shared().getBoolean(key, defValue);
    }

    public int b(String key, int defValue) {
        return shared().getInt(key, defValue);
    }

    public String b(String key, String defValue) {
        return shared().getString(key, defValue);
    }

    // Puts gather in one editor, opened by the first put after a flush.
    private SharedPreferences.Editor editor() {
        if (editor == null) editor = shared().edit();
        return editor;
    }

    public int a(String key) {
        return b(key, 0);
    }

    public void a(String key, int value) {
        editor().putInt(key, value);
    }

    public void a(String key, boolean value) {
        editor().putBoolean(key, value);
    }

    public void a(String key, String value) {
        editor().putString(key, value);
    }

    public void a() {
        if (editor == null) return;
        editor.commit();
        editor = null;
    }
}
