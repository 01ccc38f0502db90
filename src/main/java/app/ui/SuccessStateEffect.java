package app.ui;

import state.SuccessState;

/**
 * Effect body that acts only when uiState currently holds a SuccessState. Any other value leaves
 * everything untouched.
 */
public final class SuccessStateEffect extends F7.i_2 implements N7.n_2 {
    public final ScreenViewModel viewModel;
    public final c0.V_2 uiState;
    public final N7.a_2 onSuccess;

    @Override
    public final D7.c_2 u(D7.c_2 completion, Object obj) {
        c0.V_2 uiState = this.uiState;
        return new SuccessStateEffect(this.viewModel, this.onSuccess, uiState, completion);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((SuccessStateEffect) u((D7.c_2) obj2, (g9.B_2) obj)).x(z7.B_2.a);
    }

    public SuccessStateEffect(ScreenViewModel viewModel, N7.a_2 onSuccess, c0.V_2 uiState, D7.c_2 completion) {
        this.viewModel = viewModel;
        this.onSuccess = onSuccess;
        this.uiState = uiState;
        super(2, completion);
    }

    @Override
    public final Object x(Object object) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;

        u7.a_2.f(object);
        if (this.uiState.getValue() instanceof SuccessState) {
            // clearResult is called before onSuccess, so the callback always runs after the clear.
            this.viewModel.clearResult();
            this.onSuccess.a();
        }
        return z7.B_2.a;
    }
}
