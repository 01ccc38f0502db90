package app.browse;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** R8 lambda (kind 3): clears the selected category and provider. */
public final class G_2 implements Function0 {
    public final MutableState selectedCategory;
    public final MutableState selectedProvider;
    public final int kind;

    public G_2(MutableState selectedCategory, MutableState selectedProvider, int kind) {
        this.selectedCategory = selectedCategory;
        this.selectedProvider = selectedProvider;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        selectedCategory.setValue(null);
        selectedProvider.setValue(null);
        return Unit.INSTANCE;
    }
}
