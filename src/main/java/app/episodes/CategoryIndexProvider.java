/*
 * Resolves the selected category id held in Compose state against the captured category list, in
 * one of two modes chosen by $r8$classId: 0 yields the position of the matching category and any
 * other value yields its categoryName. Both modes read the state on each invoke and return null
 * when nothing is selected or no category matches.
 */
package app.episodes;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.xtream.models.XtreamCategory;
import java.util.Iterator;
import java.util.List;

public final class CategoryIndexProvider implements Function0 {
    public final List $categories;
    public final MutableState $selectedCategoryId$delegate;
    public final int $r8$classId;

    public CategoryIndexProvider(int i, MutableState mutableState, List list) {
        this.$r8$classId = i;
        this.$selectedCategoryId$delegate = mutableState;
        this.$categories = list;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            // The first match wins, so duplicate ids resolve to the lowest index. Example: ids
            // "a", "b", "c" with selection "b" give 1.
            case 0:
                String str = (String) this.$selectedCategoryId$delegate.getValue();
                if (str != null) {
                    Iterator it = this.$categories.iterator();
                    int i2 = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            // Running off the end stores -1, which the check below turns into
                            // null, so callers never receive -1.
                            i2 = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((XtreamCategory) it.next()).categoryId, str)) {
                            break;
                        }
                        i2++;
                    }
                    if (i2 >= 0) {
                        return Integer.valueOf(i2);
                    }
                }
                return null;
            // Same first-match search as mode 0, but it keeps the element itself so that its name
            // can be returned.
            default:
                String str2 = (String) this.$selectedCategoryId$delegate.getValue();
                String str3 = null;
                if (str2 != null) {
                    Iterator it2 = this.$categories.iterator();
                    Object found = null;
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        if (Intrinsics.areEqual(((XtreamCategory) next).categoryId, str2)) {
                            found = next;
                            break;
                        }
                    }
                    XtreamCategory xtreamCategory = (XtreamCategory) found;
                    if (xtreamCategory != null) {
                        str3 = xtreamCategory.categoryName;
                    }
                    return str3;
                }
                return str3;
        }
    }
}
