package app.search;

import java.util.List;
import java.util.Map;

/**
 * Renders SearchResultsList. Both branches pass identical arguments, so kind does not change the
 * output.
 */
public final class SearchDispatchCallback implements N7.n_2 {
    public final int kind;
    public final List favorites;
    public final Map cachedProgrammes;
    public final Map categoryNames;
    public final v0.x_2 navController;
    public final v0.x_2 navController1;
    public final v0.x_2 navController2;
    public final N7.k_2 favoriteAction;
    public final N7.k_2 removeFavorite;
    public final q0.p_2 state;

    public SearchDispatchCallback(List favorites0, Map cachedProgrammes0, Map categoryNames0,
                                  v0.x_2 navController0, v0.x_2 navController1,
                                  v0.x_2 navController2, N7.k_2 favoriteAction0,
                                  N7.k_2 removeFavorite0, q0.p_2 state0, int kind0, int kind) {
        // Only the last int becomes kind.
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
    public final Object n(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                c0.q_2 composer = (c0.q_2) obj;
                ((Integer) obj2).intValue();
                int changed = c0.r_2.N(3073);
                N7.k_2 function1 = removeFavorite;
                q0.p_2 state0 = state;
                // Arguments are forwarded in constructor order. removeFavorite follows
                // favoriteAction in the function slots.
                SearchScreenKt.SearchResultsList(favorites, cachedProgrammes, categoryNames, navController, navController1,
                        navController2, favoriteAction, function1, state0, composer, changed);
                return z7.B_2.a;
            }
            default: {
                c0.q_2 composer2 = (c0.q_2) obj;
                ((Integer) obj2).intValue();
                int changed = c0.r_2.N(3073);
                N7.k_2 function12 = removeFavorite;
                q0.p_2 state02 = state;
                SearchScreenKt.SearchResultsList(favorites, cachedProgrammes, categoryNames, navController, navController1,
                        navController2, favoriteAction, function12, state02, composer2, changed);
                return z7.B_2.a;
            }
        }
    }
}
