package app.ui3;

/**
 * Every variant runs first and then second, in that order. If first throws, second never runs.
 */
public final class ChainedAction implements N7.a_2 {
    public final int variant;
    public final N7.a_2 first;
    public final N7.a_2 second;

    public ChainedAction(N7.a_2 function0, N7.a_2 function02, int i) {
        this.variant = i;
        this.first = function0;
        this.second = function02;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.first.a();
                this.second.a();
                return z7.B_2.a;
            default:
                this.first.a();
                this.second.a();
                return z7.B_2.a;
        }
    }
}
