package app.navigation.entry;

import android.os.BaseBundle;
import android.os.Bundle;

import intrinsics.Checks;

import kotlin.jvm.functions.Function1;

/**
 * Yields true for names the bundle does not contain. Kind 0 reports a null argument as "key" and
 * any other kind as "argName". The bundle is null-checked on every call.
 */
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
                Checks.checkNotNullParameter("key", str);
                BaseBundle bundle = this.bundle;
                Checks.checkNotNullParameter("source", bundle);
                return Boolean.valueOf(!bundle.containsKey(str));
            default:
                String str2 = (String) arg;
                Checks.checkNotNullParameter("argName", str2);
                BaseBundle bundle2 = this.bundle;
                Checks.checkNotNullParameter("source", bundle2);
                return Boolean.valueOf(!bundle2.containsKey(str2));
        }
    }
}
