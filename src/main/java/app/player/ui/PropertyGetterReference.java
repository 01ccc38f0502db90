package app.player.ui;

/**
 * Property reference whose getter is selected by {@link #type}: most cases
 * read the receiver's state value, the default returns the receiver's simple class name.
 */
public final class PropertyGetterReference extends kotlin.jvm.internal.PropertyReference0 implements kotlin.reflect.KProperty0 {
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
    public final Object invoke() {
        return get();
    }

    @Override
    public final Object get() {
        // Cases 0 to 5 require the receiver to be a androidx.compose.runtime.State; the default only needs it to be
        // non-null.
        switch (this.type) {
            case 0:
                return ((androidx.compose.runtime.State) this.receiver).getValue();
            case 1:
                return ((androidx.compose.runtime.State) this.receiver).getValue();
            case 2:
                return ((androidx.compose.runtime.State) this.receiver).getValue();
            case 3:
                return ((androidx.compose.runtime.State) this.receiver).getValue();
            case 4:
                return ((androidx.compose.runtime.State) this.receiver).getValue();
            case 5:
                return ((androidx.compose.runtime.State) this.receiver).getValue();
            default:
                return this.receiver.getClass().getSimpleName();
        }
    }

    @Override
    public final kotlin.reflect.KCallable computeReflected() {
        return kotlin.jvm.internal.Reflection.property0(this);
    }

    @Override
    public final kotlin.reflect.KProperty0.Getter getGetter() {
        return ((kotlin.reflect.KProperty0) getReflected()).getGetter();
    }
}
