package i4;

import app.storage.KeyValueStore;
import java.util.Set;

/**
 * R8-merged class; kind 2 is the settings the cloud client keeps its session in: every call goes
 * to the key-value store in first. A store that fails (its encrypted file can no longer be opened)
 * has the reset action in second run once, and the call is made again on the store that third
 * supplies. Values of other types are kept as their text.
 */
public final class k_2 implements com.russhwolf.settings.Settings {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    private KeyValueStore store;

    public k_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
        this.store = (KeyValueStore) first;
    }

    private interface Call<T> {
        T run(KeyValueStore store);
    }

    private <T> T withStore(Call<T> call) {
        try {
            return call.run(store);
        } catch (Exception e) {
            ((kotlin.jvm.functions.Function0) second).invoke();
            store = (KeyValueStore) ((kotlin.jvm.functions.Function0) third).invoke();
            return call.run(store);
        }
    }

    @Override
    public String getStringOrNull(String key) {
        return withStore(s -> s.get(key));
    }

    @Override
    public void putString(String key, String value) {
        withStore(s -> { s.putString(key, value); return null; });
    }

    @Override
    public void remove(String key) {
        withStore(s -> { s.remove(key); return null; });
    }

    @Override
    public boolean hasKey(String key) {
        return getStringOrNull(key) != null;
    }

    @Override
    public String getString(String key, String defaultValue) {
        String value = getStringOrNull(key);
        return value != null ? value : defaultValue;
    }

    @Override
    public Set<String> getKeys() {
        throw new UnsupportedOperationException("The session store does not list its keys");
    }

    @Override
    public int getSize() {
        throw new UnsupportedOperationException("The session store does not count its keys");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("The session store is cleared key by key");
    }

    @Override
    public void putInt(String key, int value) {
        putString(key, String.valueOf(value));
    }

    @Override
    public int getInt(String key, int defaultValue) {
        Integer value = getIntOrNull(key);
        return value != null ? value : defaultValue;
    }

    @Override
    public Integer getIntOrNull(String key) {
        String value = getStringOrNull(key);
        return value != null ? Integer.valueOf(value) : null;
    }

    @Override
    public void putLong(String key, long value) {
        putString(key, String.valueOf(value));
    }

    @Override
    public long getLong(String key, long defaultValue) {
        Long value = getLongOrNull(key);
        return value != null ? value : defaultValue;
    }

    @Override
    public Long getLongOrNull(String key) {
        String value = getStringOrNull(key);
        return value != null ? Long.valueOf(value) : null;
    }

    @Override
    public void putFloat(String key, float value) {
        putString(key, String.valueOf(value));
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        Float value = getFloatOrNull(key);
        return value != null ? value : defaultValue;
    }

    @Override
    public Float getFloatOrNull(String key) {
        String value = getStringOrNull(key);
        return value != null ? Float.valueOf(value) : null;
    }

    @Override
    public void putDouble(String key, double value) {
        putString(key, String.valueOf(value));
    }

    @Override
    public double getDouble(String key, double defaultValue) {
        Double value = getDoubleOrNull(key);
        return value != null ? value : defaultValue;
    }

    @Override
    public Double getDoubleOrNull(String key) {
        String value = getStringOrNull(key);
        return value != null ? Double.valueOf(value) : null;
    }

    @Override
    public void putBoolean(String key, boolean value) {
        putString(key, String.valueOf(value));
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        Boolean value = getBooleanOrNull(key);
        return value != null ? value : defaultValue;
    }

    @Override
    public Boolean getBooleanOrNull(String key) {
        String value = getStringOrNull(key);
        return value != null ? Boolean.valueOf(value) : null;
    }
}
