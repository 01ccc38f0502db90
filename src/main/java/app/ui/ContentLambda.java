/*
 * Implements several different two-argument callbacks in one class, chosen by the kind value fixed
 * at construction. Each constructor puts up to four captured objects into generic fields, and
 * invoke casts them back according to kind. Kinds 0 through 8 treat the arguments as a Composer
 * and an Integer change mask, then either call a composable screen with fixed flags or, for kind
 * 1, build a layout node directly. The default branch treats both arguments as Long values, may
 * start a recording, and then clears a state holder.
 */
package app.ui;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.cache.dao.CacheDatabase;
import app.player.CatalogHelpers;
import app.player.ui.ValueSupplier;
import app.player2.PlayerViewModel;
import app.prefs.ProviderKind;
import app.recordings.RecordingsViewModel;
import app.settings.XtreamCredentials;
import app.trending.TrendingItem;
import app.ui.util.ComposeUiHelpersKt;
import app.ui3.StreamIntervalDialog;
import app.ui3.StreamTimeDialogs;
import app.xtream.models.XtreamLiveStream;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.Typography;
import androidx.compose.material3.Shapes;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    /**
     * General constructor used by kinds 0, 5, 6 and any others that pass all four captures
     * positionally; the int before kind is not stored.
     */
    public ContentLambda(Object captured1, Object captured2, Object captured3, Object captured4, int i2, int kind) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }

    /**
     * Layout for kind 1: captured1 is the state both remembered callbacks are built from,
     * captured2 the child content, captured3 the context-menu provider and captured4 the base
     * modifier.
     */
    public ContentLambda(Modifier modifier2, MutableState mutableState, androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda, androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider contentSlot) {
        this.kind = 1;
        this.captured4 = modifier2;
        this.captured1 = mutableState;
        this.captured2 = composableLambda;
        this.captured3 = contentSlot;
    }

    /**
     * Field layout matches what kinds 2 and 3 read: the label goes in captured2 and the callback
     * in captured1, which case 2 casts to Function2 and case 3 to Function1.
     */
    public ContentLambda(String str, kotlin.Function callback, Function0 function0, androidx.compose.ui.Modifier.Companion coroutineContext, int i2, int kind) {
        this.kind = kind;
        this.captured2 = str;
        this.captured1 = callback;
        this.captured3 = function0;
        this.captured4 = coroutineContext;
    }

    /**
     * Fixes kind to 8 so invoke renders the player panel from these four captures.
     */
    public ContentLambda(Modifier modifier2, PlayerViewModel playerViewModel, CacheDatabase cacheDatabase, ProviderKind providerKind, int i2) {
        this.kind = 8;
        this.captured4 = modifier2;
        this.captured1 = playerViewModel;
        this.captured2 = cacheDatabase;
        this.captured3 = providerKind;
    }

    /**
     * Fixes kind to 7; case 7 reads only captured2 through captured4, so the first argument is
     * stored but not used there.
     */
    public ContentLambda(OutlinedTextFieldDefaults pullResult, MutableInteractionSource target, TextFieldColors preferencesSync, androidx.compose.ui.graphics.Shape syncScope, int i2) {
        this.kind = 7;
        OutlinedTextFieldDefaults first = OutlinedTextFieldDefaults.INSTANCE;
        OutlinedTextFieldDefaults second = OutlinedTextFieldDefaults.INSTANCE;
        this.captured1 = pullResult;
        this.captured2 = target;
        this.captured3 = preferencesSync;
        this.captured4 = syncScope;
    }

    /**
     * Fixes kind to 4, storing the click callback in captured3 and the focus requester in
     * captured1 for the text button call.
     */
    public ContentLambda(Function0 function0, FocusRequester navController, Modifier modifier2, String str, int i2) {
        this.kind = 4;
        this.captured3 = function0;
        this.captured1 = navController;
        this.captured4 = modifier2;
        this.captured2 = str;
    }

    /**
     * Returns Unit for every kind, and does so only after the branch's call has finished, so
     * failures inside a branch propagate to the caller.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object captured4 = this.captured4;
        Object captured3 = this.captured3;
        Object captured1 = this.captured1;
        Object captured2 = this.captured2;
        // Any kind without a case of its own, including 9, falls to default, where both arguments
        // must be Long.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only null-checked by getClass; the flags passed on come
                // from a fixed constant, not from the caller's mask.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                String label = (String) captured2;
                Function0 content = (Function0) captured3;
                Modifier modifier = (Modifier) captured4;
                app.navigation.DeviceRegistrationScreenKt.DeviceRegistrationScreen((AuthViewModel) captured1, label, content, modifier, composer, flags);
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // When the low two bits of changed equal 2 (for example changed = 6 gives 6 & 3 =
                // 2), the composer may skip this body and jump to the group end in the else
                // branch.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Integer zero = 0;
                    // Remembered values are read positionally, so this slot and the one read later
                    // must be requested in the same order on every composition. The first pass
                    // creates the updater; later passes reuse the same instance.
                    Object nextSlot = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    MutableState state = (MutableState) captured1;
                    if (nextSlot == empty) {
                        nextSlot = new StateUpdater(9, state);
                        composer.updateRememberedValue(nextSlot);
                    }
                    Function1 updater = (Function1) nextSlot;
                    // The remembered updater is attached as the global-positioning callback on the
                    // caller's modifier.
                    Modifier modifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned((Modifier) captured4, updater);
                    androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), true);
                    long compoundKeyHash = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into an int by XORing its halves; for example
                    // 0x0000000100000002 gives 1 ^ 2 = 3.
                    int hash = (int) (compoundKeyHash ^ (compoundKeyHash >>> 32));
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier composed = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 block = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Creates a new node on the first composition and reuses the existing one
                    // afterwards; it must stay paired with the endNode call below.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(block);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are written to the
                    // node before the child content is emitted into it.
                    ComposeInterop.updaterSet(composer, policy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.updaterSet(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeInterop.updaterInit(composer, hash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeInterop.updaterReconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeInterop.updaterSet(composer, composed, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    ((androidx.compose.runtime.internal.ComposableLambdaImpl) captured2).invoke(composer, zero);
                    // Second remembered slot, built from the same state as the first, supplies the
                    // content passed to the context menu.
                    Object slot = composer.rememberedValue();
                    if (slot == empty) {
                        slot = new ValueSupplier(6, state);
                        composer.updateRememberedValue(slot);
                    }
                    Function0 content = (Function0) slot;
                    ((androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider) captured3).ContextMenu(content, composer, 6);
                    // Closes the node opened by startReusableNode, so the child content and the
                    // menu become its children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 2 and 3 pass the same fixed flag constant and share the same argument
                // order, differing only in the dialog called and the callback's arity.
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                Function0 content = (Function0) captured3;
                androidx.compose.ui.Modifier.Companion context = (androidx.compose.ui.Modifier.Companion) captured4;
                StreamTimeDialogs.showStopDialog((String) captured2, (Function2) captured1, content, context, composer, flags);
                break;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                Function0 content = (Function0) captured3;
                androidx.compose.ui.Modifier.Companion context = (androidx.compose.ui.Modifier.Companion) captured4;
                StreamIntervalDialog.IntervalDialog((String) captured2, (Function1) captured1, content, context, composer, flags);
                break;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The trailing 0 passed after the flags is a fixed value, not taken from the
                // caller.
                int flags = RecomposeScopeImplKt.updateChangedFlags(55);
                Modifier modifier = (Modifier) captured4;
                String label = (String) captured2;
                CatalogHelpers.INSTANCE.FocusableTextButton((Function0) captured3, (FocusRequester) captured1, modifier, label, composer, flags, 0);
                break;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Passes the captured item, selection callback, dismiss action and modifier
                // straight through to the selector.
                int flags = RecomposeScopeImplKt.updateChangedFlags(3073);
                TrendingItem item = (TrendingItem) captured1;
                Function0 content = (Function0) captured3;
                Modifier modifier = (Modifier) captured4;
                ComposeUiHelpersKt.VariantSelector(item, (Function1) captured2, content, modifier, composer, flags);
                break;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Applies the captured color scheme, shapes and typography around the content
                // lambda held in captured4.
                int flags = RecomposeScopeImplKt.updateChangedFlags(433);
                androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) captured4;
                androidx.compose.material3.MaterialThemeKt.MaterialTheme((androidx.compose.material3.ColorScheme) captured1, (Shapes) captured2, (Typography) captured3, (Function2) content, composer, flags, 0);
                break;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Only the interaction source, colors and shape come from the captures; both
                // boolean arguments are fixed.
                int flags = RecomposeScopeImplKt.updateChangedFlags(114822145);
                OutlinedTextFieldDefaults first = OutlinedTextFieldDefaults.INSTANCE;
                OutlinedTextFieldDefaults second = OutlinedTextFieldDefaults.INSTANCE;
                ComposeInterop.outlinedTextFieldContainer(true, false, (MutableInteractionSource) captured2, (TextFieldColors) captured3, (androidx.compose.ui.graphics.Shape) captured4, composer, flags);
                break;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Passes modifier, view model, database and provider kind to the panel in that
                // order.
                int flags = RecomposeScopeImplKt.updateChangedFlags(3079);
                PlayerViewModel viewModel = (PlayerViewModel) captured1;
                CacheDatabase database = (CacheDatabase) captured2;
                ProviderKind providerKind = (ProviderKind) captured3;
                app.ui.compose.PlayerPanelKt.PlayerPanel((Modifier) captured4, viewModel, database, providerKind, composer, flags);
                break;
            }
            default: {
                // Here the two arguments are start and end Long values, not a Composer; a null or
                // non-Long argument fails this unboxing.
                long longValue = ((Long) obj).longValue();
                long longValue1 = ((Long) obj2).longValue();
                // Recording starts only when the stored host is non-empty and the stream has an
                // id; for example an empty host skips recording. In every case the second state is
                // then set to null.
                if (((XtreamCredentials) ((MutableState) captured2).getValue()).host.length() > 0) {
                    XtreamLiveStream stream = (XtreamLiveStream) captured1;
                    Number streamIdValue = stream.streamId;
                    if (streamIdValue != null) {
                        // The stream id is narrowed to an int before being passed on.
                        int intValue = streamIdValue.intValue();
                        String epgChannelId = stream.epgChannelId;
                        String credentialId = stream.credentialId;
                        ((RecordingsViewModel) captured3).startRecording(intValue, stream.name, stream.streamIcon, longValue, longValue1, null, epgChannelId, credentialId);
                    }
                }
                ((MutableState) captured4).setValue(null);
                break;
            }
        }
        return unit;
    }

    public ContentLambda(XtreamLiveStream xtreamLiveStream, MutableState mutableState, RecordingsViewModel recordingsViewModel, MutableState mutableState2) {
        this.kind = 9;
        this.captured1 = xtreamLiveStream;
        this.captured2 = mutableState;
        this.captured3 = recordingsViewModel;
        this.captured4 = mutableState2;
    }
}
