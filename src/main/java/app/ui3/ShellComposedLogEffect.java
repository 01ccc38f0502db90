/*
 * Coroutine body that writes one info log line each time it runs, giving the process id, the
 * shared session token and whether an earlier run already set the shared flag.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.util.Log;

public final class ShellComposedLogEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public ShellComposedLogEffect(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o);
        String snapshotId = SessionIds.sessionId;
        // compareAndSet succeeds only for the first run that finds the flag false, so that run
        // logs duplicate=false and every later run in the process logs duplicate=true.
        boolean initialized = SessionIds.initialized.compareAndSet(false, true);
        Log.i("P531Shell", "rail shell composed pid=" + android.os.Process.myPid() + " token=" + SessionIds.sessionId + " duplicate=" + (!initialized));

        return Unit.INSTANCE;
    }
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A copy always gets arity 2, whatever arity this instance was built with.
        return new ShellComposedLogEffect(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope)scope;
        // The fresh copy runs its body directly, so the log line is written before invoke returns.
        ShellComposedLogEffect effect = (ShellComposedLogEffect)this.create(coroutineScope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }
}
