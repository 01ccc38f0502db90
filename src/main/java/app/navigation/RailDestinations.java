/*
 * Fixed, ordered list of the nine navigation-rail tabs, each a display label with a lowercase
 * route. Its routes are the same nine strings ScreenRoutes holds. The first entry, Search, seeds
 * NavigationViewModel.selectedMenu.
 */
package app.navigation;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class RailDestinations {

    public static final List destinations = CollectionsKt.listOf(new RailDestination[]{
        new RailDestination("Search", "search"),
        new RailDestination("Home", "home"),
        new RailDestination("Trending", "trending"),
        new RailDestination("TV", "tv"),
        new RailDestination("Series", "series"),
        new RailDestination("Movies", "movies"),
        new RailDestination("Recordings", "recordings"),
        new RailDestination("Favorites", "favorites"),
        new RailDestination("Settings", "settings")
    });
}
