// Stand-in for the desugar runtime's j$.util.Map$_CC (desugar_jdk_libs, not served by the
// registry): the default methods of java.util.Map as static companions, which D8 calls from map
// classes that override them. Each runs the java.util.Map default algorithm through the map's own
// get/put/remove/containsKey, as the desugared code expects.
package j$.util;

import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class Map$_CC {
    private Map$_CC() {
    }

    public static Object $default$getOrDefault(Map map, Object key, Object defaultValue) {
        Object v;
        return ((v = map.get(key)) != null || map.containsKey(key)) ? v : defaultValue;
    }

    /**
     * Unlike the java.util.Map default, an IllegalStateException thrown by getKey or getValue is
     * not turned into a ConcurrentModificationException here; it reaches the caller unchanged.
     */
    public static void $default$forEach(Map map, BiConsumer action) {
        Objects.requireNonNull(action);
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            action.accept(entry.getKey(), entry.getValue());
        }
    }

    /**
     * As in forEach, an IllegalStateException from an entry's getKey, getValue or setValue passes
     * through here, where the java.util.Map default rethrows it as a
     * ConcurrentModificationException.
     */
    public static void $default$replaceAll(Map map, BiFunction function) {
        Objects.requireNonNull(function);
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            entry.setValue(function.apply(entry.getKey(), entry.getValue()));
        }
    }

    public static Object $default$putIfAbsent(Map map, Object key, Object value) {
        Object v = map.get(key);
        if (v == null) {
            v = map.put(key, value);
        }
        return v;
    }

    public static boolean $default$remove(Map map, Object key, Object value) {
        Object curValue = map.get(key);
        if (!Objects.equals(curValue, value) || (curValue == null && !map.containsKey(key))) {
            return false;
        }
        map.remove(key);
        return true;
    }

    public static boolean $default$replace(Map map, Object key, Object oldValue, Object newValue) {
        Object curValue = map.get(key);
        if (!Objects.equals(curValue, oldValue) || (curValue == null && !map.containsKey(key))) {
            return false;
        }
        map.put(key, newValue);
        return true;
    }

    public static Object $default$replace(Map map, Object key, Object value) {
        Object curValue;
        if (((curValue = map.get(key)) != null) || map.containsKey(key)) {
            curValue = map.put(key, value);
        }
        return curValue;
    }

    public static Object $default$computeIfAbsent(Map map, Object key, Function mappingFunction) {
        Objects.requireNonNull(mappingFunction);
        Object v;
        if ((v = map.get(key)) == null) {
            Object newValue;
            if ((newValue = mappingFunction.apply(key)) != null) {
                map.put(key, newValue);
                return newValue;
            }
        }
        return v;
    }

    public static Object $default$computeIfPresent(Map map, Object key, BiFunction remappingFunction) {
        Objects.requireNonNull(remappingFunction);
        Object oldValue;
        if ((oldValue = map.get(key)) != null) {
            Object newValue = remappingFunction.apply(key, oldValue);
            if (newValue != null) {
                map.put(key, newValue);
                return newValue;
            }
            map.remove(key);
            return null;
        }
        return null;
    }

    public static Object $default$compute(Map map, Object key, BiFunction remappingFunction) {
        Objects.requireNonNull(remappingFunction);
        Object oldValue = map.get(key);
        Object newValue = remappingFunction.apply(key, oldValue);
        if (newValue == null) {
            if (oldValue != null || map.containsKey(key)) {
                map.remove(key);
            }
            return null;
        }
        map.put(key, newValue);
        return newValue;
    }

    public static Object $default$merge(Map map, Object key, Object value, BiFunction remappingFunction) {
        Objects.requireNonNull(remappingFunction);
        Objects.requireNonNull(value);
        Object oldValue = map.get(key);
        Object newValue = (oldValue == null) ? value : remappingFunction.apply(oldValue, value);
        if (newValue == null) {
            map.remove(key);
        } else {
            map.put(key, newValue);
        }
        return newValue;
    }
}
