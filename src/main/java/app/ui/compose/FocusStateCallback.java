package app.ui.compose;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.epg.ChannelProgram;
import app.home.ui.CallbackAdapter;
import androidx.compose.ui.focus.FocusState;
import v0.G_2;
/**
 * Forwards its argument, or a value derived from it, to callback, and mode picks the conversion.
 * Modes with identical bodies are kept apart because each one is a separate call site.
 */
public final class FocusStateCallback implements Function1 {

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
                F_2 focusState = (F_2) obj;
                Intrinsics.checkNotNullParameter(focusState, "focusState");
                // Forwards d() as either true or false, unlike cases 4, 9 and 16. Those send only
                // TRUE, and only when a() holds.
                this.callback.invoke(Boolean.valueOf(((G_2) focusState).d()));
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke((FocusRequester) obj);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((ChannelProgram) obj, "program");
                this.callback.invoke(obj);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke((FocusRequester) obj);
                return Unit.INSTANCE;
            case 4:
                F_2 focusState2 = (F_2) obj;
                Intrinsics.checkNotNullParameter(focusState2, "it");
                if (((G_2) focusState2).a()) {
                    this.callback.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 5:
                // The callback gets TRUE when the effect starts. The returned adapter is what runs
                // on disposal.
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
                F_2 focusState3 = (F_2) obj;
                Intrinsics.checkNotNullParameter(focusState3, "it");
                if (((G_2) focusState3).a()) {
                    this.callback.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 10:
                // Unlike case 5, nothing is sent when the effect starts. Only the returned adapter
                // acts.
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
                F_2 focusState4 = (F_2) obj;
                Intrinsics.checkNotNullParameter(focusState4, "focusState");
                if (((G_2) focusState4).a()) {
                    this.callback.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 17:
                // The callback's result must be an o0.f_2. d is replaced by d.s(...) while holding
                // the lock on c, so the read and the write of d happen as one step.
                o0.f_2 stateRecord = (o0.f_2) this.callback.invoke((o0.k_2) obj);
                synchronized (o0.l_2.c) {
                    o0.l_2.d = o0.l_2.d.s(stateRecord.g());
                }
                return stateRecord;
            default:
                ((Long) obj).longValue();
                return this.callback.invoke(obj);
        }
    }
}
