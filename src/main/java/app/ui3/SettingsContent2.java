/*
 * Renders one of five Compose content blocks, chosen by caseIndex, each time the runtime calls
 * invoke with a Composer and a changed-flags int. Branch 0 builds a column with two text fields,
 * one button per duration that stores its milliseconds in holder, and an optional error line.
 * Branch 1 draws a tagged box and then runs the composable lambda kept in modifier. Branch 2 shows
 * two view-model toggles, preceded by read-only value rows while valueState is true. Branch 3 and
 * the default each show a heading and a focusable button. The four untyped fields change type per
 * branch, so the constructor used must match the index.
 */
package app.ui3;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.theme.AppTextStyles;
import app.theme.Dimens;
import app.theme.DimensKt;
import android.content.Context;

import app.cleanup.Snapshot;
import app.compose.core.ScreenLambda;
import app.search.FocusModifierLambda;
import app.settings.SettingsViewModel;
import app.settings.ui.BooleanActionHandler;
import app.settings.ui.OpenLinkAction;
import app.settings.ui.StateSetterLambda;
import app.ui.AppProvider;
import app.ui.StateUpdater;
import app.ui.compose.SettingsComponents;
import com.dradevex.DradeVexApp;

import java.util.List;
import static app.compose.interop.HiddenMembers.newHidden;
import static app.compose.interop.HiddenMembers.hidden;

/**
 * A two-argument function the Compose runtime calls as composable content; every branch returns
 * Unit and reads its inputs only from the fields set at construction.
 */
public final class SettingsContent2 implements Function2 {
    // Selects which settings content this instance renders.
    public final int caseIndex;
    /**
     * Untyped slot: the selected-milliseconds state in branch 0, a PaddingValues in branch 1, the
     * sync toggle state in branch 2, a Context in branch 3 and the app instance in the default
     * branch.
     */
    public final Object holder;
    /**
     * Untyped slot: the error-text state in branch 0, the child composable lambda in branch 1, the
     * SettingsViewModel in branch 2, and the FocusRequester given to the button in branch 3 and
     * the default branch.
     */
    public final Object modifier;
    /**
     * The one state every branch reads directly: first text field value in branch 0, label-related
     * state in branch 1, and a boolean in branches 2, 3 and default that disables the toggles or
     * drives the button's expanded flag.
     */
    public final MutableState valueState;
    /**
     * Untyped slot: second text field state in branch 0, label position in branch 1, flush toggle
     * state in branch 2, the state handed to OpenLinkAction in branch 3, and a state holding a
     * Snapshot in the default branch.
     */
    public final Object stateB;

    /**
     * Fixed to branch 2. That branch reads modifier as a SettingsViewModel, holder as the sync
     * toggle state and stateB as the flush toggle state.
     */
    public SettingsContent2(SettingsViewModel helper, MutableState state2, MutableState state3, MutableState state4) {
        // In branch 2, valueState (state2) is the flag that, when true, disables both toggles and
        // shows the value rows above them.
        this.caseIndex = 2;
        this.modifier = helper;
        this.valueState = state2;
        this.stateB = state3;
        this.holder = state4;
    }

    /**
     * Field order for branches 0 and 1. Branch 0 expects stateB to be a string state, holder a
     * numeric state with the selected milliseconds, and modifier a nullable string state for the
     * error line. Branch 1 expects a TextFieldLabelPosition, a PaddingValues and a androidx.compose.runtime.internal.ComposableLambdaImpl in stateB, holder and modifier.
     */
    public SettingsContent2(MutableState state, Object object, Object object2, Object object3, int n) {
        // The index is stored without a check, so the three untyped arguments must have the types
        // the selected branch casts them to, or invoke throws ClassCastException on first use.
        this.caseIndex = n;
        this.valueState = state;
        this.stateB = object;
        this.holder = object2;
        this.modifier = object3;
    }

    /**
     * Used by branch 3 and the default branch, which both cast modifier to FocusRequester. The default
     * branch casts holder to DradeVexApp, so for any index other than 0 to 3 the context
     * passed must be that app instance.
     */
    public SettingsContent2(Context context, FocusRequester focusRequester, MutableState state, MutableState state2, int n) {
        // Both branches read valueState as a Boolean for the button's expanded flag; branch 3
        // passes stateB to OpenLinkAction, while the default branch reads a Snapshot from it.
        this.caseIndex = n;
        this.holder = context;
        this.modifier = focusRequester;
        this.valueState = state;
        this.stateB = state2;
    }

