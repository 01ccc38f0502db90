/*
 * Owns one LruCache, which is built with a back-reference to this owner.
 */
package app.network2;

public final class CacheOwner {
    public final LruCache cache = new LruCache(this);
}
