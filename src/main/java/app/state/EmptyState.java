/*
 * Play services ApiOptions singleton with no fields, shared through INSTANCE. Every EmptyState
 * equals every other, and each call to hashCode returns the same fixed value.
 */
package app.state;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class EmptyState implements Api.ApiOptions {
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
        // Each Objects.equal(null, null) is true, so once the type check passes this line always
        // returns true.
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null)
                && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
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
        // The array always holds the same four FALSE and five null entries, so Arrays.hashCode
        // gives one value on every call and for every instance.
        return Arrays.hashCode(arr);
    }
}
