/*
 * Each override that is typed by kind treats a key or value of the wrong type as absent, instead
 * of casting and failing. Those overrides are containsKey, containsValue, get, getOrDefault,
 * remove and the two-argument remove. A null key is treated the same way. The compute, merge,
 * putIfAbsent, replace, replaceAll and forEach overrides go straight to the j$ Map defaults. If
 * accessOrder is true, reads count as use, so the entries kept are the most recently used ones.
 * Otherwise they are the most recently inserted ones.
 */
package app.ffmpeg.render;

import java.util.Map;
import j$.util.Map$_CC;

import java.util.LinkedHashMap;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

// Map with String keys that drops its eldest entry past 32 entries; kind 0 holds Long values, other kinds hold WatchSessionState values.
public final class SizeLimitedMap extends LinkedHashMap implements Map {
   /**
    * Set once at construction; it only chooses which value type the typed overrides check against.
    */
   public final int kind;

   public SizeLimitedMap(int initialCapacity, float loadFactor, boolean accessOrder, int kind) {
      super(initialCapacity, loadFactor, accessOrder);
      this.kind = kind;
   }

   /**
    * Delegates to the j$ default compute; computeIfAbsent, computeIfPresent, forEach, merge,
    * putIfAbsent, replace and replaceAll below follow the same pattern.
    */
   @Override
   public final Object compute(Object key, BiFunction function) {
      int kind = this.kind;
      return Map$_CC.$default$compute(this, key, function);
   }

   @Override
   public final Object computeIfAbsent(Object key, Function function) {
      int kind = this.kind;
      return Map$_CC.$default$computeIfAbsent(this, key, function);
   }

   @Override
   public final Object computeIfPresent(Object key, BiFunction function) {
      int kind = this.kind;
      return Map$_CC.$default$computeIfPresent(this, key, function);
   }

   @Override
   public final boolean containsKey(Object key) {
      // Both branches behave the same: a non-String key, null included, gives false without
      // reaching the backing map.
      switch (kind) {
         case 0:
            return !(key instanceof String) ? false : super.containsKey((String) key);
         default:
            return !(key instanceof String) ? false : super.containsKey((String) key);
      }
   }

   @Override
   public final boolean containsValue(Object value) {
      // A value of the other kind's type, or null, counts as absent; for example, in a kind 0 map,
      // containsValue of a WatchSessionState is false.
      switch (kind) {
         case 0:
            return !(value instanceof Long) ? false : super.containsValue((Long) value);
         default:
            return !(value instanceof WatchSessionState) ? false : super.containsValue((WatchSessionState) value);
      }
   }

   @Override
   public final void forEach(BiConsumer consumer) {
      int kind = this.kind;
      Map$_CC.$default$forEach(this, consumer);
   }

   @Override
   public final Object get(Object key) {
      // A non-String or null key returns null, which looks the same as a missing key.
      switch (kind) {
         case 0:
            return !(key instanceof String) ? null : (Long) super.get((String) key);
         default:
            return !(key instanceof String) ? null : (WatchSessionState) super.get((String) key);
      }
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      // A non-String key returns defaultValue unchanged. For a String key, defaultValue must have
      // the kind's value type, because it is cast to Long or WatchSessionState before the lookup.
      switch (kind) {
         case 0:
            return key instanceof String ? (Long) Map$_CC.$default$getOrDefault(this, (String) key, (Long) defaultValue) : defaultValue;
         default:
            return key instanceof String ? (WatchSessionState) Map$_CC.$default$getOrDefault(this, (String) key, (WatchSessionState) defaultValue) : defaultValue;
      }
   }

   @Override
   public final Object merge(Object key, Object value, BiFunction function) {
      int kind = this.kind;
      return Map$_CC.$default$merge(this, key, value, function);
   }

   @Override
   public final Object putIfAbsent(Object key, Object value) {
      int kind = this.kind;
      return Map$_CC.$default$putIfAbsent(this, key, value);
   }

   @Override
   public final Object remove(Object key) {
      // A non-String key returns null and removes nothing.
      switch (kind) {
         case 0:
            return !(key instanceof String) ? null : (Long) super.remove((String) key);
         default:
            return !(key instanceof String) ? null : (WatchSessionState) super.remove((String) key);
      }
   }

   @Override
   public final boolean removeEldestEntry(java.util.Map.Entry eldest) {
      // LinkedHashMap calls this after each insertion. Returning true once the size reaches 33
      // removes the eldest entry and brings the size back to 32. For example, with insertion
      // order, the 33rd distinct key evicts the first one.
      switch (kind) {
         case 0:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eldest, "eldest");
            return super.size() > 32;
         default:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eldest, "eldest");
            return super.size() > 32;
      }
   }

   @Override
   public final Object replace(Object key, Object value) {
      int kind = this.kind;
      return Map$_CC.$default$replace(this, key, value);
   }

   @Override
   public final void replaceAll(BiFunction function) {
      int kind = this.kind;
      Map$_CC.$default$replaceAll(this, function);
   }

   @Override
   public final boolean replace(Object key, Object oldValue, Object newValue) {
      int kind = this.kind;
      return Map$_CC.$default$replace(this, key, oldValue, newValue);
   }

   @Override
   public final boolean remove(Object key, Object value) {
      // Removes only when the key is a String and the value has the kind's type and matches;
      // otherwise it returns false and the map is unchanged.
      switch (kind) {
         case 0:
            return key instanceof String && value instanceof Long ? Map$_CC.$default$remove(this, (String) key, (Long) value)
                  : false;
         default:
            return key instanceof String && value instanceof WatchSessionState ? Map$_CC.$default$remove(this, (String) key, (WatchSessionState) value)
                  : false;
      }
   }
}
