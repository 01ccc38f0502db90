/*
 * Turns a one-argument callback and a FlatCategoryItem into a no-argument action. When the action
 * is invoked, it passes the item's categoryId to the callback and returns Unit. Both variant
 * branches behave the same.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearTextAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final FlatCategoryItem item;

    public ClearTextAction(Function1 function1, FlatCategoryItem flatCategoryItem, int i) {
        this.variant = i;
        this.callback = function1;
        this.item = flatCategoryItem;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // categoryId is read from the item each time invoke runs, not copied at
                // construction, so the value the item holds when the action fires is the one
                // passed on.
                String categoryId = this.item.categoryId;
                this.callback.invoke(categoryId);
                return Unit.INSTANCE;
            }
            default: {
                String categoryId = this.item.categoryId;
                this.callback.invoke(categoryId);
                return Unit.INSTANCE;
            }
        }
    }
}
