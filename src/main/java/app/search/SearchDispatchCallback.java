/*
 * A composable callback of shape (Composer, Int) that draws the search results list again. It
 * keeps every argument SearchResultsList needs and passes them on unchanged at each invoke,
 * together with the composer it receives. kind does not change the outcome, because both branches
 * make the identical call.
 */
package app.search;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

public final class SearchDispatchCallback implements Function2 {
    public final int kind;
    public final List favorites;
    public final Map cachedProgrammes;
    public final Map categoryNames;
    /**
     * The three FocusRequester fields go to SearchResultsList in the order navController,
     * navController1, navController2.
     */
    public final FocusRequester navController;
    public final FocusRequester navController1;
    public final FocusRequester navController2;
    /**
     * favoriteAction and removeFavorite are passed as the seventh and eighth arguments, in that
     * order.
     */
    public final Function1 favoriteAction;
    public final Function1 removeFavorite;
    public final Modifier state;

    /**
     * Only the last parameter sets kind. kind0 is not stored.
     */
    public SearchDispatchCallback(List favorites0, Map cachedProgrammes0, Map categoryNames0,
                                  FocusRequester navController0, FocusRequester navController1,
                                  FocusRequester navController2, Function1 favoriteAction0,
                                  Function1 removeFavorite0, Modifier state0, int kind0, int kind) {
        this.kind = kind;
        this.favorites = favorites0;
        this.cachedProgrammes = cachedProgrammes0;
        this.categoryNames = categoryNames0;
        this.navController = navController0;
        this.navController1 = navController1;
        this.navController2 = navController2;
        this.favoriteAction = favoriteAction0;
        this.removeFavorite = removeFavorite0;
        this.state = state0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // A fixed value goes through updateChangedFlags and becomes the change mask
                // SearchResultsList receives. The mask does not depend on the int argument, which
                // is only unboxed.
                int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                Function1 function1 = removeFavorite;
                Modifier state0 = state;
                SearchScreenKt.SearchResultsList(favorites, cachedProgrammes, categoryNames, navController, navController1,
                        navController2, favoriteAction, function1, state0, composer, changed);
                return Unit.INSTANCE;
            }
            // Makes the same call as kind 0, so every kind value draws the same list.
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                Function1 function12 = removeFavorite;
                Modifier state02 = state;
                SearchScreenKt.SearchResultsList(favorites, cachedProgrammes, categoryNames, navController, navController1,
                        navController2, favoriteAction, function12, state02, composer2, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
