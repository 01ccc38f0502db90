/*
 * Acts as a predicate over argument names, answering true when the stored Bundle has no entry for
 * the name. Both kinds run the same check and differ only in the parameter name used in the
 * null-check message.
 */
package app.navigation.entry;

import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class MissingArgFilter implements Function1 {
    public final int kind;
    public final Bundle bundle;

    public MissingArgFilter(int kind, Bundle bundle) {
        this.kind = kind;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                String str = (String) arg;
                Intrinsics.checkNotNullParameter(str, "key");
                BaseBundle bundle = this.bundle;
                Intrinsics.checkNotNullParameter(bundle, "source");
                // A key mapped to null still counts as present, because containsKey tests the key,
                // not its value.
                return Boolean.valueOf(!bundle.containsKey(str));
            default:
                String str2 = (String) arg;
                Intrinsics.checkNotNullParameter(str2, "argName");
                BaseBundle bundle2 = this.bundle;
                Intrinsics.checkNotNullParameter(bundle2, "source");
                return Boolean.valueOf(!bundle2.containsKey(str2));
        }
    }
}
