/*
 * A composable content lambda that renders one of two items with the captured callback and
 * Modifier.Companion. It takes the Composer as its first argument and ignores the second. Mode 0
 * passes them to o0_2.c, and any other mode passes them to QuickPills.QuickPillItem.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.pills.QuickPills;

public final class StoreDispatcher implements Function2 {
    public final int mode;
    public final Function0 onComplete;
    public final androidx.compose.ui.Modifier.Companion $store;

    public StoreDispatcher(Function0 function0, androidx.compose.ui.Modifier.Companion coroutineContext, int i, int i2) {
        this.mode = i2;
        this.onComplete = function0;
        this.$store = coroutineContext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.mode) {
            case 0: {
                // The changed flags are computed fresh on every call with updateChangedFlags, not
                // cached, and are passed to the child together with the composer.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                com.google.crypto.tink.shaded.protobuf.o0_2.c(this.onComplete, this.$store, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                QuickPills.QuickPillItem(this.onComplete, this.$store, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
