/*
 * Builds the Compose content for several small UI pieces from one Function2, which is invoked with
 * a Composer and a changed-flag Number. Kinds 0 and 1 draw a Material Button whose click action is
 * a RecordingDialogActions remembered in the composition. Kind 2 and the default branch emit a Row
 * that holds a leading badge or icon, an optional rounded image loaded through Coil, and a
 * weighted Column with a title and an optional subtitle. The six Object fields are shared by all
 * branches and read differently per kind, so a constructor and its kind must agree. Each branch
 * either runs its body or skips to the group end.
 */
package app.ui3;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.theme.AppTextStyles;
import app.theme.ColorKt;
import app.theme.Dimens;
import app.theme.DimensKt;
import android.content.Context;
import badge.LeadingBadgeKt;
import icon.LeadingIconKt;
import java.time.LocalDate;

/**
 * One class serves several layouts. kind picks the branch in n, and each branch casts the six
 * Object fields to its own types, so the fields must match the kind or n throws
 * ClassCastException. The field names fit only some branches: in kinds 0 and 1, imageUrl holds the
 * Function2 content.
 */
public final class ContentLambda implements Function2 {

    /**
     * Picks the branch on each invoke. 0 and 1 build a button and 2 builds the badge row. Any
     * other value, including the 3 set by the Density constructor, falls to the default icon row.
     */
    public final int kind;
    /**
     * context holds a Context in kinds 0, 1 and 3. In kind 2 it is a String passed as
     * LeadingBadge's second argument.
     */
    public final Object context;
    /**
     * imageUrl is the Function2 content in kinds 0 and 1. In kind 2 and the default branch it is
     * the optional image URL, and a null or blank value leaves the image out.
     */
    public final Object imageUrl;
    /**
     * leading is a MutableState in kinds 0 and 1. It is a String handed to asyncImage in kind 2,
     * and the Density used for pixel sizing in the default branch.
     */
    public final Object leading;
    /**
     * trailing is a MutableState in kinds 0 and 1, and the title text in kind 2 and the default
     * branch.
     */
    public final Object trailing;
    /**
     * subtitle is a MutableState in kinds 0 and 1. In the row kinds it is a String that is drawn
     * only when it is not blank.
     */
    public final Object subtitle;
    /**
     * title is the LocalDate in kind 0. It is the String handed to LeadingBadge in kind 2 or to
     * LeadingIcon in the default branch.
     */
    public final Object title;

