/*
 * Coroutine body that hands stored Xtream credentials to the PlayerViewModel. It never suspends,
 * rethrows a failed incoming result, and passes host, username and password to setCredentials only
 * when all three are non-empty.
 */
package app.episodes;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.player2.PlayerViewModel;
import app.settings.XtreamCredentials;

public final class SaveProgressLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel $viewModel;
    public final XtreamCredentials $credentials;

    public SaveProgressLambda(XtreamCredentials credentials, PlayerViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$credentials = credentials;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveProgressLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveProgressLambda(this.$credentials, this.$viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        XtreamCredentials credentials = this.$credentials;


        // An empty value in any of the three fields skips the call, so setCredentials is not
        // called at all. A null credentials object or null field throws here instead.
        if (credentials.host.length() > 0 && credentials.username.length() > 0 && credentials.password.length() > 0) {
            this.$viewModel.setCredentials(credentials.host, credentials.username, credentials.password);
        }
        return Unit.INSTANCE;
    }
}
