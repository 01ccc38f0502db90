package app.home.ui;

import j9.q0_2;

import java.util.List;

/**
 * Each emitted List only sets the view model's isLoading to TRUE. The list contents are ignored.
 */
public final class ReadyFlagSetter extends F7.i_2 implements N7.n_2 {
    public final WatchProgressViewModel viewModel;

    public ReadyFlagSetter(WatchProgressViewModel watchProgressViewModel, D7.c_2 continuation) {
        super(2, continuation);
        this.viewModel = watchProgressViewModel;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        List list = (List) obj;
        // A fresh copy is created for every emission and run at once.
        ReadyFlagSetter readyFlagSetter = (ReadyFlagSetter) u((D7.c_2) obj2, list);
        readyFlagSetter.x(z7.B_2.a);
        return z7.B_2.a;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        return new ReadyFlagSetter(this.viewModel, continuation);
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        WatchProgressViewModel watchProgressViewModel = this.viewModel;
        Boolean ready = Boolean.TRUE;
        q0_2 msF_Value = watchProgressViewModel.isLoading;
        msF_Value.getClass();
        // Writes Boolean.TRUE whatever the current value is, so repeated emissions change nothing
        // further.
        msF_Value.k(null, ready);
        return z7.B_2.a;
    }
}
