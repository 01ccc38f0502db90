package app.browse;

import D7.Continuation;
import app.player2.PlayerViewModel;
import app.settings.XtreamCredentials;
import F7.SuspendLambda;
import E7.CoroutineSingletons;
import N7.Function2;
import g9.CoroutineScope;
import u7.ResultKt;
import z7.Unit;

/**
 * Stores Xtream credentials on the view model only when host, username and password are all
 * non-empty.
 */
public final class SaveCredentialsLambda extends SuspendLambda implements Function2 {

    public final XtreamCredentials credentials;

    public final PlayerViewModel repository;

    public SaveCredentialsLambda(XtreamCredentials credentials, PlayerViewModel repository, Continuation completion) {
        super(2, completion);
        this.credentials = credentials;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveCredentialsLambda) this.u((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation u(Continuation completion, Object value) {
        return new SaveCredentialsLambda(this.credentials, this.repository, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A partial set of credentials is dropped silently and leaves the previous credentials in
        // place.
        if (this.credentials.host.length() > 0 && this.credentials.username.length() > 0 && this.credentials.password.length() > 0) {
            this.repository.setCredentials(this.credentials.host, this.credentials.username, this.credentials.password);
        }
        return Unit.INSTANCE;
    }
}
