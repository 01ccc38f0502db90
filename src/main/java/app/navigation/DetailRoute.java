/*
 * Turns a navigation back-stack entry into one of two screens, chosen by the kind fixed at
 * construction. Kind 0 reads seriesId and credentialId and shows SeriesScreen. Any other kind
 * reads categoryId and categoryName and shows CategoryScreen. Each argument is read from the
 * entry's bundle on every call, and a null bundle or a missing key falls back to an empty string,
 * so the screens always get non-null strings. The stored NavHostController is handed to the screen
 * unchanged.
 */
package app.navigation;

import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import android.os.BaseBundle;

import app.category.CategoryScreenKt;
import app.movies.MoviesScreenKt;

import java.util.Set;

/**
 * Serves as the four-argument content lambda of a destination. Only the entry and composer
 * arguments are read; the scope and changed arguments are ignored.
 */
public final class DetailRoute implements Function4 {
    public final int kind;
    public final NavHostController navController;

    public DetailRoute(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entryArg, Object composerArg, Object changed) {
        Unit unit = Unit.INSTANCE;
        String value = null;
        switch (kind) {
            case 0:
                {
                    NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
                    Composer composer = (Composer) composerArg;
                    NavBackStackEntry holder = backStackEntry;
                    BaseBundle arguments = holder.getArguments();
                    String seriesId;
                    // getString returns null for an absent key, so a null bundle and a bundle
                    // without seriesId both end in the "" fallback.
                    if (arguments == null || (seriesId = arguments.getString("seriesId")) == null) {
                        seriesId = "";
                    }
                    BaseBundle arguments1 = holder.getArguments();
                    if (arguments1 != null) {
                        value = arguments1.getString("credentialId");
                    }
                    Set routes = ScreenRoutes.routeValues;
                    String credentialId = value == null ? "" : value;
                    MoviesScreenKt.SeriesScreen(navController, seriesId, credentialId, null, composer, 0);
                    return unit;
                }
            default:
                {
                    NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
                    Composer composer = (Composer) composerArg;
                    NavBackStackEntry holder = backStackEntry;
                    BaseBundle arguments = holder.getArguments();
                    String categoryValue;
                    if (arguments != null) {
                        categoryValue = arguments.getString("categoryId");
                    } else {
                        categoryValue = null;
                    }
                    Set routes = ScreenRoutes.routeValues;
                    // The id and the name each fall back to "" on their own, so an entry holding
                    // only categoryName still yields categoryId "".
                    String categoryId = categoryValue == null ? "" : categoryValue;
                    BaseBundle arguments1 = holder.getArguments();
                    if (arguments1 != null) {
                        value = arguments1.getString("categoryName");
                    }
                    String categoryName = value == null ? "" : value;
                    CategoryScreenKt.CategoryScreen(navController, categoryId, categoryName, null, composer, 0);
                    return unit;
                }
        }
    }
}
