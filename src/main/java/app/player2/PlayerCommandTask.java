/*
 * Callback that runs one PlayerViewModel step chosen by variant and then always invokes $onBack.
 * Variant 0 passes the view model to c_2.I, variant 1 passes it to c_2.J, and any other value
 * calls clearSessionState.
 */
package app.player2;

public final class PlayerCommandTask implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 $onBack;
    public final PlayerViewModel $viewModel;

    public PlayerCommandTask(PlayerViewModel playerViewModel, kotlin.jvm.functions.Function0 function0, int i) {
        this.variant = i;
        this.$viewModel = playerViewModel;
        this.$onBack = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                android.support.v4.media.session.c_2.I(this.$viewModel);
                this.$onBack.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                android.support.v4.media.session.c_2.J(this.$viewModel);
                this.$onBack.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                // In every branch, this one included, $onBack runs only after the view model step
                // returns, so an exception thrown by that step means $onBack is never called.
                this.$viewModel.clearSessionState();
                this.$onBack.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
