/*
 * Suspend lambda that merges three string values into one XtreamCredentials. invoke builds a fresh
 * instance for each call, stores the three arguments in its fields and runs invokeSuspend at once.
 * The result therefore comes back directly, and the fields of the instance receiving the call are
 * never touched.
 */
package app.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class BuildSyncConfig extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    public String host;
    public String username;
    public String password;

    @Override
    public final Object invoke(Object hostArg, Object usernameArg, Object passwordArg, Object completion) {
        String hostValue = (String) hostArg;
        String usernameValue = (String) usernameArg;
        String passwordValue = (String) passwordArg;
        Continuation continuation = (Continuation) completion;
        // Arity 4 counts the three values plus the continuation.
        BuildSyncConfig buildSyncConfig = new BuildSyncConfig(4, continuation);
        buildSyncConfig.host = hostValue;
        buildSyncConfig.username = usernameValue;
        buildSyncConfig.password = passwordValue;
        return buildSyncConfig.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String host = this.host;
        String username = this.username;
        String password = this.password;
        // Null inputs become empty strings, so a missing host, username and password give the same
        // value as new XtreamCredentials().
        return new XtreamCredentials(
                host == null ? "" : host,
                username == null ? "" : username,
                password == null ? "" : password);
    }

    public BuildSyncConfig(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
