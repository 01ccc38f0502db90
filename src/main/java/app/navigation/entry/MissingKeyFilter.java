package app.navigation.entry;

import intrinsics.Checks;

import kotlin.jvm.functions.Function1;

import navgraph.KeySource;

/**
 * Yields true for keys absent from the key set. Both kinds behave the same, and null keys fail the
 * parameter check.
 */
public final class MissingKeyFilter implements Function1 {
    public final int kind;
    public final KeySource keys;

    public MissingKeyFilter(KeySource keySource, int kind) {
        this.kind = kind;
        this.keys = keySource;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                String str = (String) arg;
                Checks.checkNotNullParameter("key", str);
                return Boolean.valueOf(!this.keys.keySet().contains(str));
            default:
                String str2 = (String) arg;
                Checks.checkNotNullParameter("key", str2);
                return Boolean.valueOf(!this.keys.keySet().contains(str2));
        }
    }
}
