/*
 * Renders one settings section as a composable lambda. The kind field picks a branch, and state
 * and callback are cast to the types that branch needs. Each branch runs only when the composer
 * cannot skip it, and builds its rows through SettingsComponents. Event handlers live in
 * remembered slots: those that capture the view model are rebuilt when changedInstance reports a
 * new instance, and those that capture nothing are built once. The subtitle branch maps stored
 * preference values onto option entries by nearest value, exact match or index, each with a fixed
 * fallback.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.player.CatalogHelpers;
import common.SearchHandler;
import app.ui.compose.SettingsComponents;
import app.prefs.SubtitleAppearancePreferences;
import app.player2.SubtitleFont;
import app.player2.SubtitleColorOption;
import app.player2.SubtitleColors;
import app.player2.EdgeType;
import app.settings.SettingsViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Invoked with a Composer and an Integer of change flags, and returns Unit from every branch.
 */
public final class SettingsPageContent implements Function2 {
    /**
     * Branch selector: 0 chip, 1 toggle, 2 content type, 3 subtitle appearance, 4 language. Any
     * other value, negatives included, takes the refresh-interval branch.
     */
    public final int kind;
    /**
     * Typed per kind and cast without checks inside invoke: Function0 for 0, SettingsViewModel for
     * 1, ContentType for 2, SubtitleAppearancePreferences for 3, String for 4, and RefreshInterval
     * otherwise. A mismatch throws ClassCastException during composition.
     */
    public final Object state;
    /**
     * In kinds 2, 3, 4 and the fallback, false adds an empty-state message and a summary row
     * before the controls, and the value is also forwarded into each row. In kind 1, false adds
     * focus properties to the toggle. In kind 0 it is the chip's first argument.
     */
    public final boolean showTitle;
    /**
     * Also typed per kind: FocusRequester for 0, a MutableState holding a Boolean for 1,
     * SettingsViewModel for 3, and a Function1 selection callback for 2, 4 and the fallback.
     */
    public final Object callback;

