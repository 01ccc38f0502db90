package app.state;

import java.util.Arrays;

/**
 * Holds no fields; all instances behave alike, and INSTANCE is the shared one.
 */
public final class EmptyState implements J4.b_2 {
    public static final app.state.EmptyState INSTANCE;

    static {
        app.state.EmptyState state = new app.state.EmptyState();
        INSTANCE = state;
    }

    @Override
    public final boolean equals(Object some) {
        if (this == some) {
            return true;
        }
        if (!(some instanceof EmptyState)) {
            return false;
        }
        // Every comparison here takes the same constant arguments, so the result is the same for
        // any pair of EmptyState instances.
        return L4.u_2.e(null, null) && L4.u_2.e(null, null) && L4.u_2.e(null, null) && L4.u_2.e(null, null)
                && L4.u_2.e(null, null);
    }

    @Override
    public final int hashCode() {
        // Hashes fixed values only, so every instance hashes the same, as equals requires.
        Object[] arr = new Object[9];
        Boolean no = Boolean.FALSE;
        arr[0] = no;
        arr[1] = no;
        arr[2] = null;
        arr[3] = no;
        arr[4] = no;
        arr[5] = null;
        arr[6] = null;
        arr[7] = null;
        arr[8] = null;
        return Arrays.hashCode(arr);
    }
}
