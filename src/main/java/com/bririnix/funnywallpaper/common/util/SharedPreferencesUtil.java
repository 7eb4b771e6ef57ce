/*
 * Thin singleton over the application's default SharedPreferences, looked up on every call through
 * WallpaperApplication. Flags such as the ones CategoryFragment reads and writes go through it.
 */
package com.bririnix.funnywallpaper.common.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bririnix.funnywallpaper.WallpaperApplication;

import java.util.Set;

/**
 * 应用默认 SharedPreferences 的读写
 */
public class SharedPreferencesUtil {
    private static final SharedPreferencesUtil instance = new SharedPreferencesUtil();

    public static SharedPreferencesUtil getInstance() {
        return instance;
    }

    private SharedPreferences getPreferences() {
        // Works only after WallpaperApplication.onCreate has set its instance.
        return PreferenceManager.getDefaultSharedPreferences(WallpaperApplication.getInstance());
    }

    public Set<String> getStringSet(String key, Set<String> defValue) {
        // The returned set must not be modified; copy it before changing it and writing it back.
        return getPreferences().getStringSet(key, defValue);
    }

    public void putStringSet(String key, Set<String> value) {
        // apply updates memory at once and writes to disk later, so a get right after it sees the
        // new value.
        getPreferences().edit().putStringSet(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }
}
