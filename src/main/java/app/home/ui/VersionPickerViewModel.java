package app.home.ui;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.dradevex.DradeVexApp;

import app.trending.StreamVariant;
import app.trending.TrendingItem;
import j9.c0_2;
import j9.d0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class VersionPickerViewModel extends AndroidViewModel {
    public final DradeVexApp app;
    public final q0_2 stateFlow;
    public final j9.Y_2 state;
    public final q0_2 pickerFlow;
    public final j9.Y_2 pickerState;
    public final c0_2 eventFlow;
    public final j9.X events;

    public VersionPickerViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // The cast requires the hosting Application to be a DradeVexApp. Any other
        // application class fails here with a ClassCastException.
        this.app = (DradeVexApp) application;
        // Both flows start from fixed initial values. UI collectors see the empty trending state
        // and a hidden picker before any load finishes.
        q0_2 msF_Value = d0_2.c(new TrendingUiState(15, null, null));
        this.stateFlow = msF_Value;
        this.state = new j9.Y_2(msF_Value);
        q0_2 msF_Value2 = d0_2.c(new VersionPickerState());
        this.pickerFlow = msF_Value2;
        this.pickerState = new j9.Y_2(msF_Value2);
        this.eventFlow = d0_2.b(4, 5, null);
        this.events = new j9.X(this.eventFlow);
        // Startup is handed to viewModelScope once per ViewModel instance, from the constructor.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VersionPickerStartup(this, null));
    }

    /**
     * Each call starts another TrendingLoadFromCache task, and nothing here cancels an earlier
     * one.
     */
    public final void refresh() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrendingLoadFromCache(this, null));
    }

    // Builds an entry only when both ids are present and not blank.
    public static ProviderFactory createVersionItem(TrendingItem trendingItem, StreamVariant streamVariant, String str) {
        // If c9.n_2.I0 holds for either id, that id becomes null and the result is null. str is
        // passed through unchanged.
        String str3 = streamVariant.streamId;
        if (c9.n_2.I0(str3)) {
            str3 = null;
        }
        if (str3 != null) {
            String str2 = streamVariant.credentialId;
            if (c9.n_2.I0(str2)) {
                str2 = null;
            }
            if (str2 != null) {
                return new ProviderFactory(trendingItem.mediaType, str3, str2, str);
            }
        }
        return null;
    }

}
