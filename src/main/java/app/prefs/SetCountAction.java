package app.prefs;

/**
 * Stores value as a boxed Integer under consumeWatchHistoryBatch. Each invocation binds its own
 * copy through u.
 */
public final class SetCountAction extends F7.i_2 implements N7.n_2 {
    public Object scope;
    public final int value;

    public SetCountAction(int value, D7.c_2 completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Object n(Object receiver, Object completion) {
        Q1.b_2 preferences = (Q1.b_2) receiver;
        return ((SetCountAction) u((D7.c_2) completion, preferences)).x(z7.B_2.a);
    }

    @Override
    public final D7.c_2 u(D7.c_2 completion, Object receiver) {
        SetCountAction action = new SetCountAction(this.value, completion);
        action.scope = receiver;
        return action;
    }

    @Override
    public final Object x(Object result) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(result);
        ((Q1.b_2) this.scope).e(UserPrefsRepo.consumeWatchHistoryBatch, new Integer(this.value));
        return z7.B_2.a;
    }
}
