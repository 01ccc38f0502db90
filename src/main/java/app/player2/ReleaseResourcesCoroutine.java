package app.player2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Releases the connection, when one is given, and then the closeable. It never suspends and always
 * completes with Unit.
 */
public final class ReleaseResourcesCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final v0.x_2 closeable;
    public Object scope;
    public final R0.N0_2 connection;

    public ReleaseResourcesCoroutine(Continuation continuation, R0.N0_2 connection, v0.x_2 closeable) {
        super(2, continuation);
        this.connection = connection;
        this.closeable = closeable;
    }

    @Override
    public final Object invoke(Object object, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope)object;
        return ((ReleaseResourcesCoroutine)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ReleaseResourcesCoroutine releaseResourcesCoroutine = new ReleaseResourcesCoroutine(continuation, this.connection, this.closeable);
        // The scope is kept only for the cast in invokeSuspend.
        releaseResourcesCoroutine.scope = object;
        return releaseResourcesCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        R0.N0_2 connection = this.connection;
        if (connection != null) {
            ((R0.p0_2)connection).a();
        }
        v0.x_2 closeable = this.closeable;
        // Any Throwable from closing, including a null closeable, is caught and turned into a
        // failure value that is not returned, so release never throws.
        try {
            v0.x_2 instance = v0.x_2.b;
            closeable.a();
        }
        catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
        return Unit.INSTANCE;
    }
}
