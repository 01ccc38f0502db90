/*
 * Zero-argument callback that asks the series detail view model to retry loading. Every kind value
 * leads to the same retry call, and invoke returns Unit.
 */
package app.episodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction implements Function0 {
    public final int kind;
    public final SeriesDetailViewModel viewModel;

    public RefreshAction(SeriesDetailViewModel seriesDetailViewModel, int i) {
        this.kind = i;
        this.viewModel = seriesDetailViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.retry();
                return Unit.INSTANCE;
            default:
                this.viewModel.retry();
                return Unit.INSTANCE;
        }
    }
}
