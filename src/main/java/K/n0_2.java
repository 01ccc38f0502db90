package K;

import androidx.compose.runtime.MutableState;
import app.cache.dao.CachedCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * R8 lambda (kind 2): a category click. Remembers the clicked category's key, so the list can
 * return to it, then hands the category's id and shown name on to onCategoryClick.
 */
public final class n0_2 implements Function3 {
    public final int kind;
    public final Function2 onCategoryClick;
    public final MutableState lastClicked;

    public n0_2(int kind, Function2 onCategoryClick, MutableState lastClicked) {
        this.kind = kind;
        this.onCategoryClick = onCategoryClick;
        this.lastClicked = lastClicked;
    }

    @Override
    public final Object invoke(Object key, Object category, Object type) {
        lastClicked.setValue(key);
        onCategoryClick.invoke(((CachedCategory) category).categoryId, ((CachedCategory) category).customCategoryName != null ? ((CachedCategory) category).customCategoryName : ((CachedCategory) category).categoryName);
        return Unit.INSTANCE;
    }
}
