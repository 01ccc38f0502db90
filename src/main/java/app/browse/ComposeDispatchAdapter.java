/*
 * Restart lambda that re-enters one of two top-level screens with the arguments it captured: a
 * NavHostController, a content composable, the SettingsViewModel, several Function1 callbacks, a
 * Map and a Modifier. classId comes from the last constructor argument and selects the screen.
 * Values 0 and 1 both call MoviesScreenKt.MoviesScreen, while 2 and every other value call
 * ActionHelpers.SeriesScreen, which takes one extra trailing int. The Integer that Compose passes
 * to invoke is unboxed and ignored. Each branch passes updateChangedFlags(1) rather than any
 * stored flags, and all branches return Unit after the call.
 */
package app.browse;

import androidx.navigation.NavHostController;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;

import app.settings.SettingsViewModel;
import app.movies.MoviesScreenKt;
import app.ui4.ActionHelpers;

public final class ComposeDispatchAdapter implements Function2 {
    public final int classId;
    public final Function2 content;
    public final SettingsViewModel colors;
    public final Function1 onBack;
    public final Function1 onClick;
    public final Function1 onLongPress;
    public final Map overrides;
    public final Function1 onSelect;
    public final NavHostController scope;
    public final Modifier options;

    /**
     * Each argument is forwarded unchanged, and in constructor order, to the chosen screen.
     * Reordering these parameters therefore has to stay in step with the screen signatures.
     */
    public ComposeDispatchAdapter(NavHostController navController, Function2 function2, SettingsViewModel settingsViewModel, Function1 function1, Map map, Function1 function12, Function1 function13, Function1 function14, Modifier modifier, int i, int i2) {
        this.classId = i2;
        this.scope = navController;
        this.content = function2;
        this.colors = settingsViewModel;
        this.onClick = function1;
        this.overrides = map;
        this.onBack = function12;
        this.onSelect = function13;
        this.onLongPress = function14;
        this.options = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The constant 1 is used because this adapter keeps no changed flags of its own.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MoviesScreenKt.MoviesScreen(this.scope, this.content, this.colors, this.onClick, this.overrides, this.onBack, this.onSelect, this.onLongPress, this.options, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                MoviesScreenKt.MoviesScreen(this.scope, this.content, this.colors, this.onClick, this.overrides, this.onBack, this.onSelect, this.onLongPress, this.options, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                // SeriesScreen takes one more int than MoviesScreen, and this adapter always
                // passes 0 for it.
                ActionHelpers.SeriesScreen(this.scope, this.content, this.colors, this.onClick, this.overrides, this.onBack, this.onSelect, this.onLongPress, this.options, composer3, iUpdateChangedFlags3, 0);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                ActionHelpers.SeriesScreen(this.scope, this.content, this.colors, this.onClick, this.overrides, this.onBack, this.onSelect, this.onLongPress, this.options, composer4, iUpdateChangedFlags4, 0);
                return Unit.INSTANCE;
        }
    }
}
