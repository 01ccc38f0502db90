/*
 * Holds one mutable int count, which starts at 0 and which callers read and change directly.
 */
package app.sync3;

public final class SyncCounter {
    public int count;
}
