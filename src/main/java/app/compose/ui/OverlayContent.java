/*
 * Content lambda behind Surface. It resolves the tinted surface color, converts the shadow
 * elevation to pixels, and adds shadow, border and background through withBorder. It then adds a
 * tap detector and a pointer-input element with a no-op handler. Finally it emits one box node and
 * composes the caller's content inside. Two values are remembered in consecutive slots, the tap
 * callback first and then the handler. The order of the rememberedValue calls must therefore stay
 * the same on every composition, or each slot would return the other's object. Unlike
 * ActionButtonContent, this has no click handling and it does pass a border.
 */
package app.compose.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.holder.GestureKeys;
import app.holder.GestureKeysProvider;
import app.holder.PointerInput;
import app.navigation.NavigationActions;
import app.sync4.BoxPolicies;
import app.sync5.DensityKeys;

import core.Unit;
import foundation.StrokeSpec;
import functions.Function1;
import functions.Function2;
import gestures.Gestures;
import graphics.ShapeSpec;
import lambdas.ComposableLambda;
import measure.LayoutPolicy;
import modifier.Alignments;
import modifier.ComposedModifiers;
import modifier.Modifier2;
import node.NodeFactory;
import node.NodeSetters;
import node.SetterKey;
import runtime.Composer;
import runtime.Composers;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.RuntimeHelpers;
import unit.Density;
import util.HashUtils;

public final class OverlayContent implements Function2 {
    public final Modifier2 modifier;
    public final ShapeSpec shape;
    public final long color;
    public final float elevation;
    public final StrokeSpec border;
    public final float shadowElevation;
    public final ComposableLambda content;

    public OverlayContent(Modifier2 modifier2, ShapeSpec shapeSpec, long j, float f, StrokeSpec strokeSpec, float f2, ComposableLambda composableLambda) {
        this.modifier = modifier2;
        this.shape = shapeSpec;
        this.color = j;
        this.elevation = f;
        this.border = strokeSpec;
        this.shadowElevation = f2;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // The body may be skipped only when the low two bits of the flags equal 2.
        boolean shouldExecute = composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1);
        Unit unit = Unit.INSTANCE;
        if (shouldExecute) {
            long jResolveColor = SurfaceStyle.resolveColor(this.color, this.elevation, composer);
            Object density = composer.consume(DensityKeys.DENSITY);
            float shadowElevation = this.shadowElevation;
            // Elevation stays as given for color tinting, while the shadow takes the pixel value
            // from the current Density.
            float px = ((Density) density).toPx(shadowElevation);
            StrokeSpec strokeSpec = this.border;
            Modifier2 modifierCompose = SurfaceStyle.withBorder(this.modifier, this.shape, jResolveColor, strokeSpec, px);
            // First composition finds EMPTY and stores a new callback; later compositions get the
            // same object back, so onTap sees an unchanged argument.
            Object semanticsBlock = composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            if (semanticsBlock == empty) {
                semanticsBlock = new NavigationActions(20);
                composer.updateValue(semanticsBlock);
            }
            Modifier2 modifier2Composed = Gestures.onTap(modifierCompose, false, (Function1) semanticsBlock);
            // The second remembered slot; it is read after the first, so the two calls must not be
            // swapped.
            Object handler = composer.rememberedValue();
            if (handler == empty) {
                handler = NoOpPointerHandler.INSTANCE;
                composer.updateValue(handler);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) handler;
            GestureKeys gestureKeys = GestureKeysProvider.INSTANCE;
            Modifier2 modifier2Then = modifier2Composed.then(new PointerInput(unit, null, pointerInputEventHandler, 6));
            LayoutPolicy layoutPolicyBoxPolicy = BoxPolicies.boxPolicy(Alignments.DEFAULT, true);
            int iCompositeKeyHash = RuntimeHelpers.currentCompositeKeyHash(composer);
            CompositionLocalMap currentCompositeLocalMap = composer.getCurrentCompositeLocalMap();
            Modifier2 modifier = ComposedModifiers.materialize(composer, modifier2Then);
            NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            // Inserting creates a fresh node; otherwise the existing node is reused with its
            // state.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.updateNode(NodeSetters.SET_MEASURE_POLICY, composer, layoutPolicyBoxPolicy);
            RuntimeHelpers.updateNode(NodeSetters.SET_LOCALS, composer, currentCompositeLocalMap);
            SetterKey setterKey = NodeSetters.SET_HASH_KEY;
            // The hash is written only on insert or when it differs from the remembered one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), iCompositeKeyHash)) {
                HashUtils.applyCompositeKeyHash(iCompositeKeyHash, composer, iCompositeKeyHash, setterKey);
            }
            RuntimeHelpers.updateNode(NodeSetters.SET_MODIFIER, composer, modifier);
            Integer num = 0;
            // Children compose after all setters, so they attach under this box.
            this.content.invoke(composer, num);
            composer.end(true);
            return unit;
        }
        composer.skipToGroupEnd();
        return unit;
    }
}