    /**
     * Parameters come in the order kind, state, callback, showTitle, unlike the field order, and
     * callers must pair state and callback with the kind as listed on those fields.
     */
    public SettingsPageContent(int kind, Object state, Object callback, boolean showTitle) {
        this.kind = kind;
        this.showTitle = showTitle;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object composer2) {
        int kind = this.kind;
        // Kind 0 is handled by the outermost else, and the others are tested by equality in turn.
        // The last test is kind != 4, so kind 4 lands in the innermost else and every unlisted
        // value in the refresh-interval branch.
        if (kind != 0) {
            if (kind == 1) {
                Composer composer3 = (Composer) composer;
                // Bits 0 and 1 of the changed flags are masked here. The body is skipped only when
                // they read exactly 2 and getSkipping() is true; otherwise the whole toggle is
                // composed again.
                if ((((Number) composer2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    String stringResource = StringResources_androidKt.stringResource(2131755584, composer3, 0);
                    String stringResource2 = StringResources_androidKt.stringResource(2131755586, composer3, 0);
                    // Read during composition, so a new value in this MutableState makes Compose
                    // recompose this lambda and the toggle shows it. The cast requires the state
                    // to hold a Boolean, and a null value throws on unboxing.
                    boolean booleanValue = ((Boolean) ((MutableState) this.callback).getValue()).booleanValue();
                    composer3.startReplaceGroup(92233662);
                    SettingsViewModel viewModel = (SettingsViewModel) this.state;
                    // changedInstance compares the view model with the one recorded in the
                    // previous composition. When it differs, or on first composition the slot is
                    // still empty, a new ActionHandler capturing the current view model replaces
                    // the stored one, so the toggle never calls an outdated instance.
                    boolean zChanged = composer3.changedInstance(viewModel);
                    Object remembered = composer3.rememberedValue();
                    if (zChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActionHandler(viewModel, 3);
                        composer3.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    composer3.endReplaceGroup();
                    // The outer group wraps the optional focusProperties step, so the remembered
                    // slot inside it sits in a fixed place in the slot table whether or not
                    // showTitle is true.
                    composer3.startReplaceGroup(92236111);
                    Modifier modifier2 = Modifier.Companion;
                    if (!this.showTitle) {
                        composer3.startReplaceGroup(92238002);
                        Object remembered2 = composer3.rememberedValue();
                        // This handler captures nothing, so it is created only while the slot
                        // still holds Composer.Companion.getEmpty() and is never rebuilt afterwards.
                        if (remembered2 == Composer.Companion.getEmpty()) {
                            remembered2 = new SearchHandler(15);
                            composer3.updateRememberedValue(remembered2);
                        }
                        Function1 function12 = (Function1) remembered2;
                        composer3.endReplaceGroup();
                        // Only when showTitle is false does the row get focus properties;
                        // otherwise the bare Modifier.Companion is passed.
                        modifier2 = androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(modifier2, function12);
                    }
                    composer3.endReplaceGroup();
                    // The ToggleRow reads its checked state from the MutableState, and every
                    // toggle goes to the remembered view-model handler.
                    SettingsComponents.ToggleRow(stringResource, stringResource2, booleanValue, function1, modifier2, false, false, composer3, 0, 96);
                } else {
                    composer3.skipToGroupEnd();
                }
            } else if (kind == 2) {
                Composer composer4 = (Composer) composer;
                if ((((Number) composer2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    composer4.startReplaceGroup(522058054);
                    // The empty marker is fetched once and reused for every remember check in this
                    // branch.
                    Object empty = Composer.Companion.getEmpty();
                    Modifier.Companion modifier22 = Modifier.Companion;
                    // With showTitle false, the section first shows an empty-state message and a
                    // row with the current ContentType label. That row's focus properties come
                    // from a handler remembered in its own group.
                    if (!this.showTitle) {
                        SettingsComponents.EmptyStateMessage(null, composer4, 0);
                        String stringResource3 = StringResources_androidKt.stringResource(2131755653, composer4, 0);
                        // The summary displays the enum's label field, not its name, so the text
                        // shown follows whatever label each ContentType carries.
                        String string = ((ContentType) this.state).label;
                        composer4.startReplaceGroup(522066648);
                        Object remembered3 = composer4.rememberedValue();
                        if (remembered3 == empty) {
                            remembered3 = new SearchHandler(19);
                            composer4.updateRememberedValue(remembered3);
                        }
                        Function1 function13 = (Function1) remembered3;
                        composer4.endReplaceGroup();
                        Modifier valueModifier = androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(modifier22, function13);
                        SettingsComponents.ClickableValueRow(stringResource3, string, valueModifier, composer4, 0, 0);
                    }
                    composer4.endReplaceGroup();
                    // This is the same string resource as the summary row above, so the dropdown
                    // and the summary share their title.
                    String stringResource4 = StringResources_androidKt.stringResource(2131755653, composer4, 0);
                    String stringResource5 = StringResources_androidKt.stringResource(2131755661, composer4, 0);
                    // The dropdown gets every ContentType entry, with this.state as the current
                    // value. Picks go straight to the callback field cast to Function1, with no
                    // remembered wrapper around it.
                    kotlin.enums.EnumEntries enumEntries = ContentType.getEntries();
                    composer4.startReplaceGroup(522084056);
                    Object remembered4 = composer4.rememberedValue();
                    if (remembered4 == empty) {
                        remembered4 = new SearchHandler(20);
                        composer4.updateRememberedValue(remembered4);
                    }
                    Function1 function14 = (Function1) remembered4;
                    composer4.endReplaceGroup();
                    // This focus handler and the one used in the dropdown below are each built
                    // once, because neither captures anything from this instance.
                    Modifier modifierAddClickHandler = androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(modifier22, function14);
                    composer4.startReplaceGroup(522080876);
                    Object remembered5 = composer4.rememberedValue();
                    if (remembered5 == empty) {
                        remembered5 = new SearchHandler(21);
                        composer4.updateRememberedValue(remembered5);
                    }
                    Function1 function15 = (Function1) remembered5;
                    composer4.endReplaceGroup();
                    // showTitle is forwarded, so the dropdown sees the same flag that decided
                    // whether the summary row was drawn.
                    SettingsComponents.OptionsDropdown(stringResource4, stringResource5, enumEntries, (ContentType) this.state, (Function1) this.callback, modifierAddClickHandler, this.showTitle, function15, null, null, composer4, 12582912, 768);
                } else {
                    composer4.skipToGroupEnd();
                }
            } else if (kind == 3) {
                Composer composer5 = (Composer) composer;
                if ((((Number) composer2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    composer5.startReplaceGroup(-55017026);
                    // state holds the stored subtitle preferences and callback holds the view
                    // model that receives every change. Both casts run on each composition that is
                    // not skipped.
                    SubtitleAppearancePreferences subState = (SubtitleAppearancePreferences) this.state;
                    SettingsViewModel onAction = (SettingsViewModel) this.callback;
                    if (!this.showTitle) {
                        SettingsComponents.EmptyStateMessage(null, composer5, 0);
                        // The summary text is fixed English chosen by followSystem, not a string
                        // resource, so it does not follow the app's locale.
                        SettingsComponents.ClickableValueRow(StringResources_androidKt.stringResource(2131755668, composer5, 0), subState.followSystem ? "Follow system" : "Custom", null, composer5, 0, 4);
                    }
                    composer5.endReplaceGroup();
                    String stringResource6 = StringResources_androidKt.stringResource(2131755658, composer5, 0);
                    String stringResource7 = StringResources_androidKt.stringResource(2131755673, composer5, 0);
                    // followSystem is read once for the toggle; the same field is read again below
                    // to choose between the detailed rows and the single labeled row.
                    boolean followSystem = subState.followSystem;
                    boolean titleVisible = this.showTitle;
                    composer5.startReplaceGroup(-54998608);
                    // Every handler in this branch captures onAction and is rebuilt whenever
                    // changedInstance reports a different view model. Each row gets an
                    // ActionHandler built with its own int, so two rows never share a handler.
                    boolean followChanged = composer5.changedInstance(onAction);
                    Object remembered6 = composer5.rememberedValue();
                    if (followChanged || remembered6 == Composer.Companion.getEmpty()) {
                        remembered6 = new ActionHandler(onAction, 12);
                        composer5.updateRememberedValue(remembered6);
                    }
                    composer5.endReplaceGroup();
                    // This toggle is always drawn; its value decides whether the detailed controls
                    // or one labeled row follow it.
                    SettingsComponents.ToggleRow(stringResource6, stringResource7, followSystem, (Function1) remembered6, null, titleVisible, false, composer5, 0, 80);
                    // Custom appearance: all detailed rows sit inside a group whose key differs
                    // from the follow-system group. Switching the toggle therefore replaces one
                    // group with the other instead of reusing its slots.
                    if (!subState.followSystem) {
                        composer5.startReplaceGroup(-1704473215);
                        String stringResource8 = StringResources_androidKt.stringResource(2131755664, composer5, 0);
                        String stringResource9 = StringResources_androidKt.stringResource(2131755663, composer5, 0);
                        boolean overrideEmbedded = subState.overrideEmbedded;
                        boolean titleVisibleForOverride = this.showTitle;
                        composer5.startReplaceGroup(-54977676);
                        boolean overrideChanged = composer5.changedInstance(onAction);
                        Object remembered7 = composer5.rememberedValue();
                        if (overrideChanged || remembered7 == Composer.Companion.getEmpty()) {
                            remembered7 = new ActionHandler(onAction, 14);
                            composer5.updateRememberedValue(remembered7);
                        }
                        composer5.endReplaceGroup();
                        SettingsComponents.ToggleRow(stringResource8, stringResource9, overrideEmbedded, (Function1) remembered7, null, titleVisibleForOverride, false, composer5, 0, 80);
                        String stringResource10 = StringResources_androidKt.stringResource(2131755671, composer5, 0);
                        kotlin.enums.EnumEntries entries = ProviderContinuation.getEntries();
                        // The stored text size is a free float, while the dropdown needs one enum
                        // entry, so it is snapped to the nearest ProviderContinuation value below.
                        final float f = subState.textSizeSp;
                        // choose the entry whose value is nearest to the stored text size
                        Iterator it = entries.iterator();
                        Object objMinByOrNull;
                        if (!it.hasNext()) {
                            objMinByOrNull = null;
                        } else {
                            objMinByOrNull = it.next();
                            // With a single entry the loop is skipped and that entry is kept.
                            // Distances are computed only when there is a second entry to compare
                            // against.
                            if (it.hasNext()) {
                                float fAbs = Math.abs(((ProviderContinuation) objMinByOrNull).value - f);
                                do {
                                    Object next = it.next();
                                    float fAbs2 = Math.abs(((ProviderContinuation) next).value - f);
                                    // The strict greater-than keeps the earlier entry on ties: for
                                    // entries valued 16 and 20 with f = 18, both distances are 2,
                                    // so 16 stays. For entries 12, 16 and 20 with f = 17, the
                                    // distances 5, 1 and 3 pick 16. A NaN f makes every distance
                                    // NaN, Float.compare treats them as equal, and the first entry
                                    // wins.
                                    if (Float.compare(fAbs, fAbs2) > 0) {
                                        objMinByOrNull = next;
                                        fAbs = fAbs2;
                                    }
                                } while (it.hasNext());
                            }
                        }
                        ProviderContinuation textSizeOption = (ProviderContinuation) objMinByOrNull;
                        // Reached only when ProviderContinuation has no entries; MEDIUM is then
                        // shown as current.
                        if (textSizeOption == null) {
                            textSizeOption = ProviderContinuation.MEDIUM;
                        }
                        composer5.startReplaceGroup(-54964911);
                        boolean zChanged2 = composer5.changedInstance(onAction);
                        Object remembered8 = composer5.rememberedValue();
                        if (zChanged2 || remembered8 == Composer.Companion.getEmpty()) {
                            remembered8 = new ActionHandler(onAction, 17);
                            composer5.updateRememberedValue(remembered8);
                        }
                        Function1 function16 = (Function1) remembered8;
                        Object remembered9 = B.f_2.m(composer5, false, -54962192);
                        if (remembered9 == Composer.Companion.getEmpty()) {
                            remembered9 = new SearchHandler(26);
                            composer5.updateRememberedValue(remembered9);
                        }
                        composer5.endReplaceGroup();
                        // The dropdown lists every ProviderContinuation entry with the nearest one
                        // as current. A pick goes through the view-model handler rather than
                        // writing textSizeSp directly.
                        SettingsComponents.OptionsDropdown(stringResource10, null, entries, textSizeOption, function16, null, this.showTitle, (Function1) remembered9, null, null, composer5, 12582912, 802);
                        String stringResource11 = StringResources_androidKt.stringResource(2131755669, composer5, 0);
                        // One color list feeds the foreground, background and edge selector rows;
                        // the window row further down uses COLOR_OPTIONS instead.
                        List subtitleColors = SubtitleColors.SUBTITLE_COLORS;
                        // findColorOptionByArgb receives the stored foreground value unchanged,
                        // whereas the edge row masks its value before the lookup.
                        SubtitleColorOption subtitleColorOptionFindColorOptionByArgb = SubtitleColors.findColorOptionByArgb(subState.foregroundColor);
                        composer5.startReplaceGroup(-54950028);
                        boolean zChanged3 = composer5.changedInstance(onAction);
                        Object remembered10 = composer5.rememberedValue();
                        if (zChanged3 || remembered10 == Composer.Companion.getEmpty()) {
                            remembered10 = new ActionHandler(onAction, 18);
                            composer5.updateRememberedValue(remembered10);
                        }
                        Function1 function17 = (Function1) remembered10;
                        Object remembered11 = B.f_2.m(composer5, false, -54946231);
                        if (remembered11 == Composer.Companion.getEmpty()) {
                            remembered11 = new SearchHandler(28);
                            composer5.updateRememberedValue(remembered11);
                        }
                        Function1 function18 = (Function1) remembered11;
                        Object remembered12 = B.f_2.m(composer5, false, -54944727);
                        if (remembered12 == Composer.Companion.getEmpty()) {
                            remembered12 = new SearchHandler(29);
                            composer5.updateRememberedValue(remembered12);
                        }
                        composer5.endReplaceGroup();
                        SettingsComponents.OptionsSelectorRow(stringResource11, null, subtitleColors, subtitleColorOptionFindColorOptionByArgb, function17, function18, (Function1) remembered12, null, this.showTitle, composer5, 1769472, 130);
                        String stringResource12 = StringResources_androidKt.stringResource(2131755670, composer5, 0);
                        kotlin.enums.EnumEntries enumEntries2 = SyncWatchContinuation.getEntries();
                        // Opacities are snapped through SizeLookup.closestTo, the same
                        // nearest-value scan as the text size, with FULL as the fallback.
                        SyncWatchContinuation syncWatchContinuationClosestTo = SizeLookup.closestTo(subState.foregroundOpacity);
                        composer5.startReplaceGroup(-54932834);
                        boolean zChanged4 = composer5.changedInstance(onAction);
                        Object remembered13 = composer5.rememberedValue();
                        if (zChanged4 || remembered13 == Composer.Companion.getEmpty()) {
                            remembered13 = new ActionHandler(onAction, 19);
                            composer5.updateRememberedValue(remembered13);
                        }
                        Function1 function19 = (Function1) remembered13;
                        Object remembered14 = B.f_2.m(composer5, false, -54929712);
                        if (remembered14 == Composer.Companion.getEmpty()) {
                            remembered14 = new SwitchFunction(0);
                            composer5.updateRememberedValue(remembered14);
                        }
                        composer5.endReplaceGroup();
                        SettingsComponents.OptionsDropdown(stringResource12, null, enumEntries2, syncWatchContinuationClosestTo, function19, null, this.showTitle, (Function1) remembered14, null, null, composer5, 12582912, 802);
                        String stringResource13 = StringResources_androidKt.stringResource(2131755651, composer5, 0);
                        // The background row reuses subtitleColors and the same lookup as the
                        // foreground, with only the stored value and its handlers changing.
                        SubtitleColorOption subtitleColorOptionFindColorOptionByArgb2 = SubtitleColors.findColorOptionByArgb(subState.backgroundColor);
                        composer5.startReplaceGroup(-54917356);
                        boolean zChanged5 = composer5.changedInstance(onAction);
                        Object remembered15 = composer5.rememberedValue();
                        if (zChanged5 || remembered15 == Composer.Companion.getEmpty()) {
                            remembered15 = new ActionHandler(onAction, 20);
                            composer5.updateRememberedValue(remembered15);
                        }
                        Function1 function110 = (Function1) remembered15;
                        Object remembered16 = B.f_2.m(composer5, false, -54913559);
                        if (remembered16 == Composer.Companion.getEmpty()) {
                            remembered16 = new SearchHandler(27);
                            composer5.updateRememberedValue(remembered16);
                        }
                        Function1 function111 = (Function1) remembered16;
                        Object remembered17 = B.f_2.m(composer5, false, -54912055);
                        if (remembered17 == Composer.Companion.getEmpty()) {
                            remembered17 = new SwitchFunction(1);
                            composer5.updateRememberedValue(remembered17);
                        }
                        composer5.endReplaceGroup();
                        SettingsComponents.OptionsSelectorRow(stringResource13, null, subtitleColors, subtitleColorOptionFindColorOptionByArgb2, function110, function111, (Function1) remembered17, null, this.showTitle, composer5, 1769472, 130);
                        String stringResource14 = StringResources_androidKt.stringResource(2131755652, composer5, 0);
                        // Background opacity shares the enumEntries2 option list with foreground
                        // opacity, so both dropdowns always offer the same choices.
                        SyncWatchContinuation syncWatchContinuationClosestTo2 = SizeLookup.closestTo(subState.backgroundOpacity);
                        composer5.startReplaceGroup(-54899970);
                        boolean zChanged6 = composer5.changedInstance(onAction);
                        Object remembered18 = composer5.rememberedValue();
                        if (zChanged6 || remembered18 == Composer.Companion.getEmpty()) {
                            remembered18 = new ActionHandler(onAction, 21);
                            composer5.updateRememberedValue(remembered18);
                        }
                        Function1 function112 = (Function1) remembered18;
                        Object remembered19 = B.f_2.m(composer5, false, -54896848);
                        if (remembered19 == Composer.Companion.getEmpty()) {
                            remembered19 = new SwitchFunction(2);
                            composer5.updateRememberedValue(remembered19);
                        }
                        Function1 function113 = (Function1) remembered19;
                        composer5.endReplaceGroup();
                        SettingsComponents.OptionsDropdown(stringResource14, null, enumEntries2, syncWatchContinuationClosestTo2, function112, null, this.showTitle, function113, null, null, composer5, 12582912, 802);
                        String stringResource15 = StringResources_androidKt.stringResource(2131755674, composer5, 0);
                        String stringResource16 = StringResources_androidKt.stringResource(2131755662, composer5, 0);
                        // The window color is matched by scanning COLOR_OPTIONS directly, not
                        // through findColorOptionByArgb.
                        ArrayList arrayList = SubtitleColors.COLOR_OPTIONS;
                        // first option with the stored window color, else the last option
                        Iterator it2 = arrayList.iterator();
                        Object matchingOption;
                        while (true) {
                            if (!it2.hasNext()) {
                                matchingOption = null;
                                break;
                            }
                            matchingOption = it2.next();
                            // The window color is compared with ==, so only an exact numeric match
                            // of the stored value selects an option; the loop stops at the first
                            // such option.
                            if (((SubtitleColorOption) matchingOption).argb == subState.windowColor) {
                                break;
                            }
                        }
                        SubtitleColorOption subtitleColorOption = (SubtitleColorOption) matchingOption;
                        // With no exact match, the row falls back to the first element of
                        // COLOR_OPTIONS. CollectionsKt.first throws NoSuchElementException if that
                        // list is empty.
                        if (subtitleColorOption == null) {
                            subtitleColorOption = (SubtitleColorOption) kotlin.collections.CollectionsKt.first(arrayList);
                        }
                        SubtitleColorOption subtitleColorOption2 = subtitleColorOption;
                        composer5.startReplaceGroup(-54880844);
                        boolean zChanged7 = composer5.changedInstance(onAction);
                        Object remembered20 = composer5.rememberedValue();
                        if (zChanged7 || remembered20 == Composer.Companion.getEmpty()) {
                            remembered20 = new ActionHandler(onAction, 22);
                            composer5.updateRememberedValue(remembered20);
                        }
                        Function1 function114 = (Function1) remembered20;
                        Object remembered21 = B.f_2.m(composer5, false, -54878039);
                        if (remembered21 == Composer.Companion.getEmpty()) {
                            remembered21 = new SwitchFunction(3);
                            composer5.updateRememberedValue(remembered21);
                        }
                        Function1 function115 = (Function1) remembered21;
                        Object remembered22 = B.f_2.m(composer5, false, -54876535);
                        if (remembered22 == Composer.Companion.getEmpty()) {
                            remembered22 = new SwitchFunction(4);
                            composer5.updateRememberedValue(remembered22);
                        }
                        composer5.endReplaceGroup();
                        // Unlike the other selector rows, this one passes a secondary text and
                        // takes its options from arrayList rather than subtitleColors.
                        SettingsComponents.OptionsSelectorRow(stringResource15, stringResource16, arrayList, subtitleColorOption2, function114, function115, (Function1) remembered22, null, this.showTitle, composer5, 1769472, 128);
                        String stringResource17 = StringResources_androidKt.stringResource(2131755657, composer5, 0);
                        kotlin.enums.EnumEntries enumEntries3 = EdgeType.getEntries();
                        int edgeType = subState.edgeType;
                        // edgeType is used as an index into the entries. A negative index, or one
                        // at or beyond size(), maps to OUTLINE instead of throwing.
                        EdgeType subtitleEdgeType = (EdgeType) (edgeType >= 0 && edgeType < enumEntries3.size() ? enumEntries3.get(edgeType) : EdgeType.OUTLINE);
                        composer5.startReplaceGroup(-54865356);
                        boolean zChanged8 = composer5.changedInstance(onAction);
                        Object remembered23 = composer5.rememberedValue();
                        if (zChanged8 || remembered23 == Composer.Companion.getEmpty()) {
                            remembered23 = new ActionHandler(onAction, 23);
                            composer5.updateRememberedValue(remembered23);
                        }
                        Function1 function116 = (Function1) remembered23;
                        Object remembered24 = B.f_2.m(composer5, false, -54862544);
                        if (remembered24 == Composer.Companion.getEmpty()) {
                            remembered24 = new SwitchFunction(5);
                            composer5.updateRememberedValue(remembered24);
                        }
                        composer5.endReplaceGroup();
                        SettingsComponents.OptionsDropdown(stringResource17, null, enumEntries3, subtitleEdgeType, function116, null, this.showTitle, (Function1) remembered24, null, null, composer5, 12582912, 802);
                        String stringResource18 = StringResources_androidKt.stringResource(2131755656, composer5, 0);
                        // The mask keeps only the low 24 bits before the lookup, so a stored
                        // 0x80FF0000 is looked up as 0x00FF0000, and any high byte is ignored when
                        // picking the edge color.
                        SubtitleColorOption subtitleColorOptionFindColorOptionByArgb3 = SubtitleColors.findColorOptionByArgb(subState.edgeColor & 16777215);
                        composer5.startReplaceGroup(-54849710);
                        boolean zChanged9 = composer5.changedInstance(onAction);
                        Object remembered25 = composer5.rememberedValue();
                        if (zChanged9 || remembered25 == Composer.Companion.getEmpty()) {
                            remembered25 = new ActionHandler(onAction, 13);
                            composer5.updateRememberedValue(remembered25);
                        }
                        Function1 function117 = (Function1) remembered25;
                        Object remembered26 = B.f_2.m(composer5, false, -54846967);
                        if (remembered26 == Composer.Companion.getEmpty()) {
                            remembered26 = new SearchHandler(22);
                            composer5.updateRememberedValue(remembered26);
                        }
                        Function1 function118 = (Function1) remembered26;
                        Object remembered27 = B.f_2.m(composer5, false, -54845463);
                        if (remembered27 == Composer.Companion.getEmpty()) {
                            remembered27 = new SearchHandler(23);
                            composer5.updateRememberedValue(remembered27);
                        }
                        composer5.endReplaceGroup();
                        SettingsComponents.OptionsSelectorRow(stringResource18, null, subtitleColors, subtitleColorOptionFindColorOptionByArgb3, function117, function118, (Function1) remembered27, null, this.showTitle, composer5, 1769472, 130);
                        String stringResource19 = StringResources_androidKt.stringResource(2131755659, composer5, 0);
                        kotlin.enums.EnumEntries enumEntries4 = SubtitleFont.getEntries();
                        int font = subState.font;
                        // This uses the same index guard as the edge type: a stored font of -1, or
                        // one equal to the entry count, shows SubtitleFont.DEFAULT instead of
                        // throwing.
                        SubtitleFont cloudClient = (SubtitleFont) (font >= 0 && font < enumEntries4.size() ? enumEntries4.get(font) : SubtitleFont.DEFAULT);
                        composer5.startReplaceGroup(-54834864);
                        boolean zChanged10 = composer5.changedInstance(onAction);
                        Object remembered28 = composer5.rememberedValue();
                        if (zChanged10 || remembered28 == Composer.Companion.getEmpty()) {
                            remembered28 = new ActionHandler(onAction, 15);
                            composer5.updateRememberedValue(remembered28);
                        }
                        Function1 function119 = (Function1) remembered28;
                        Object remembered29 = B.f_2.m(composer5, false, -54832176);
                        if (remembered29 == Composer.Companion.getEmpty()) {
                            remembered29 = new SearchHandler(24);
                            composer5.updateRememberedValue(remembered29);
                        }
                        composer5.endReplaceGroup();
                        SettingsComponents.OptionsDropdown(stringResource19, null, enumEntries4, cloudClient, function119, null, this.showTitle, (Function1) remembered29, null, null, composer5, 12582912, 802);
                        String stringResource20 = StringResources_androidKt.stringResource(2131755666, composer5, 0);
                        String stringResource21 = StringResources_androidKt.stringResource(2131755660, composer5, 0);
                        kotlin.enums.EnumEntries entries2 = StreamType.getEntries();
                        // The bottom padding fraction is snapped to the nearest StreamType value
                        // by the same scan as the text size, with ties going to the earlier entry.
                        final float f2 = subState.bottomPaddingFraction;
                        // choose the entry whose value is nearest to the stored bottom padding
                        Iterator it3 = entries2.iterator();
                        Object objMinByOrNull2;
                        if (!it3.hasNext()) {
                            objMinByOrNull2 = null;
                        } else {
                            objMinByOrNull2 = it3.next();
                            if (it3.hasNext()) {
                                float fAbs3 = Math.abs(((StreamType) objMinByOrNull2).value - f2);
                                do {
                                    Object next2 = it3.next();
                                    float fAbs4 = Math.abs(((StreamType) next2).value - f2);
                                    if (Float.compare(fAbs3, fAbs4) > 0) {
                                        objMinByOrNull2 = next2;
                                        fAbs3 = fAbs4;
                                    }
                                } while (it3.hasNext());
                            }
                        }
                        StreamType streamType = (StreamType) objMinByOrNull2;
                        // Reached only when StreamType has no entries; DEFAULT is then shown as
                        // current.
                        if (streamType == null) {
                            streamType = StreamType.DEFAULT;
                        }
                        composer5.startReplaceGroup(-54815998);
                        boolean zChanged11 = composer5.changedInstance(onAction);
                        Object remembered30 = composer5.rememberedValue();
                        if (zChanged11 || remembered30 == Composer.Companion.getEmpty()) {
                            remembered30 = new ActionHandler(onAction, 16);
                            composer5.updateRememberedValue(remembered30);
                        }
                        Function1 function120 = (Function1) remembered30;
                        Object remembered31 = B.f_2.m(composer5, false, -54812752);
                        if (remembered31 == Composer.Companion.getEmpty()) {
                            remembered31 = new SearchHandler(25);
                            composer5.updateRememberedValue(remembered31);
                        }
                        composer5.endReplaceGroup();
                        // This is the last detailed row, and it also passes a secondary text.
                        SettingsComponents.OptionsDropdown(stringResource20, stringResource21, entries2, streamType, function120, null, this.showTitle, (Function1) remembered31, null, null, composer5, 12582912, 800);
                        // Closes the custom-appearance group; it must stay after the last detailed
                        // row, or the groups opened in this branch become unbalanced.
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(-1704824848);
                        // Follow-system mode replaces all detailed controls with one labeled row
                        // and registers no handlers.
                        SettingsComponents.LabeledValueRow(StringResources_androidKt.stringResource(2131755649, composer5, 0), StringResources_androidKt.stringResource(2131755675, composer5, 0), null, composer5, 0, 4);
                        composer5.endReplaceGroup();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
            } else if (kind != 4) {
                Composer composer6 = (Composer) composer;
                if ((((Number) composer2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    composer6.startReplaceGroup(1024205274);
                    // Reached for any kind outside 0 to 4: state is the current RefreshInterval,
                    // and callback receives the chosen one.
                    RefreshInterval refreshInterval = (RefreshInterval) this.state;
                    Function1 onSelect = (Function1) this.callback;
                    if (!this.showTitle) {
                        SettingsComponents.EmptyStateMessage(null, composer6, 0);
                        // The summary shows the interval's label field under the same title string
                        // the dropdown uses below.
                        SettingsComponents.ClickableValueRow(StringResources_androidKt.stringResource(2131755667, composer6, 0), refreshInterval.label, null, composer6, 0, 4);
                    }
                    composer6.endReplaceGroup();
                    String stringResource22 = StringResources_androidKt.stringResource(2131755667, composer6, 0);
                    String stringResource23 = StringResources_androidKt.stringResource(2131755648, composer6, 0);
                    kotlin.enums.EnumEntries enumEntries5 = RefreshInterval.getEntries();
                    boolean titleVisible = this.showTitle;
                    composer6.startReplaceGroup(1024224064);
                    Object remembered32 = composer6.rememberedValue();
                    // Only this focus handler is remembered; onSelect is passed straight from the
                    // field on each composition.
                    if (remembered32 == Composer.Companion.getEmpty()) {
                        remembered32 = new SwitchFunction(7);
                        composer6.updateRememberedValue(remembered32);
                    }
                    composer6.endReplaceGroup();
                    SettingsComponents.OptionsDropdown(stringResource22, stringResource23, enumEntries5, refreshInterval, onSelect, null, titleVisible, (Function1) remembered32, null, null, composer6, 12582912, 800);
                } else {
                    composer6.skipToGroupEnd();
                }
            } else {
                Composer composer7 = (Composer) composer;
                if ((((Number) composer2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    composer7.startReplaceGroup(-1228618479);
                    // In kind 4, state is a language code, which serves both as the lookup key and
                    // as the dropdown's current value.
                    String str = (String) this.state;
                    if (!this.showTitle) {
                        SettingsComponents.EmptyStateMessage(null, composer7, 0);
                        String stringResource24 = StringResources_androidKt.stringResource(2131755655, composer7, 0);
                        // The code is looked up in languageOptions for a display name. A code
                        // missing from the map, or mapped to null, is shown as the raw code.
                        String string2 = (String) (((Map) ProviderFormKt.languageOptions).get(str));
                        if (string2 == null) {
                            string2 = str;
                        }
                        SettingsComponents.ClickableValueRow(stringResource24, string2, null, composer7, 0, 4);
                    }
                    composer7.endReplaceGroup();
                    String stringResource25 = StringResources_androidKt.stringResource(2131755655, composer7, 0);
                    String stringResource26 = StringResources_androidKt.stringResource(2131755650, composer7, 0);
                    // The dropdown receives the codes themselves, not the display names looked up
                    // above, so the current value and each pick are codes.
                    List list = ProviderFormKt.languageCodes;
                    boolean titleVisible = this.showTitle;
                    composer7.startReplaceGroup(-1228595655);
                    // The callback is cast inside the remember group but not stored in it, so a
                    // new callback takes effect on the next composition.
                    Function1 onSelect = (Function1) this.callback;
                    Object remembered33 = composer7.rememberedValue();
                    if (remembered33 == Composer.Companion.getEmpty()) {
                        remembered33 = new SwitchFunction(6);
                        composer7.updateRememberedValue(remembered33);
                    }
                    composer7.endReplaceGroup();
                    SettingsComponents.OptionsDropdown(stringResource25, stringResource26, list, str, onSelect, null, titleVisible, (Function1) remembered33, null, null, composer7, 12582912, 800);
                } else {
                    composer7.skipToGroupEnd();
                }
            }
        } else {
            Composer composer8 = (Composer) composer;
            if ((((Number) composer2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                // kind 0: state is ThemedChip's click, callback its focus requester, showTitle its busy
                // flag.
                CatalogHelpers.INSTANCE.ThemedChip(this.showTitle, (Function0) this.state, androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(Modifier.Companion, (FocusRequester) this.callback), composer8, 384, 0);
            } else {
                composer8.skipToGroupEnd();
            }
        }
        // Function2.invoke must return Object, so every branch ends by returning the Kotlin Unit
        // singleton.
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind to 1. callback must be a MutableState whose getValue() yields a Boolean, because it is
     * unboxed as the toggle state.
     */
    public SettingsPageContent(SettingsViewModel state, boolean showTitle, MutableState callback) {
        // This constructor sets kind directly; the four-argument constructor is the other way to
        // choose it.
        kind = 1;
        this.state = state;
        this.showTitle = showTitle;
        this.callback = callback;
    }
}
