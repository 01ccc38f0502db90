package app.epg2;

import kotlin.jvm.functions.Function0;

import x.S0;

/**
 * Supplies one scroll-derived value, chosen by kind.
 */
public final class LayoutValueSupplier implements Function0 {
    // selects which scroll value is supplied
    public final int kind;
    public final S0 owner;

    public LayoutValueSupplier(S0 scrollState, int i) {
        this.kind = i;
        this.owner = scrollState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.e.e();
            case 1:
                return (float) this.owner.a.e();
            case 2:
                return Boolean.valueOf(this.owner.a.e() < this.owner.e.e());
            default:
                // Any kind outside 0 to 2 lands here.
                return Boolean.valueOf(this.owner.a.e() > 0);
        }
    }
}
