package app.ui3;

/**
 * Both variants pass item.categoryId to callback, so variant does not change the result. The id is
 * read when a() runs, not at construction.
 */
public final class ClearTextAction implements N7.a_2 {
    public final int variant;
    public final N7.k_2 callback;
    public final FlatCategoryItem item;

    public ClearTextAction(N7.k_2 function1, FlatCategoryItem flatCategoryItem, int i) {
        this.variant = i;
        this.callback = function1;
        this.item = flatCategoryItem;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                String categoryId = this.item.categoryId;
                this.callback.e(categoryId);
                return z7.B_2.a;
            }
            default: {
                String categoryId = this.item.categoryId;
                this.callback.e(categoryId);
                return z7.B_2.a;
            }
        }
    }
}
