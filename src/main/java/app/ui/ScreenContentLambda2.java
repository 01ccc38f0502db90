/*
 * Compose content bodies that share one MutableState, with index choosing the body. Case 0 lays
 * out a column with a fixed migration notice and, when the state holds a non-null String, that
 * text in the error colour. Case 1 lays out a titled column with one full-width button per entry
 * of StreamIntervalDialog.intervalOptions. The button whose seconds equal the state's number is
 * filled with the primary colour, and a focused button gets a primary border. Case 2 and the
 * default remember a ToggleStateAction over the state as the click handler, for a focus-coloured
 * Button and a TextButton respectively.
 */
package app.ui;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.theme.Dimens;
import app.theme.DimensKt;
import app.ui3.ButtonContentComposable;
import app.ui3.StateValueSetter;
import app.ui3.StreamIntervalDialog;
import app.settings.ui.ToggleStateAction;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;

import java.util.List;

/**
 * Composable content shared by several screens; {@link #index} selects which body is emitted.
 */
public final class ScreenContentLambda2 implements Function2 {
    /**
     * index picks the body: 0 shows the migration prompt, 1 the interval picker, 2 a button
     * coloured by focus, and any other value a text button. Case 0 reads state as a nullable
     * String and case 1 as a Number, so its value type must match the index.
     */
    public final int index;
    /**
     * Shared by every case. Case 1's buttons are wired to it through StateValueSetter, cases 2 and
     * the default through ToggleStateAction(2, state), and the default also passes it to the
     * TextButton's content lambda.
     */
    public final MutableState state;

    public ScreenContentLambda2(int index, MutableState state) {
        this.index = index;
        this.state = state;
    }

