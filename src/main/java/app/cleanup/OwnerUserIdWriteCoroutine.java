package app.cleanup;

/**
 * Edit step that stores the given user id under the owner key.
 */
public final class OwnerUserIdWriteCoroutine extends F7.i_2 implements N7.n_2 {
    public Object editor;
    public final String userId;

    public OwnerUserIdWriteCoroutine(final String userId, final D7.c_2 continuation) {
        super(2, continuation);
        this.userId = userId;
    }

    @Override
    public final Object n(final Object o, final Object o2) {
        final Q1.b_2 mutablePreferences = (Q1.b_2) o;
        final OwnerUserIdWriteCoroutine ownerUserIdWriteCoroutine = (OwnerUserIdWriteCoroutine) this.u((D7.c_2) o2, mutablePreferences);
        final z7.B_2 unit = z7.B_2.a;
        ownerUserIdWriteCoroutine.x(unit);
        return unit;
    }

    @Override
    public final D7.c_2 u(final D7.c_2 continuation, final Object o) {
        // Each run gets a new instance holding the same user id, bound to the supplied editor.
        final OwnerUserIdWriteCoroutine ownerUserIdWriteCoroutine = new OwnerUserIdWriteCoroutine(this.userId, continuation);
        ownerUserIdWriteCoroutine.editor = o;
        return ownerUserIdWriteCoroutine;
    }

    @Override
    public final Object x(final Object o) {
        final E7.a_2 coroutine_SUSPENDED = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(o);
        ((Q1.b_2) this.editor).e(OwnerKeys.OWNER_USER_ID_KEY, this.userId);
        return z7.B_2.a;
    }
}
