package app.settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals and flag of updateCategoryVisibility across suspensions. On resume it calls
 * SettingsViewModel.updateCategoryVisibility with null arguments and false, relying on this state.
 */
public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsViewModel repository;
    public boolean Z$0;
    public SettingsViewModel L$0;
    public Object L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public Object L$5;
    public String L$6;

    public FetchContinuation(SettingsViewModel settingsViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = settingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateCategoryVisibility(null, null, false, this);
    }
}
