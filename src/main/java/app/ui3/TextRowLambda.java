/*
 * Restart lambda for one TextActionButton call. It keeps a string, two booleans, a dismiss
 * callback, the Modifier companion and the caller's changed flags, and replays the call whenever
 * Compose invokes it with a composer.
 */
package app.ui3;

import app.ui.util.ComposeUiHelpersKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Forwards its captured values to TextActionButton in the same order.
 */
public final class TextRowLambda implements Function2 {

    public final String path;
    public final boolean fractional;
    public final boolean highMinHeap;
    public final Function0 onDismiss;
    /**
     * Typed as Modifier.Companion, so only the empty modifier object fits here, not a chained
     * modifier.
     */
    public final androidx.compose.ui.Modifier.Companion android;
    /**
     * The caller's changed flags. invoke ORs in the low force bit and passes the result through
     * updateChangedFlags.
     */
    public final int androidx;

    public TextRowLambda(String path, boolean fractional, boolean highMinHeap, Function0 onDismiss, androidx.compose.ui.Modifier.Companion context, int i) {
        this.path = path;
        this.fractional = fractional;
        this.highMinHeap = highMinHeap;
        this.onDismiss = onDismiss;
        this.android = context;
        this.androidx = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer fading_page_count_equals = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed value Compose passes in is unboxed but ignored. Only the stored flags reach
        // the call.
        int editTileCloseTextSize = RecomposeScopeImplKt.updateChangedFlags(this.androidx | 1);
        Function0 swipeListener = this.onDismiss;
        androidx.compose.ui.Modifier.Companion contentInsets = this.android;
        ComposeUiHelpersKt.TextActionButton(this.path, this.fractional, this.highMinHeap, swipeListener, contentInsets, fading_page_count_equals, editTileCloseTextSize);
        return Unit.INSTANCE;
    }
}
