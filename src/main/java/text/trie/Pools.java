/*
 * Shared pools, each keeping up to 1000 idle int blocks or tables.
 */
package text.trie;

public abstract class Pools {
    public static final ArrayPool intArrayPool = new ArrayPool(1000, 1);
    public static final ArrayPool tablePool = new ArrayPool(1000, 0);
}
