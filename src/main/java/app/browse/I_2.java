package app.browse;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** R8 lambda (kind 2): selects a provider group, with no category selected in it. */
public final class I_2 implements Function1 {
    public final MutableState selectedCategory;
    public final MutableState selectedProvider;
    public final int kind;

    public I_2(MutableState selectedCategory, MutableState selectedProvider, int kind) {
        this.selectedCategory = selectedCategory;
        this.selectedProvider = selectedProvider;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object provider) {
        selectedCategory.setValue(null);
        selectedProvider.setValue(provider);
        return Unit.INSTANCE;
    }
}
