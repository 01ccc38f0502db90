package app.ui3;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.theme.Dimens;
import app.theme.DimensKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.player2.AudioTrack;
import app.player2.SubtitleTrack;
import java.util.List;
import kotlin.Unit;

/**
 * One class serves two panels, chosen by classId: 0 for the audio-track list and 1 for the
 * subtitle-track list. The fields named after audio tracks also hold the subtitle panel's list,
 * selection and callback.
 */
public final class ScheduleContent implements Function2 {
    public final int classId;
    public final androidx.compose.foundation.lazy.LazyListState modifier;
    public final int selectedIndex;
    public final Object selectedTrack;
    public final Function1 $onAudioTrackSelected;
    public final List $audioTracks;

    /**
     * Subtitle constructor, which sets classId 1. invoke casts selectedTrack to the type its
     * classId implies, so each classId must only come from its matching constructor.
     */
    public ScheduleContent(androidx.compose.foundation.lazy.LazyListState modifier, SubtitleTrack selectedTrack, int selectedIndex, Function1 onAudioTrackSelected, List audioTracks) {
        this.classId = 1;
        this.modifier = modifier;
        this.selectedTrack = selectedTrack;
        this.selectedIndex = selectedIndex;
        this.$onAudioTrackSelected = onAudioTrackSelected;
        this.$audioTracks = audioTracks;
    }

