/*
 * Adapts one stored Function1 to many call sites, with mode picking how the incoming object is
 * checked, converted and forwarded. Focus-state modes turn a FocusState into a Boolean, requester
 * modes pass a FocusRequester straight through, and two modes serve DisposableEffect by returning
 * a disposal handle. Mode 17 records a newly created snapshot in the Compose runtime's open set.
 * The default mode treats the argument as a Long and returns whatever the callback returns.
 */
package app.ui.compose;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.epg.ChannelProgram;
import app.home.ui.CallbackAdapter;
import androidx.compose.ui.focus.FocusState;
public final class FocusStateCallback implements Function1 {

    /**
     * Fixed at construction. Values 0 to 17 select a case, and any other value falls to the
     * Long-forwarding default.
     */
    public final int mode;

    public final Function1 callback;

    public FocusStateCallback(int i, Function1 function1) {
        this.mode = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Forwards isFocused in both directions, so the callback sees both true and false.
                FocusState focusState = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState, "focusState");
                this.callback.invoke(Boolean.valueOf(((FocusState) focusState).isFocused()));
                return Unit.INSTANCE;
            case 1:
                // Requester modes cast without a null check, so a null argument is passed on as
                // null.
                this.callback.invoke((FocusRequester) obj);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((ChannelProgram) obj, "program");
                this.callback.invoke(obj);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke((FocusRequester) obj);
                return Unit.INSTANCE;
            // Only gaining focus is reported and losing it forwards nothing, so the callback never
            // receives false from this mode or from modes 9 and 16.
            case 4:
                FocusState focusState2 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState2, "it");
                if (((FocusState) focusState2).getHasFocus()) {
                    this.callback.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 5:
                // Reports true as soon as the effect starts, then hands back a CallbackAdapter
                // with mode 0 around the same callback, which DisposableEffect keeps for disposal.
                Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                this.callback.invoke(Boolean.TRUE);
                return new CallbackAdapter(0, this.callback);
            case 6:
                this.callback.invoke((FocusRequester) obj);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke((FocusRequester) obj);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke((FocusRequester) obj);
                return Unit.INSTANCE;
            case 9:
                FocusState focusState3 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState3, "it");
                if (((FocusState) focusState3).getHasFocus()) {
                    this.callback.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 10:
                // Unlike mode 5, the callback is not invoked when the effect starts; only the
                // CallbackAdapter built with mode 1 holds it.
                Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new CallbackAdapter(1, this.callback);
            case 11:
                this.callback.invoke((FocusRequester) obj);
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke((FocusRequester) obj);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke((FocusRequester) obj);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke((FocusRequester) obj);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke((FocusRequester) obj);
                return Unit.INSTANCE;
            case 16:
                FocusState focusState4 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState4, "focusState");
                if (((FocusState) focusState4).getHasFocus()) {
                    this.callback.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 17:
                // The callback's result must be a Snapshot. openSnapshots is replaced by openSnapshots.set(...)
                // while holding the snapshot lock, so the read and the write happen as one step.
                androidx.compose.runtime.snapshots.Snapshot stateRecord = (androidx.compose.runtime.snapshots.Snapshot) this.callback.invoke((androidx.compose.runtime.snapshots.SnapshotIdSet) obj);
                synchronized (androidx.compose.runtime.snapshots.SnapshotKt.getLock()) {
                    setOpenSnapshots(openSnapshots().set(stateRecord.getSnapshotId()));
                }
                // A callback result that is not a Snapshot fails the cast before the lock is
                // taken. A null result throws inside the lock before setOpenSnapshots runs. In
                // both cases the open set is left untouched; otherwise the same snapshot is
                // returned to the caller.
                return stateRecord;
            default:
                ((Long) obj).longValue();
                return this.callback.invoke(obj);
        }
    }

    /** SnapshotKt.openSnapshots, private in the Compose runtime. */
    private static androidx.compose.runtime.snapshots.SnapshotIdSet openSnapshots() {
        // The field is looked up and made accessible on every call. Because it is static,
        // get(null) reads it without an instance, and a missing or blocked field surfaces as
        // IllegalStateException.
        try {
            java.lang.reflect.Field field = androidx.compose.runtime.snapshots.SnapshotKt.class.getDeclaredField("openSnapshots");
            field.setAccessible(true);
            return (androidx.compose.runtime.snapshots.SnapshotIdSet) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes the static field with the same per-call lookup. Callers hold SnapshotKt.getLock(), as
     * mode 17 does, so no other update can slip between their read and this write.
     */
    private static void setOpenSnapshots(androidx.compose.runtime.snapshots.SnapshotIdSet value) {
        try {
            java.lang.reflect.Field field = androidx.compose.runtime.snapshots.SnapshotKt.class.getDeclaredField("openSnapshots");
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
