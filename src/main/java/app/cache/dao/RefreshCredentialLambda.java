/*
 * Maps one CachedLiveStream to the result of PlaylistCacheRepository.toLiveStreamItem for a
 * captured credential id. It is packaged as a two-argument suspend function that never actually
 * suspends.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class RefreshCredentialLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$1;
    public final PlaylistCacheRepository this$0;
    public final String $credentialId;

    public RefreshCredentialLambda(PlaylistCacheRepository playlistCacheRepository, String credentialId, Continuation continuation) {
        super(2, continuation);
        this.this$0 = playlistCacheRepository;
        this.$credentialId = credentialId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CachedLiveStream cachedLiveStream = (CachedLiveStream) obj;
        // Each invoke builds a fresh instance through create, so separate calls do not share the
        // L$1 slot. The new instance then runs at once with Unit as input.
        return ((RefreshCredentialLambda) create(cachedLiveStream, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RefreshCredentialLambda lambda = new RefreshCredentialLambda(this.this$0, this.$credentialId, continuation);
        lambda.L$1 = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, before any mapping is done.
        ResultKt.throwOnFailure(obj);
        // The stream stored by create is read back here; invoke's second argument serves only as
        // the continuation.
        CachedLiveStream cachedLiveStream = (CachedLiveStream) this.L$1;
        return PlaylistCacheRepository.toLiveStreamItem(cachedLiveStream, this.$credentialId);
    }
}
