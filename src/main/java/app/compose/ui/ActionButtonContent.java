/*
 * Builds a clickable box whose shadow, background and click handling come from the captured
 * fields, then composes the caller's content inside it. When the composer decides this group must
 * run, it chains the modifiers (a fixed element, then shadow and background from the resolved
 * color, then click handling, then a keyed element) and materializes them. It then emits one box
 * layout node and composes the children under it. The node calls must keep their order: start the
 * node, create or reuse it, run the setters, compose the children, end. The composer matches that
 * order against its slot table on every recomposition.
 */
package app.compose.ui;

import kotlin.jvm.internal.Intrinsics;

import app.channel.keys.ChannelKey;
import app.navigation.NavigationActions;
import app.sync.ButtonBorder;
import app.sync4.BoxPolicies;
import app.sync5.DensityKeys;

import core.Unit;
import foundation.Modifiers;
import functions.Function0;
import functions.Function2;
import graphics.ShapeSpec;
import lambdas.ComposableLambda;
import measure.HorizontalLine;
import measure.LayoutPolicy;
import modifier.Alignments;
import modifier.ComposedModifiers;
import modifier.Modifier2;
import node.NodeFactory;
import node.NodeSetters;
import node.SetterKey;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.RuntimeHelpers;
import unit.Density;
import util.HashUtils;

public final class ActionButtonContent implements Function2 {
    public final Modifier2 modifier;
    public final ShapeSpec shape;
    public final long color;
    public final float elevation;
    public final ButtonBorder buttonBorder;
    public final boolean enabled;
    public final Function0 onClick;
    public final float shadowElevation;
    public final ComposableLambda content;

    public ActionButtonContent(Modifier2 modifier2, ShapeSpec shapeSpec, long j, float f, ButtonBorder buttonBorder, boolean z, Function0 function0, float f2, ComposableLambda composableLambda) {
        this.modifier = modifier2;
        this.shape = shapeSpec;
        this.color = j;
        this.elevation = f;
        this.buttonBorder = buttonBorder;
        this.enabled = z;
        this.onClick = function0;
        this.shadowElevation = f2;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // The first argument is false only when the low two bits of the flags are exactly 2. For
        // example, flags 2 allow skipping and flags 3 force the body to run.
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            HorizontalLine first_baseline = LocalCategoryPreferencesDao.FIRST_BASELINE;
            Modifier2 modifier2LayoutId = this.modifier.then(RetryPolicy.INSTANCE);
            long jResolveColor = SurfaceStyle.resolveColor(this.color, this.elevation, composer);
            // The shadow elevation is converted to pixels with the Density read from the
            // composition; withBorder adds a shadow only when this pixel value is above 0.
            float px = ((Density) composer.consume(DensityKeys.DENSITY)).toPx(this.shadowElevation);
            // The stroke argument is null, so this surface gets shadow and background but never a
            // border.
            Modifier2 modifierCompose = SurfaceStyle.withBorder(modifier2LayoutId, this.shape, jResolveColor, null, px);
            InsetsValue insetsValue = Insets.current();
            Modifier2 modifierClickable = Modifiers.clickable(modifierCompose, this.buttonBorder, insetsValue, this.enabled, null, null, this.onClick, 24);
            NavigationActions navigationActions = new NavigationActions(18);
            Modifier2 modifierKeyed = modifierClickable.then(new ChannelKey(navigationActions));
            LayoutPolicy layoutPolicyBoxPolicy = BoxPolicies.boxPolicy(Alignments.DEFAULT, true);
            int iCompositeKeyHash = RuntimeHelpers.currentCompositeKeyHash(composer);
            CompositionLocalMap currentCompositeLocalMap = composer.getCurrentCompositeLocalMap();
            Modifier2 modifier = ComposedModifiers.materialize(composer, modifierKeyed);
            NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            // On first composition a node is built from the constructor factory; on recomposition
            // the existing node is reused, so its state survives.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.updateNode(NodeSetters.SET_MEASURE_POLICY, composer, layoutPolicyBoxPolicy);
            RuntimeHelpers.updateNode(NodeSetters.SET_LOCALS, composer, currentCompositeLocalMap);
            SetterKey setterKey = NodeSetters.SET_HASH_KEY;
            // The hash setter runs only when inserting or when the remembered hash differs, so an
            // unchanged node is not written again.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), iCompositeKeyHash)) {
                HashUtils.applyCompositeKeyHash(iCompositeKeyHash, composer, iCompositeKeyHash, setterKey);
            }
            RuntimeHelpers.updateNode(NodeSetters.SET_MODIFIER, composer, modifier);
            Integer num = 0;
            // Content composes after the setters and before end, so it becomes the children of
            // this box; 0 passes no changed bits.
            this.content.invoke(composer, num);
            composer.end(true);
        } else {
            // When skipping, the previous children and node stay as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
