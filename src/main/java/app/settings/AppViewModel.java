/*
 * Builds view model state from the app: it takes the application context and the UserPrefsRepo
 * returned by getImageLoader(), then creates two mutable state flows seeded with false and null.
 * Each flow is wrapped in a j9.Y_2 for outside reading. The repo's defaultOnFlag and
 * defaultOffFlag are turned into states bound to the viewModelScope, starting at true and false.
 */
package app.settings;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import app.prefs.UserPrefsRepo;

import com.dradevex.DradeVexApp;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The view model reads UserPrefsRepo from the app, so the Application must be a
 * DradeVexApp or the cast fails.
 */
public final class AppViewModel extends AndroidViewModel {
    public final Context context;
    public final UserPrefsRepo userPrefsRepo;
    public final kotlinx.coroutines.flow.MutableStateFlow mutableBusy;
    public final j9.Y_2 busy;
    public final AtomicBoolean started;
    /**
     * Starts as null, unlike mutableBusy, which starts as Boolean.FALSE.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow mutableResult;
    public final j9.Y_2 result;
    public final j9.Y_2 defaultOnFlagState;
    public final j9.Y_2 defaultOffFlagState;

    public AppViewModel(Application application) {
        super(application);
        context = application.getApplicationContext();
        userPrefsRepo = ((DradeVexApp) application).getImageLoader();
        Boolean falseValue = Boolean.FALSE;
        mutableBusy = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(falseValue);
        busy = new j9.Y_2(mutableBusy);
        started = new AtomicBoolean(false);
        mutableResult = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        result = new j9.Y_2(mutableResult);
        // Until the repo's flag emits, defaultOnFlagState reads Boolean.TRUE. Both flag states are
        // given the same viewModelScope and the same j9.g0_2.a(2) argument.
        defaultOnFlagState = j9.d0_2.t(userPrefsRepo.defaultOnFlag, androidx.lifecycle.ViewModelKt.getViewModelScope(this), j9.g0_2.a(2), Boolean.TRUE);
        b2.a_2 scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        j9.n0_2 sharingStarted = j9.g0_2.a(2);
        defaultOffFlagState = j9.d0_2.t(userPrefsRepo.defaultOffFlag, scope, sharingStarted, falseValue);
    }
}
