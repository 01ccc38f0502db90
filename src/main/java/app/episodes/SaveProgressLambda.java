package app.episodes;

import player.PlayerViewModel;
import app.settings.XtreamCredentials;

public final class SaveProgressLambda extends F7.i_2 implements N7.n_2 {
    public final PlayerViewModel $viewModel;
    public final XtreamCredentials $credentials;

    public SaveProgressLambda(XtreamCredentials credentials, PlayerViewModel viewModel, D7.c_2 continuation) {
        super(2, continuation);
        this.$credentials = credentials;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        return ((SaveProgressLambda) u((D7.c_2) continuation, (g9.B_2) scope)).x(z7.B_2.a);
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object value) {
        return new SaveProgressLambda(this.$credentials, this.$viewModel, continuation);
    }

    /**
     * Hands the stored credentials to the view model without suspending.
     */
    @Override
    public final Object x(Object result) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(result);
        XtreamCredentials credentials = this.$credentials;


        // All three fields must be non-null, since length() on null throws. If any is empty,
        // setCredentials is not called at all.
        if (credentials.host.length() > 0 && credentials.username.length() > 0 && credentials.password.length() > 0) {
            this.$viewModel.setCredentials(credentials.host, credentials.username, credentials.password);
        }
        return z7.B_2.a;
    }
}
