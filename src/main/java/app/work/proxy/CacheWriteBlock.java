package app.work.proxy;

/** The lock object {@code Sync.lock} synchronizes on; it holds nothing itself. */
public final class CacheWriteBlock {
}