    /**
     * The first argument is the Composer and the second the changed-flags int; each branch casts
     * them itself and either skips its group or emits its UI.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.ui.Modifier.Companion companion = Modifier.Companion;
        MutableState state = this.valueState;
        // rememberedValue returns this sentinel for a slot never written; each remember block
        // below compares against it, so the object is built on first composition and reused
        // afterwards.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;

        switch (this.caseIndex) {
            case 0: {
                Composer composer2 = (Composer) object;
                int $dirty1 = ((Number) object2).intValue();
                // Low two bits equal to 2 mean no input changed; if the composer may also skip,
                // the whole group is reused. For example, flags 6 give 6 & 3 = 2 and skip, while
                // flags 0 give 0 and recompose.
                if (($dirty1 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                } else {
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    // Column measure policy with vertical gaps equal to the theme's spacing
                    // dimension and children aligned to the start edge.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ComposeInterop.spacedBy(((Dimens) composer2.consume(DimensKt.LocalDimens)).getSpacing()), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
                    long keyHash = composer2.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key hash into an int by XOR of its two halves;
                    // for example, 0x0000000100000002 gives 1 ^ 2 = 3.
                    int n = (int) (keyHash ^ keyHash >>> 32);
                    androidx.compose.runtime.CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    Modifier contentModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, companion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Opens the column's layout node: a new node is created only while inserting,
                    // otherwise the existing node at this slot is reused.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are applied to the
                    // node before any child is emitted, so the children are measured with this
                    // column policy.
                    ComposeInterop.updaterSet(composer2, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.updaterSet(composer2, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeInterop.updaterInit(composer2, n, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeInterop.updaterReconcile(composer2, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeInterop.updaterSet(composer2, contentModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    String value = (String) state.getValue();
                    // Throws if the first text state holds null, since OutlinedTextField needs a
                    // non-null string.
                    Intrinsics.checkNotNullExpressionValue(value, "access$CustomRecordingDialog$lambda$3(...)");
                    Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
                    // The StateUpdater built with 15 and the state is remembered once, so every
                    // recomposition passes the same onValueChange instance to the field.
                    composer2.startReplaceGroup(-236825958);
                    Object obj = composer2.rememberedValue();
                    if (obj == empty) {
                        obj = new StateUpdater(15, state);
                        composer2.updateRememberedValue(obj);
                    }
                    Function1 onValueChange = (Function1) obj;
                    composer2.endReplaceGroup();
                    // First text field: full width, ButtonLambdas.ENTRY_C as its label, value and
                    // change handler bound to valueState.
                    androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, fillWidth, false, false, null, (kotlin.jvm.functions.Function2) ButtonLambdas.ENTRY_C, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer2, 1573296, 0xc00000, 0, 0x7e00b8);
                    MutableState state2 = (MutableState) this.stateB;
                    // The second field repeats the same pattern against stateB, with StateUpdater
                    // 16 and label ENTRY_D.
                    String value2 = (String) state2.getValue();
                    Intrinsics.checkNotNullExpressionValue(value2, "access$CustomRecordingDialog$lambda$6(...)");
                    Modifier fillWidth2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
                    composer2.startReplaceGroup(-236815174);
                    Object obj3 = composer2.rememberedValue();
                    if (obj3 == empty) {
                        obj3 = new StateUpdater(16, state2);
                        composer2.updateRememberedValue(obj3);
                    }
                    Function1 onValueChange2 = (Function1) obj3;
                    composer2.endReplaceGroup();
                    androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value2, onValueChange2, fillWidth2, false, false, null, (kotlin.jvm.functions.Function2) ButtonLambdas.ENTRY_D, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer2, 1573296, 0xc00000, 0, 0x7e00b8);
                    // Caption above the duration buttons, drawn in the onSurfaceVariant color with
                    // the app's body text style.
                    String string = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755447, composer2, 0);
                    androidx.compose.ui.text.TextStyle textStyle = AppTextStyles.body;
                    ComposeInterop.text(string, null, ComposeInterop.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer2.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 0, 0xc00000, 0x1fffa);
                    composer2.startReplaceGroup(-236797693);
                    // One button per (label, milliseconds) pair in StreamTimeDialogs.durations.
                    // The loop has its own replace group, so a change in list length only reshapes
                    // slots inside it.
                    for (kotlin.Pair entry : (List<kotlin.Pair>) StreamTimeDialogs.durations) {
                        String label = (String) entry.getFirst();
                        long millis = ((Number) entry.getSecond()).longValue();
                        // Each iteration remembers its own focus flag, starting false. Slots are
                        // matched by call position, so each button keeps a separate flag as long
                        // as the list order stays the same.
                        composer2.startReplaceGroup(69431562);
                        Object state3 = composer2.rememberedValue();
                        if (state3 == empty) {
                            state3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                            composer2.updateRememberedValue(state3);
                        }
                        MutableState focusedState = (MutableState) state3;
                        composer2.endReplaceGroup();
                        MutableState selectedState = (MutableState) this.holder;
                        int selected;
                        // A button counts as selected when its milliseconds equal the value in
                        // holder; for example, a holder of 60000 and a pair of ("1 min", 60000)
                        // give selected = 1.
                        if (millis == ((Number) selectedState.getValue()).longValue()) {
                            selected = 1;
                        } else {
                            selected = 0;
                        }
                        composer2.startReplaceGroup(69436907);
                        // The click handler is keyed on millis, so a different duration at this
                        // slot rebuilds the StateValueSetter that writes that value into holder.
                        boolean millisChanged = composer2.changed(millis);
                        Object state4 = composer2.rememberedValue();
                        if (millisChanged || state4 == empty) {
                            state4 = new StateValueSetter(millis, selectedState, 0);
                            composer2.updateRememberedValue(state4);
                        }
                        Function0 onClick = (Function0) state4;
                        composer2.endReplaceGroup();
                        Modifier fillWidth3 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
                        composer2.startReplaceGroup(69442308);
                        Object focusHandler = composer2.rememberedValue();
                        if (focusHandler == empty) {
                            // Remembered focus handler that updates this button's focusedState,
                            // which drives the border width and color below.
                            focusHandler = new StateUpdater(17, focusedState);
                            composer2.updateRememberedValue(focusHandler);
                        }
                        Function1 onFocusChanged = (Function1) focusHandler;
                        composer2.endReplaceGroup();
                        Modifier focusModifier = androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(fillWidth3, onFocusChanged);
                        float borderWidth;
                        // Each arm opens its own group with a distinct key, so the composer can
                        // tell the two paths apart when focus flips between recompositions.
                        if ((Boolean) focusedState.getValue()) {
                            composer2.startReplaceGroup(69446712);
                            borderWidth = ((Dimens) composer2.consume(DimensKt.LocalDimens)).getFocusedBorderWidth();
                        } else {
                            composer2.startReplaceGroup(69447959);
                            borderWidth = ((Dimens) composer2.consume(DimensKt.LocalDimens)).getBorderWidth();
                        }
                        composer2.endReplaceGroup();
                        composer2.startReplaceGroup(-236778512);
                        // Focused buttons get a primary-colored border; unfocused ones keep the
                        // normal width but draw it transparent, so the button does not change size
                        // when focus moves.
                        long borderColor = ((Boolean) focusedState.getValue()).booleanValue() ? ComposeInterop.primary((androidx.compose.material3.ColorScheme) composer2.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())) : ComposeInterop.transparent();
                        composer2.endReplaceGroup();
                        Modifier bordered = ComposeInterop.border(focusModifier, borderWidth, borderColor, ((androidx.compose.material3.Shapes) composer2.consume(androidx.compose.material3.ShapesKt.getLocalShapes())).getSmall());
                        androidx.compose.foundation.layout.PaddingValues contentPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
                        long containerColor;
                        // Selected buttons use primary and onPrimary colors; the rest use
                        // surfaceVariant and onSurfaceVariant.
                        if (selected != 0) {
                            composer2.startReplaceGroup(69460015);
                            containerColor = ComposeInterop.primary((androidx.compose.material3.ColorScheme) composer2.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(69462678);
                            containerColor = ComposeInterop.surfaceVariant((androidx.compose.material3.ColorScheme) composer2.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                            composer2.endReplaceGroup();
                        }
                        long contentColor;
                        if (selected != 0) {
                            composer2.startReplaceGroup(69465905);
                            contentColor = ComposeInterop.onPrimary((androidx.compose.material3.ColorScheme) composer2.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(69468600);
                            contentColor = ComposeInterop.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer2.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                            composer2.endReplaceGroup();
                        }
                        // The button content is a remembered composable lambda that renders this
                        // pair's label; onClick writes the pair's milliseconds to holder.
                        androidx.compose.material3.ButtonKt.Button(onClick, bordered, false, null, ComposeInterop.buttonColors(containerColor, contentColor, composer2, 0), null, null, null, null,
                                (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1085811871, true, new ButtonContentComposable(label, 2), composer2, 54), composer2, 805306368, 492);
                    }
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(-236754424);
                    // The error line appears only while the nullable string state in modifier is
                    // non-null; its value is read a second time for display.
                    MutableState errorState = (MutableState) this.modifier;
                    if ((String) errorState.getValue() != null) {
                        String error = (String) errorState.getValue();
                        Intrinsics.checkNotNull(error);
                        androidx.compose.ui.text.TextStyle errorStyle = AppTextStyles.body;
                        ComposeInterop.text(error, null, ComposeInterop.error((androidx.compose.material3.ColorScheme) composer2.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer2, 0, 0xc00000, 0x1fffa);
                    }
                    composer2.endReplaceGroup();
                    // Closes the column node opened above; every child between startReusableNode
                    // and here becomes a child of the column.
                    composer2.endNode();
                    return unit;
                }
            }
            case 1: {
                Composer composer2 = (Composer) object;
                int $dirty1 = ((Number) object2).intValue();
                // Runs the body when some input changed or the composer cannot skip; otherwise the
                // else arm skips the whole group.
                if (composer2.shouldExecute(($dirty1 & 3) != 2, $dirty1 & 1)) {
                    // The layout id "Container" tags this box so a parent layout can find it by
                    // id.
                    Modifier container = androidx.compose.ui.layout.LayoutIdKt.layoutId(companion, "Container");
                    // A Function0 built by newHidden from the named internal class, with
                    // valueState as its captured argument; it is handed to the draw lambda.
                    Function0 valueRef = (Function0) newHidden("androidx.compose.material3.internal.TextFieldImplKt$CommonDecorationBox$3$borderContainerWithId$1$1", state);
                    // Horizontal alignment the drawing uses, derived from the
                    // TextFieldLabelPosition held in stateB.
                    androidx.compose.ui.Alignment.Horizontal scrollModifier = androidx.compose.material3.internal.TextFieldImplKt.getMinimizedAlignment((androidx.compose.material3.TextFieldLabelPosition) this.stateB);
                    float defaultHeight = (Float) hidden(null, "OutlinedTextFieldInnerPadding", androidx.compose.material3.OutlinedTextFieldKt.class);
                    // Draws through ScreenLambda, which gets the Function0, the PaddingValues from
                    // holder, the alignment and the code 11 on each draw pass.
                    Modifier content = androidx.compose.ui.draw.DrawModifierKt.drawWithContent(container, new ScreenLambda(valueRef, (androidx.compose.foundation.layout.PaddingValues) this.holder, scrollModifier, 11));
                    // Top-start box policy; the true argument makes the box pass its minimum
                    // constraints on to its children.
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), true);
                    int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    androidx.compose.runtime.CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, content);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeInterop.updaterSet(composer2, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.updaterSet(composer2, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when the remembered hash
                    // differs, so unchanged nodes are not updated again.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                        M8.a_2.B(keyHash, composer2, keyHash, setKeyHash);
                    }
                    ComposeInterop.updaterSet(composer2, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    int n = 0;
                    // The child content stored in modifier is invoked inside the box with changed
                    // flags 0, so it decides for itself whether to skip.
                    androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.modifier;
                    composableLambda.invoke(composer2, Integer.valueOf(n));
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer2 = (Composer) object;
                int $dirty1 = ((Number) object2).intValue();
                if (($dirty1 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                } else {
                    // Section heading in the bodySmall style and onSurfaceVariant color.
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755569, composer2, 0);
                    long titleColor = ComposeInterop.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer2.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                    androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composer2.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall();
                    ComposeInterop.text(title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 0, 0, 0x1fffa);
                    composer2.startReplaceGroup(-1421022085);
                    // When valueState is true, a message and two read-only rows showing the
                    // current flush and sync values come first; the toggles below are then
                    // disabled.
                    boolean expanded = (Boolean) state.getValue();

                    final MutableState syncMode = (MutableState) this.holder;
                    final MutableState flushLogs = (MutableState) this.stateB;

                    if (expanded) {
                        SettingsComponents.EmptyStateMessage(null, composer2, 0);
                        String firstLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755568, composer2, 0);

                        String secondLabel;
                        // The subtitle depends on the flush state: true and false pass different
                        // keys and resource arguments, so each case keeps its own group.
                        String subLabelOverride = ((Boolean) flushLogs.getValue()).booleanValue()
                            ? M8.a_2.v(composer2, -1421014014, 2131755109, composer2, false)
                            : M8.a_2.v(composer2, -1421012733, 2131755105, composer2, false);
                        composer2.startReplaceGroup(-1421009634);
                        Object rowFocus = composer2.rememberedValue();
                        if (rowFocus == empty) {
                            // Focus properties for the first value row come from a remembered
                            // FocusModifierLambda(12), built once.
                            rowFocus = new FocusModifierLambda(12);
                            composer2.updateRememberedValue(rowFocus);
                        }
                        Function1 function12 = (Function1) rowFocus;
                        composer2.endReplaceGroup();
                        Modifier rowModifier = androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(companion, function12);
                        SettingsComponents.ClickableValueRow(firstLabel, subLabelOverride, rowModifier, composer2, 0, 0);
                        secondLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755573, composer2, 0);
                        // The second row's subtitle follows the same true/false split, keyed on
                        // the sync state.
                        if (((Boolean) syncMode.getValue()).booleanValue()) {
                            subLabelOverride = M8.a_2.v(composer2, -1421001086, 2131755109, composer2, false);
                        } else {
                            subLabelOverride = M8.a_2.v(composer2, -1420999805, 2131755105, composer2, false);
                        }
                        SettingsComponents.ClickableValueRow(secondLabel, subLabelOverride, null, composer2, 0, 4);
                    }
                    // Closes the optional group, so the toggle rows keep stable slot positions
                    // whether the value rows are shown or not.
                    composer2.endReplaceGroup();
                    String firstTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755568, composer2, 0);
                    boolean firstChecked = ((Boolean) flushLogs.getValue()).booleanValue();
                    // A toggle is enabled only while valueState is false; for example, valueState
                    // true gives firstEnabled false and a greyed-out switch.
                    boolean firstEnabled = !((Boolean) state.getValue()).booleanValue();
                    composer2.startReplaceGroup(-1420985474);
                    Object obj = composer2.rememberedValue();
                    if (obj == empty) {
                        obj = new FocusModifierLambda(13);
                        composer2.updateRememberedValue(obj);
                    }
                    Function1 function13 = (Function1) obj;
                    composer2.endReplaceGroup();
                    Modifier firstModifier = androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(companion, function13);
                    composer2.startReplaceGroup(-1420990200);
                    SettingsViewModel vm = (SettingsViewModel) this.modifier;
                    // The handler is rebuilt only when a different view-model instance arrives;
                    // BooleanActionHandler(vm, 0) serves the flush toggle and (vm, 1) the sync
                    // toggle.
                    boolean vmChanged = composer2.changedInstance(vm);
                    Object firstHandler = composer2.rememberedValue();
                    if (vmChanged || firstHandler == empty) {
                        firstHandler = new BooleanActionHandler(vm, 0);
                        composer2.updateRememberedValue(firstHandler);
                    }
                    Function1 onFirstChange = (Function1) firstHandler;
                    composer2.endReplaceGroup();
                    // Flush toggle: checked from stateB, change handler from the view model, focus
                    // properties from FocusModifierLambda(13).
                    SettingsComponents.ToggleRow(firstTitle, null, firstChecked, onFirstChange, firstModifier, firstEnabled, false, composer2, 0, 66);
                    String secondTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755573, composer2, 0);
                    boolean secondChecked = ((Boolean) syncMode.getValue()).booleanValue();
                    composer2.startReplaceGroup(-1420976531);
                    boolean vmChanged2 = composer2.changedInstance(vm);
                    Object secondHandler = composer2.rememberedValue();
                    if (vmChanged2 || secondHandler == empty) {
                        secondHandler = new BooleanActionHandler(vm, 1);
                        composer2.updateRememberedValue(secondHandler);
                    }
                    Function1 onSecondChange = (Function1) secondHandler;
                    composer2.endReplaceGroup();
                    boolean secondEnabled = !((Boolean) state.getValue()).booleanValue();
                    // Sync toggle: checked from holder, no custom modifier, and the same enabled
                    // rule as the first toggle.
                    SettingsComponents.ToggleRow(secondTitle, null, secondChecked, onSecondChange, null, secondEnabled, false, composer2, 0, 82);
                    return unit;
                }
            }
            case 3: {
                Composer composer2 = (Composer) object;
                int $dirty1 = ((Number) object2).intValue();
                if (($dirty1 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                } else {
                    // Heading text above the button, styled the same way as in branch 2.
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755593, composer2, 0);
                    long titleColor = ComposeInterop.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer2.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                    androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composer2.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall();
                    ComposeInterop.text(title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 0, 0, 0x1fffa);
                    String buttonLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755591, composer2, 0);
                    composer2.startReplaceGroup(92311508);
                    Context context = (Context) this.holder;
                    // The click action is rebuilt when the Context instance changes;
                    // OpenLinkAction gets that context, the stateB state and 1.
                    boolean contextChanged = composer2.changedInstance(context);
                    Object clickHandler = composer2.rememberedValue();
                    if (contextChanged || clickHandler == empty) {
                        clickHandler = new OpenLinkAction(context, (MutableState) this.stateB, 1);
                        composer2.updateRememberedValue(clickHandler);
                    }
                    Function0 onClick = (Function0) clickHandler;
                    composer2.endReplaceGroup();
                    // valueState supplies the button's expanded flag, and StateSetterLambda(11) on
                    // the same state, remembered once, is passed as its change callback.
                    boolean subMenuExpanded = ((Boolean) state.getValue()).booleanValue();
                    composer2.startReplaceGroup(92332761);
                    Object obj = composer2.rememberedValue();
                    if (obj == empty) {
                        obj = new StateSetterLambda(11, state);
                        composer2.updateRememberedValue(obj);
                    }
                    Function1 function1 = (Function1) obj;
                    composer2.endReplaceGroup();
                    // The button takes the FocusRequester from modifier and the string id
                    // "GeneralSettings-PrivacyPolicyButton".
                    SettingsComponents.FocusableTextButton(buttonLabel, onClick, (FocusRequester) this.modifier, subMenuExpanded, function1, "GeneralSettings-PrivacyPolicyButton", null, false, composer2, 221568, 0xc0);
                    return unit;
                }
            }
            default: {
                final Composer composer = (Composer) object;
                final int changedInt = ((Number) object2).intValue();

                if ((changedInt & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                final String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755678, composer, 0);
                // The shown count is the Snapshot's directories plus files; for example, 3
                // directories and 5 files give "8".
                Snapshot snapshot = (Snapshot) ((MutableState) this.stateB).getValue();
                final int fileCount = snapshot.files.size();
                final String valueTextSum = String.valueOf(snapshot.dirs.size() + fileCount);
                SettingsComponents.LabeledValueRow(title, valueTextSum, null, composer, 0, 4);

                final String retryTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755689, composer, 0);
                composer.startReplaceGroup(698775887);
                // The cast requires holder to be the application class; the AppProvider(app, 2)
                // click action is rebuilt only when that instance changes.
                final DradeVexApp app = (DradeVexApp) this.holder;
                final boolean appChanged = composer.changedInstance(app);
                Object obj = composer.rememberedValue();
                if (appChanged || obj == empty) {
                    obj = new AppProvider(app, 2);
                    composer.updateRememberedValue(obj);
                }
                final Function0 onClickA = (Function0) obj;
                composer.endReplaceGroup();

                final boolean subMenuExpanded = ((Boolean) state.getValue()).booleanValue();
                composer.startReplaceGroup(698792195);
                Object obj6 = composer.rememberedValue();
                if (obj6 == empty) {
                    // The expanded-flag callback is StateSetterLambda(26) on valueState,
                    // remembered once.
                    obj6 = new StateSetterLambda(26, state);
                    composer.updateRememberedValue(obj6);
                }
                final Function1 onCheckedChange = (Function1) obj6;
                composer.endReplaceGroup();

                // The button takes the FocusRequester from modifier and the string id
                // "RecordingsSettings-RetryCleanupButton".
                SettingsComponents.FocusableTextButton(
                        retryTitle,
                        onClickA,
                        (FocusRequester) this.modifier,
                        subMenuExpanded,
                        onCheckedChange,
                        "RecordingsSettings-RetryCleanupButton",
                        null,
                        false,
                        composer,
                        221568,
                        0xC0
                );
                return unit;
            }
        }
    }
}
