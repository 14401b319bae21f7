// Stand-in for the libGDX engine: preferences over the Android SharedPreferences of that name. Puts are written
// on flush.
package com.badlogic.gdx;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

public class Preferences {
    private final String name;
    private final Map<String, Object> pending = new LinkedHashMap<>();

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

    public int a(String key) {
        return b(key, 0);
    }

    public void a(String key, int value) {
        pending.put(key, value);
    }

    public void a(String key, boolean value) {
        pending.put(key, value);
    }

    public void a(String key, String value) {
        pending.put(key, value);
    }

    public void a() {
        SharedPreferences.Editor editor = shared().edit();
        for (Map.Entry<String, Object> entry : pending.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Integer) editor.putInt(entry.getKey(), (Integer) value);
            else if (value instanceof Boolean) editor.putBoolean(entry.getKey(), (Boolean) value);
            else editor.putString(entry.getKey(), (String) value);
        }
        pending.clear();
        editor.commit();
    }
}
