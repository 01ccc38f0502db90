/*
 * A string-to-string map kept in access order, so reads count as use. It drops its least recently
 * used entry once it holds more than 32.
 */
package app.network2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache extends LinkedHashMap<String, String> {
    public final CacheOwner owner;

    public LruCache(CacheOwner cacheOwner) {
        super(32, 0.75f, true);
        this.owner = cacheOwner;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry<String, String> entry) {
        return super.size() > 32;
    }
}
