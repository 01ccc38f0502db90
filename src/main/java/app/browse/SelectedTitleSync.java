package app.browse;

import app.player2.PlayerViewModel;

public final class SelectedTitleSync extends F7.i_2 implements N7.n_2 {
    public final String title;
    public final c0.V_2 selectedTitle;
    public final PlayerViewModel viewModel;
    public final N7.a_2 onClear;

    public SelectedTitleSync(String str, N7.a_2 function0, PlayerViewModel playerViewModel, c0.V_2 mutableState, D7.c_2 continuation) {
        super(2, continuation);
        this.title = str;
        this.onClear = function0;
        this.viewModel = playerViewModel;
        this.selectedTitle = mutableState;
    }

    @Override
    public final Object n(Object object, Object object2) {
        return ((SelectedTitleSync) u((D7.c_2) object2, (g9.B_2) object)).x(z7.B_2.a);
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object object) {
        return new SelectedTitleSync(this.title, this.onClear, this.viewModel, this.selectedTitle, continuation);
    }

    @Override
    public final Object x(Object object) {
        z7.B_2 obj;
        c0.V_2 mutableState;
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(object);
        obj = z7.B_2.a;
        // A null title leaves the state, the callback and the view model untouched.
        if (this.title == null) {
            return obj;
        }
        mutableState = this.selectedTitle;
        // onClear runs only when a different title was already selected, not on the first pick
        // from null.
        if (mutableState.getValue() != null) {
            if (!O7.k_2.a((String) mutableState.getValue(), this.title)) {
                this.onClear.a();
            }
        }
        // State is written only when it differs, but the view model gets the title on every run.
        if (!O7.k_2.a((String) mutableState.getValue(), this.title)) {
            mutableState.setValue(this.title);
        }
        this.viewModel.selectCategory(this.title);
        return obj;
    }
}