    /**
     * Sets kind 1. This takes a Context, the content and four MutableState states, and title holds the
     * fourth state.
     */
    public ContentLambda(Context context, Function2 content, MutableState leading, MutableState trailing, MutableState subtitle, MutableState title) {
        this.kind = 1;
        this.context = context;
        this.imageUrl = content;
        this.leading = leading;
        this.trailing = trailing;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * The arguments land in title, context, imageUrl, leading, trailing and subtitle in that
     * order, which is not field declaration order. i must name a branch whose casts fit the
     * objects passed: kind 0 expects LocalDate, Context, Function2, then three MutableState, and kind 2
     * expects six Strings, with imageUrl possibly null.
     */
    public ContentLambda(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, int i) {
        this.kind = i;
        title = o;
        context = o1;
        imageUrl = o2;
        leading = o3;
        trailing = o4;
        subtitle = o5;
    }

    /**
     * Sets kind 3, which n handles in its default branch. leading is the androidx.compose.ui.unit.Density whose roundToPx turns
     * thumbnailSize into an int pixel size.
     */
    public ContentLambda(String title, String imageUrl, androidx.compose.ui.unit.Density leading, String trailing, Context context, String subtitle) {
        this.kind = 3;
        this.title = title;
        this.imageUrl = imageUrl;
        this.leading = leading;
        this.trailing = trailing;
        this.context = context;
        this.subtitle = subtitle;
    }

    /**
     * o must be a Composer and o1 a Number carrying the changed flags, or the first casts throw
     * ClassCastException. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.ui.Modifier.Companion modifier = Modifier.Companion;
        // This is the marker that rememberedValue returns when nothing has been stored in the
        // current slot. The remember blocks compare against it by identity.
        Object emptyMarker = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object subtitle = this.subtitle;
        Object leading = this.leading;
        Object trailing = this.trailing;
        Object title = this.title;
        Object context = this.context;
        Object imageUrl = this.imageUrl;
        switch (kind) {
            case 0: {
                Composer composer2 = (Composer) o;
                // The body is skipped through skipToGroupEnd only when bits 0 and 1 of o1 equal 2
                // and the composer reports that it can skip. For example, a flag of 6 gives 6 & 3
                // = 2 and may skip, while 7 gives 3 and always runs.
                if ((((Number) o1).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // This replace group wraps only the remember step. It must close at
                    // endReplaceGroup before Button is called, so the slot read by rememberedValue
                    // stays tied to this key.
                    composer2.startReplaceGroup(-1056356223);
                    // The checks are joined with | rather than ||, so every changed call runs.
                    // Each call records its argument in the composer, and a short-circuit would
                    // leave later arguments unrecorded for the next comparison.
                    boolean changed = composer2.changedInstance((LocalDate) title) | composer2.changedInstance((Context) context) | composer2.changed((Function2) imageUrl);
                    Object rememberedValue = composer2.rememberedValue();
                    // The click action is rebuilt only when the date, context or content changed,
                    // or when nothing is stored yet. Otherwise the stored instance is reused, so
                    // it keeps the MutableState states it captured when first built.
                    if (changed || rememberedValue == emptyMarker) {
                        Function2 content = (Function2) imageUrl;
                        MutableState leadingState = (MutableState) leading;
                        LocalDate localDate = (LocalDate) title;
                        Context context2 = (Context) context;
                        MutableState trailingState = (MutableState) trailing;
                        MutableState subtitleState = (MutableState) subtitle;
                        // This seven-argument form takes the LocalDate first and a trailing 0. The
                        // stored object is later cast to Function0, so it must implement
                        // Function0.
                        rememberedValue = new RecordingDialogActions(localDate, context2, content, leadingState, trailingState, subtitleState, 0);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer2.endReplaceGroup();
                    // Only onClick and the content ListLambdas.ENTRY_A are supplied. The nulls and
                    // false fill the positions between them, and the two ints are passed through
                    // as given.
                    androidx.compose.material3.ButtonKt.Button(onClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ListLambdas.ENTRY_A, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer3 = (Composer) o;
                if ((((Number) o1).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    composer3.startReplaceGroup(392914243);
                    // This works like kind 0 but is keyed only on context and content. A different
                    // set of MutableState states alone does not rebuild the action.
                    boolean changed = composer3.changedInstance((Context) context) | composer3.changed((Function2) imageUrl);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (changed || rememberedValue2 == emptyMarker) {
                        MutableState leadingState = (MutableState) leading;
                        MutableState trailingState = (MutableState) trailing;
                        Context context2 = (Context) context;
                        Function2 content = (Function2) imageUrl;
                        MutableState subtitleState = (MutableState) subtitle;
                        MutableState titleState = (MutableState) title;
                        // Kind 1 uses the six-argument constructor with no date. The four states
                        // go in as leading, trailing, subtitle, then title.
                        RecordingDialogActions action = new RecordingDialogActions(context2, content, leadingState, trailingState, subtitleState, titleState);
                        composer3.updateRememberedValue(action);
                        rememberedValue2 = action;
                    }
                    Function0 onClick = (Function0) rememberedValue2;
                    composer3.endReplaceGroup();
                    // Same call shape as kind 0, but the button content is ButtonLambdas.ENTRY_A.
                    androidx.compose.material3.ButtonKt.Button(onClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ButtonLambdas.ENTRY_A, composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer4 = (Composer) o;
                if ((((Number) o1).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // The row fills the full width and is padded by the spacing read from
                    // LocalDimens. The same spacing also separates the row's children through
                    // spacedBy.
                    Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                    androidx.compose.runtime.ProvidableCompositionLocal dimensionsLocal = DimensKt.LocalDimens;
                    Modifier paddedModifier = ComposeInterop.padding(fillWidth, ((Dimens) composer4.consume(dimensionsLocal)).getSpacing());
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getTop();
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ComposeInterop.spacedBy(((Dimens) composer4.consume(dimensionsLocal)).getSpacing()), verticalAlignment, composer4, 48);
                    // The long composite key hash is folded to an int by xoring its high half into
                    // its low half. For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                    long hash = composer4.getCompositeKeyHashCode();
                    int compositeKey = (int) (hash ^ hash >>> 32);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                    // materializeModifier resolves the padded modifier against this composer
                    // before the modifier is written to the node.
                    Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer4, paddedModifier);
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // A reusable node is created on first insertion and reused otherwise. This
                    // start is matched by the second endNode at the end of the branch, after the
                    // column node inside it closes.
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The node receives its measure policy, composition locals, composite key and
                    // modifier through the setters fetched from ComposeUiNode.Companion. The
                    // column node below reuses the same setter objects.
                    ComposeInterop.updaterSet(composer4, rowPolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeInterop.updaterSet(composer4, localMap, setLocalMap);
                    Integer keyValue = compositeKey;
                    kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeInterop.updaterInit(composer4, keyValue, setCompositeKey);
                    kotlin.jvm.functions.Function1 applyUpdates = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposeInterop.updaterReconcile(composer4, applyUpdates);
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    ComposeInterop.updaterSet(composer4, materializedModifier, setModifier);
                    // The badge takes title and context as Strings, so the kind 2 constructor must
                    // have received Strings in those slots.
                    LeadingBadgeKt.LeadingBadge((String) title, (String) context, null, composer4, 0);
                    // The optional image sits in its own replace group. This keeps the slots of
                    // the following column lined up whether or not the image is emitted.
                    composer4.startReplaceGroup(1011151427);
                    // The image is left out when imageUrl is null or blank, for example only
                    // spaces.
                    if (!(imageUrl == null || kotlin.text.StringsKt.isBlank((String) imageUrl))) {
                        Context localContext = (Context) composer4.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
                        // The request uses the composition's LocalContext, not a stored Context.
                        // It is rebuilt on each run of this body because it is not remembered, and
                        // its size is fixed at 128 by 128 pixels.
                        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(localContext);
                        requestBuilder.data((String) imageUrl);
                        requestBuilder.size(128, 128);
                        coil.request.ImageRequest image = requestBuilder.build();
                        // The image is sized by Dimens imageSize and clipped to a rounded shape
                        // with Dimens cornerRadius.
                        Modifier imageModifier = androidx.compose.ui.draw.ClipKt.clip(ComposeInterop.size(modifier, ((Dimens) composer4.consume(dimensionsLocal)).getImageSize()), ComposeInterop.roundedCornerShape(((Dimens) composer4.consume(dimensionsLocal)).getCornerRadius()));
                        // leading is cast to String and passed as the second argument, so in kind
                        // 2 it must be a String or null.
                        ComposeInterop.asyncImage(image, (String) leading, imageModifier, composer4, 0, 1016);
                    }
                    composer4.endReplaceGroup();
                    // The weight given to LayoutWeightElement must stay greater than zero, and this check guards
                    // that constant.
                    if (!(1.0F > 0.0)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true lets the text column take the width left in the row
                    // after the badge and image.
                    androidx.compose.foundation.layout.LayoutWeightElement weightModifier = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
                    // The column stacks the texts from the top and aligns them to the start.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer4, 0);
                    // The column node repeats the row's emit sequence with its own key and
                    // modifier. It reuses nodeFactory and the setters fetched for the row.
                    long hash2 = composer4.getCompositeKeyHashCode();
                    int compositeKey2 = (int) (hash2 ^ hash2 >>> 32);
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composer4.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer4, weightModifier);
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    ComposeInterop.updaterSet(composer4, columnPolicy, setMeasurePolicy);
                    ComposeInterop.updaterSet(composer4, localMap2, setLocalMap);
                    ComposeInterop.updaterInit(composer4, compositeKey2, setCompositeKey);
                    ComposeInterop.updaterReconcile(composer4, applyUpdates);
                    ComposeInterop.updaterSet(composer4, materializedModifier2, setModifier);
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
                    // The title uses the theme's bodyMedium style, semi-bold weight and the fixed
                    // ColorKt text primary colour, and trailing is the text shown.
                    androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composer4.consume(typographyLocal)).getBodyMedium();
                    androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                    long color = ColorKt.getTextPrimary();
                    ComposeInterop.text((String) trailing, null, color, 0L, null, fontWeight, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer4, 1573248, 24960, 110522);
                    composer4.startReplaceGroup(1529399631);
                    // The subtitle is drawn with bodySmall and the secondary text colour only when
                    // it is not blank. Its replace group keeps the slot layout stable either way.
                    if (!kotlin.text.StringsKt.isBlank((String) subtitle)) {
                        androidx.compose.ui.text.TextStyle subtitleStyle = ((androidx.compose.material3.Typography) composer4.consume(typographyLocal)).getBodySmall();
                        ComposeInterop.text((String) subtitle, null, ColorKt.getTextSecondary(), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer4, 384, 24960, 110586);
                    }
                    composer4.endReplaceGroup();
                    // The first endNode closes the column and the second closes the row, in
                    // reverse order of their starts.
                    composer4.endNode();
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer5 = (Composer) o;
                if ((((Number) o1).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // The default row mirrors kind 2 with two differences. It pads with two Dimens
                    // values, spacing then smallSpacing, and it starts with LeadingIcon instead of
                    // a badge.
                    Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                    androidx.compose.runtime.ProvidableCompositionLocal dimensionsLocal = DimensKt.LocalDimens;
                    Modifier paddedModifier = ComposeInterop.padding(fillWidth, ((Dimens) composer5.consume(dimensionsLocal)).getSpacing(), ((Dimens) composer5.consume(dimensionsLocal)).getSmallSpacing());
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getTop();
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ComposeInterop.spacedBy(((Dimens) composer5.consume(dimensionsLocal)).getSpacing()), verticalAlignment, composer5, 48);
                    long hash = composer5.getCompositeKeyHashCode();
                    int compositeKey = (int) (hash ^ hash >>> 32);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer5.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer5, paddedModifier);
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeInterop.updaterSet(composer5, rowPolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeInterop.updaterSet(composer5, localMap, setLocalMap);
                    Integer keyValue = compositeKey;
                    kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeInterop.updaterInit(composer5, keyValue, setCompositeKey);
                    kotlin.jvm.functions.Function1 applyUpdates = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposeInterop.updaterReconcile(composer5, applyUpdates);
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    ComposeInterop.updaterSet(composer5, materializedModifier, setModifier);
                    // LeadingIcon receives only title, so here context is a Context used for the
                    // image request rather than a String.
                    LeadingIconKt.LeadingIcon((String) title, null, composer5, 0);
                    composer5.startReplaceGroup(-1997168192);
                    // trailing serves as both the image's second argument and the title text.
                    String label = (String) trailing;
                    if (imageUrl != null && !kotlin.text.StringsKt.isBlank((String) imageUrl)) {
                        composer5.startReplaceGroup(-1997166756);
                        float thumbnailSize = ((Dimens) composer5.consume(dimensionsLocal)).getThumbnailSize();
                        // The thumbnail size is turned into pixels with the Density stored in
                        // leading, not the composition's density. For example, 48 dp at a density
                        // of 2.0 gives 96 pixels.
                        int sizePx = ComposeInterop.roundToPx((androidx.compose.ui.unit.Density) leading, thumbnailSize);
                        composer5.endReplaceGroup();
                        composer5.startReplaceGroup(-1997162636);
                        // The request is remembered and rebuilt only when the URL or the pixel
                        // size changes. Using | keeps both changed calls running, so both values
                        // are recorded.
                        boolean changed = composer5.changed((String) imageUrl) | composer5.changed(sizePx);
                        Object rememberedValue3 = composer5.rememberedValue();
                        if (changed || rememberedValue3 == emptyMarker) {
                            Context context2 = (Context) context;
                            // Unlike kind 2, the request is built with the stored Context and
                            // sized square at sizePx, for example 96 by 96 pixels in the case
                            // above.
                            coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(context2);
                            requestBuilder.data((String) imageUrl);
                            requestBuilder.size(sizePx, sizePx);
                            rememberedValue3 = requestBuilder.build();
                            composer5.updateRememberedValue(rememberedValue3);
                        }
                        coil.request.ImageRequest image = (coil.request.ImageRequest) rememberedValue3;
                        composer5.endReplaceGroup();
                        // The image is laid out at Dimens thumbnailSize and clipped with the
                        // rounded corner radius. The request above asked for the same size in
                        // pixels.
                        ComposeInterop.asyncImage(image, label, androidx.compose.ui.draw.ClipKt.clip(ComposeInterop.size(modifier, ((Dimens) composer5.consume(dimensionsLocal)).getThumbnailSize()), ComposeInterop.roundedCornerShape(((Dimens) composer5.consume(dimensionsLocal)).getCornerRadius())), composer5, 1572864, 952);
                    }
                    composer5.endReplaceGroup();
                    if (!(1.0F > 0.0)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    androidx.compose.foundation.layout.LayoutWeightElement weightModifier = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
                    // The weighted column and its node sequence match kind 2; only the text
                    // styling differs.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer5, 0);
                    long hash2 = composer5.getCompositeKeyHashCode();
                    int compositeKey2 = (int) (hash2 ^ hash2 >>> 32);
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composer5.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer5, weightModifier);
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    ComposeInterop.updaterSet(composer5, columnPolicy, setMeasurePolicy);
                    ComposeInterop.updaterSet(composer5, localMap2, setLocalMap);
                    ComposeInterop.updaterInit(composer5, compositeKey2, setCompositeKey);
                    ComposeInterop.updaterReconcile(composer5, applyUpdates);
                    ComposeInterop.updaterSet(composer5, materializedModifier2, setModifier);
                    androidx.compose.ui.text.TextStyle titleStyle = AppTextStyles.title;
                    androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
                    // The colours here come from the scheme read through androidx.compose.material3.ColorSchemeKt.getLocalColorScheme(), and the styles
                    // come from ThemeTypography. Kind 2 instead uses fixed ThemeColors and the
                    // typography read through androidx.compose.material3.TypographyKt.getLocalTypography().
                    ComposeInterop.text(label, null, ComposeInterop.onSurface((androidx.compose.material3.ColorScheme) composer5.consume(colorSchemeLocal)), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer5, 0, 12607872, 110586);
                    composer5.startReplaceGroup(-1058494454);
                    // The subtitle is drawn only when it is not blank, styled with
                    // AppTextStyles.subtitle and the scheme's onSurfaceVariant.
                    if (!kotlin.text.StringsKt.isBlank((String) subtitle)) {
                        androidx.compose.ui.text.TextStyle subtitleStyle = AppTextStyles.subtitle;
                        ComposeInterop.text((String) subtitle, null, ComposeInterop.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer5.consume(colorSchemeLocal)), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer5, 0, 12607872, 110586);
                    }
                    composer5.endReplaceGroup();
                    composer5.endNode();
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
