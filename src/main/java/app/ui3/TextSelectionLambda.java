/*
 * Function1 with two separate bodies chosen by classId. Form 0 treats $layout as a List and gives
 * listScope.p its size, a B4.f_2 key source, an ItemTypeLambda and an ItemRowContent built from
 * $start and $end. Any other classId treats its argument as a b1.s_2, maps $start and $end through
 * d, builds an android Path for that range, shifts it on the y axis by layout.h and then by
 * layoutResult.f, and passes it to v3.c0_2.b with $layout cast to x0.h_2.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Matrix;
import android.graphics.Path;

import java.util.List;

public final class TextSelectionLambda implements Function1 {
    public final int classId;
    /**
     * Holds the List in form 0 and an x0.h_2 otherwise; each branch casts it to the type it needs.
     */
    public final Object $layout;
    public final int $start;
    public final int $end;

    public TextSelectionLambda(Object layout, int start, int end, int classId) {
        this.classId = classId;
        this.$layout = layout;
        this.$start = start;
        this.$end = end;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.classId) {
            case 0: {
                androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                B9.j keyFactory = new B9.j(17, (byte) 0);
                List list = (List) this.$layout;
                int size = list.size();
                B4.f_2 keys = new B4.f_2(12, keyFactory, list);
                ItemTypeLambda contentTypes = new ItemTypeLambda(5, list);
                ItemRowContent rowContent = new ItemRowContent(this.$start, this.$end, list);
                listScope.p(size, keys, contentTypes, new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, rowContent));
                return Unit.INSTANCE;
            }
            default: {
                b1.s_2 layoutResult = (b1.s_2) arg;
                b1.a_2 paragraph = layoutResult.a;
                int start = layoutResult.d(this.$start);
                int end = layoutResult.d(this.$end);
                CharSequence text = paragraph.e;
                // Bounds check on the mapped offsets: with a text length of 5, start 2 and end 7,
                // the message reports end 7 as outside [0..5].
                if (start < 0 || start > end || end > text.length()) {
                    h1.a_2.a("start(" + start + ") or end(" + end + ") is out of range [0.." + text.length()
                            + "], or start > end!");
                }
                Path path = new Path();
                c1.k_2 layout = paragraph.d;
                layout.f.getSelectionPath(start, end, path);
                int topPadding = layout.h;
                // The padding shift is skipped when it is zero or when the range produced an empty
                // path.
                if (topPadding != 0 && !path.isEmpty()) {
                    path.offset(0.0F, topPadding);
                }
                x0.h_2 selectionPath = new x0.h_2(path);
                // Packed offset: x = 0, y = the line's top
                long offset = (long) Float.floatToRawIntBits(0.0F) << 32
                        | Float.floatToRawIntBits(layoutResult.f) & 0xffffffffL;
                Matrix matrix = selectionPath.d;
                // The matrix on the wrapper is created once and reset on later use, so an earlier
                // translation never adds to this one.
                if (matrix == null) {
                    selectionPath.d = new Matrix();
                } else {
                    matrix.reset();
                }
                Matrix matrix2 = selectionPath.d;
                Intrinsics.checkNotNull(matrix2);
                // Unpacking reverses the packing: with layoutResult.f = 10.0F the long is
                // 0x0000000041200000, so the high half gives 0.0F for x and the low half gives
                // 10.0F for y.
                matrix2.setTranslate(Float.intBitsToFloat((int) (offset >> 32)),
                        Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                Matrix matrix3 = selectionPath.d;
                Intrinsics.checkNotNull(matrix3);
                path.transform(matrix3);
                v3.c0_2.b((x0.h_2) this.$layout, selectionPath);
                return Unit.INSTANCE;
            }
        }
    }
}