    /**
     * Every branch returns unit. When the low two bits of changedArg equal 2 and composer.getSkipping() is
     * true, W() runs instead of emitting anything.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.ui.Modifier.Companion modifier = Modifier.Companion;
        // The sentinel that rememberedValue returns when no value is stored yet. Each remember
        // block below compares against it, so its object is built only on first composition.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        MutableState holder = state;
        switch (this.index) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The column stacks its children from the top, aligned to the start, with
                        // no modifier beyond the bare Modifier.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        long key = composer.getCompositeKeyHashCode();
                        // Same fold of the 64-bit key hash into an int as in the other node
                        // builders, for example 0x0000000100000002 becomes 3.
                        int compositeKey = (int) (key ^ key >>> 32);
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // The column node is created while inserting and reused afterwards.
                        // endNode at the end of this case closes it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeInterop.updaterSet(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeInterop.updaterSet(composer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeInterop.updaterInit(composer, compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeInterop.updaterReconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeInterop.updaterSet(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        androidx.compose.ui.text.TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                        ProvidableCompositionLocal colorsLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
                        // The notice text is a fixed literal in the surface's on-colour, with the
                        // theme's bodyMedium style.
                        ComposeInterop.text("Legacy IPTV credentials were found from a previous version. Would you like to migrate them to a proper provider entry? You can also add providers later in Settings.",
                                null, ComposeInterop.onSurface((androidx.compose.material3.ColorScheme) composer.consume(colorsLocal)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0,
                                131066);
                        // The cast needs the state to hold a String or null in this case; null
                        // means no error line is shown.
                        String message = (String) holder.getValue();
                        // The replace group keeps the slot layout stable whether or not the spacer
                        // and error text are emitted.
                        composer.startReplaceGroup(2016280663);
                        if (message != null) {
                            // An 8-unit spacer separates the notice from the error line.
                            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeInterop.height(modifier, 8), composer, 0);
                            ComposeInterop.text(message, null, ComposeInterop.error((androidx.compose.material3.ColorScheme) composer.consume(colorsLocal)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((Typography) composer.consume(typographyLocal)).getBodySmall(), composer, 0, 0, 131066);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.foundation.layout.Arrangement.Horizontal topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                        // Children are spaced by the listSpacing value from LocalDimens, aligned
                        // to the start.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ComposeInterop.spacedBy(((Dimens) composer.consume(DimensKt.LocalDimens)).getListSpacing()), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        long key = composer.getCompositeKeyHashCode();
                        int compositeKey = (int) (key ^ key >>> 32);
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeInterop.updaterSet(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeInterop.updaterSet(composer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeInterop.updaterInit(composer, compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeInterop.updaterReconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeInterop.updaterSet(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        // The title comes from a string resource and is drawn in onSurfaceVariant
                        // with bodyMedium.
                        String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755465, composer, 0);
                        androidx.compose.ui.text.TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        ComposeInterop.text(title, null, ComposeInterop.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                0, 0, 131066);
                        composer.startReplaceGroup(1219619234);
                        // One button per (label, seconds) option.
                        for (kotlin.Pair option : (List<kotlin.Pair>) StreamIntervalDialog.intervalOptions) {
                            // Each option is a Pair of a String label and a Number of seconds; any
                            // other types throw ClassCastException here.
                            String label = (String) option.getFirst();
                            long longValue = ((Number) option.getSecond()).longValue();
                            // All iterations reuse the same group keys, so the remembered values
                            // are matched by position in intervalOptions, not by option.
                            composer.startReplaceGroup(1619157801);
                            // Each option remembers its own focus flag. It starts false and
                            // changes only through the StateUpdater below.
                            Object rememberedFocus = composer.rememberedValue();
                            if (rememberedFocus == empty) {
                                rememberedFocus = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                                composer.updateRememberedValue(rememberedFocus);
                            }
                            MutableState focused = (MutableState) rememberedFocus;
                            composer.endReplaceGroup();
                            int selected;
                            // Selection compares whole seconds with the state's value, which must
                            // be a Number. For example, with options 30 and 60 and a state of 60,
                            // only the second button counts as selected.
                            if (longValue == ((Number) holder.getValue()).longValue()) {
                                selected = 1;
                            } else {
                                selected = 0;
                            }
                            composer.startReplaceGroup(1619163146);
                            // The setter is rebuilt only when this position's seconds differ from
                            // the last composition; otherwise the remembered one is kept.
                            boolean changed = composer.changed(longValue);
                            Object rememberedClick = composer.rememberedValue();
                            if (changed || rememberedClick == empty) {
                                rememberedClick = new StateValueSetter(longValue, holder, 1);
                                composer.updateRememberedValue(rememberedClick);
                            }
                            Function0 onClick = (Function0) rememberedClick;
                            composer.endReplaceGroup();
                            Modifier widthModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                            composer.startReplaceGroup(1619168547);
                            Object rememberedFocusChange = composer.rememberedValue();
                            if (rememberedFocusChange == empty) {
                                // The focus-change handler is created once per position and writes
                                // to that position's focused flag.
                                rememberedFocusChange = new StateUpdater(20, focused);
                                composer.updateRememberedValue(rememberedFocusChange);
                            }
                            Function1 onFocusChanged = (Function1) rememberedFocusChange;
                            composer.endReplaceGroup();
                            Modifier focusModifier = androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(widthModifier, onFocusChanged);
                            float borderWidth;
                            // Each branch opens its own keyed group, and the shared
                            // endReplaceGroup below closes whichever one ran.
                            if ((Boolean) focused.getValue()) {
                                composer.startReplaceGroup(1619172951);
                                borderWidth = ((Dimens) composer.consume(DimensKt.LocalDimens)).getFocusedBorderWidth();
                            } else {
                                composer.startReplaceGroup(1619174198);
                                borderWidth = ((Dimens) composer.consume(DimensKt.LocalDimens)).getThinDimension();
                            }
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(1219638415);
                            long borderColor;
                            // An unfocused button keeps a border of the thin width, but in
                            // transparent colour.
                            if ((Boolean) focused.getValue()) {
                                borderColor = ComposeInterop.primary((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                            } else {
                                borderColor = ComposeInterop.transparent();
                            }
                            composer.endReplaceGroup();
                            // The border follows the theme's small shape, after the onFocusChanged
                            // modifier in the chain.
                            Modifier borderedModifier = ComposeInterop.border(focusModifier, borderWidth, borderColor, ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getSmall());
                            androidx.compose.foundation.layout.PaddingValues contentPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
                            long containerColor;
                            // Selected buttons use primary with onPrimary; the others use
                            // surfaceVariant with onSurfaceVariant.
                            if (selected != 0) {
                                composer.startReplaceGroup(1619186254);
                                containerColor = ComposeInterop.primary((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1619188917);
                                containerColor = ComposeInterop.surfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                                composer.endReplaceGroup();
                            }
                            long contentColor;
                            if (selected != 0) {
                                composer.startReplaceGroup(1619192144);
                                contentColor = ComposeInterop.onPrimary((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1619194839);
                                contentColor = ComposeInterop.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                                composer.endReplaceGroup();
                            }
                            // The button's content is ButtonContentComposable(label, 3), wrapped
                            // as a remembered composable lambda.
                            ButtonKt.Button(onClick, borderedModifier, false, null, ComposeInterop.buttonColors(containerColor, contentColor, composer, 0), null, null, null, null,
                                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(912921010, true, new ButtonContentComposable(label, 3), composer, 54), composer, 805306368, 492);
                        }
                        // Closes the group around the loop; endNode then closes the column node.
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-1523106537);
                        // The interaction source is remembered once, so the focus state collected
                        // from it stays with this button across recompositions.
                        Object rememberedSource = composer.rememberedValue();
                        if (rememberedSource == empty) {
                            rememberedSource = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                            composer.updateRememberedValue(rememberedSource);
                        }
                        androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) rememberedSource;
                        composer.endReplaceGroup();
                        // The focus state comes from the same source passed to Button below, so it
                        // follows that button's own focus.
                        State isFocused = androidx.compose.foundation.interaction.FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6);
                        androidx.compose.foundation.layout.PaddingValues contentPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
                        long containerColor;
                        // A focused button uses primary with onPrimary; otherwise it uses
                        // surfaceVariant with onSurfaceVariant, the same pairs as case 1's
                        // selection colours.
                        if ((Boolean) isFocused.getValue()) {
                            composer.startReplaceGroup(-1523093481);
                            containerColor = ComposeInterop.primary((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                        } else {
                            composer.startReplaceGroup(-1523092674);
                            containerColor = ComposeInterop.surfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                        }
                        composer.endReplaceGroup();
                        long contentColor;
                        if ((Boolean) isFocused.getValue()) {
                            composer.startReplaceGroup(-1523089799);
                            contentColor = ComposeInterop.onPrimary((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                        } else {
                            composer.startReplaceGroup(-1523088928);
                            contentColor = ComposeInterop.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                        }
                        composer.endReplaceGroup();
                        androidx.compose.material3.ButtonColors buttonColors = ComposeInterop.buttonColors(containerColor, contentColor, composer, 0);
                        composer.startReplaceGroup(-1523100723);
                        Object rememberedClick = composer.rememberedValue();
                        // The toggle is created on first composition and reused after that; it is
                        // bound to the holder it was created with.
                        if (rememberedClick == empty) {
                            rememberedClick = new ToggleStateAction(2, holder);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        Function0 onClick = (Function0) rememberedClick;
                        composer.endReplaceGroup();
                        // The button content is the fixed StyleContents.quaternaryButton lambda,
                        // and the remembered interaction source is passed in.
                        ButtonKt.Button(onClick, null, false, null, buttonColors, null, null, null, interactionSource, (kotlin.jvm.functions.Function3) app.ui3.StyleContents.quaternaryButton, composer, 905969670, 238);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-69902259);
                        Object rememberedClick = composer.rememberedValue();
                        // Same create-once toggle as case 2, under its own group key.
                        if (rememberedClick == empty) {
                            rememberedClick = new ToggleStateAction(2, holder);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        Function0 onClick = (Function0) rememberedClick;
                        composer.endReplaceGroup();
                        // The TextButton's content is ScreenContentLambda(5, holder), which
                        // receives the same state holder.
                        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1297108129, true, new ScreenContentLambda(5, holder), composer, 54), composer,
                                805306374, 510);
                    }
                    return unit;
                }
        }
    }
}
