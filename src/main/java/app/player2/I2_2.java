package app.player2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** R8 lambda (kind 1): switches the content tab and clears the selection made in the old one. */
public final class I2_2 implements Function1 {
    public final MutableState selectedTab;
    public final MutableState selectedCategory;
    public final MutableState selectedProvider;
    public final int kind;

    public I2_2(MutableState selectedTab, MutableState selectedCategory, MutableState selectedProvider, int kind) {
        this.selectedTab = selectedTab;
        this.selectedCategory = selectedCategory;
        this.selectedProvider = selectedProvider;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        selectedTab.setValue(index);
        selectedCategory.setValue(null);
        selectedProvider.setValue(null);
        return Unit.INSTANCE;
    }
}
