package app.settings;

/**
 * Both index values run identical branches, so index never changes the result.
 */
public final class UnitResultFunction implements N7.k_2 {
    public final int index;

    public UnitResultFunction(int i10) {
        this.index = i10;
    }

    @Override
    public final Object e(Object obj) {
        M1.b_2 error = (M1.b_2) obj;
        switch (this.index) {
            case 0:
                O7.k_2.e("it", error);
                return S7.F_2.z();
            default:
                O7.k_2.e("it", error);
                return S7.F_2.z();
        }
    }
}
