/*
 * Callback that steps through a track list, starting from the index held in $selected$delegate,
 * and reports the new index through $onTrackSelected. Variant 0 moves to the previous track, and
 * any other value moves to the next one.
 */
package app.player2;

import java.util.List;

public final class TrackSelectTask implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 $onTrackSelected;
    public final androidx.compose.runtime.MutableState $selected$delegate;
    public final List $tracks;

    public TrackSelectTask(kotlin.jvm.functions.Function1 function1, List list, androidx.compose.runtime.MutableState mutableState, int i) {
        this.variant = i;
        this.$onTrackSelected = function1;
        this.$tracks = list;
        this.$selected$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                int selected = ((Number) this.$selected$delegate.getValue()).intValue();
                int size = this.$tracks.size();
                // Previous track, wrapping around; -1 when there are none
                Integer index = size > 0 ? ((selected - 1) % size + size) % size : -1;
                this.$onTrackSelected.invoke(index);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int selected2 = ((Number) this.$selected$delegate.getValue()).intValue();
                int size2 = this.$tracks.size();
                int next;
                if (size2 <= 0) {
                    next = -1;
                } else {
                    // Next track, wrapping around
                    selected2++;
                    // Example: with size 3, a selected index of 2 wraps to 0, and a selected value
                    // of -1 becomes 0.
                    next = (selected2 % size2 + size2) % size2;
                }
                Integer index2 = next;
                this.$onTrackSelected.invoke(index2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
