/*
 * Builds the settings page: SettingsContent collects five view-model flows as State, maps the
 * stored buffer size and seek step to ContentType and RefreshInterval entries with fallbacks, and
 * lays out a title and four sections in a scrolling column inside a full-size box. Each section is
 * enabled only while matchSiteSettings is false. Each field function wraps a SectionHeader around
 * a remembered composable lambda and, after its restart group closes, hands the scope a lambda
 * holding its arguments and original change flags. View-model updates go through ActionHandler
 * callbacks remembered per viewModel instance.
 */
package app.settings.ui;

import androidx.compose.material3.Typography;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import app.compose.interop.ComposeInterop;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;

import app.theme.Dimens;
import app.theme.DimensKt;

import app.ui.compose.SettingsComponents;
import app.prefs.SubtitleAppearancePreferences;
import app.settings.SettingsViewModel;

import java.util.Iterator;
import java.util.List;

public abstract class ProviderFormKt {
    /**
     * languageCodes and languageOptions hold the same 15 codes in the same order, so add or remove
     * a language in both.
     */
    public static final List languageCodes = kotlin.collections.CollectionsKt.listOf(new String[]{"", "en", "fr", "de", "es", "it", "pt", "nl", "ar",
            "zh", "ja", "ko", "ru", "tr", "pl"});
    /**
     * Typed as Object although it holds a Map from language code to display label, so readers must
     * cast it before use.
     */
    public static final Object languageOptions = kotlin.collections.MapsKt.mapOf(new Pair("", "None (auto)"), new Pair("en", "English"),
            new Pair("fr", "French"), new Pair("de", "German"), new Pair("es", "Spanish"),
            new Pair("it", "Italian"), new Pair("pt", "Portuguese"), new Pair("nl", "Dutch"),
            new Pair("ar", "Arabic"), new Pair("zh", "Chinese"), new Pair("ja", "Japanese"),
            new Pair("ko", "Korean"), new Pair("ru", "Russian"), new Pair("tr", "Turkish"),
            new Pair("pl", "Polish"));

    /**
     * Draws the buffer-size section header whose content lambda holds the selected option, the
     * change callback and the enabled flag.
     */
    public static final void AutoOptionField(ContentType option, Function1 onOptionChange, boolean enabled,
            Modifier.Companion modifier, Composer composer, int changed) {
        composer.startRestartGroup(-157233516);
        Modifier.Companion resolvedModifier;
        // The body is skipped only when every check gives its low bit (2, 16, 128), bit 0x1 of
        // changed is clear and composer.getSkipping() is true. Example: 2|16|128|0xc00 = 0xC92, and 0xC92 &
        // 0x493 = 0x492 = 1170. The 0xc00 always supplies the 0x400 bit.
        if ((((composer.changed(option) ? 4 : 2) | changed | (composer.changedInstance(onOptionChange) ? 32 : 16)
                | (composer.changed(enabled) ? 256 : 128) | 0xc00) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = Modifier.Companion;
            // SectionHeader always receives Modifier.Companion here. The incoming modifier is only
            // carried forward to the restart lambda on the skipped path.
            SettingsComponents.SectionHeader(StringResources_androidKt.stringResource(2131755654, composer, 0), resolvedModifier,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1578874273, true, new SettingsPageContent(2, option, onOptionChange, enabled), composer, 54), composer, 432, 0);
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // ActionLambda stored in it captures the arguments, the resolved modifier and the original
        // changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.ui.ActionLambda(option, onOptionChange, enabled, resolvedModifier, changed, 3));
        }
    }

