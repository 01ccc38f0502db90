package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended getStreamPrefs call, including the lock and time it saved; it re-enters
 * getStreamPrefs with null arguments and this object.
 */
public final class ListItemsContinuation extends ContinuationImpl {

    public int label;

    public SupabasePrefCache savedCache;

    public String firstText;

    public Object savedValue;

    public String secondText;

    public kotlinx.coroutines.sync.Mutex lock;

    public long savedTime;

    public Object result;

    public final SupabasePrefCache cache;

    public ListItemsContinuation(SupabasePrefCache supabasePrefCache, ContinuationImpl continuation) {
        super(continuation);
        this.cache = supabasePrefCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed so it continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.cache.getStreamPrefs(null, null, this);
    }
}
