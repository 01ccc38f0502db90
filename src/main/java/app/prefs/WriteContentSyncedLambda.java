package app.prefs;

import app.db.cursor.AppHelpers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The key depends on both contentId and source, so the same content synced from two sources keeps
 * two timestamps.
 */
public final class WriteContentSyncedLambda extends SuspendLambda implements Function2 {
    public Object editor;
    public final String contentId;
    public final String source;
    public final long syncedAt;

    public WriteContentSyncedLambda(String contentId, String source, long timestamp, Continuation continuation) {
        super(2, continuation);
        this.contentId = contentId;
        this.source = source;
        this.syncedAt = timestamp;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Q1.b_2 editor = (Q1.b_2) arg1;
        Continuation continuation = (Continuation) arg2;
        WriteContentSyncedLambda lambda = (WriteContentSyncedLambda) u(continuation, editor);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation u(Continuation continuation, Object arg2) {
        WriteContentSyncedLambda lambda = new WriteContentSyncedLambda(this.contentId, this.source, this.syncedAt, continuation);
        lambda.editor = arg2;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(arg1);
        Q1.b_2 editor = (Q1.b_2) this.editor;
        // For example, contentId "42" with source "vod" gives "content_synced_at_42_vod". A null
        // contentId or source is spelled "null" in the key.
        Q1.e_2 key = AppHelpers.createName("content_synced_at_" + this.contentId + "_" + this.source);
        editor.f(key, Long.valueOf(this.syncedAt));
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
