/*
 * Holds the suspended state of PreferenceSyncRepository.pushStreamPrefs, including the iterator,
 * current element, key, user id and flag, and hands a completed value back through
 * ComposeInterop.boxResult.
 */
package app.sync4;

import java.util.Iterator;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SavedStoreContinuation extends ContinuationImpl {
    public int label;
    public Iterator iterator;
    public String key;
    public PreferenceSyncRepository saved;
    public final PreferenceSyncRepository owner;
    public String userId;
    public Object current;
    public boolean flag;
    public Object result;

    public SavedStoreContinuation(PreferenceSyncRepository preferenceSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = preferenceSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // null and false stand in for the arguments, which pushStreamPrefs recovers from this
        // frame because the sign bit of label is set.
        Object obj2 = this.owner.pushStreamPrefs(null, null, null, false, this);
        // A suspended call passes the marker straight up, so the caller also suspends rather than
        // treating it as a value.
        if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        }
        // Only a finished value reaches boxResult.
        return app.compose.interop.ComposeInterop.boxResult(obj2);
    }
}
