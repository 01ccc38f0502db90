/*
 * Asks a paging source to retry loading. Every id calls retry() on f$0 and returns Unit; the ids
 * differ only in whether a null controller is tolerated.
 */
package app.browse;

import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Ids 0 and 3 skip the call when pagingController is null. All other ids call retry() directly and
 * throw on a null controller.
 */
public final class ReleaseAction implements Function0 {
    public final int $r8$classId;
    public final LazyPagingItems f$0;

    public ReleaseAction(LazyPagingItems pagingController, int i) {
        this.$r8$classId = i;
        this.f$0 = pagingController;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                LazyPagingItems pagingController = this.f$0;
                // With a null controller this branch does nothing, so invoking it before paging
                // items are available is a no-op rather than an exception.
                if (pagingController != null) {
                    pagingController.retry();
                }
                return Unit.INSTANCE;
            case 1:
                this.f$0.retry();
                return Unit.INSTANCE;
            case 2:
                this.f$0.retry();
                return Unit.INSTANCE;
            case 3:
                LazyPagingItems pagingController2 = this.f$0;
                if (pagingController2 != null) {
                    pagingController2.retry();
                }
                return Unit.INSTANCE;
            case 4:
                this.f$0.retry();
                return Unit.INSTANCE;
            default:
                // Any id above 4 also lands here, without the null guard.
                this.f$0.retry();
                return Unit.INSTANCE;
        }
    }
}
