package app.navigation;

import java.util.Map;
import java.util.Set;

public abstract class ScreenRoutes {

    public static final Object routes;

    public static final Set routeValues;
    static {
        z7.k_2[] pairArr = new z7.k_2[]{
            new z7.k_2("home", "home"),
            new z7.k_2("trending", "trending"),
            new z7.k_2("movies", "movies"),
            new z7.k_2("series", "series"),
            new z7.k_2("tv", "tv"),
            new z7.k_2("search", "search"),
            new z7.k_2("favorites", "favorites"),
            new z7.k_2("recordings", "recordings"),
            new z7.k_2("settings", "settings")
        };
        // Each route name maps to itself, so keys and values are the same nine strings.
        routes = A7.H_2.b0(pairArr);
        // Adding a route means giving both halves of its pair.
        routeValues = A7.s_2.F1((Iterable) ((Map) routes).values());
    }
}