    public static final void SettingsContent(SettingsViewModel viewModel, FocusRequester focusRequester, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(1857963987);
        // viewModel is compared only when the caller left its slot (0x6) unset. 0x180 is forced
        // into the modifier slot, and focusRequester's slot (0x30) is never checked.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changedInstance(viewModel) ? 4 : 2) : changed) | 0x180;
        Modifier resolvedModifier;
        // 130 is 0x82: the forced 0x80 plus 0x2 with bit 0x1 clear. Example: viewModel unchanged
        // gives 0x2|0x180 = 0x182, and 0x182 & 0x83 = 0x82, so skipping depends on viewModel
        // alone.
        if ((dirty & 0x83) == 130 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            Modifier.Companion defaultModifier = Modifier.Companion;
            State autoOptionState = ComposeInterop.collectAsState(viewModel.playerBufferSizeSeconds, composer);
            State intervalState = ComposeInterop.collectAsState(viewModel.seekStepSeconds, composer);
            State textState = ComposeInterop.collectAsState(viewModel.preferredSubtitleLanguage, composer);
            State secondaryState = ComposeInterop.collectAsState(viewModel.subtitleAppearancePreferences, composer);
            State lockedState = ComposeInterop.collectAsState(viewModel.matchSiteSettings, composer);
            float autoValue = ((Number) autoOptionState.getValue()).floatValue();
            composer.startReplaceGroup(639710489);
            // Keyed on the raw float, so the entry lookup runs again only when the stored buffer
            // size changes.
            boolean autoChanged = composer.changed(autoValue);
            Object autoOption = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Used only by the interval search below. Starting at null lets a search with no match
            // fall through to the default.
            Object foundInterval = null;
            if (autoChanged || autoOption == empty) {
                float currentAutoValue = ((Number) autoOptionState.getValue()).floatValue();
                // Find the option matching the stored value, falling back to AUTO
                Iterator iterator = ContentType.getEntries().iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((ContentType) candidate).bufferSize != currentAutoValue);
                autoOption = (ContentType) candidate;
                if (autoOption == null) {
                    autoOption = ContentType.AUTO;
                }
                composer.updateRememberedValue(autoOption);
            }
            ContentType selectedAutoOption = (ContentType) autoOption;
            composer.endReplaceGroup();
            int intervalValue = ((Number) intervalState.getValue()).intValue();
            composer.startReplaceGroup(639714047);
            // Keyed on the raw seconds value, so the interval lookup runs again only when that
            // value changes.
            boolean intervalChanged = composer.changed(intervalValue);
            Object interval = composer.rememberedValue();
            if (intervalChanged || interval == empty) {
                int currentIntervalValue = ((Number) intervalState.getValue()).intValue();
                // Find the interval matching the stored value, falling back to TEN_SECONDS
                Iterator iterator = RefreshInterval.getEntries().iterator();
                while (iterator.hasNext()) {
                    Object next;
                    Object entry = next = iterator.next();
                    // Example: a stored 10 picks the entry whose seconds is 10 if one exists. A
                    // value no entry has leaves foundInterval null, which gives TEN_SECONDS.
                    if (((RefreshInterval) next).seconds == currentIntervalValue) {
                        foundInterval = entry;
                        break;
                    }
                }
                RefreshInterval matchedInterval = (RefreshInterval) foundInterval;
                if (matchedInterval == null) {
                    interval = RefreshInterval.TEN_SECONDS;
                } else {
                    interval = matchedInterval;
                }
                composer.updateRememberedValue(interval);
            }
            RefreshInterval selectedInterval = (RefreshInterval) interval;
            composer.endReplaceGroup();
            // fillModifier is used twice: it is materialized for the box and it is also the base
            // that the column's scroll and padding are added to.
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long boxKey = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XORing its high and low halves, e.g.
            // 0x0000000100000002 gives 1 ^ 2 = 3. The column repeats this at its own position.
            int boxHash = (int) (boxKey ^ boxKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillModifier);
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A new layout node is created from the ComposeUiNode constructor only while
            // inserting. Otherwise the existing node is reused, and the updater calls below run in
            // either case.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.updaterSet(composer, boxPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.updaterSet(composer, boxLocals, setLocals);
            Integer boxHashKey = boxHash;
            kotlin.jvm.functions.Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.updaterInit(composer, boxHashKey, setHash);
            kotlin.jvm.functions.Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.updaterReconcile(composer, applyHash);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.updaterSet(composer, boxModifier, setModifier);
            // The scroll position starts at 0 and is remembered. Padding is added after
            // verticalScroll, so it sits inside the scrolled content.
            Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(fillModifier, androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            androidx.compose.runtime.ProvidableCompositionLocal localSpacing = DimensKt.LocalDimens;
            Modifier paddedModifier = ComposeInterop.padding(scrollModifier, ((Dimens) composer.consume(localSpacing)).getContentPadding());
            androidx.compose.foundation.layout.Arrangement.Horizontal topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            // Children are stacked from the start edge, with itemGap from LocalDimens between
            // them.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ComposeInterop.spacedBy(((Dimens) composer.consume(localSpacing)).getItemGap()), Alignment.Companion.getStart(), composer,
                    0);
            long columnKey = composer.getCompositeKeyHashCode();
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(composer, columnPolicy, setMeasurePolicy);
            ComposeInterop.updaterSet(composer, columnLocals, setLocals);
            ComposeInterop.updaterInit(composer, columnHash, setHash);
            ComposeInterop.updaterReconcile(composer, applyHash);
            ComposeInterop.updaterSet(composer, columnModifier, setModifier);
            String title = StringResources_androidKt.stringResource(2131755665, composer, 0);
            long titleColor = ComposeInterop.onBackground((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
            FontWeight titleWeight = FontWeight.Companion.getBold();
            // The title sits above the sections, bold, with titleGap of bottom padding.
            ComposeInterop.text(title, ComposeInterop.padding(defaultModifier, 0.0F, 0.0F, 0.0F, ((Dimens) composer.consume(localSpacing)).getTitleGap(), 7),
                    titleColor, 0L, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0,
                    131000);
            composer.startReplaceGroup(1394282464);
            // The three handlers differ only by the tag passed with viewModel (9, 10, 11). Each is
            // rebuilt only when viewModel changes by instance.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object autoOptionCallback = composer.rememberedValue();
            if (viewModelChanged || autoOptionCallback == empty) {
                autoOptionCallback = new ActionHandler(viewModel, 9);
                composer.updateRememberedValue(autoOptionCallback);
            }
            Function1 onAutoOptionChange = (Function1) autoOptionCallback;
            composer.endReplaceGroup();
            // enabled is the negation of matchSiteSettings. Passing changed as 0 makes the field
            // compare each argument itself.
            AutoOptionField(selectedAutoOption, onAutoOptionChange, !(Boolean) lockedState.getValue(), null, composer,
                    0);
            composer.startReplaceGroup(1394290207);
            boolean viewModelChanged1 = composer.changedInstance(viewModel);
            Object intervalCallback = composer.rememberedValue();
            if (viewModelChanged1 || intervalCallback == empty) {
                intervalCallback = new ActionHandler(viewModel, 10);
                composer.updateRememberedValue(intervalCallback);
            }
            Function1 onIntervalSelect = (Function1) intervalCallback;
            composer.endReplaceGroup();
            // Gets the interval resolved above, which is never null because of the TEN_SECONDS
            // fallback.
            ListOptionField(selectedInterval, onIntervalSelect, !(Boolean) lockedState.getValue(), null, composer, 0);
            String text = (String) textState.getValue();
            composer.startReplaceGroup(1394298335);
            boolean viewModelChanged2 = composer.changedInstance(viewModel);
            Object textCallback = composer.rememberedValue();
            if (viewModelChanged2 || textCallback == empty) {
                textCallback = new ActionHandler(viewModel, 11);
                composer.updateRememberedValue(textCallback);
            }
            Function1 onTextChange = (Function1) textCallback;
            composer.endReplaceGroup();
            // The subtitle language is passed as the raw stored string with no lookup against
            // languageCodes.
            TextInputField(text, onTextChange, !(Boolean) lockedState.getValue(), null, composer, 0);
            // Moves the viewModel bits three places up into SubtitleAppearanceSection's second-parameter
            // slot: 0x4 << 3 = 0x20 and 0x2 << 3 = 0x10. The & 0x70 drops everything else.
            SubtitleAppearanceSection((SubtitleAppearancePreferences) secondaryState.getValue(), viewModel, !(Boolean) lockedState.getValue(),
                    null, composer, dirty << 3 & 0x70);
            // There is one closing call for each startReusableNode() opening above, column first, then box.
            composer.endNode();
            composer.endNode();
            resolvedModifier = defaultModifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original changed flags, not dirty, with tag 4.
            scope.updateScope(new ScreenLambdaWithState(viewModel, focusRequester, resolvedModifier, changed, 4));
        }
    }

    /**
     * Draws the subtitle appearance section, giving its content lambda the stored preferences, the
     * view model and the enabled flag.
     */
    public static final void SubtitleAppearanceSection(SubtitleAppearancePreferences secondary, SettingsViewModel viewModel, boolean enabled,
            Modifier.Companion modifier, Composer composer, int changed) {
        composer.startRestartGroup(-885467230);
        int dirty;
        // Each of the three argument slots is compared only when the caller left it unset. 0xc00
        // is then forced into the modifier slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(secondary) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        int dirtyWithEnabled = ((changed & 0x180) == 0 ? dirty | (composer.changed(enabled) ? 256 : 128) : dirty) | 0xc00;
        Modifier.Companion resolvedModifier;
        // 1170 is 0x492: the unchanged bits 0x2, 0x10 and 0x80 plus the forced 0x400, with bit 0x1
        // clear.
        if ((dirtyWithEnabled & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = Modifier.Companion;
            // dirtyWithEnabled >> 6 & 0x70 turns the forced 0xc00 into 0x30 for SectionHeader's
            // second slot. enabled's bits (0x180 >> 6 = 0x6) are masked off, and 0x180 is then set
            // for the third argument.
            SettingsComponents.SectionHeader(StringResources_androidKt.stringResource(2131755668, composer, 0), resolvedModifier,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1883160265, true, new SettingsPageContent(3, secondary, viewModel, enabled), composer, 54), composer,
                    dirtyWithEnabled >> 6 & 0x70 | 0x180, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.ui3.ScreenContentLambda(secondary, viewModel, enabled, resolvedModifier, changed, 6));
        }
    }

    public static final void TextInputField(String value, Function1 onValueChange, boolean enabled, Modifier.Companion modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(1215352063);
        Modifier.Companion resolvedModifier;
        // Same skip rule as AutoOptionField. SettingsContent passes changed as 0, so value, the
        // callback instance and enabled are always compared.
        if ((((composer.changed(value) ? 4 : 2) | changed | (composer.changedInstance(onValueChange) ? 32 : 16)
                | (composer.changed(enabled) ? 256 : 128) | 0xc00) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = Modifier.Companion;
            SettingsComponents.SectionHeader(StringResources_androidKt.stringResource(2131755126, composer, 0), resolvedModifier,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-206288694, true, new SettingsPageContent(4, value, onValueChange, enabled), composer, 54), composer, 432, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Same restart pattern as AutoOptionField, with tag 4 in place of 3.
            scope.updateScope(new app.ui.ActionLambda(value, onValueChange, enabled, resolvedModifier, changed, 4));
        }
    }

    /**
     * Draws the seek-step section. Apart from the argument types, the header text and the tags (5
     * for both the content and the restart lambda), it follows the same pattern as TextInputField.
     */
    public static final void ListOptionField(RefreshInterval interval, Function1 onIntervalSelect, boolean enabled,
            Modifier.Companion modifier, Composer composer, int changed) {
        composer.startRestartGroup(1757847243);
        Modifier.Companion resolvedModifier;
        if ((((composer.changed(interval) ? 4 : 2) | changed | (composer.changedInstance(onIntervalSelect) ? 32 : 16)
                | (composer.changed(enabled) ? 256 : 128) | 0xc00) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = Modifier.Companion;
            SettingsComponents.SectionHeader(StringResources_androidKt.stringResource(2131755672, composer, 0), resolvedModifier,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(336206486, true, new SettingsPageContent(5, interval, onIntervalSelect, enabled), composer, 54), composer, 432, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.ui.ActionLambda(interval, onIntervalSelect, enabled, resolvedModifier, changed, 5));
        }
    }
}