    public ScheduleContent(androidx.compose.foundation.lazy.LazyListState modifier, List audioTracks, AudioTrack selectedTrack, int selectedIndex, Function1 onAudioTrackSelected) {
        this.classId = 0;
        this.modifier = modifier;
        this.$audioTracks = audioTracks;
        this.selectedTrack = selectedTrack;
        this.selectedIndex = selectedIndex;
        this.$onAudioTrackSelected = onAudioTrackSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // The panel body is skipped only when the low two flag bits equal 2 and
                // composer.getSkipping() is true. In that case composer.skipToGroupEnd() runs instead.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    androidx.compose.ui.Modifier.Companion modifierCompanion = Modifier.Companion;
                    androidx.compose.runtime.ProvidableCompositionLocal dimensLocal = DimensKt.LocalDimens;
                    Modifier columnModifier = D.a_2.q(modifierCompanion, 0.0F, ((Dimens) composer.consume(dimensLocal)).getPanelVerticalPadding(), 1);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    long compoundKey = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit key into an int by XORing its high and low halves. For
                    // example, 0x0000000100000002 gives 3.
                    int keyHash = (int) (compoundKey ^ (compoundKey >>> 32));
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // Either branch must be followed by the c0.r_2 calls below, which pass
                    // measurePolicy, localMap, keyHash and the materialized modifier in a fixed
                    // order.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.updaterSet(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.updaterSet(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeInterop.updaterInit(composer, keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeInterop.updaterReconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeInterop.updaterSet(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755399, composer, 0);
                    androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleMedium();
                    androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                    ComposeInterop.text(title, ComposeInterop.padding(modifierCompanion, ((Dimens) composer.consume(dimensLocal)).getTitleHorizontalPadding(), ((Dimens) composer.consume(dimensLocal)).getTitleVerticalPadding()), 0L, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131004);
                    ComposeInterop.horizontalDivider(null, 0.0F, 0L, composer, 0, 7);
                    Modifier listModifier = ComposeInterop.heightIn(modifierCompanion, 0.0F, ((Dimens) composer.consume(dimensLocal)).getPanelListMaxHeight(), 1);
                    // This is paired with composer.endReplaceGroup() after the content is taken. Keep the
                    // two balanced, and keep this key distinct from the subtitle branch's key.
                    composer.startReplaceGroup(1512992269);
                    List items = this.$audioTracks;
                    boolean itemsChanged = composer.changedInstance(items);
                    AudioTrack track = (AudioTrack) this.selectedTrack;
                    // Uses | rather than || so that every comparison runs on every pass. With ||,
                    // the checks after the first change would be skipped. The list content is
                    // rebuilt when any input changed or nothing was stored yet; otherwise the
                    // stored instance is reused.
                    boolean changed = itemsChanged | composer.changed(track) | composer.changed(this.selectedIndex) | composer.changed(this.$onAudioTrackSelected);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // The final 4 separates this from the subtitle branch, which builds the
                        // same type with 5.
                        D.U_2 listContent = new D.U_2(items, track, this.selectedIndex, this.$onAudioTrackSelected, 4);
                        composer.updateRememberedValue(listContent);
                        remembered = listContent;
                    }
                    Function1 content = (Function1) remembered;
                    composer.endReplaceGroup();
                    // listModifier carries the height cap from panelListMaxHeight, and the
                    // constructor's modifier is passed separately as the second argument.
                    m2.a_2.a(listModifier, this.modifier, null, null, null, null, false, null, content, composer, 0, 508);
                    // Closes the block opened by composer.startReusableNode() above.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    androidx.compose.ui.Modifier.Companion modifierCompanion2 = Modifier.Companion;
                    androidx.compose.runtime.ProvidableCompositionLocal dimensLocal2 = DimensKt.LocalDimens;
                    Modifier columnModifier2 = D.a_2.q(modifierCompanion2, 0.0F, ((Dimens) composer2.consume(dimensLocal2)).getPanelVerticalPadding(), 1);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
                    long compoundKey2 = composer2.getCompositeKeyHashCode();
                    int keyHash2 = (int) (compoundKey2 ^ (compoundKey2 >>> 32));
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, columnModifier2);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeInterop.updaterSet(composer2, measurePolicy2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.updaterSet(composer2, localMap2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeInterop.updaterInit(composer2, keyHash2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeInterop.updaterReconcile(composer2, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeInterop.updaterSet(composer2, materialized2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    String title2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755125, composer2, 0);
                    androidx.compose.ui.text.TextStyle titleStyle2 = ((androidx.compose.material3.Typography) composer2.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleMedium();
                    androidx.compose.ui.text.font.FontWeight fontWeight2 = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                    ComposeInterop.text(title2, ComposeInterop.padding(modifierCompanion2, ((Dimens) composer2.consume(dimensLocal2)).getTitleHorizontalPadding(), ((Dimens) composer2.consume(dimensLocal2)).getTitleVerticalPadding()), 0L, 0L, null, fontWeight2, 0L, null, 0L, 0, false, 0, 0, titleStyle2, composer2, 1572864, 0, 131004);
                    ComposeInterop.horizontalDivider(null, 0.0F, 0L, composer2, 0, 7);
                    Modifier listModifier2 = ComposeInterop.heightIn(modifierCompanion2, 0.0F, ((Dimens) composer2.consume(dimensLocal2)).getPanelListMaxHeight(), 1);
                    composer2.startReplaceGroup(2143669052);
                    SubtitleTrack track2 = (SubtitleTrack) this.selectedTrack;
                    // The checks run in a different order than in the audio branch. Because |
                    // evaluates every operand, the result is the same.
                    boolean changed2 = composer2.changed(track2) | composer2.changed(this.selectedIndex) | composer2.changed(this.$onAudioTrackSelected);
                    List items2 = this.$audioTracks;
                    boolean changed3 = changed2 | composer2.changedInstance(items2);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed3 || remembered2 == Composer.Companion.getEmpty()) {
                        D.U_2 listContent2 = new D.U_2(items2, track2, this.selectedIndex, this.$onAudioTrackSelected, 5);
                        composer2.updateRememberedValue(listContent2);
                        remembered2 = listContent2;
                    }
                    Function1 content2 = (Function1) remembered2;
                    composer2.endReplaceGroup();
                    m2.a_2.a(listModifier2, this.modifier, null, null, null, null, false, null, content2, composer2, 0, 508);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
