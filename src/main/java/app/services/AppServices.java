package app.services;

import android.content.SharedPreferences;

import app.storage.KeyValueStore;

/**
 * R8 group of small service objects; kind picks what target is. Kind 25: a key-value store over
 * the SharedPreferences in target.
 */
public final class AppServices implements KeyValueStore {
    public final int kind;
    public final Object target;

    public AppServices(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final String get(String key) {
        return ((SharedPreferences) this.target).getString(key, null);
    }

    @Override
    public final void putString(String key, String value) {
        ((SharedPreferences) this.target).edit().putString(key, value).apply();
    }

    @Override
    public final void remove(String key) {
        ((SharedPreferences) this.target).edit().remove(key).apply();
    }
}
