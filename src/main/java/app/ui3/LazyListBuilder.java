package app.ui3;

import java.util.Map;

/**
 * The two variants differ only in the numbers given to B4.f_2 and B9.j, and in the variant passed
 * to EntryTypeLambda and EntryRowContent.
 */
public final class LazyListBuilder implements N7.k_2 {
    public final int classId;
    public final Map callbacks;
    public final B7.c_2 fileOps;
    public final N7.a_2 onClick;
    public final N7.a_2 onLongClick;
    public final N7.a_2 onToggle;

    /**
     * The argument order differs from the field order: onLongClick comes before onClick, so
     * callers must match this order.
     */
    public LazyListBuilder(B7.c_2 fileOps, Map callbacks, N7.a_2 onLongClick, N7.a_2 onClick, N7.a_2 onToggle,
            int classId) {
        this.classId = classId;
        this.fileOps = fileOps;
        this.callbacks = callbacks;
        this.onClick = onClick;
        this.onToggle = onToggle;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object e(Object arg) {
        switch (this.classId) {
            case 0: {
                F.i_2 listScope = (F.i_2) arg;
                O7.k_2.e("$this$LazyColumn", listScope);
                // The item count comes from fileOps.h(). Keys, types and rows all read the same
                // fileOps.
                listScope.p(this.fileOps.h(), new B4.f_2(9, new B9.j(15, (byte) 0), this.fileOps),
                        new EntryTypeLambda(this.fileOps, 0),
                        new k0.d_2(2039820996, new EntryRowContent(this.fileOps, this.callbacks, this.onLongClick,
                                this.onClick, this.onToggle, this.fileOps, 0), true));
                break;
            }
            default: {
                F.i_2 listScope = (F.i_2) arg;
                O7.k_2.e("$this$LazyColumn", listScope);
                listScope.p(this.fileOps.h(), new B4.f_2(19, new B9.j(23, (byte) 0), this.fileOps),
                        new EntryTypeLambda(this.fileOps, 1),
                        new k0.d_2(2039820996, new EntryRowContent(this.fileOps, this.callbacks, this.onLongClick,
                                this.onClick, this.onToggle, this.fileOps, 1), true));
                break;
            }
        }
        return z7.B_2.a;
    }
}
