/*
 * Coroutine body that shuts down every OkHttpClient kept in the player's ExoPlayerBuilder. It
 * first cancels each client's queued calls, running asynchronous calls and running synchronous
 * calls, reading the dispatcher's private deques by reflection while holding the dispatcher's
 * lock. It then takes a snapshot of the clients, empties the map and evicts each client's
 * connection pool.
 */
package app.player2;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Set;

public final class ReleaseAllSessionsAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set by create to the CoroutineScope argument so that invokeSuspend can read it back.
     */
    public Object scope;
    public final PlayerViewModel this$0;

    public ReleaseAllSessionsAction(PlayerViewModel playerViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        ReleaseAllSessionsAction action = (ReleaseAllSessionsAction) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ReleaseAllSessionsAction action = new ReleaseAllSessionsAction(this.this$0, continuation);
        action.scope = obj;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        PlayerViewModel playerViewModel = this.this$0;
        Set set = PlayerViewModel.RECOVERABLE_ERROR_CODES;
        ExoPlayerBuilder builder = playerViewModel.getNetworkFactory();
        // Cancel everything queued or running on each client.
        Collection collection = builder.httpClients.values();
        for (okhttp3.OkHttpClient client : (Collection<okhttp3.OkHttpClient>) collection) {
            okhttp3.Dispatcher queues = client.dispatcher();
            // OkHttp's Dispatcher guards these deques with its own monitor, so holding it keeps
            // other threads from changing them while they are iterated.
            synchronized (queues) {
                // The field names must match OkHttp's private Dispatcher fields; if one is
                // missing, hiddenField throws IllegalStateException and the remaining clients are
                // neither cancelled nor evicted.
                for (okhttp3.internal.connection.RealCall.AsyncCall call : (ArrayDeque<okhttp3.internal.connection.RealCall.AsyncCall>) hiddenField(queues, "readyAsyncCalls")) {
                    call.getCall().cancel();
                }
                for (okhttp3.internal.connection.RealCall.AsyncCall call : (ArrayDeque<okhttp3.internal.connection.RealCall.AsyncCall>) hiddenField(queues, "runningAsyncCalls")) {
                    call.getCall().cancel();
                }
                for (okhttp3.internal.connection.RealCall call : (ArrayDeque<okhttp3.internal.connection.RealCall>) hiddenField(queues, "runningSyncCalls")) {
                    call.cancel();
                }
            }
        }
        // Drop the clients, then release each one, ignoring failures.
        Collection collection1 = builder.httpClients.values();
        // toList copies the clients before clear, so the eviction loop still has them after the
        // map is emptied.
        Iterable iterable = kotlin.collections.CollectionsKt.toList((Iterable) collection1);
        // The map is cleared before eviction, so it holds none of these clients while their pools
        // are being emptied.
        builder.httpClients.clear();
        for (okhttp3.OkHttpClient client : (Iterable<okhttp3.OkHttpClient>) iterable) {
            try {
                // A failing release is handed to ResultKt.createFailure, and the remaining clients are still
                // released.
                client.connectionPool().evictAll();
            } catch (Throwable e) {
                kotlin.ResultKt.createFailure(e);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Reads the field [name] of [target] (declared in its class) that its library keeps private. */
    private static Object hiddenField(Object target, String name) {
        try {
            // getDeclaredField looks only at the runtime class of target and not at its
            // superclasses, and setAccessible lets the private field be read.
            java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            // Lookup and access failures surface as an IllegalStateException that wraps the
            // original exception.
            throw new IllegalStateException(e);
        }
    }
}
