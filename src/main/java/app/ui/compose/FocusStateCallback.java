package app.ui.compose;

import N7.k_2;
import app.epg.ChannelProgram;
import app.home.ui.CallbackAdapter;
import v0.F_2;
import v0.G_2;
import v0.x_2;
import z7.B_2;

/**
 * Forwards its argument, or a value derived from it, to callback, and mode picks the conversion.
 * Modes with identical bodies are kept apart because each one is a separate call site.
 */
public final class FocusStateCallback implements k_2 {

    public final int mode;

    public final k_2 callback;

    public FocusStateCallback(int i, k_2 function1) {
        this.mode = i;
        this.callback = function1;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.mode) {
            case 0:
                F_2 focusState = (F_2) obj;
                O7.k_2.e("focusState", focusState);
                // Forwards d() as either true or false, unlike cases 4, 9 and 16. Those send only
                // TRUE, and only when a() holds.
                this.callback.e(Boolean.valueOf(((G_2) focusState).d()));
                return B_2.a;
            case 1:
                this.callback.e((x_2) obj);
                return B_2.a;
            case 2:
                O7.k_2.e("program", (ChannelProgram) obj);
                this.callback.e(obj);
                return B_2.a;
            case 3:
                this.callback.e((x_2) obj);
                return B_2.a;
            case 4:
                F_2 focusState2 = (F_2) obj;
                O7.k_2.e("it", focusState2);
                if (((G_2) focusState2).a()) {
                    this.callback.e(Boolean.TRUE);
                }
                return B_2.a;
            case 5:
                // The callback gets TRUE when the effect starts. The returned adapter is what runs
                // on disposal.
                O7.k_2.e("$this$DisposableEffect", (c0.G_2) obj);
                this.callback.e(Boolean.TRUE);
                return new CallbackAdapter(0, this.callback);
            case 6:
                this.callback.e((x_2) obj);
                return B_2.a;
            case 7:
                this.callback.e((x_2) obj);
                return B_2.a;
            case 8:
                this.callback.e((x_2) obj);
                return B_2.a;
            case 9:
                F_2 focusState3 = (F_2) obj;
                O7.k_2.e("it", focusState3);
                if (((G_2) focusState3).a()) {
                    this.callback.e(Boolean.TRUE);
                }
                return B_2.a;
            case 10:
                // Unlike case 5, nothing is sent when the effect starts. Only the returned adapter
                // acts.
                O7.k_2.e("$this$DisposableEffect", (c0.G_2) obj);
                return new CallbackAdapter(1, this.callback);
            case 11:
                this.callback.e((x_2) obj);
                return B_2.a;
            case 12:
                this.callback.e((x_2) obj);
                return B_2.a;
            case 13:
                this.callback.e((x_2) obj);
                return B_2.a;
            case 14:
                this.callback.e((x_2) obj);
                return B_2.a;
            case 15:
                this.callback.e((x_2) obj);
                return B_2.a;
            case 16:
                F_2 focusState4 = (F_2) obj;
                O7.k_2.e("focusState", focusState4);
                if (((G_2) focusState4).a()) {
                    this.callback.e(Boolean.TRUE);
                }
                return B_2.a;
            case 17:
                // The callback's result must be an o0.f_2. d is replaced by d.s(...) while holding
                // the lock on c, so the read and the write of d happen as one step.
                o0.f_2 stateRecord = (o0.f_2) this.callback.e((o0.k_2) obj);
                synchronized (o0.l_2.c) {
                    o0.l_2.d = o0.l_2.d.s(stateRecord.g());
                }
                return stateRecord;
            default:
                ((Long) obj).longValue();
                return this.callback.e(obj);
        }
    }
}
