/*
 * At class load, builds a map of nine route names, each mapped to itself, and a set of that map's
 * values, which lets code test whether a string is a known route.
 */
package app.navigation;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.Pair;

import java.util.Map;
import java.util.Set;

public abstract class ScreenRoutes {

    /**
     * Declared as Object, so readers must cast it to Map, as the static block does.
     */
    public static final Object routes;

    public static final Set routeValues;
    static {
        Pair[] pairArr = new Pair[]{
            new Pair("home", "home"),
            new Pair("trending", "trending"),
            new Pair("movies", "movies"),
            new Pair("series", "series"),
            new Pair("tv", "tv"),
            new Pair("search", "search"),
            new Pair("favorites", "favorites"),
            new Pair("recordings", "recordings"),
            new Pair("settings", "settings")
        };
        routes = MapsKt.mapOf(pairArr);
        // Because each key maps to itself, the set holds exactly the same nine strings as the
        // map's keys.
        routeValues = CollectionsKt.toSet((Iterable) ((Map) routes).values());
    }
}
