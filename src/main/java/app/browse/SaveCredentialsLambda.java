/*
 * Passes saved Xtream credentials to PlayerViewModel.setCredentials from a coroutine, but only
 * when host, username and password are all non-empty. invoke makes a fresh instance through create
 * with the same credentials and view model, then runs invokeSuspend.
 */
package app.browse;

import kotlin.coroutines.Continuation;

import app.player2.PlayerViewModel;
import app.settings.XtreamCredentials;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SaveCredentialsLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final XtreamCredentials credentials;

    /**
     * Holds the PlayerViewModel that receives the credentials.
     */
    public final PlayerViewModel repository;

    public SaveCredentialsLambda(XtreamCredentials credentials, PlayerViewModel repository, Continuation completion) {
        super(2, completion);
        this.credentials = credentials;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveCredentialsLambda) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveCredentialsLambda(this.credentials, this.repository, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Example: a host of "" with a filled username and password skips the call, so
        // setCredentials is not reached; a null field would throw NullPointerException on
        // length().
        if (this.credentials.host.length() > 0 && this.credentials.username.length() > 0 && this.credentials.password.length() > 0) {
            this.repository.setCredentials(this.credentials.host, this.credentials.username, this.credentials.password);
        }
        return Unit.INSTANCE;
    }
}
