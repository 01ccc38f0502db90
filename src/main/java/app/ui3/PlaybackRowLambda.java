/*
 * Stores the 43 data arguments of one call to R9.d_2.h and replays that call when Compose invokes
 * it with a composer. invoke passes every field in declaration order, then appends the composer
 * and flags fixed at updateChangedFlags(1). Field declaration order is therefore the call order,
 * and the constructor is the only place where names and positions diverge. The changed value
 * passed to invoke is unboxed but ignored.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class PlaybackRowLambda implements Function2 {

    /**
     * Taken from isLive. It is the first argument of the replayed call.
     */
    public final boolean iframeTitle;
    /**
     * Taken from isKnownFormat6.
     */
    public final boolean calendarLocked;
    public final long shortcutCreationDate;
    public final long shortcutCreationDate2;
    /**
     * Taken from iframeSrc. It is the first of the two strings.
     */
    public final String buttonIndex;
    /**
     * loadWatchHistory and isBackKey come from loadForegroundColor and prnModifier, in that order.
     */
    public final boolean loadWatchHistory;
    public final boolean isBackKey;
    /**
     * Taken from panActive.
     */
    public final OverlayState smtRange;
    /**
     * The three lists sumMatchScores, removeCurrent and bracketCount come from outputTime,
     * varianceMin and speedRate, and they alternate with compatCreate and dvr in the call.
     */
    public final List sumMatchScores;
    public final e6.y2_2 compatCreate;
    public final List removeCurrent;
    /**
     * Taken from dualViewSideSize.
     */
    public final e6.a_2 dvr;
    public final List bracketCount;
    /**
     * Taken from cameraAmbientEV. It is the second string, placed after the three lists.
     */
    public final String Seeking;
    /**
     * guideReceiver and gpuModelLabel come from iframeTitle3 and gpuMemoryUsage.
     */
    public final G5.j guideReceiver;
    public final app.player2.G0_2 gpuModelLabel;
    /**
     * buttonLeftText, buttonRightIcon and swipeDismiss come from showFullControls,
     * hideFullControls and onCameraAction, in that order.
     */
    public final Function0 buttonLeftText;
    public final Function0 buttonRightIcon;
    public final Function0 swipeDismiss;
    /**
     * binding, delayMillis and first are the only Function1 fields. They come from selectedDate3,
     * lockToPortrait2 and dvr4.
     */
    public final Function1 binding;
    public final Function1 delayMillis;
    public final Function1 first;
    /**
     * Taken from scaleType4.
     */
    public final Function0 encrypted;
    /**
     * Taken from enterLandscapeLock3.
     */
    public final boolean isSpinnerInteracting;
    public final int guideHelper;
    /**
     * info_box and panBack come from calendarDays2 and calendarLocked5.
     */
    public final Function0 info_box;
    public final Function0 panBack;
    /**
     * Taken from shortcutList6.
     */
    public final boolean cameraTemperatureC;
    public final int sensitivityOverride;
    /**
     * Despite its name this field holds a Function0, taken from defaultMaxAge5. The next field
     * takes hlsDuration3.
     */
    public final Function0 enterLandscapeLock;
    public final Function0 provideBackgroundOpacityOverride;
    /**
     * Taken from reloadPrefOverride.
     */
    public final boolean arrowOpacityOverride;
    public final int isHdr;
    /**
     * detectFormat and holdMenuPutPlatformDataInExtras come from videoSource2 and
     * currentPageIndex6.
     */
    public final Function0 detectFormat;
    public final Function0 holdMenuPutPlatformDataInExtras;
    /**
     * shortcutCreationDate6 and lockToPortrait are booleans taken from iframeTitle5 and
     * cameraAmbient5.
     */
    public final boolean shortcutCreationDate6;
    public final boolean lockToPortrait;
    /**
     * These four Function0 fields come from isUrlForParsing, entryPointType8,
     * currentIfClauseDepth4 and findMatchingPath, in that order.
     */
    public final Function0 drawToDraftDisposition3;
    public final Function0 drawToDraftDisposition;
    public final Function0 seekPrepDelayMs;
    public final Function0 iframeBlob2;
    /**
     * Taken from entryPointType7. It is the third long and is passed just before the modifier.
     */
    public final long iframe3;
    /**
     * Taken from videoQuality. It is the last data argument, ahead of the composer.
     */
    public final Modifier conversionJobs;

    /**
     * Parameter names do not match field names, so only position links them. Many neighbouring
     * parameters share a type: three longs, runs of booleans, and many Function0 callbacks. A shifted
     * argument therefore usually still compiles. Keep the constructor order, the field assignments
     * and the call in n aligned, for example absoluteRecentPositionMs to shortcutCreationDate and
     * shortcutCreationDate30 to shortcutCreationDate2. The ints scaleType3,
     * maximumCacheRevalidationInterval5 and defaultMaxAge3 land in guideHelper,
     * sensitivityOverride and isHdr.
     */
    public PlaybackRowLambda(boolean isLive, boolean isKnownFormat6, long absoluteRecentPositionMs, long shortcutCreationDate30, String iframeSrc, boolean loadForegroundColor, boolean prnModifier, OverlayState panActive, List outputTime, e6.y2_2 compatCreate, List varianceMin, e6.a_2 dualViewSideSize, List speedRate, String cameraAmbientEV, G5.j iframeTitle3, app.player2.G0_2 gpuMemoryUsage, Function0 showFullControls, Function0 hideFullControls, Function0 onCameraAction, Function1 selectedDate3, Function1 lockToPortrait2, Function1 dvr4, Function0 scaleType4, boolean enterLandscapeLock3, int scaleType3, Function0 calendarDays2, Function0 calendarLocked5, boolean shortcutList6, int maximumCacheRevalidationInterval5, Function0 defaultMaxAge5, Function0 hlsDuration3, boolean reloadPrefOverride, int defaultMaxAge3, Function0 videoSource2, Function0 currentPageIndex6, boolean iframeTitle5, boolean cameraAmbient5, Function0 isUrlForParsing, Function0 entryPointType8, Function0 currentIfClauseDepth4, Function0 findMatchingPath, long entryPointType7, Modifier videoQuality, int i) {
        this.iframeTitle = isLive;
        this.calendarLocked = isKnownFormat6;
        this.shortcutCreationDate = absoluteRecentPositionMs;
        this.shortcutCreationDate2 = shortcutCreationDate30;
        this.buttonIndex = iframeSrc;
        this.loadWatchHistory = loadForegroundColor;
        this.isBackKey = prnModifier;
        this.smtRange = panActive;
        this.sumMatchScores = outputTime;
        this.compatCreate = compatCreate;
        this.removeCurrent = varianceMin;
        this.dvr = dualViewSideSize;
        this.bracketCount = speedRate;
        this.Seeking = cameraAmbientEV;
        this.guideReceiver = iframeTitle3;
        this.gpuModelLabel = gpuMemoryUsage;
        this.buttonLeftText = showFullControls;
        this.buttonRightIcon = hideFullControls;
        this.swipeDismiss = onCameraAction;
        this.binding = selectedDate3;
        this.delayMillis = lockToPortrait2;
        this.first = dvr4;
        this.encrypted = scaleType4;
        this.isSpinnerInteracting = enterLandscapeLock3;
        this.guideHelper = scaleType3;
        this.info_box = calendarDays2;
        this.panBack = calendarLocked5;
        this.cameraTemperatureC = shortcutList6;
        this.sensitivityOverride = maximumCacheRevalidationInterval5;
        this.enterLandscapeLock = defaultMaxAge5;
        this.provideBackgroundOpacityOverride = hlsDuration3;
        this.arrowOpacityOverride = reloadPrefOverride;
        this.isHdr = defaultMaxAge3;
        this.detectFormat = videoSource2;
        this.holdMenuPutPlatformDataInExtras = currentPageIndex6;
        this.shortcutCreationDate6 = iframeTitle5;
        this.lockToPortrait = cameraAmbient5;
        this.drawToDraftDisposition3 = isUrlForParsing;
        this.drawToDraftDisposition = entryPointType8;
        this.seekPrepDelayMs = currentIfClauseDepth4;
        this.iframeBlob2 = findMatchingPath;
        this.iframe3 = entryPointType7;
        this.conversionJobs = videoQuality;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer gpu_gpu_count2 = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags are fixed. Neither the incoming changed value nor any stored int affects them.
        int gpuModel = RecomposeScopeImplKt.updateChangedFlags(1);
        // iframe3 and conversionJobs are copied into locals only, and they still go in their
        // declared positions, second to last and last.
        long subtitle = this.iframe3;
        Modifier playback_brand_sepia2 = this.conversionJobs;
        R9.d_2.h(this.iframeTitle, this.calendarLocked, this.shortcutCreationDate, this.shortcutCreationDate2, this.buttonIndex, this.loadWatchHistory, this.isBackKey, this.smtRange, this.sumMatchScores, this.compatCreate, this.removeCurrent, this.dvr, this.bracketCount, this.Seeking, this.guideReceiver, this.gpuModelLabel, this.buttonLeftText, this.buttonRightIcon, this.swipeDismiss, this.binding, this.delayMillis, this.first, this.encrypted, this.isSpinnerInteracting, this.guideHelper, this.info_box, this.panBack, this.cameraTemperatureC, this.sensitivityOverride, this.enterLandscapeLock, this.provideBackgroundOpacityOverride, this.arrowOpacityOverride, this.isHdr, this.detectFormat, this.holdMenuPutPlatformDataInExtras, this.shortcutCreationDate6, this.lockToPortrait, this.drawToDraftDisposition3, this.drawToDraftDisposition, this.seekPrepDelayMs, this.iframeBlob2, subtitle, playback_brand_sepia2, gpu_gpu_count2, gpuModel);
        return Unit.INSTANCE;
    }
}
