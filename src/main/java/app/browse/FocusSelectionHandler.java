/*
 * Reacts to focus changes on one grid item at position f$1. On gaining focus, it marks that
 * position in the shared MutableIntState and reports the item's stream id through f$3. On losing
 * focus, it resets the shared state to -1 only if this item was the one marked. Both ids run the
 * same steps.
 */
package app.browse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableIntState;
import app.xtream.models.XtreamVodStream;

public final class FocusSelectionHandler implements Function1 {
    public final int $r8$classId;
    public final MutableIntState f$0;
    public final int f$1;
    public final XtreamVodStream f$2;
    public final Function1 f$3;

    public FocusSelectionHandler(int i, Function1 function1, XtreamVodStream xtreamVodStream, MutableIntState mutableIntState, int i2) {
        this.$r8$classId = i2;
        this.f$1 = i;
        this.f$3 = function1;
        this.f$2 = xtreamVodStream;
        this.f$0 = mutableIntState;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MutableIntState mutableIntState = this.f$0;
                if (booleanValue) {
                    mutableIntState.setIntValue(this.f$1);
                    Function1 function1 = this.f$3;
                    Integer streamId = this.f$2.streamId;
                    Intrinsics.checkNotNull(streamId);
                    function1.invoke(streamId);
                } else if (mutableIntState.getIntValue() == this.f$1) {
                    mutableIntState.setIntValue(-1);
                }
                return Unit.INSTANCE;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                MutableIntState mutableIntState2 = this.f$0;
                if (booleanValue2) {
                    mutableIntState2.setIntValue(this.f$1);
                    Function1 function12 = this.f$3;
                    Integer streamId2 = this.f$2.streamId;
                    Intrinsics.checkNotNull(streamId2);
                    function12.invoke(streamId2);
                } else if (mutableIntState2.getIntValue() == this.f$1) {
                    mutableIntState2.setIntValue(-1);
                }
                return Unit.INSTANCE;
        }
    }
}
