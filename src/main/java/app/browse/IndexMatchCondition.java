/*
 * Reports whether the shared MutableIntState currently holds the index f$0, returning a Boolean.
 * Every id makes the same comparison, so with f$0 = 4 the result is true only while the state
 * reads 4, and false once it is reset to -1.
 */
package app.browse;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableIntState;

public final class IndexMatchCondition implements Function0 {
    public final int $r8$classId;
    public final int f$0;
    public final MutableIntState f$1;

    public IndexMatchCondition(int i, MutableIntState mutableIntState, int i2) {
        this.$r8$classId = i2;
        this.f$0 = i;
        this.f$1 = mutableIntState;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // The state is read on each call rather than captured, so the result follows later
                // changes to f$1.
                return Boolean.valueOf(this.f$1.getIntValue() == this.f$0);
            case 1:
                return Boolean.valueOf(this.f$1.getIntValue() == this.f$0);
            case 2:
                return Boolean.valueOf(this.f$1.getIntValue() == this.f$0);
            case 3:
                return Boolean.valueOf(this.f$1.getIntValue() == this.f$0);
            case 4:
                return Boolean.valueOf(this.f$1.getIntValue() == this.f$0);
            default:
                return Boolean.valueOf(this.f$1.getIntValue() == this.f$0);
        }
    }
}
