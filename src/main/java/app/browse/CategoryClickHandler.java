/*
 * Adapts a one-argument callback to a two-argument click handler: invoke checks that the category
 * name and the focus requester are non-null, passes only the name to f$0, and returns Unit. The
 * requester is checked but not otherwise used, and both ids take the same path.
 */
package app.browse;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickHandler implements Function2 {
    public final int $r8$classId;
    public final Function1 f$0;

    public CategoryClickHandler(int i, Function1 function1) {
        this.$r8$classId = i;
        this.f$0 = function1;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                String categoryName = (String) obj;
                FocusRequester unused = (FocusRequester) obj2;
                // A null name or requester throws here, before f$0 runs, so the callback never
                // receives a null name.
                Intrinsics.checkNotNullParameter(categoryName, "categoryName");
                Intrinsics.checkNotNullParameter(unused, "<unused var>");
                this.f$0.invoke(categoryName);
                return Unit.INSTANCE;
            default:
                String categoryName2 = (String) obj;
                FocusRequester unused2 = (FocusRequester) obj2;
                Intrinsics.checkNotNullParameter(categoryName2, "categoryName");
                Intrinsics.checkNotNullParameter(unused2, "<unused var>");
                this.f$0.invoke(categoryName2);
                return Unit.INSTANCE;
        }
    }
}
