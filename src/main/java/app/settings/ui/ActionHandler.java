/*
 * Routes one value from a settings control to the matching save on SettingsViewModel. The int
 * fixed at construction picks one of 29 branches in invoke. Each branch casts the argument to the
 * type it expects, pulls out the value to persist, and launches a save coroutine in the view
 * model's viewModelScope. invoke returns Unit right after the launch, so the caller never waits
 * for the save to run or finish. Apart from the debug-logging branch, which also sets a static
 * flag, and the provider branch, which updates contentState first, each branch only launches work.
 */
package app.settings.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.network2.FocusLogger;
import app.player2.SubtitleFont;
import app.player2.EdgeType;
import app.player2.SubtitleColorOption;
import app.prefs.SafeAreaMode;
import app.prefs.UiScale;
import app.settings.AddProviderTask;
import app.settings.MatchSiteSettingsSaver;
import app.settings.MoviesGridColumnsSaver;
import app.settings.MoviesHistoryEnabledSaver;
import app.settings.PlayerBufferSizeSaver;
import app.settings.ProviderMutationUiState;
import app.settings.SaveBottomPaddingTask;
import app.settings.SaveDebugLogging;
import app.settings.SaveDefaultSubtitle;
import app.settings.SaveEdgeColourTask;
import app.settings.SaveEdgeTypeTask;
import app.settings.SaveEpgBlockCount;
import app.settings.SaveFollowSystemTask;
import app.settings.SaveFontTask;
import app.settings.SaveForegroundColourTask;
import app.settings.SaveForegroundOpacity;
import app.settings.SaveHideMovies;
import app.settings.SaveHideSeries;
import app.settings.SaveOverrideEmbedded;
import app.settings.SaveRetentionDaysJob;
import app.settings.SaveSafeAreaMode;
import app.settings.SaveSeriesGridColumns;
import app.settings.SaveSeriesHistoryEnabled;
import app.settings.SaveSeriesWatchProgressRetention;
import app.settings.SaveSubtitleBackgroundColour;
import app.settings.SaveSubtitleBackgroundOpacity;
import app.settings.SaveTextSize;
import app.settings.SaveTimeSkipSeconds;
import app.settings.SaveUiScaleJob;
import app.settings.SaveWindowColour;
import app.settings.SettingsViewModel;

/**
 * Implements the raw Function1, so invoke takes and returns Object, and every branch hands back
 * Unit.INSTANCE. A wrong argument type for the chosen branch surfaces as a ClassCastException at
 * the cast, before anything is launched.
 */
public final class ActionHandler implements Function1 {
    /**
     * Set once in the constructor and never changed. It alone decides which branch invoke runs, so
     * one instance always handles one setting.
     */
    public final int classId;
    /**
     * Supplies the viewModelScope for every launch and, in branch 4, the contentState that is
     * updated before the launch.
     */
    public final SettingsViewModel viewModel;

