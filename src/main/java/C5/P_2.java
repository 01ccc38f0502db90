/*
 * Stores a picked category and provider as ids in two Compose states, categoryId and credentialId,
 * not the objects.
 */
package C5;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** R8 lambda (kind 19): remembers the selected category and provider by their ids. */
public final class P_2 implements Function2 {
    public final int kind;
    public final MutableState selectedCategory;
    public final MutableState selectedProvider;

    public P_2(int kind, MutableState selectedCategory, MutableState selectedProvider) {
        this.kind = kind;
        this.selectedCategory = selectedCategory;
        this.selectedProvider = selectedProvider;
    }

    @Override
    public final Object invoke(Object category, Object provider) {
        // The first argument must be a CachedCategory and the second a CachedProvider; a wrong
        // second argument throws only after the category state is already set.
        selectedCategory.setValue(((app.cache.dao.CachedCategory) category).categoryId);
        selectedProvider.setValue(((app.cache.dao.CachedProvider) provider).credentialId);
        return Unit.INSTANCE;
    }
}
