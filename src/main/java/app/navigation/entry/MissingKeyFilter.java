/*
 * Acts as a predicate over keys, answering true when the stored Bundle's key set lacks the key;
 * both kinds run the identical check.
 */
package app.navigation.entry;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.os.Bundle;

public final class MissingKeyFilter implements Function1 {
    public final int kind;
    public final Bundle keys;

    /**
     * Unlike MissingArgFilter, this constructor takes the bundle before kind.
     */
    public MissingKeyFilter(Bundle keySource, int kind) {
        this.kind = kind;
        this.keys = keySource;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                String str = (String) arg;
                Intrinsics.checkNotNullParameter(str, "key");
                // The key set is fetched on each call, so keys added to the bundle after
                // construction count as present.
                return Boolean.valueOf(!this.keys.keySet().contains(str));
            default:
                String str2 = (String) arg;
                Intrinsics.checkNotNullParameter(str2, "key");
                return Boolean.valueOf(!this.keys.keySet().contains(str2));
        }
    }
}