    /**
     * i is not range-checked. Any value other than 0 to 27 selects the final branch, which expects
     * a SelectableOption.
     */
    public ActionHandler(SettingsViewModel settingsViewModel, int i) {
        this.classId = i;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case ends in a return, so no case falls through into the next.
        switch (this.classId) {
            case 0:
                UiScale it = (UiScale) obj;
                // Rejects a null argument by throwing before the view model is touched. The same
                // check guards every branch whose argument is an object rather than a boxed
                // primitive.
                Intrinsics.checkNotNullParameter(it, "it");
                final SettingsViewModel settingsViewModel = this.viewModel;
                kotlinx.coroutines.CoroutineScope viewModelScope = androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel);
                // EmptyCoroutineContext adds nothing, so the job runs on viewModelScope's own
                // dispatcher. The returned Job is dropped, so the caller can neither await nor
                // cancel it. It is cancelled with the scope when the view model is cleared, so a
                // save still pending then may never run.
                kotlinx.coroutines.BuildersKt.launch(viewModelScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveUiScaleJob(settingsViewModel, it));
                return Unit.INSTANCE;
            case 1:
                SafeAreaMode it2 = (SafeAreaMode) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                SettingsViewModel settingsViewModel2 = this.viewModel;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveSafeAreaMode(settingsViewModel2, it2));
                return Unit.INSTANCE;
            case 2:
                // Unboxing throws NullPointerException on a null argument, which is why the
                // Boolean and Integer branches carry no separate null check.
                boolean enabled = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel3 = this.viewModel;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MatchSiteSettingsSaver(settingsViewModel3, enabled));
                return Unit.INSTANCE;
            case 3:
                boolean enabled2 = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel4 = this.viewModel;
                // Set on the calling thread before the launch, so the logger switches at once even
                // though the stored value is written later. If the save fails, the in-memory flag
                // and the stored setting can differ.
                FocusLogger.enabled = enabled2;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel4), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveDebugLogging(settingsViewModel4, enabled2));
                return Unit.INSTANCE;
            case 4:
                ProviderFormResult result = (ProviderFormResult) obj;
                // All five fields are checked before contentState changes, so a form result with
                // any null field throws without altering the UI state.
                Intrinsics.checkNotNullParameter(result, "result");
                SettingsViewModel settingsViewModel5 = this.viewModel;
                String name = result.name;
                Intrinsics.checkNotNullParameter(name, "name");
                String dns = result.dns;
                Intrinsics.checkNotNullParameter(dns, "dns");
                String username = result.username;
                Intrinsics.checkNotNullParameter(username, "username");
                String password = result.password;
                Intrinsics.checkNotNullParameter(password, "password");
                String epgUrl = result.epgUrl;
                // Empty strings pass these checks; only null is rejected.
                Intrinsics.checkNotNullParameter(epgUrl, "epgUrl");
                // A read-modify-write of contentState done synchronously, so observers see the new
                // state before the provider work starts. The copy keeps the current state and
                // applies the two arguments true and null.
                settingsViewModel5.contentState.setValue(ProviderMutationUiState.copy((ProviderMutationUiState) settingsViewModel5.contentState.getValue(), true, null));
                // Unlike every other branch, this one runs on Dispatchers.IO rather than the
                // scope's default dispatcher.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel5), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AddProviderTask(settingsViewModel5, name, dns, username, password, epgUrl, null));
                return Unit.INSTANCE;
            case 5:
                // The column count is passed through without a range check, so zero or negative
                // numbers reach MoviesGridColumnsSaver unchanged.
                int columns = ((Integer) obj).intValue();
                SettingsViewModel settingsViewModel6 = this.viewModel;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel6), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MoviesGridColumnsSaver(settingsViewModel6, columns));
                return Unit.INSTANCE;
            case 6:
                boolean enabled3 = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel7 = this.viewModel;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel7), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveHideMovies(settingsViewModel7, enabled3));
                return Unit.INSTANCE;
            case 7:
                boolean enabled4 = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel8 = this.viewModel;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel8), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MoviesHistoryEnabledSaver(settingsViewModel8, enabled4));
                return Unit.INSTANCE;
            case 8:
                // No validation of days here; the saver receives whatever int the control
                // produced.
                int days = ((Integer) obj).intValue();
                SettingsViewModel settingsViewModel9 = this.viewModel;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel9), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveRetentionDaysJob(settingsViewModel9, days));
                return Unit.INSTANCE;
            case 9:
                ContentType it3 = (ContentType) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                SettingsViewModel settingsViewModel10 = this.viewModel;
                // Only the option's bufferSize number is saved, not the option itself. Restoring
                // it therefore depends on mapping that number back to an option.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel10), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlayerBufferSizeSaver(settingsViewModel10, it3.bufferSize));
                return Unit.INSTANCE;
            case 10:
                RefreshInterval it4 = (RefreshInterval) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                SettingsViewModel settingsViewModel11 = this.viewModel;
                // As in the branch above, the int field seconds is passed rather than the
                // RefreshInterval object.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel11), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveTimeSkipSeconds(settingsViewModel11, it4.seconds));
                return Unit.INSTANCE;
            case 11:
                String it5 = (String) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                SettingsViewModel settingsViewModel12 = this.viewModel;
                // Any non-null string, including an empty one, is forwarded as the default
                // subtitle value.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel12), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveDefaultSubtitle(settingsViewModel12, it5));
                return Unit.INSTANCE;
            case 12:
                boolean enabled5 = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel13 = this.viewModel;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel13), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveFollowSystemTask(settingsViewModel13, enabled5));
                return Unit.INSTANCE;
            case 13:
                SubtitleColorOption it6 = (SubtitleColorOption) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                SettingsViewModel settingsViewModel14 = this.viewModel;
                // Passes the full argb, alpha byte included, unlike the foreground and background
                // colour branches, which strip it.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel14), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveEdgeColourTask(settingsViewModel14, it6.argb));
                return Unit.INSTANCE;
            case 14:
                boolean enabled6 = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel15 = this.viewModel;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveOverrideEmbedded(settingsViewModel15, enabled6));
                return Unit.INSTANCE;
            case 15:
                SubtitleFont it7 = (SubtitleFont) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                SettingsViewModel settingsViewModel16 = this.viewModel;
                // The ordinal is passed, so reordering SubtitleFont's constants changes which
                // constant a saved number maps to.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel16), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveFontTask(settingsViewModel16, it7.ordinal()));
                return Unit.INSTANCE;
            case 16:
                StreamType it8 = (StreamType) obj;
                Intrinsics.checkNotNullParameter(it8, "it");
                SettingsViewModel settingsViewModel17 = this.viewModel;
                // The value field is saved rather than the StreamType object itself.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel17), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveBottomPaddingTask(settingsViewModel17, it8.value));
                return Unit.INSTANCE;
            case 17:
                ProviderContinuation it9 = (ProviderContinuation) obj;
                Intrinsics.checkNotNullParameter(it9, "it");
                SettingsViewModel settingsViewModel18 = this.viewModel;
                // Forwards the value field of the option to the text-size save, with no bounds
                // check.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel18), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveTextSize(settingsViewModel18, it9.value));
                return Unit.INSTANCE;
            case 18:
                SubtitleColorOption it10 = (SubtitleColorOption) obj;
                Intrinsics.checkNotNullParameter(it10, "it");
                SettingsViewModel settingsViewModel19 = this.viewModel;
                // 16777215 is 0xFFFFFF, so the mask keeps the low 24 RGB bits and clears alpha.
                // For example, 0x80FF8800 becomes 0x00FF8800, which is 16746496. The opacity
                // travels separately through branch 19.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel19), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveForegroundColourTask(settingsViewModel19, it10.argb & 16777215));
                return Unit.INSTANCE;
            case 19:
                SyncWatchContinuation it11 = (SyncWatchContinuation) obj;
                Intrinsics.checkNotNullParameter(it11, "it");
                SettingsViewModel settingsViewModel20 = this.viewModel;
                // Foreground opacity is saved apart from the colour, whose alpha branch 18
                // discards.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel20), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveForegroundOpacity(settingsViewModel20, it11.value));
                return Unit.INSTANCE;
            case 20:
                SubtitleColorOption it12 = (SubtitleColorOption) obj;
                Intrinsics.checkNotNullParameter(it12, "it");
                SettingsViewModel settingsViewModel21 = this.viewModel;
                // Uses the same 0xFFFFFF mask as the foreground branch. For example, opaque black
                // 0xFF000000 is saved as 0, and branch 21 carries the opacity.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel21), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveSubtitleBackgroundColour(settingsViewModel21, it12.argb & 16777215));
                return Unit.INSTANCE;
            case 21:
                SyncWatchContinuation it13 = (SyncWatchContinuation) obj;
                Intrinsics.checkNotNullParameter(it13, "it");
                SettingsViewModel settingsViewModel22 = this.viewModel;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel22), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveSubtitleBackgroundOpacity(settingsViewModel22, it13.value));
                return Unit.INSTANCE;
            case 22:
                SubtitleColorOption it14 = (SubtitleColorOption) obj;
                Intrinsics.checkNotNullParameter(it14, "it");
                SettingsViewModel settingsViewModel23 = this.viewModel;
                // No mask is applied here, so a colour with the top bit set is saved as a negative
                // int. For example, 0x80000000 becomes -2147483648.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel23), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveWindowColour(settingsViewModel23, it14.argb));
                return Unit.INSTANCE;
            case 23:
                EdgeType it15 = (EdgeType) obj;
                Intrinsics.checkNotNullParameter(it15, "it");
                SettingsViewModel settingsViewModel24 = this.viewModel;
                // The EdgeType ordinal is stored, so EdgeType's declaration order fixes the saved
                // numbers, as with fonts.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel24), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveEdgeTypeTask(settingsViewModel24, it15.ordinal()));
                return Unit.INSTANCE;
            case 24:
                int columns2 = ((Integer) obj).intValue();
                SettingsViewModel settingsViewModel25 = this.viewModel;
                // This is the series grid; the movies grid has its own save in branch 5. Neither
                // branch checks the range of the count.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel25), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveSeriesGridColumns(settingsViewModel25, columns2));
                return Unit.INSTANCE;
            case 25:
                boolean enabled7 = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel26 = this.viewModel;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel26), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveHideSeries(settingsViewModel26, enabled7));
                return Unit.INSTANCE;
            case 26:
                boolean enabled8 = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel27 = this.viewModel;
                // This is the series counterpart of branch 7; both pass the boolean through
                // unchanged.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel27), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveSeriesHistoryEnabled(settingsViewModel27, enabled8));
                return Unit.INSTANCE;
            case 27:
                // The value is passed as-is, with no check for zero or negative months.
                int months = ((Integer) obj).intValue();
                SettingsViewModel settingsViewModel28 = this.viewModel;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel28), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveSeriesWatchProgressRetention(settingsViewModel28, months));
                return Unit.INSTANCE;
            default:
                // Catches every id not listed above. A handler built with a stray id therefore
                // expects a SelectableOption and fails at this cast for any other type.
                SelectableOption epgBlockCount = (SelectableOption) obj;
                Intrinsics.checkNotNullParameter(epgBlockCount, "it");
                SettingsViewModel settingsViewModel29 = this.viewModel;
                // Only the option's count is saved.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel29), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveEpgBlockCount(settingsViewModel29, epgBlockCount.count));
                return Unit.INSTANCE;
        }
    }
}
