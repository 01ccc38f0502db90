/*
 * Keeps the suspended state of RealtimePreferencesSync.syncStreamPrefs between resumptions: label,
 * the resumed result and five saved values L$0–L$4. On resume, invokeSuspend stores the value,
 * sets the sign bit of label and calls syncStreamPrefs again with null for both arguments and this
 * object as continuation.
 */
package app.sync3;

import sync.SkipCounts;
import java.util.List;

public final class ProviderSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public RealtimePreferencesSync L$0;
    public String L$1;
    public String L$2;
    public List L$3;
    public SkipCounts L$4;
    public Object result;
    public final RealtimePreferencesSync this$0;

    public ProviderSyncContinuation(RealtimePreferencesSync realtimePreferencesSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = realtimePreferencesSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncStreamPrefs(null, null, this);
    }
}
