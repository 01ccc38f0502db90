package app.ui3;

import android.util.Log;

public final class ShellComposedLogEffect extends F7.i_2 implements N7.n_2 {

    public ShellComposedLogEffect(int arity, D7.c_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object x(Object o) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(o);
        String snapshotId = SessionIds.sessionId;
        // compareAndSet succeeds only for the first run in the process, so duplicate is false once
        // and true for every later composition.
        boolean initialized = SessionIds.initialized.compareAndSet(false, true);
        // Logging pid with the session id lets repeated shell compositions be told apart.
        Log.i("P531Shell", "rail shell composed pid=" + android.os.Process.myPid() + " token=" + SessionIds.sessionId + " duplicate=" + (!initialized));

        return z7.B_2.a;
    }
    @Override
    public final D7.c_2 u(D7.c_2 completion, Object value) {
        return new ShellComposedLogEffect(2, completion);
    }

    @Override
    public final Object n(Object scope, Object completion) {
        g9.B_2 coroutineScope = (g9.B_2)scope;
        ShellComposedLogEffect effect = (ShellComposedLogEffect)this.u((D7.c_2)completion, coroutineScope);
        z7.B_2 unit = z7.B_2.a;
        effect.x(unit);
        return unit;
    }
}
