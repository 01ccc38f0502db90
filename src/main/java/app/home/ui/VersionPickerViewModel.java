package app.home.ui;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.dradevex.DradeVexApp;

import app.trending.StreamVariant;
import app.trending.TrendingItem;
import picker.VersionPickerItem;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class VersionPickerViewModel extends AndroidViewModel {
    public final DradeVexApp app;
    public final MutableStateFlow stateFlow;
    public final StateFlow state;
    public final MutableStateFlow pickerFlow;
    public final StateFlow pickerState;
    public final MutableSharedFlow eventFlow;
    public final SharedFlow events;

    public VersionPickerViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // The cast requires the hosting Application to be a DradeVexApp. Any other
        // application class fails here with a ClassCastException.
        this.app = (DradeVexApp) application;
        // Both flows start from fixed initial values. UI collectors see the empty trending state
        // and a hidden picker before any load finishes.
        MutableStateFlow msF_Value = StateFlowKt.MutableStateFlow(new TrendingUiState());
        this.stateFlow = msF_Value;
        this.state = FlowKt.asStateFlow(msF_Value);
        MutableStateFlow msF_Value2 = StateFlowKt.MutableStateFlow(new VersionPickerState());
        this.pickerFlow = msF_Value2;
        this.pickerState = FlowKt.asStateFlow(msF_Value2);
        this.eventFlow = SharedFlowKt.MutableSharedFlow(0, 4, BufferOverflow.SUSPEND);
        this.events = FlowKt.asSharedFlow(this.eventFlow);
        // Startup is handed to viewModelScope once per ViewModel instance, from the constructor.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartupRefresh(this));
    }

    /**
     * Each call starts another LoadFromCache task, and nothing here cancels an earlier
     * one.
     */
    public final void refresh() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadFromCache(this, true));
    }

    // Builds an entry only when both ids are present and not blank.
    public static VersionPickerItem createVersionItem(TrendingItem trendingItem, StreamVariant streamVariant, String str) {
        // If either id is blank, that id becomes null and the result is null. str is
        // passed through unchanged.
        String str3 = streamVariant.streamId;
        if (kotlin.text.StringsKt.isBlank(str3)) {
            str3 = null;
        }
        if (str3 != null) {
            String str2 = streamVariant.credentialId;
            if (kotlin.text.StringsKt.isBlank(str2)) {
                str2 = null;
            }
            if (str2 != null) {
                return new VersionPickerItem(trendingItem.mediaType, str3, str2, str);
            }
        }
        return null;
    }

}
