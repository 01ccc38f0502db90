/*
 * Serves as the body of a DisposableEffect: after checking that the scope argument is non-null, it
 * returns a new DisposableHolder wrapping the job holder f$0. It passes 0 for id 0 and 1 for every
 * other id.
 */
package app.browse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.DisposableEffectScope;
import app.ui3.JobHolder2;

public final class DisposableEffectFactory implements Function1 {
    public final int $r8$classId;
    public final JobHolder2 f$0;

    public DisposableEffectFactory(JobHolder2 jobHolder, int i) {
        this.$r8$classId = i;
        this.f$0 = jobHolder;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                DisposableEffectScope DisposableEffect = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                // A fresh holder is created on each call, so each run of the effect gets its own
                // dispose handle.
                return new DisposableHolder(this.f$0, 0);
            default:
                DisposableEffectScope DisposableEffect2 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(DisposableEffect2, "$this$DisposableEffect");
                return new DisposableHolder(this.f$0, 1);
        }
    }
}
