/*
 * Reads and then clears the flag in f$2. Unless f$3 is set, it calls f$1 with true when that flag
 * was false, and records an empty item under the section key in the navigation state manager of
 * the app object f$0. Id 0 uses the "Movies" key, and any other id uses "Series".
 */
package app.browse;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.dradevex.DradeVexApp;

public final class SectionVisibilityAction implements Function0 {
    public final int $r8$classId;
    public final DradeVexApp f$0;
    public final Function1 f$1;
    public final MutableState f$2;
    public final MutableState f$3;

    public SectionVisibilityAction(Function1 function1, DradeVexApp dradeVexApp, MutableState mutableState, MutableState mutableState2, int i) {
        this.$r8$classId = i;
        this.f$1 = function1;
        this.f$0 = dradeVexApp;
        this.f$2 = mutableState;
        this.f$3 = mutableState2;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.$r8$classId;
        MutableState mutableState = this.f$2;
        DradeVexApp dradeVexApp = this.f$0;
        Function1 function1 = this.f$1;
        switch (i) {
            case 0:
                // The flag is captured before it is reset to false, so the decision below uses the
                // value it had on entry.
                boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                mutableState.setValue(Boolean.FALSE);
                // When f$3 is true, clearing f$2 is the only effect.
                if (!((Boolean) this.f$3.getValue()).booleanValue()) {
                    if (!booleanValue) {
                        function1.invoke(Boolean.TRUE);
                    }
                    dradeVexApp.getNavigationStateManager().putItem("Movies", "");
                }
                return Unit.INSTANCE;
            default:
                boolean booleanValue2 = ((Boolean) mutableState.getValue()).booleanValue();
                mutableState.setValue(Boolean.FALSE);
                if (!((Boolean) this.f$3.getValue()).booleanValue()) {
                    if (!booleanValue2) {
                        function1.invoke(Boolean.TRUE);
                    }
                    dradeVexApp.getNavigationStateManager().putItem("Series", "");
                }
                return Unit.INSTANCE;
        }
    }
}
