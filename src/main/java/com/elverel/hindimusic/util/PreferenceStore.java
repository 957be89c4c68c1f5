/*
 * Wraps a SharedPreferences to store and read strings by key; a null or empty key makes a write do
 * nothing and a read return "", and a missing key also reads as "". Writes go through applyEditor,
 * which calls Editor.apply found by reflection and falls back to the blocking commit when the
 * lookup or the call fails.
 */
package com.elverel.hindimusic.util;

import android.content.SharedPreferences;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 全局的配置存储
 */
public class PreferenceStore {
    
    SharedPreferences                prefs;
    public final String              hashKey = "34ff36fd8cb2ebd5a61ff6d421d8f3a5";
    private final Map<String, Boolean> cache   = new HashMap<String, Boolean>();
    private final String             counterKey = "flags_counter";
    private Method                   applyMethod;

    /**
     * The lookup runs once here; if it fails applyMethod stays null, the invoke throws, and every
     * write falls back to commit.
     */
    public PreferenceStore(SharedPreferences sharedPreferences) {
        try {
            applyMethod = SharedPreferences.Editor.class.getDeclaredMethod("apply");
        } catch (Throwable t) {
            /* ignore */
        }
        this.prefs = sharedPreferences;
    }

    public void put(String key, String value) {
        if (key == null || "".equals(key)) {
            return;
        }
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString(key, value);
        applyEditor(ed);
    }

    public String get(String key) {
        if (key == null || "".equals(key)) {
            return "";
        }
        return prefs.getString(key, "");
    }

    public void applyEditor(SharedPreferences.Editor editor) {
        if (editor == null) {
            return;
        }
        try {
            applyMethod.invoke(editor);
        } catch (Throwable t) {
            editor.commit();
        }
    }
}
