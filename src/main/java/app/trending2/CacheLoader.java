/*
 * Adapts a call with a Composer and a changed value into a call to
 * AccountDeletionHelper.TrendingScreen with the navigation controller, two callbacks, map and
 * modifier captured at construction. invoke unboxes the second argument, computes changed flags
 * from the constant 1 through RecomposeScopeImplKt.updateChangedFlags, and passes those flags and
 * the given Composer on. The captured fields are final and are set only by the constructor, so
 * every invocation re-renders the screen with the same inputs.
 */
package app.trending2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;

import app.detail.AccountDeletionHelper;

import androidx.compose.runtime.RecomposeScopeImplKt;


import androidx.compose.ui.Modifier;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;


public final class CacheLoader implements Function2 {

    public final int variant;

    public final NavController navController;

    public final Function1 firstCallback;

    public final Function1 secondCallback;

    public final Map map;

    public final Modifier modifier;

    /**
     * The changed parameter is accepted but not kept in a field; only variant and the five screen
     * arguments are stored.
     */
    public CacheLoader(NavController navController, Function1 firstCallback, Function1 secondCallback, Map map, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.map = map;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches make the same call, so any variant value gives the same result.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // The stored NavController must really be a NavHostController, or this cast throws
                // ClassCastException.
                AccountDeletionHelper.TrendingScreen((NavHostController) this.navController, this.firstCallback, this.secondCallback, this.map, this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer defaultComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AccountDeletionHelper.TrendingScreen((NavHostController) this.navController, this.firstCallback, this.secondCallback, this.map, this.modifier, defaultComposer, defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
