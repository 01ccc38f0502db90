/*
 * Callback tied to one sync run token: depending on mode, it either reports whether that token
 * still holds the sync's active-run slot or gives the slot up.
 */
package app.sync3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RealtimeGuardAction implements Function0 {
    public final int mode;
    public final RealtimePreferencesSync sync;
    public final long token;

    // mode 0: checks the token is still active; 1: releases it and clears the pending flag; else: releases it
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // True only while no other run has replaced this token in activeRun; the boolean
                // is returned boxed.
                return this.sync.activeRun.get() == this.token;
            case 1:
                // compareAndSet clears the slot only if it still holds this token, so a newer run
                // that took the slot meanwhile keeps it.
                this.sync.activeRun.compareAndSet(this.token, 0L);
                this.sync.resyncPending.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.sync.activeRun.compareAndSet(this.token, 0L);
                return Unit.INSTANCE;
        }
    }

    public RealtimeGuardAction(RealtimePreferencesSync sync, long token, int mode) {
        this.mode = mode;
        this.sync = sync;
        this.token = token;
    }
}
