package app.ui3;

import app.navigation.NavigationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Boolean events the screens report to the navigation rails. Side 2 (the view model's
 * rightRail, handed to the screens as their content-focus / setLeftCollapsed callback) stores
 * whether the rail is collapsed; side 1 (leftRail) stores the focus-first-category request. Both
 * go into the navigation state through the view model's navigator.
 */
public final class DrawerEventHandler implements Function1 {
    public final NavigationViewModel viewModel;
    public final int side;

    public DrawerEventHandler(NavigationViewModel viewModel, int side) {
        this.viewModel = viewModel;
        this.side = side;
    }

    @Override
    public final Object invoke(Object arg) {
        boolean value = ((Boolean) arg).booleanValue();
        switch (this.side) {
            case 1:
                this.viewModel.navigator.setActive(value);
                return Unit.INSTANCE;
            default:
                this.viewModel.navigator.setVisible(value);
                return Unit.INSTANCE;
        }
    }
}
