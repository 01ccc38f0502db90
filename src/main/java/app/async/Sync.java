/*
 * Holds one CacheWriteBlock instance, created when the class loads and shared statically.
 */
package app.async;

import app.work.proxy.CacheWriteBlock;

public abstract class Sync {
  public static final CacheWriteBlock lock = new CacheWriteBlock();
}
