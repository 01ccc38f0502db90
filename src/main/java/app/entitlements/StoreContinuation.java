/*
 * Resume frame for EntitlementsRepository.refreshAndPersist, with slots for a repository, a Mutex,
 * two objects, a MutableStateFlow, a long, four booleans and an int.
 */
package app.entitlements;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public EntitlementsRepository L$0;
    public kotlinx.coroutines.sync.Mutex L$1;
    public Object L$2;
    public Object L$3;
    public MutableStateFlow L$4;
    public long J$0;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public boolean Z$3;
    public int I$0;
    public Object result;
    public int label;
    public final EntitlementsRepository this$0;

    public StoreContinuation(EntitlementsRepository entitlementsRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = entitlementsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set without clearing the lower bits of label before refreshAndPersist is
        // re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshAndPersist(this);
    }
}
