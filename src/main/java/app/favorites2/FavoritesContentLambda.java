/*
 * Composable content wrapper that captures the favorites screen's state, flags, callbacks,
 * FocusRequester, query text and Modifier. On each invoke with a Composer it forwards them
 * unchanged to FavoritesScreenKt.FavoritesContent. The values are fixed at construction, so new
 * values need a new instance.
 */
package app.favorites2;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import app.favorites.FavoritesScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each call recomposes FavoritesContent with the same captured values; only the Composer differs
 * between calls.
 */
public final class FavoritesContentLambda implements Function2 {
    public final FavoritesUiState uiState;
    public final boolean isEnabled;
    public final Function0 onClear;
    public final Function1 onItemSelected;
    public final Function3 onLongPress;
    public final Function1 onFilterChange;
    public final FocusRequester activeSearch;
    public final String query;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    /**
     * Holds the Modifier that is passed as FavoritesContent's eleventh argument.
     */
    public final Modifier scope;

    public FavoritesContentLambda(FavoritesUiState uiState, boolean isEnabled, Function0 onClear, 
                                   Function1 onItemSelected, Function3 onLongPress, Function1 onFilterChange, 
                                   FocusRequester activeSearch, String query, Function0 onDismiss, 
                                   Function1 onSelect, Modifier scope, int flags) {
        this.uiState = uiState;
        this.isEnabled = isEnabled;
        this.onClear = onClear;
        this.onItemSelected = onItemSelected;
        this.onLongPress = onLongPress;
        this.onFilterChange = onFilterChange;
        this.activeSearch = activeSearch;
        this.query = query;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(905969665);
        // Arguments go in field order, followed by the Composer, the computed flags and 0, so
        // reordering the fields means this call must be changed to match.
        FavoritesScreenKt.FavoritesContent(this.uiState, this.isEnabled, this.onClear, this.onItemSelected, this.onLongPress, this.onFilterChange, this.activeSearch, this.query, this.onDismiss, this.onSelect, this.scope, composer, i, 0);
        return Unit.INSTANCE;
    }
}
