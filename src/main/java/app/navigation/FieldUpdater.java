/*
 * Callback bound to one screen key of NavigationViewModel that writes its argument into one
 * ScreenState field of that key. The target picks the field: 0 selectedItem, 1 detail, 2
 * focusedItem, and any other value expanded. handlersFor builds one of each per key.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FieldUpdater implements Function1 {

    public final int target;

    public final NavigationViewModel viewModel;

    public final String key;
    public FieldUpdater(NavigationViewModel viewModel, String key, int target) {
        super();
        this.target = target;
        this.viewModel = viewModel;
        this.key = key;
    }

    @Override
    public final Object invoke(Object content) {
        // target selects which field of the screen state is written
        switch (target) {
            case 0:
                // A non-null value is always written, but a null is dropped while key is the
                // current route; for example, key "TV" with currentRoute "TV" leaves selectedItem
                // unchanged on null.
                if (content != null || !key.equals(viewModel.currentRoute)) {
                    viewModel.screenStateFor(this.key).selectedItem.setValue(content);
                }
                return Unit.INSTANCE;
            case 1:
                if (content != null || !key.equals(viewModel.currentRoute)) {
                    viewModel.screenStateFor(this.key).detail.setValue(content);
                }
                return Unit.INSTANCE;
            case 2:
                if (content != null || !key.equals(viewModel.currentRoute)) {
                    viewModel.screenStateFor(this.key).focusedItem.setValue(content);
                }
                return Unit.INSTANCE;
            default:
                // expanded is written only for the current route, whether the value is null or
                // not; writes for any other screen are dropped.
                if (key.equals(viewModel.currentRoute)) {
                    viewModel.screenStateFor(this.key).expanded.setValue(content);
                }
                return Unit.INSTANCE;
        }
    }
}
