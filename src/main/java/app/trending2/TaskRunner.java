/*
 * Zero-argument callback that calls refresh on the captured VersionPickerViewModel and returns
 * Unit; both variant values behave identically.
 */
package app.trending2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.home.ui.VersionPickerViewModel;



public final class TaskRunner implements Function0 {

    public final int variant;

    public final VersionPickerViewModel viewModel;

    public TaskRunner(VersionPickerViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.refresh();
                return Unit.INSTANCE;
            default:
                this.viewModel.refresh();
                return Unit.INSTANCE;
        }
    }
}
