package app.browse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Ids 0 and 3 skip the call when pagingController is null. All other ids call g() directly and
 * throw on a null controller.
 */
public final class ReleaseAction implements Function0 {
    public final int $r8$classId;
    public final F3.d_2 f$0;

    public ReleaseAction(F3.d_2 pagingController, int i) {
        this.$r8$classId = i;
        this.f$0 = pagingController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                F3.d_2 pagingController = this.f$0;
                if (pagingController != null) {
                    pagingController.g();
                }
                return Unit.INSTANCE;
            case 1:
                this.f$0.g();
                return Unit.INSTANCE;
            case 2:
                this.f$0.g();
                return Unit.INSTANCE;
            case 3:
                F3.d_2 pagingController2 = this.f$0;
                if (pagingController2 != null) {
                    pagingController2.g();
                }
                return Unit.INSTANCE;
            case 4:
                this.f$0.g();
                return Unit.INSTANCE;
            default:
                this.f$0.g();
                return Unit.INSTANCE;
        }
    }
}
