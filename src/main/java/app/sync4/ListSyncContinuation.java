/*
 * The target is a static function, so this frame has no owner field, and invokeSuspend passes
 * nothing but itself.
 */
package app.sync4;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for a suspended syncPlaylist call that walks items, done and pending lists.
 */
public final class ListSyncContinuation extends ContinuationImpl {
    /**
     * These are loop counters kept across suspension, so the position in the lists survives
     * resumption.
     */
    public int count;
    public int index;
    public List done;
    public List items;
    public Object result;
    public Object current;
    public Object state;
    public List pending;
    public String token;
    public int label;

    public ListSyncContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All six arguments are null, and syncPlaylist reads its state back from this frame.
        return PlaylistSyncCoroutineKt.syncPlaylist(null, null, null, null, null, null, this);
    }
}
