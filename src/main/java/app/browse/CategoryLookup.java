/*
 * Maps a list index to the FocusRequester stored under that Integer key in f$0. Every id performs
 * the same Map.get, and an index with no entry yields null rather than throwing.
 */
package app.browse;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class CategoryLookup implements Function1 {
    public final int $r8$classId;
    public final Map f$0;

    public CategoryLookup(Map map, int i) {
        this.$r8$classId = i;
        this.f$0 = map;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Integer index = (Integer) obj;
        // fails fast on a null index
        index.intValue();
        // The id only selects among branches with identical bodies, so any int, including values
        // above 4, gives the same result.
        switch (this.$r8$classId) {
            case 0:
                return (FocusRequester) this.f$0.get(index);
            case 1:
                return (FocusRequester) this.f$0.get(index);
            case 2:
                return (FocusRequester) this.f$0.get(index);
            case 3:
                return (FocusRequester) this.f$0.get(index);
            case 4:
                return (FocusRequester) this.f$0.get(index);
            default:
                return (FocusRequester) this.f$0.get(index);
        }
    }
}
