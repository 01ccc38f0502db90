/*
 * Applies a partial settings update to a preferences edit. Each captured value that is non-null is
 * written to its UserPrefsRepo key, and each null one leaves that key as it was. The constructor
 * captures the values, create copies all of them into a new instance and stores the
 * MutablePreferences in prefs, and invoke runs invokeSuspend on that copy at once. The body never
 * suspends, so invoke returns Unit. Numbers are stored as Integer or Float, the two enums by their
 * constant name, and two other values are converted before storing.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import app.network2.DisplayNames;

public final class SaveAppSettings extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the MutablePreferences set by create. invokeSuspend casts it back, so only an instance
     * built through create should run.
     */
    public Object prefs;

    /**
     * Goes to epgAutoSyncKey; the code writes it to no watch history key.
     */
    public final Boolean requestWatchHistoryResync;

    /**
     * Goes to epgSyncOnStartupKey, which is separate from syncOnStartupKey fed by syncOnStartup.
     */
    public final Boolean consumeWatchHistoryFlag;

    /**
     * Goes to epgBlockCountKey as an Integer.
     */
    public final Integer consumeWatchHistoryBatch;

    /**
     * Goes to bufferSizeSecondsKey as a Float.
     */
    public final Float saveProviderState;

    public final Integer timeSkipSeconds;

    public final Integer moviesGridColumns;

    public final Integer seriesGridColumns;

    /**
     * Goes to syncOnStartupKey. It does not touch epgSyncOnStartupKey.
     */
    public final Boolean syncOnStartup;

    public final Float syncIntervalHours;

    public final Boolean hideTvTab;

    public final Boolean hideSeriesTab;

    public final Boolean hideMoviesTab;

    public final Boolean showChannelNumbers;

    public final String defaultSubtitleLanguage;

    public final Integer vodWatchProgressRetentionDays;

    public final Integer seriesWatchProgressRetentionDays;

    public final Boolean moviesHistoryEnabled;

    public final Boolean seriesHistoryEnabled;

    public final Boolean matchSiteSettings;

    public final Boolean subtitleFollowSystem;

    public final Boolean subtitleOverrideEmbedded;

    public final Float subtitleTextSizeSp;

    public final Float subtitleBottomPaddingFraction;

    public final Integer subtitleForegroundColor;

    public final Float subtitleForegroundOpacity;

    public final Integer subtitleBackgroundColor;

    public final Float subtitleBackgroundOpacity;

    public final Integer subtitleWindowColor;

    public final Integer subtitleEdgeColor;

    public final Integer subtitleEdgeType;

    public final Integer subtitleFont;

    /**
     * Goes to uiScaleKey as the constant's name string, not as an ordinal.
     */
    public final UiScale contentKind;

    /**
     * Goes to safeAreaModeKey as the constant's name string.
     */
    public final SafeAreaMode sortMode;

    /**
     * Goes to hiddenNamePartsKey after DisplayNames.normalizeTagList, so the raw text is not what
     * gets stored.
     */
    public final String watchHistoryStoredValue;

    /**
     * Goes to remoteButtonMapKey as the string from serialize(); the object itself is not stored.
     */
    public final RemoteButtonMap countCheckBlock;

    public SaveAppSettings(Boolean requestWatchHistoryResync, Boolean consumeWatchHistoryFlag, Integer consumeWatchHistoryBatch, Float saveProviderState, Integer timeSkipSeconds, Integer moviesGridColumns, Integer seriesGridColumns, Boolean syncOnStartup, Float syncIntervalHours, Boolean hideTvTab, Boolean hideSeriesTab, Boolean hideMoviesTab, Boolean showChannelNumbers, String defaultSubtitleLanguage, Integer vodWatchProgressRetentionDays, Integer seriesWatchProgressRetentionDays, Boolean moviesHistoryEnabled, Boolean seriesHistoryEnabled, Boolean matchSiteSettings, Boolean subtitleFollowSystem, Boolean subtitleOverrideEmbedded, Float subtitleTextSizeSp, Float subtitleBottomPaddingFraction, Integer subtitleForegroundColor, Float subtitleForegroundOpacity, Integer subtitleBackgroundColor, Float subtitleBackgroundOpacity, Integer subtitleWindowColor, Integer subtitleEdgeColor, Integer subtitleEdgeType, Integer subtitleFont, UiScale contentKind, SafeAreaMode sortMode, String watchHistoryStoredValue, RemoteButtonMap countCheckBlock, Continuation continuation) {
        // Any argument may be null; null means that setting stays as it is. Arity 2 matches the
        // two arguments of Function2.
        super(2, continuation);
        this.requestWatchHistoryResync = requestWatchHistoryResync;
        this.consumeWatchHistoryFlag = consumeWatchHistoryFlag;
        this.consumeWatchHistoryBatch = consumeWatchHistoryBatch;
        this.saveProviderState = saveProviderState;
        this.timeSkipSeconds = timeSkipSeconds;
        this.moviesGridColumns = moviesGridColumns;
        this.seriesGridColumns = seriesGridColumns;
        this.syncOnStartup = syncOnStartup;
        this.syncIntervalHours = syncIntervalHours;
        this.hideTvTab = hideTvTab;
        this.hideSeriesTab = hideSeriesTab;
        this.hideMoviesTab = hideMoviesTab;
        this.showChannelNumbers = showChannelNumbers;
        this.defaultSubtitleLanguage = defaultSubtitleLanguage;
        this.vodWatchProgressRetentionDays = vodWatchProgressRetentionDays;
        this.seriesWatchProgressRetentionDays = seriesWatchProgressRetentionDays;
        this.moviesHistoryEnabled = moviesHistoryEnabled;
        this.seriesHistoryEnabled = seriesHistoryEnabled;
        this.matchSiteSettings = matchSiteSettings;
        this.subtitleFollowSystem = subtitleFollowSystem;
        this.subtitleOverrideEmbedded = subtitleOverrideEmbedded;
        this.subtitleTextSizeSp = subtitleTextSizeSp;
        this.subtitleBottomPaddingFraction = subtitleBottomPaddingFraction;
        this.subtitleForegroundColor = subtitleForegroundColor;
        this.subtitleForegroundOpacity = subtitleForegroundOpacity;
        this.subtitleBackgroundColor = subtitleBackgroundColor;
        this.subtitleBackgroundOpacity = subtitleBackgroundOpacity;
        this.subtitleWindowColor = subtitleWindowColor;
        this.subtitleEdgeColor = subtitleEdgeColor;
        this.subtitleEdgeType = subtitleEdgeType;
        this.subtitleFont = subtitleFont;
        this.contentKind = contentKind;
        this.sortMode = sortMode;
        this.watchHistoryStoredValue = watchHistoryStoredValue;
        this.countCheckBlock = countCheckBlock;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        SaveAppSettings saveAppSettings = (SaveAppSettings) create(mutablePreferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        saveAppSettings.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every captured value is passed through unchanged, so the copy writes exactly what this
        // instance would.
        SaveAppSettings saveAppSettings = new SaveAppSettings(this.requestWatchHistoryResync, this.consumeWatchHistoryFlag, this.consumeWatchHistoryBatch, this.saveProviderState, this.timeSkipSeconds, this.moviesGridColumns, this.seriesGridColumns, this.syncOnStartup, this.syncIntervalHours, this.hideTvTab, this.hideSeriesTab, this.hideMoviesTab, this.showChannelNumbers, this.defaultSubtitleLanguage, this.vodWatchProgressRetentionDays, this.seriesWatchProgressRetentionDays, this.moviesHistoryEnabled, this.seriesHistoryEnabled, this.matchSiteSettings, this.subtitleFollowSystem, this.subtitleOverrideEmbedded, this.subtitleTextSizeSp, this.subtitleBottomPaddingFraction, this.subtitleForegroundColor, this.subtitleForegroundOpacity, this.subtitleBackgroundColor, this.subtitleBackgroundOpacity, this.subtitleWindowColor, this.subtitleEdgeColor, this.subtitleEdgeType, this.subtitleFont, this.contentKind, this.sortMode, this.watchHistoryStoredValue, this.countCheckBlock, continuation);
        saveAppSettings.prefs = obj;
        return saveAppSettings;
    }

    // Writes only the settings that were given (non-null).
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj holds a failed Result. Otherwise obj plays no further part.
        ResultKt.throwOnFailure(obj);
        // No value is range checked or clamped. A column count of 0, a negative retention period
        // or an opacity above 1 is written as given.
        MutablePreferences mutablePreferences = (MutablePreferences) this.prefs;
        Boolean requestWatchHistoryResync = this.requestWatchHistoryResync;
        // Each setting follows the same pattern: test for null, then set. This lambda never
        // removes a key, so a setting cannot be cleared through it, only replaced.
        if (requestWatchHistoryResync != null) {
            mutablePreferences.set(UserPrefsRepo.epgAutoSyncKey, requestWatchHistoryResync);
        }
        Boolean consumeWatchHistoryFlag = this.consumeWatchHistoryFlag;
        if (consumeWatchHistoryFlag != null) {
            mutablePreferences.set(UserPrefsRepo.epgSyncOnStartupKey, consumeWatchHistoryFlag);
        }
        Number consumeWatchHistoryBatch = this.consumeWatchHistoryBatch;
        if (consumeWatchHistoryBatch != null) {
            // Example: consumeWatchHistoryBatch 12 stores the Integer 12 under epgBlockCountKey.
            int intValue = consumeWatchHistoryBatch.intValue();
            mutablePreferences.set(UserPrefsRepo.epgBlockCountKey, new Integer(intValue));
        }
        Number saveProviderState = this.saveProviderState;
        if (saveProviderState != null) {
            // Example: saveProviderState 2.5f stores the Float 2.5 under bufferSizeSecondsKey.
            float floatValue = saveProviderState.floatValue();
            mutablePreferences.set(UserPrefsRepo.bufferSizeSecondsKey, new Float(floatValue));
        }
        Number timeSkipSeconds = this.timeSkipSeconds;
        if (timeSkipSeconds != null) {
            int intValue = timeSkipSeconds.intValue();
            mutablePreferences.set(UserPrefsRepo.timeSkipSecondsKey, new Integer(intValue));
        }
        Number moviesGridColumns = this.moviesGridColumns;
        if (moviesGridColumns != null) {
            int intValue = moviesGridColumns.intValue();
            mutablePreferences.set(UserPrefsRepo.moviesGridColumnsKey, new Integer(intValue));
        }
        Number seriesGridColumns = this.seriesGridColumns;
        if (seriesGridColumns != null) {
            int intValue = seriesGridColumns.intValue();
            mutablePreferences.set(UserPrefsRepo.seriesGridColumnsKey, new Integer(intValue));
        }
        Boolean syncOnStartup = this.syncOnStartup;
        if (syncOnStartup != null) {
            // A given false is written like true. Only null skips the write.
            mutablePreferences.set(UserPrefsRepo.syncOnStartupKey, syncOnStartup);
        }
        Number syncIntervalHours = this.syncIntervalHours;
        if (syncIntervalHours != null) {
            float floatValue = syncIntervalHours.floatValue();
            mutablePreferences.set(UserPrefsRepo.syncIntervalHoursKey, new Float(floatValue));
        }
        Boolean hideTvTab = this.hideTvTab;
        if (hideTvTab != null) {
            mutablePreferences.set(UserPrefsRepo.hideTvTabKey, hideTvTab);
        }
        Boolean hideSeriesTab = this.hideSeriesTab;
        if (hideSeriesTab != null) {
            mutablePreferences.set(UserPrefsRepo.hideSeriesTabKey, hideSeriesTab);
        }
        Boolean hideMoviesTab = this.hideMoviesTab;
        if (hideMoviesTab != null) {
            mutablePreferences.set(UserPrefsRepo.hideMoviesTabKey, hideMoviesTab);
        }
        Boolean showChannelNumbers = this.showChannelNumbers;
        if (showChannelNumbers != null) {
            mutablePreferences.set(UserPrefsRepo.showChannelNumbersKey, showChannelNumbers);
        }
        String defaultSubtitleLanguage = this.defaultSubtitleLanguage;
        // Any non-null string, including an empty one, replaces the stored language. Only null
        // leaves it untouched.
        if (defaultSubtitleLanguage != null) {
            mutablePreferences.set(UserPrefsRepo.defaultSubtitleLanguageKey, defaultSubtitleLanguage);
        }
        Number vodWatchProgressRetentionDays = this.vodWatchProgressRetentionDays;
        if (vodWatchProgressRetentionDays != null) {
            int intValue = vodWatchProgressRetentionDays.intValue();
            mutablePreferences.set(UserPrefsRepo.vodWatchProgressRetentionDaysKey, new Integer(intValue));
        }
        Number seriesWatchProgressRetentionDays = this.seriesWatchProgressRetentionDays;
        if (seriesWatchProgressRetentionDays != null) {
            int intValue = seriesWatchProgressRetentionDays.intValue();
            mutablePreferences.set(UserPrefsRepo.seriesWatchProgressRetentionDaysKey, new Integer(intValue));
        }
        Boolean moviesHistoryEnabled = this.moviesHistoryEnabled;
        if (moviesHistoryEnabled != null) {
            mutablePreferences.set(UserPrefsRepo.moviesHistoryEnabledKey, moviesHistoryEnabled);
        }
        Boolean seriesHistoryEnabled = this.seriesHistoryEnabled;
        if (seriesHistoryEnabled != null) {
            mutablePreferences.set(UserPrefsRepo.seriesHistoryEnabledKey, seriesHistoryEnabled);
        }
        Boolean matchSiteSettings = this.matchSiteSettings;
        if (matchSiteSettings != null) {
            mutablePreferences.set(UserPrefsRepo.matchSiteSettingsKey, matchSiteSettings);
        }
        Boolean subtitleFollowSystem = this.subtitleFollowSystem;
        if (subtitleFollowSystem != null) {
            mutablePreferences.set(UserPrefsRepo.subtitleFollowSystemKey, subtitleFollowSystem);
        }
        Boolean subtitleOverrideEmbedded = this.subtitleOverrideEmbedded;
        if (subtitleOverrideEmbedded != null) {
            mutablePreferences.set(UserPrefsRepo.subtitleOverrideEmbeddedKey, subtitleOverrideEmbedded);
        }
        Number subtitleTextSizeSp = this.subtitleTextSizeSp;
        if (subtitleTextSizeSp != null) {
            float floatValue = subtitleTextSizeSp.floatValue();
            mutablePreferences.set(UserPrefsRepo.subtitleTextSizeSpKey, new Float(floatValue));
        }
        Number subtitleBottomPaddingFraction = this.subtitleBottomPaddingFraction;
        if (subtitleBottomPaddingFraction != null) {
            float floatValue = subtitleBottomPaddingFraction.floatValue();
            mutablePreferences.set(UserPrefsRepo.subtitleBottomPaddingFractionKey, new Float(floatValue));
        }
        Number subtitleForegroundColor = this.subtitleForegroundColor;
        if (subtitleForegroundColor != null) {
            int intValue = subtitleForegroundColor.intValue();
            mutablePreferences.set(UserPrefsRepo.subtitleForegroundColorKey, new Integer(intValue));
        }
        Number subtitleForegroundOpacity = this.subtitleForegroundOpacity;
        if (subtitleForegroundOpacity != null) {
            float floatValue = subtitleForegroundOpacity.floatValue();
            mutablePreferences.set(UserPrefsRepo.subtitleForegroundOpacityKey, new Float(floatValue));
        }
        Number subtitleBackgroundColor = this.subtitleBackgroundColor;
        if (subtitleBackgroundColor != null) {
            int intValue = subtitleBackgroundColor.intValue();
            mutablePreferences.set(UserPrefsRepo.subtitleBackgroundColorKey, new Integer(intValue));
        }
        Number subtitleBackgroundOpacity = this.subtitleBackgroundOpacity;
        if (subtitleBackgroundOpacity != null) {
            float floatValue = subtitleBackgroundOpacity.floatValue();
            mutablePreferences.set(UserPrefsRepo.subtitleBackgroundOpacityKey, new Float(floatValue));
        }
        Number subtitleWindowColor = this.subtitleWindowColor;
        if (subtitleWindowColor != null) {
            int intValue = subtitleWindowColor.intValue();
            mutablePreferences.set(UserPrefsRepo.subtitleWindowColorKey, new Integer(intValue));
        }
        Number subtitleEdgeColor = this.subtitleEdgeColor;
        if (subtitleEdgeColor != null) {
            int intValue = subtitleEdgeColor.intValue();
            mutablePreferences.set(UserPrefsRepo.subtitleEdgeColorKey, new Integer(intValue));
        }
        Number subtitleEdgeType = this.subtitleEdgeType;
        if (subtitleEdgeType != null) {
            int intValue = subtitleEdgeType.intValue();
            mutablePreferences.set(UserPrefsRepo.subtitleEdgeTypeKey, new Integer(intValue));
        }
        Number subtitleFont = this.subtitleFont;
        if (subtitleFont != null) {
            int intValue = subtitleFont.intValue();
            mutablePreferences.set(UserPrefsRepo.subtitleFontKey, new Integer(intValue));
        }
        UiScale contentKind = this.contentKind;
        if (contentKind != null) {
            // Because name() is stored, renaming a UiScale constant changes the string written
            // from then on.
            mutablePreferences.set(UserPrefsRepo.uiScaleKey, contentKind.name());
        }
        SafeAreaMode sortMode = this.sortMode;
        if (sortMode != null) {
            // Stored by name() in the same way, so SafeAreaMode constant names are what end up in
            // the store.
            mutablePreferences.set(UserPrefsRepo.safeAreaModeKey, sortMode.name());
        }
        String watchHistoryStoredValue = this.watchHistoryStoredValue;
        if (watchHistoryStoredValue != null) {
            // The string is normalized by DisplayNames.normalizeTagList before storing, so two
            // inputs that normalize alike store the same value.
            mutablePreferences.set(UserPrefsRepo.hiddenNamePartsKey, DisplayNames.normalizeTagList(watchHistoryStoredValue));
        }
        RemoteButtonMap countCheckBlock = this.countCheckBlock;
        if (countCheckBlock != null) {
            // serialize() produces the stored form, so what is kept depends on that method and not
            // on the live map object.
            mutablePreferences.set(UserPrefsRepo.remoteButtonMapKey, countCheckBlock.serialize());
        }
        // All writes went into the single MutablePreferences in prefs. No value is persisted from
        // here directly.
        return Unit.INSTANCE;
    }
}
