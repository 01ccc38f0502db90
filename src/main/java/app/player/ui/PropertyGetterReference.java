package app.player.ui;

/**
 * Property reference whose getter is selected by {@link #type}: most cases
 * read the receiver's state value, the default returns the receiver's simple class name.
 */
public final class PropertyGetterReference extends O7.q_2 implements S7.r_2 {
    public final int type;

    /**
     * Parameters reach the superclass in a different order: group, user, name, signature, then
     * flagId. dispatchId only picks the getter.
     */
    public PropertyGetterReference(int flagId, int dispatchId, Class<?> user, Object group, String name, String signature) {
        super(group, user, name, signature, flagId);
        this.type = dispatchId;
    }

    @Override
    public final Object a() {
        return get();
    }

    @Override
    public final Object get() {
        // Cases 0 to 5 require the receiver r to be a androidx.compose.runtime.State; the default only needs r to be
        // non-null.
        switch (this.type) {
            case 0:
                return ((androidx.compose.runtime.State) this.r).getValue();
            case 1:
                return ((androidx.compose.runtime.State) this.r).getValue();
            case 2:
                return ((androidx.compose.runtime.State) this.r).getValue();
            case 3:
                return ((androidx.compose.runtime.State) this.r).getValue();
            case 4:
                return ((androidx.compose.runtime.State) this.r).getValue();
            case 5:
                return ((androidx.compose.runtime.State) this.r).getValue();
            default:
                return this.r.getClass().getSimpleName();
        }
    }

    @Override
    public final S7.b_2 k() {
        return O7.w_2.a.g(this);
    }

    @Override
    public final S7.q_2 b() {
        return ((S7.r_2) m()).b();
    }
}
