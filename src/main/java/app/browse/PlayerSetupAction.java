/*
 * Acts as a composable body that renders movie details. invoke takes the Composer and an Int
 * argument, then forwards all fourteen captured values plus the Composer to
 * CatalogHelpers.MovieDetailsContent in field order f$0 to f$13.
 */
package app.browse;

import androidx.compose.ui.focus.FocusRequester;
import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import app.player.CatalogHelpers;
import app.player2.PlayerUiState;
import app.player2.PlayerViewModel;

public final class PlayerSetupAction implements Function2 {
    public final PlayerUiState f$0;
    public final LazyPagingItems f$1;
    public final Integer f$10;
    public final Function0 f$11;
    public final Function1 f$12;
    public final Function0 f$13;
    public final int f$2;
    public final PlayerViewModel f$3;
    public final Function3 f$4;
    public final Function1 f$5;
    public final Function1 f$6;
    public final FocusRequester f$7;
    public final String f$8;
    public final boolean f$9;

    /**
     * The constructor parameters map one-to-one onto f$0 through f$13, which invoke passes on
     * positionally, so reordering them here shifts values into the wrong slots of that call.
     */
    public PlayerSetupAction(PlayerUiState playerUiState, LazyPagingItems pagingController, int i, PlayerViewModel playerViewModel, Function3 action3, Function1 function1, Function1 function12, FocusRequester itemRef, String str, boolean z, Integer num, Function0 function0, Function1 function13, Function0 function02, int i2) {
        this.f$0 = playerUiState;
        this.f$1 = pagingController;
        this.f$2 = i;
        this.f$3 = playerViewModel;
        this.f$4 = action3;
        this.f$5 = function1;
        this.f$6 = function12;
        this.f$7 = itemRef;
        this.f$8 = str;
        this.f$9 = z;
        this.f$10 = num;
        this.f$11 = function0;
        this.f$12 = function13;
        this.f$13 = function02;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are derived from the constant 65 rather than from the incoming Int, so
        // the same flags reach MovieDetailsContent on every call.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65);
        CatalogHelpers.INSTANCE.MovieDetailsContent(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
