/*
 * LazyColumn content block that calls listScope.p with a count from fileOps.h(), a B4.f_2 over
 * fileOps, an EntryTypeLambda and a tracked ComposableLambdaImpl wrapping an EntryRowContent.
 * classId 0 and any other value differ only in the numbers given to B4.f_2 and B9.j and in the
 * variant id passed to EntryTypeLambda and EntryRowContent. The callbacks map and the three
 * Function0 fields are not used here and are only passed on to EntryRowContent.
 */
package app.ui3;

import kotlin.collections.builders.ListBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class LazyListBuilder implements Function1 {
    public final int classId;
    public final Map callbacks;
    public final ListBuilder fileOps;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onToggle;

    /**
     * Parameters arrive in a different order from the fields; EntryRowContent gets them in this
     * constructor's order, with fileOps passed twice.
     */
    public LazyListBuilder(ListBuilder fileOps, Map callbacks, Function0 onLongClick, Function0 onClick, Function0 onToggle,
            int classId) {
        this.classId = classId;
        this.fileOps = fileOps;
        this.callbacks = callbacks;
        this.onClick = onClick;
        this.onToggle = onToggle;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.classId) {
            case 0: {
                androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                // Throws, naming $this$LazyColumn, when the scope is null, before any list work is
                // done.
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                listScope.p(this.fileOps.h(), new B4.f_2(9, new B9.j(15, (byte) 0), this.fileOps),
                        new EntryTypeLambda(this.fileOps, 0),
                        new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, new EntryRowContent(this.fileOps, this.callbacks, this.onLongClick,
                                this.onClick, this.onToggle, this.fileOps, 0)));
                break;
            }
            default: {
                androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                listScope.p(this.fileOps.h(), new B4.f_2(19, new B9.j(23, (byte) 0), this.fileOps),
                        new EntryTypeLambda(this.fileOps, 1),
                        new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, new EntryRowContent(this.fileOps, this.callbacks, this.onLongClick,
                                this.onClick, this.onToggle, this.fileOps, 1)));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
