/*
 * Continuation object that holds the locals of SyncRunner.runGuarded across a suspension and
 * re-enters that function when resumed.
 */
package app.settings;

import app.providers.SyncRunner;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * Saved state for a suspended SyncRunner.runGuarded call.
 */
public final class RunSyncContinuation extends ContinuationImpl {
    public Function2 block;
    public Object lastResult;
    public int state;
    public Object input;

    public RunSyncContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit is set before re-entry, and runGuarded receives null for its other
        // arguments, with this object passed in their place.
        this.state |= Integer.MIN_VALUE;
        Object result = SyncRunner.runGuarded(null, null, null, this);
        // A suspension marker passes through untouched; a finished result goes through
        // ComposeInterop.boxResult first.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return app.compose.interop.ComposeInterop.boxResult(result);
    }
}
