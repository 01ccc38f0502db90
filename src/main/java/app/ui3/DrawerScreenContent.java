/*
 * Draws a navigation drawer with Jetpack Compose, with caseId choosing one of two bodies. Any
 * caseId other than 0 draws the outer surface: a fixed-width, padded, rounded container whose
 * content is a new instance of this class with caseId 0, built from the same fields. Case 0 draws
 * the inner column. It holds a title from viewState.g, a string resource, the component m2.a_2.a
 * fed a remembered callback built from handler, stateMap and the three actions, and one more
 * string resource. Both cases return Unit.INSTANCE and skip their body when the change flags and
 * the composer allow it.
 */
package app.ui3;

import app.compose.interop.ComposeInterop;

import kotlin.collections.builders.ListBuilder;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.theme.AppTextStyles;
import app.theme.Dimens;
import java.util.Map;

public final class DrawerScreenContent implements Function2 {
    /**
     * 0 selects the inner column content. Any other value selects the surface wrapper, which
     * creates its own case 0 instance, so only the wrapper has to be built from outside.
     */
    public final int caseId;
    public final Dimens config;
    public final ListBuilder handler;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Map stateMap;
    public final R5.q_2 viewState;

    public DrawerScreenContent(Dimens config, R5.q_2 viewState, ListBuilder handler, Map map, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int i) {
        this.caseId = i;
        this.config = config;
        this.viewState = viewState;
        this.handler = handler;
        this.stateMap = map;
        this.onFirstAction = firstAction;
        this.onSecondAction = secondAction;
        this.onThirdAction = thirdAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips the content when nothing has changed.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    // Taken only when the low two bits of the flags equal 2 and the composer
                    // reports it can skip, so the content emitted earlier stays as it is.
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier.Companion modifier = Modifier.Companion;
                    Dimens config = this.config;
                    // The whole column, including its children, sits inside
                    // config.getSpacingXLarge() padding on every side.
                    Modifier paddedModifier = ComposeInterop.padding(modifier, config.getSpacingXLarge());
                    // Top arrangement and start alignment stack the children from the top down,
                    // aligned to the start edge.
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    long j = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into an int by XOR-ing its high and low halves,
                    // e.g. 0x0000000100000002 gives 1 ^ 2 = 3.
                    int i = (int) (j ^ (j >>> 32));
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // Resolves any composed modifier elements against this composer before the
                    // result is written to the node at the setModifier step.
                    Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Opens the column node. Everything emitted until endNode at the bottom of
                    // this branch becomes its child, so the two calls must stay paired.
                    composer.startReusableNode();
                    // The branch on composer.getInserting() decides whether nodeFactory is handed to k or q0
                    // runs instead. The K, y and G calls after it run in both cases.
                    if (composer.getInserting()) {
                        // First composition: the node is built from the ComposeUiNode constructor.
                        // On later passes useNode reuses the node already in the slot table.
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are written to
                    // the node through the ComposeUiNode setters before any child is emitted.
                    ComposeInterop.updaterSet(composer, columnMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.updaterSet(composer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeInterop.updaterInit(composer, i, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeInterop.updaterReconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeInterop.updaterSet(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // The title takes its string from viewState.g, uses onSurface from the current
                    // color scheme, bold weight and AppTextStyles.drawerTitle, and has
                    // config.getSpacingLarge() as its only nonzero padding value.
                    ComposeInterop.text(this.viewState.g, ComposeInterop.padding(modifier, 0.0f, 0.0f, 0.0f, config.getSpacingLarge(), 7), ComposeInterop.onSurface((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), 0L, null, 0L, 2, false, 2, 0, AppTextStyles.drawerTitle, composer, 1572864, 12607872, 110520);
                    // Uses the onSurfaceVariant color and AppTextStyles.drawerItem.
                    // config.getSpacingXLarge() is its only nonzero padding value.
                    ComposeInterop.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755054, composer, 0), ComposeInterop.padding(modifier, 0.0f, 0.0f, 0.0f, config.getSpacingXLarge(), 7), ComposeInterop.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, AppTextStyles.drawerItem, composer, 0, 12582912, 131064);
                    // The fixed group key keeps the remembered callback's slot in a stable
                    // position. The group is closed right after the value is read.
                    composer.startReplaceGroup(-710290524);
                    // Non-short-circuit | makes every changed() and changedInstance() call run on
                    // each pass. Each call reads and updates its own slot, so skipping one would
                    // misalign the slots that follow.
                    boolean h = composer.changedInstance(this.handler) | composer.changedInstance(this.stateMap) | composer.changed(this.onFirstAction) | composer.changed(this.onSecondAction) | composer.changed(this.onThirdAction);
                    Object remembered = composer.rememberedValue();
                    // The callback is rebuilt only when an input reports a change or the stored
                    // slot holds Composer.Companion.getEmpty(). Otherwise the stored object is reused across passes.
                    if (h || remembered == Composer.Companion.getEmpty()) {
                        // The HttpConfig built with tag 1 holds the five inputs and is used below
                        // as a Function1.
                        remembered = new HttpConfig(this.handler, this.stateMap, this.onFirstAction, this.onSecondAction, this.onThirdAction, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onChange = (Function1) remembered;
                    composer.endReplaceGroup();
                    // Only the remembered callback and the composer are passed. The other
                    // arguments are null, false or 0, with 511 as the final int.
                    m2.a_2.a(null, null, null, null, null, null, false, null, onChange, composer, 0, 511);
                    // This last text has config.getSpacingLarge() as its only nonzero padding
                    // value, in the other padding position from the two texts above.
                    ComposeInterop.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755064, composer, 0), ComposeInterop.padding(modifier, 0.0f, config.getSpacingLarge(), 0.0f, 0.0f, 13), ComposeInterop.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, AppTextStyles.drawerItem, composer, 0, 12582912, 131064);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The width is applied first and the padding after it, so the padding lies
                    // inside the getDrawerWidth() width.
                    Modifier surfaceModifier = ComposeInterop.padding(ComposeInterop.width(Modifier.Companion, this.config.getDrawerWidth()), this.config.getSpacingXLarge());
                    // Rounded shape from the configured corner radius, passed to Z.X0_2.a with the
                    // surface color and elevation.
                    J.d_2 shape = J.e_2.a(this.config.getDrawerCornerRadius());
                    long j2 = ComposeInterop.surface((androidx.compose.material3.ColorScheme) composer2.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                    // The fixed key -390351197 lets the composer keep the same lambda object
                    // across recompositions. The inner case 0 instance receives every field of
                    // this one.
                    androidx.compose.runtime.internal.ComposableLambdaImpl content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-390351197, true, new DrawerScreenContent(this.config, this.viewState, this.handler, this.stateMap, this.onFirstAction, this.onSecondAction, this.onThirdAction, 0), composer2, 54);
                    Z.X0_2.a(surfaceModifier, shape, j2, 0L, this.config.getDrawerElevation(), 0.0f, content, composer2, 12582912, 104);
                }
                return Unit.INSTANCE;
        }
    }
}
