package app.storage;

/** A store of string values by key (the cloud session's storage). */
public interface KeyValueStore {
    /** The value stored under key, or null. */
    String get(String key);

    void putString(String key, String value);

    void remove(String key);
}
