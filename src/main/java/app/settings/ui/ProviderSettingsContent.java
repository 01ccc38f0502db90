/*
 * Draws, with Jetpack Compose, one of three settings sections chosen by kind. Kind 0 draws an
 * add-provider button, then either an empty-state column or one EpgSourceCard per provider. Kind 1
 * and every other value draw summary rows, a toggle and a day dropdown. The three captured states
 * change type with kind: for 0 they hold a List of CachedProvider, a Map from credential id to
 * SyncSummary and a Set of ids; otherwise they hold a Boolean, a Boolean and a number. Each
 * startReplaceGroup must be closed by endReplaceGroup in the same order.
 */
package app.settings.ui;

import androidx.compose.material3.Typography;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import app.compose.interop.ComposeInterop;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.theme.Dimens;
import app.theme.DimensKt;
import app.cache.dao.CachedProvider;
import app.player2.CaseLambda;
import app.search.SearchLambda;
import app.settings.SettingsViewModel;
import app.sync4.SyncSummary;
import app.ui.FlowAdapter;
import app.ui.compose.SettingsComponents;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProviderSettingsContent implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the last branch.
     */
    public final int kind;
    public final SettingsViewModel viewModel;
    public final MutableState providersState;
    public final MutableState enabledState;
    public final MutableState daysState;

    public ProviderSettingsContent(SettingsViewModel settingsViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.kind = i;
        this.viewModel = settingsViewModel;
        this.providersState = mutableState;
        this.enabledState = mutableState2;
        this.daysState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // This is the sentinel that rememberedValue returns for a slot never written. Each
        // remember block below compares against it to decide whether to build and store a value.
        Object emptyMarker = Composer.Companion.getEmpty();
        SettingsViewModel settingsViewModel = this.viewModel;
        State mutableState = this.enabledState;
        State mutableState2 = this.daysState;
        State mutableState3 = this.providersState;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of obj2 equal 2 and composer.getSkipping() is true, only
                // composer.skipToGroupEnd() runs and nothing below is drawn. The same test opens every branch.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // This Boolean state is created once for this call site and starts false. The
                    // button reads it and the setter lambda built from it writes it, so both share
                    // one state across recompositions.
                    composer.startReplaceGroup(-1469503965);
                    Object objQ = composer.rememberedValue();
                    if (objQ == emptyMarker) {
                        objQ = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(objQ);
                    }
                    MutableState mutableState4 = (MutableState) objQ;
                    composer.endReplaceGroup();
                    String stringResource = StringResources_androidKt.stringResource(2131755611, composer, 0);
                    composer.startReplaceGroup(-1469495138);
                    Object objQ2 = composer.rememberedValue();
                    Object objV = objQ2;
                    if (objQ2 == emptyMarker) {
                        objV = B.f_2.v(composer);
                    }
                    FocusRequester navController = (FocusRequester) objV;
                    composer.endReplaceGroup();
                    boolean zBooleanValue = ((Boolean) mutableState4.getValue()).booleanValue();
                    Modifier.Companion element = Modifier.Companion;
                    composer.startReplaceGroup(-1469485345);
                    Object objQ3 = composer.rememberedValue();
                    if (objQ3 == emptyMarker) {
                        // Built once with no keys, since SearchLambda receives only a constant and
                        // nothing from this composition.
                        objQ3 = new SearchLambda(16);
                        composer.updateRememberedValue(objQ3);
                    }
                    composer.endReplaceGroup();
                    Modifier modifierI = androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(element, (Function1) objQ3);
                    composer.startReplaceGroup(-1469497810);
                    boolean zH = composer.changedInstance(settingsViewModel);
                    Object objQ4 = composer.rememberedValue();
                    // Rebuilt when composer.changedInstance(settingsViewModel) is true, not only on first use,
                    // so the stored action always holds the current view model.
                    if (zH || objQ4 == emptyMarker) {
                        objQ4 = new SwitchAction(settingsViewModel, 7);
                        composer.updateRememberedValue(objQ4);
                    }
                    Function0 function0 = (Function0) objQ4;
                    Object objM = B.f_2.m(composer, false, -1469491234);
                    if (objM == emptyMarker) {
                        objM = new StateSetterLambda(14, mutableState4);
                        composer.updateRememberedValue(objM);
                    }
                    composer.endReplaceGroup();
                    // The Boolean read from mutableState4 goes in as the fourth argument and the
                    // remembered setter as the fifth, so the button reads and writes the same
                    // state.
                    SettingsComponents.FocusableTextButton(stringResource, function0, navController, zBooleanValue, (Function1) objM, "IptvSettings-AddProvider", modifierI, true, composer, 12804480, 0);
                    // With an empty provider list this draws a padded column with two lines of
                    // hint text. Otherwise it draws one card per provider, with spacers between
                    // cards.
                    if (((List) mutableState3.getValue()).isEmpty()) {
                        composer.startReplaceGroup(1690711898);
                        androidx.compose.runtime.ProvidableCompositionLocal stateKey = DimensKt.LocalDimens;
                        // Spacing comes from the LocalDimens composition local, so a different
                        // Dimens provided higher up changes both this padding and the gap between
                        // the column's children.
                        Modifier modifierQ = ComposeInterop.padding(element, 0.0f, ((Dimens) composer.consume(stateKey)).getItemSpacing());
                        androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                        MeasurePolicy measurePolicyA = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ComposeInterop.spacedBy(((Dimens) composer.consume(stateKey)).getContentSpacing()), Alignment.Companion.getStart(), composer, 0);
                        long j2 = composer.getCompositeKeyHashCode();
                        // Folds the 64-bit composer.getCompositeKeyHashCode() into an int by XOR of its high and low
                        // halves. For example, 0x0000000100000002 gives 1 ^ 2 = 3.
                        int i5 = (int) (j2 ^ (j2 >>> 32));
                        androidx.compose.runtime.CompositionLocalMap compositionLocalsL = composer.getCurrentCompositionLocalMap();
                        Modifier modifier2C = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierQ);
                        ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                        // This is the layout node of the column, written out inline. On first
                        // composition getInserting is true and a node is created; on later passes
                        // the existing node is reused. The updater calls then apply the measure
                        // policy, the locals, the key hash and the modifier, and endNode below
                        // closes the node.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(composeNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeInterop.updaterSet(composer, measurePolicyA, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeInterop.updaterSet(composer, compositionLocalsL, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeInterop.updaterInit(composer, i5, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeInterop.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeInterop.updaterSet(composer, modifier2C, ComposeUiNode.Companion.getSetModifier());
                        String stringResource2 = StringResources_androidKt.stringResource(2131755623, composer, 0);
                        androidx.compose.runtime.ProvidableCompositionLocal stateKey2 = ColorSchemeKt.getLocalColorScheme();
                        // Both text lines use onSurfaceVariant from the current color scheme. The
                        // first line uses the bodyMedium style and the second uses bodySmall.
                        long j3 = ComposeInterop.onSurfaceVariant((ColorScheme) composer.consume(stateKey2));
                        androidx.compose.runtime.ProvidableCompositionLocal stateKey3 = TypographyKt.getLocalTypography();
                        ComposeInterop.text(stringResource2, null, j3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(stateKey3)).getBodyMedium(), composer, 0, 0, 131066);
                        ComposeInterop.text(StringResources_androidKt.stringResource(2131755621, composer, 0), null, ComposeInterop.onSurfaceVariant((ColorScheme) composer.consume(stateKey2)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(stateKey3)).getBodySmall(), composer, 0, 0, 131066);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1691658049);
                        int i = 0;
                        // i counts rows from 0, and i6 is the next index, assigned back at the end
                        // of each pass.
                        for (Object obj3 : (List) mutableState3.getValue()) {
                            int i6 = i + 1;
                            // i turns negative only after passing Integer.MAX_VALUE.
                            // throwIndexOverflow throws, so the throw null after it is never
                            // reached.
                            if (i < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            CachedProvider cachedProvider = (CachedProvider) obj3;
                            // The group is keyed by credentialId, so the remembered StateFlow and
                            // callbacks below stay with their provider when the list is reordered,
                            // rather than being matched by position.
                            composer.startMovableGroup(-1097824342, cachedProvider.credentialId);
                            String str = cachedProvider.credentialId;
                            Intrinsics.checkNotNullParameter(str, "credentialId");
                            // A new Flow is built on every composition, but it becomes a StateFlow
                            // only when the view model instance or the id changes. Otherwise the
                            // remembered StateFlow is reused and the new Flow is dropped.
                            kotlinx.coroutines.flow.Flow flowAdapterS = ((app.prefs.UserPrefsRepo) settingsViewModel.getSettingsRepository()).observeCredentialId(str);
                            kotlinx.coroutines.CoroutineScope viewModelScope = androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel);
                            // WhileSubscribed(0, Long.MAX_VALUE) stops the upstream as soon as the
                            // last collector leaves and keeps the last value with no expiry.
                            kotlinx.coroutines.flow.SharingStarted sharingStartedA = kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
                            Boolean bool = Boolean.TRUE;
                            // Starts at TRUE, so a provider shows as enabled until
                            // observeCredentialId(str) emits its first value.
                            boolean zH1 = composer.changedInstance(settingsViewModel) | composer.changed(str);
                            Object objQs = composer.rememberedValue();
                            if (zH1 || objQs == emptyMarker) {
                                objQs = kotlinx.coroutines.flow.FlowKt.stateIn(flowAdapterS, viewModelScope, sharingStartedA, bool);
                                composer.updateRememberedValue(objQs);
                            }
                            // collectAsState also gets TRUE as its initial value, the same as the
                            // StateFlow's.
                            State mutableStateV = ComposeInterop.collectAsState((kotlinx.coroutines.flow.StateFlow) objQs, bool, composer, 0);
                            // Null when the map has no entry for this id. EpgSourceCard receives the
                            // null unchanged.
                            SyncSummary syncSummary = (SyncSummary) ((Map) mutableState.getValue()).get(str);
                            // This checks whether the id is in the Set held by the days state, and
                            // the result becomes EpgSourceCard's second argument.
                            boolean zContains = ((Set) mutableState2.getValue()).contains(str);
                            boolean zBooleanValue2 = ((Boolean) mutableStateV.getValue()).booleanValue();
                            composer.startReplaceGroup(-1097805314);
                            // Each of the three callbacks is keyed on the view model and the
                            // provider. changed compares by equals, so a provider whose fields
                            // differ gets fresh callbacks bound to the new object.
                            boolean zH2 = composer.changedInstance(settingsViewModel) | composer.changed(cachedProvider);
                            Object objQ5 = composer.rememberedValue();
                            Object obj4 = objQ5;
                            if (zH2 || objQ5 == emptyMarker) {
                                obj4 = new CaseLambda(11, settingsViewModel, cachedProvider);
                                composer.updateRememberedValue(obj4);
                            }
                            Function1 function1 = (Function1) obj4;
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(-1097798986);
                            boolean zH3 = composer.changedInstance(settingsViewModel) | composer.changed(cachedProvider);
                            Object objQ6 = composer.rememberedValue();
                            Object obj5 = objQ6;
                            if (zH3 || objQ6 == emptyMarker) {
                                // The two StreamRefreshAction callbacks differ only in their kind
                                // argument: 0 here, 1 below.
                                obj5 = new StreamRefreshAction(settingsViewModel, cachedProvider, 0);
                                composer.updateRememberedValue(obj5);
                            }
                            Function0 function02 = (Function0) obj5;
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(-1097795816);
                            boolean zH4 = composer.changedInstance(settingsViewModel) | composer.changed(cachedProvider);
                            Object objQ7 = composer.rememberedValue();
                            Object obj6 = objQ7;
                            if (zH4 || objQ7 == emptyMarker) {
                                obj6 = new StreamRefreshAction(settingsViewModel, cachedProvider, 1);
                                composer.updateRememberedValue(obj6);
                            }
                            Function0 function03 = (Function0) obj6;
                            composer.endReplaceGroup();
                            // The collected Boolean is the third argument. null fills the seventh
                            // slot, and syncSummary comes last before the composer.
                            IptvSettingsKt.EpgSourceCard(cachedProvider, zContains, zBooleanValue2, function1, function02, function03, null, syncSummary, composer, 0);
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(-1469415398);
                            // Spacer between rows, not after the last one
                            if (i < ((List) mutableState3.getValue()).size() - 1) {
                                androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeInterop.height(element, ((Dimens) composer.consume(DimensKt.LocalDimens)).getItemSpacing()), composer, 0);
                            }
                            composer.endReplaceGroup();
                            i = i6;
                        }
                        composer.endReplaceGroup();
                        break;
                    }
                }
                break;
            // This is the retention section. It shows read-only summary rows when the providers
            // state is true, then a toggle and a day dropdown driven by
            // RetentionSections.retentionDays.
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    composer2.startReplaceGroup(1585251645);
                    // In this branch the providers state holds a Boolean. When it is true, an
                    // empty-state message and two non-editable rows repeat the current values
                    // above the controls.
                    if (((Boolean) mutableState3.getValue()).booleanValue()) {
                        SettingsComponents.EmptyStateMessage(null, composer2, 0);
                        // The row's value text is one of two string resources, chosen by the
                        // enabled Boolean.
                        SettingsComponents.ClickableValueRow(StringResources_androidKt.stringResource(2131755644, composer2, 0),
                                ((Boolean) mutableState.getValue()).booleanValue()
                                ? M8.a_2.v(composer2, 1585259785, 2131755109, composer2, false)
                                : M8.a_2.v(composer2, 1585261066, 2131755105, composer2, false), null, composer2, 0, 4);
                        String stringResource = StringResources_androidKt.stringResource(2131755647, composer2, 0);
                        int intValue = ((Number) mutableState2.getValue()).intValue();
                        List days = RetentionSections.retentionDays;
                        // The stored day count is clamped between the first and last list entries
                        // and shown with the literal suffix " days". For a list whose first entry
                        // were 7 and last 90, a stored 120 would show as "90 days" and 3 as "7
                        // days". first and last throw NoSuchElementException on an empty list.
                        SettingsComponents.ClickableValueRow(stringResource,
                                kotlin.ranges.RangesKt.coerceIn(intValue, ((Number) kotlin.collections.CollectionsKt.first(days)).intValue(), ((Number) kotlin.collections.CollectionsKt.last(days)).intValue()) + " days", null, composer2, 0, 4);
                    }
                    composer2.endReplaceGroup();
                    String stringResource3 = StringResources_androidKt.stringResource(2131755644, composer2, 0);
                    String stringResource4 = StringResources_androidKt.stringResource(2131755643, composer2, 0);
                    boolean zBooleanValue3 = ((Boolean) mutableState.getValue()).booleanValue();
                    composer2.startReplaceGroup(1585284089);
                    // The toggle callback is rebuilt only when the view model instance changes. It
                    // uses ActionHandler kind 7, and the dropdown below uses kind 8.
                    boolean zH5 = composer2.changedInstance(settingsViewModel);
                    Object objQ8 = composer2.rememberedValue();
                    Object obj7 = objQ8;
                    if (zH5 || objQ8 == emptyMarker) {
                        obj7 = new ActionHandler(settingsViewModel, 7);
                        composer2.updateRememberedValue(obj7);
                    }
                    Function1 function12 = (Function1) obj7;
                    composer2.endReplaceGroup();
                    // The toggle receives the negated providers flag, so whenever the summary rows
                    // appear above, this argument is false.
                    SettingsComponents.ToggleRow(stringResource3, stringResource4, zBooleanValue3, function12, null, !((Boolean) mutableState3.getValue()).booleanValue(), false, composer2, 0, 80);
                    String stringResource5 = StringResources_androidKt.stringResource(2131755647, composer2, 0);
                    String stringResource6 = StringResources_androidKt.stringResource(2131755638, composer2, 0);
                    List listH = RetentionSections.retentionDays;
                    List list = listH;
                    // This uses the same clamp as the summary row, so the dropdown's selected
                    // value lies between the list's first and last entries. A value between two
                    // entries passes through unchanged even if it is not itself in the list.
                    Integer numT = kotlin.ranges.RangesKt.coerceIn(((Number) mutableState2.getValue()).intValue(), ((Number) kotlin.collections.CollectionsKt.first(listH)).intValue(), ((Number) kotlin.collections.CollectionsKt.last(list)).intValue());
                    composer2.startReplaceGroup(1585303074);
                    boolean zH6 = composer2.changedInstance(settingsViewModel);
                    Object objQ9 = composer2.rememberedValue();
                    Object obj8 = objQ9;
                    if (zH6 || objQ9 == emptyMarker) {
                        obj8 = new ActionHandler(settingsViewModel, 8);
                        composer2.updateRememberedValue(obj8);
                    }
                    composer2.endReplaceGroup();
                    SettingsComponents.OptionsDropdown(stringResource5, stringResource6, list, numT, (Function1) obj8, null, !((Boolean) mutableState3.getValue()).booleanValue(), null, null, null, composer2, 0, 928);
                    break;
                }
            // This is the reminder section. It has the same layout as kind 1 but uses
            // ReminderSection.periodDays, other string resources, and ActionHandler kinds 26 and
            // 27.
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    composer3.startReplaceGroup(-1423128756);
                    // This is the same Boolean gate as in kind 1: the summary rows appear only
                    // when the providers state is true.
                    if (((Boolean) mutableState3.getValue()).booleanValue()) {
                        SettingsComponents.EmptyStateMessage(null, composer3, 0);
                        SettingsComponents.ClickableValueRow(StringResources_androidKt.stringResource(2131755644, composer3, 0),
                                ((Boolean) mutableState.getValue()).booleanValue()
                                ? M8.a_2.v(composer3, -1423120619, 2131755109, composer3, false)
                                : M8.a_2.v(composer3, -1423119338, 2131755105, composer3, false), null, composer3, 0, 4);
                        String stringResource = StringResources_androidKt.stringResource(2131755647, composer3, 0);
                        int intValue = ((Number) mutableState2.getValue()).intValue();
                        List days = ReminderSection.periodDays;
                        // The value is clamped between the first and last entries of
                        // ReminderSection.periodDays, then given the " days" suffix.
                        SettingsComponents.ClickableValueRow(stringResource,
                                kotlin.ranges.RangesKt.coerceIn(intValue, ((Number) kotlin.collections.CollectionsKt.first(days)).intValue(), ((Number) kotlin.collections.CollectionsKt.last(days)).intValue()) + " days", null, composer3, 0, 4);
                    }
                    composer3.endReplaceGroup();
                    String stringResource7 = StringResources_androidKt.stringResource(2131755644, composer3, 0);
                    String stringResource8 = StringResources_androidKt.stringResource(2131755699, composer3, 0);
                    boolean zBooleanValue4 = ((Boolean) mutableState.getValue()).booleanValue();
                    composer3.startReplaceGroup(-1423096219);
                    boolean zH7 = composer3.changedInstance(settingsViewModel);
                    Object objQ10 = composer3.rememberedValue();
                    Object obj9 = objQ10;
                    if (zH7 || objQ10 == emptyMarker) {
                        obj9 = new ActionHandler(settingsViewModel, 26);
                        composer3.updateRememberedValue(obj9);
                    }
                    Function1 function13 = (Function1) obj9;
                    composer3.endReplaceGroup();
                    // The flag is negated again, as it is for the dropdown below.
                    SettingsComponents.ToggleRow(stringResource7, stringResource8, zBooleanValue4, function13, null, !((Boolean) mutableState3.getValue()).booleanValue(), false, composer3, 0, 80);
                    String stringResource9 = StringResources_androidKt.stringResource(2131755647, composer3, 0);
                    String stringResource10 = StringResources_androidKt.stringResource(2131755694, composer3, 0);
                    List listU = ReminderSection.periodDays;
                    List list2 = listU;
                    // This uses the same clamp as the summary row above, so both show the same
                    // number for a given stored value.
                    Integer numT2 = kotlin.ranges.RangesKt.coerceIn(((Number) mutableState2.getValue()).intValue(), ((Number) kotlin.collections.CollectionsKt.first(listU)).intValue(), ((Number) kotlin.collections.CollectionsKt.last(list2)).intValue());
                    composer3.startReplaceGroup(-1423077135);
                    boolean zH8 = composer3.changedInstance(settingsViewModel);
                    Object objQ11 = composer3.rememberedValue();
                    Object obj10 = objQ11;
                    if (zH8 || objQ11 == emptyMarker) {
                        obj10 = new ActionHandler(settingsViewModel, 27);
                        composer3.updateRememberedValue(obj10);
                    }
                    composer3.endReplaceGroup();
                    SettingsComponents.OptionsDropdown(stringResource9, stringResource10, list2, numT2, (Function1) obj10, null, !((Boolean) mutableState3.getValue()).booleanValue(), null, null, null, composer3, 0, 928);
                    break;
                }
        }
        return unit;
    }
}
