/*
 * Holds the state of RemoteSyncService.pushMatchSiteSettings while it is suspended. On resume,
 * invokeSuspend records the value, marks label and calls pushMatchSiteSettings on owner2, boxing
 * the outcome unless the call suspended.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class SerializeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;
    public RemoteSyncService owner;
    public RemoteSyncService repository;
    public int label;
    public Object result;
    /**
     * This is the final target of every resume; owner and repository are separate writable slots
     * of the same type.
     */
    public final RemoteSyncService owner2;

    public SerializeContinuation(RemoteSyncService remoteSyncService, Continuation continuation) {
        super(continuation);
        this.owner2 = remoteSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit of label; the lower bits keep the resume point.
        this.label |= 0x80000000;
        // pushMatchSiteSettings is re-entered with a null token and false; the saved fields hold the values.
        Object outcome = this.owner2.pushMatchSiteSettings((String) null, false, this);
        // COROUTINE_SUSPENDED passes through unchanged; a completed outcome goes through
        // ComposeInterop.boxResult.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.compose.interop.ComposeInterop.boxResult(outcome);
    }
}
