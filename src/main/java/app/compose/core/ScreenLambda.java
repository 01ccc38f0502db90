/*
 * Runs one of twenty-six one-argument callbacks for Compose screens and text fields, chosen by
 * label. Labels 0 to 12 run inline in invoke, labels 13 to 24 forward to the private methods, and
 * every other label runs the dialog back-stack branch. Each instance carries three captured
 * values, owner, state and extra, whose types differ per label; they are cast only inside invoke,
 * so a mismatched construction fails with ClassCastException on the first call, not at
 * construction. The bodies cover text field drawing, key commands, context menus, undo and redo,
 * focus logging, navigation from the home, favorites, series and search screens, saveable state
 * registration, request authorization, animation clamping and scroll consumption. Several bodies
 * read, write or call library members by name through the HiddenMembers helpers and the static
 * helpers at the end.
 */
package app.compose.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;

import app.sync4.SeriesSyncRepository;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import com.dradevex.DradeVexApp;

import app.ui.compose.DropdownState;
import app.favorites.CategoryEntity;
import app.network2.FocusLogger;
import app.watchprogress.WatchProgress;
import app.home.ui.HomeScreenKt;
import app.ui3.ItemIndexFunction;
import app.sync3.RemoteSyncService;
import app.player2.PlayerViewModel;
import app.search.ItemKeyFactory;
import app.search.PendingHistoryAnchor;
import app.search.SearchTermJob;
import app.search.SearchUiState;
import app.search.SearchViewModel;
import app.core.SessionHub;
import navigation.RouteArgs;
import app.navigation.SettingsComposable;

import app.settings.ui.StreamManagerUiState;
import app.settings.ui.CredentialsViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import static app.compose.interop.HiddenMembers.setHidden;
import static app.compose.interop.HiddenMembers.newHidden;
import static app.compose.interop.HiddenMembers.hidden;
import static app.compose.interop.HiddenMembers.callHidden;


// Several one-argument lambdas share this class; label selects which body runs.
public final class ScreenLambda implements Function1 {
    /**
     * Chooses the branch of invoke. It is final and set once at construction, so one instance runs
     * the same body on every call.
     */
    public final int label;
    /**
     * First captured value. Its type depends on label, for example a SessionHub for label 14 and a
     * LegacyTextFieldState for label 0.
     */
    public final Object owner;
    /**
     * Second captured value, often the MutableState or callback that the branch writes to. For
     * label 24 it holds the Job that consumeScroll may cancel.
     */
    public final Object state;
    /**
     * Third captured value. For labels 2, 5 and 23 it is a BooleanRef that the branch sets as an
     * out-flag the caller reads after invoke returns.
     */
    public final Object extra;

    /**
     * General constructor. The caller picks the label and must pass owner, state and extra of the
     * types that branch casts them to, because nothing is checked here.
     */
    public ScreenLambda(Object owner, Object state, Object extra, int label) {
        this.label = label;
        this.owner = owner;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Builds the scroll callback. The label is fixed at 24, so invoke reaches consumeScroll, with
     * the node as owner, the Job as state and the nested scroll scope as extra.
     */
    public ScreenLambda(androidx.compose.foundation.gestures.ContentInViewNode owner, androidx.compose.foundation.gestures.UpdatableAnimationState scrollState, kotlinx.coroutines.Job state, androidx.compose.foundation.gestures.NestedScrollScope extra) {
        label = 24;
        this.owner = owner;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Opens the detail screen for a watch-progress item. It clears the selection in extra, records
     * the item's episode key under Home in the SessionHub owner, then builds a route from the
     * series id or the stream id and hands it to the NavController in state. For a series item
     * with seriesId 42, the parts seriesDetail/, 42, ?credentialId= and the encoded credential go
     * to a_2.l. A missing or blank id leaves route null, and no navigation happens.
     */
    private final Object openWatchProgress(Object receiver) {
        WatchProgress item = (WatchProgress) receiver;
        Intrinsics.checkNotNullParameter(item, "item");
        MutableState selection = (MutableState) extra;
        String route = null;
        // The selection is cleared and the episode key stored before any id check, so both happen
        // even when no route can be built.
        selection.setValue(null);
        String episodeKey = HomeScreenKt.episodeKey(item);
        ((SessionHub) owner).putItem("Home", episodeKey);
        // Any streamType other than exactly series, including null, takes the stream branch with
        // the movieDetail/ prefix.
        boolean isSeries = Intrinsics.areEqual(item.streamType, "series");
        String credentialId = item.credentialId;
        String id;
        String encodedCredential;
        String prefix;
        if (isSeries) {
            id = item.seriesId;
            if (id != null) {
                // A blank seriesId, such as one made only of spaces, is turned into null so that
                // it is handled like a missing one.
                if (kotlin.text.StringsKt.isBlank(id)) {
                    id = null;
                }
                if (id != null) {
                    // credentialId is checked only inside the id branch, so a null credential
                    // fails with an exception only when there is an id to route to.
                    Intrinsics.checkNotNullParameter(credentialId, "credentialId");
                    encodedCredential = RouteArgs.encode(credentialId);
                    prefix = "seriesDetail/";
                    route = android.support.v4.media.session.a_2.l(prefix, id, "?credentialId=", encodedCredential);
                }
            }
        } else {
            id = item.streamId;
            // A blank streamId ends the same way as a blank seriesId: route stays null.
            if (kotlin.text.StringsKt.isBlank(id)) {
                id = null;
            }
            if (id != null) {
                Intrinsics.checkNotNullParameter(credentialId, "credentialId");
                encodedCredential = RouteArgs.encode(credentialId);
                prefix = "movieDetail/";
                route = android.support.v4.media.session.a_2.l(prefix, id, "?credentialId=", encodedCredential);
            }
        }
        // Every path that found no usable id leaves route null, so navigate runs at most once per
        // call.
        if (route != null) {
            ((androidx.navigation.NavController) state).navigate(route, null, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Reports each focus change of the field to owner. On gaining focus it also passes true to
     * state and then runs extra; losing focus reaches only owner.
     */
    private final Object onFocusChanged(Object receiver) {
        Boolean focused = (Boolean) receiver;
        // Unboxing here means a null Boolean receiver fails before any callback runs. owner is
        // called first, ahead of the two focus-only callbacks.
        boolean isTextFieldFocused = focused;
        ((Function1) owner).invoke(focused);
        if (isTextFieldFocused) {
            ((Function1) state).invoke(Boolean.TRUE);
            ((Function0) extra).invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * On every call it clears the value in state and resets the Home entry in the SessionHub owner
     * to an empty string. extra is set to true only when the receiver is true; false leaves extra
     * unchanged rather than setting it false.
     */
    private final Object onDetailToggled(Object receiver) {
        boolean isDetailView = (Boolean) receiver;
        ((MutableState) state).setValue(null);
        ((SessionHub) owner).putItem("Home", "");
        if (isDetailView) {
            ((MutableState) extra).setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    /**
     * DisposableEffect body that installs two callbacks on the PlayerViewModel owner: state
     * becomes onPlayStream and extra goes to setOnChannelTuned. The H.x_2 built from the view
     * model is returned as the effect's dispose result, so it is the object the effect holds for
     * its disposal.
     */
    private final Object bindPlayerListeners(Object receiver) {
        Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) receiver, "$this$DisposableEffect");
        PlayerViewModel playerViewModel = (PlayerViewModel) owner;
        playerViewModel.onPlayStream = (Function1) state;
        playerViewModel.setOnChannelTuned((Function2) extra);
        return new H.x_2(9, playerViewModel);
    }

    /**
     * focusProperties block for one focusable node. It sets four directions on every call, and
     * FocusRequester.Cancel stops a downward move from leaving the node.
     */
    private final Object applyFocusProperties(Object receiver) {
        androidx.compose.ui.focus.FocusProperties properties = (androidx.compose.ui.focus.FocusProperties) receiver;
        Intrinsics.checkNotNullParameter(properties, "$this$focusProperties");
        // FocusRequester.Cancel is passed to down first, and the three captured values follow through previous, up and end.
        properties.setDown(FocusRequester.Companion.getCancel());
        properties.setPrevious((FocusRequester) owner);
        properties.setUp((FocusRequester) state);
        properties.setEnd((FocusRequester) extra);
        return Unit.INSTANCE;
    }

    /**
     * Handles a tap on a search history term. It stores a PendingHistoryAnchor with the term and
     * its position in extra, then starts a SearchTermJob in the owner's viewModelScope. The anchor
     * is written before launch, so it is already set when the job starts.
     */
    private final Object selectSearchTerm(Object receiver) {
        String term = (String) receiver;
        Intrinsics.checkNotNullParameter(term, "term");
        // indexOf gives -1 for a term that is not among searchHistory, and Math.max turns that into
        // 0. With recentTerms ["a", "b"], "b" anchors at 1 and "c" at 0.
        int position = Math.max(((SearchUiState) ((MutableState) state).getValue()).searchHistory.indexOf(term), 0);
        PendingHistoryAnchor anchor = new PendingHistoryAnchor(term, position);
        ((MutableState) extra).setValue(anchor);
        SearchViewModel viewModel = (SearchViewModel) owner;
        // The job runs in viewModelScope with DEFAULT start, so its lifetime follows the view
        // model, not this composable.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchTermJob(viewModel, term, null));
        return Unit.INSTANCE;
    }

    /**
     * Selects a series by id. The boxed id goes into state, extra is set to true, and the id is
     * stored as a decimal string under Series in the owner app's navigation state manager, so id 7
     * is stored as 7. A null receiver fails at the unboxing below, before anything is written.
     */
    private final Object selectSeriesItem(Object receiver) {
        Integer selected = (Integer) receiver;
        int id = selected;
        ((MutableState) state).setValue(selected);
        ((MutableState) extra).setValue(Boolean.TRUE);
        ((DradeVexApp) owner).getNavigationStateManager().putItem("Series", String.valueOf(id));
        return Unit.INSTANCE;
    }

    /**
     * LazyColumn content for the credential list. It reads streams from the StreamManagerUiState
     * in owner once and passes that one list to the item count, the ItemKeyFactory, the
     * ItemIndexFunction and the SettingsComposable row content, so all four agree on size and
     * order.
     */
    private final Object buildCredentialList(Object receiver) {
        androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) receiver;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        List items = ((StreamManagerUiState) ((MutableState) owner).getValue()).streams;
        app.serializers.A keySource = new app.serializers.A(19, (byte) 0);
        int size = items.size();
        ItemKeyFactory keyFactory = new ItemKeyFactory(3, keySource, items);
        ItemIndexFunction itemIndexFunction = new ItemIndexFunction(20, items);
        SettingsComposable content = new SettingsComposable(items, (CredentialsViewModel) state, (MutableState) extra, 1);
        // The row content is wrapped in a ComposableLambdaImpl with a fixed key and tracking
        // enabled, and items calls it for each index from 0 to size minus 1. An empty streams list
        // adds no rows.
        listScope.items(size, keyFactory, itemIndexFunction, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, content));
        return Unit.INSTANCE;
    }

    /**
     * DisposableEffect body that registers the registry wrapper in extra under the key in state on
     * the SaveableStateHolderImpl in owner. A key already present in registries throws
     * IllegalArgumentException, so a second provider using the same key in one holder fails at
     * registration. Otherwise the key leaves savedStates, the wrapper enters registries, and the
     * returned object handles disposal.
     */
    private final Object registerSaveableEntry(Object receiver) {
        androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) receiver;
        Object registry = owner;
        androidx.collection.MutableScatterMap entries = (androidx.collection.MutableScatterMap) hidden(registry, "registries", "androidx.compose.runtime.saveable.SaveableStateHolderImpl");
        Object key = state;
        // The duplicate check runs before any change, so a rejected key leaves savedStates and
        // registries as they were.
        if (entries.contains(key)) {
            String message = "Key " + key + " was used multiple times ";
            throw new IllegalArgumentException(message.toString());
        }
        // The key is dropped from savedStates before the holder goes into registries, so afterwards
        // it is held only in registries.
        ((java.util.Map) hidden(registry, "savedStates", "androidx.compose.runtime.saveable.SaveableStateHolderImpl")).remove(key);
        // registries is read by name a second time; it is the same field as entries above.
        androidx.collection.MutableScatterMap registeredEntries = (androidx.collection.MutableScatterMap) hidden(registry, "registries", "androidx.compose.runtime.saveable.SaveableStateHolderImpl");
        androidx.compose.runtime.saveable.SaveableStateRegistryWrapper holder = (androidx.compose.runtime.saveable.SaveableStateRegistryWrapper) extra;
        registeredEntries.set(key, holder);
        // The dispose object is built by class name from the registry, key and wrapper, so
        // disposal works on the same three values that were registered here.
        return newHidden("androidx.compose.runtime.saveable.SaveableStateHolderImpl$SaveableStateProvider$lambda$0$1$0$$inlined$onDispose$1", registry, key, holder);
    }

    /**
     * Request block that adds an Authorization header of Bearer followed by the token in owner, so
     * token abc gives Bearer abc. It then runs the caller's block in state on the same request,
     * which sees the header already in place. The getClass call on extra makes a null
     * RemoteSyncService fail with NullPointerException; nothing else is read from it.
     */
    private final Object applyAuthorization(Object receiver) {
        d7.c_2 rawRequest = (d7.c_2) receiver;
        Intrinsics.checkNotNullParameter(rawRequest, "$this$rawRequest");
        String token = (String) owner;
        List headerNames = io.ktor.http.HttpHeaders.INSTANCE.getUnsafeHeadersList();
        io.ktor.client.request.UtilsKt.header(rawRequest, "Authorization", "Bearer ".concat(token));
        ((Function1) state).invoke(rawRequest);
        ((RemoteSyncService) extra).getClass();
        return Unit.INSTANCE;
    }

    /**
     * Per-frame callback of an Animatable animation. It copies the frame's state into the
     * animatable's internal state, then clamps the current value to the animatable's bounds. When
     * clamping changes the value, for example 120 with bounds 0 to 100 giving 100, the clamped
     * value is written to both the internal state and the AnimationState in state, the animation
     * is cancelled, and the BooleanRef in extra is set so the caller can tell the run stopped at a
     * bound.
     */
    private final Object settleAnimation(Object receiver) {
        androidx.compose.animation.core.AnimationScope animationScope = (androidx.compose.animation.core.AnimationScope) receiver;
        androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) owner;
        // updateState runs before clamping, so the value being checked is the one this frame
        // produced.
        androidx.compose.animation.core.SuspendAnimationKt.updateState(animationScope, animatable.getInternalState$animation_core());
        MutableState currentValue = (MutableState) hidden(animationScope, "value$delegate", androidx.compose.animation.core.AnimationScope.class);
        Object clamped = callHidden(animatable, androidx.compose.animation.core.Animatable.class, "clampToBounds", new Class<?>[]{Object.class}, currentValue.getValue());
        // Inside the bounds clampToBounds gives back an equal value, the comparison holds, and the
        // frame passes with no further change.
        if (!Intrinsics.areEqual(clamped, currentValue.getValue())) {
            animatable.getInternalState$animation_core().setValue$animation_core(clamped);
            ((androidx.compose.animation.core.AnimationState) state).setValue$animation_core(clamped);
            animationScope.cancelAnimation();
            ((kotlin.jvm.internal.Ref.BooleanRef) extra).element = true;
        }
        return Unit.INSTANCE;
    }

    /**
     * Scroll step for bringing content into view. It turns the remaining distance into an offset
     * along the scroll axis, scrolls by it in the nested scroll scope in extra, and turns the
     * consumed offset back into a float in the caller's direction.
     */
    private final Object consumeScroll(Object receiver) {
        float remain = (Float) receiver;
        androidx.compose.foundation.gestures.ContentInViewNode scrollNode = (androidx.compose.foundation.gestures.ContentInViewNode) owner;
        float sign;
        // reverseDirection sets the direction: true keeps the sign of remain, false flips it. The consumed amount
        // is multiplied by the same sign, so it is compared in the caller's direction.
        if ((Boolean) hidden(scrollNode, "reverseDirection", androidx.compose.foundation.gestures.ContentInViewNode.class)) {
            sign = 1.0F;
        } else {
            sign = -1.0F;
        }
        float toScroll = sign * remain;
        androidx.compose.foundation.gestures.ScrollingLogic scrollScope = (androidx.compose.foundation.gestures.ScrollingLogic) hidden(scrollNode, "scrollingLogic", androidx.compose.foundation.gestures.ContentInViewNode.class);
        // reverseIfNeeded is applied on the way in and again to the consumed result, so the
        // outgoing offset and the consumed value use the same direction convention.
        long offset = app.compose.interop.ComposeInterop.reverseIfNeeded(scrollScope, app.compose.interop.ComposeInterop.toOffset(scrollScope, toScroll));
        androidx.compose.foundation.gestures.NestedScrollScope activeScope = (androidx.compose.foundation.gestures.NestedScrollScope) extra;
        float consumedScroll = app.compose.interop.ComposeInterop.toFloat(scrollScope, app.compose.interop.ComposeInterop.reverseIfNeeded(scrollScope, app.compose.interop.ComposeInterop.scrollBy(activeScope, offset, 1))) * sign;
        // When less is consumed than was asked, the Job in state is cancelled with a
        // CancellationException. With remain 50 and 30 consumed, the message ends in (30.0 <
        // 50.0). Comparing absolute values makes the check work the same for negative distances.
        if (Math.abs(consumedScroll) < Math.abs(remain)) {
            String message = "Scroll animation cancelled because scroll was not consumed (" + consumedScroll + " < " + remain + ")";
            ((kotlinx.coroutines.Job) state).cancel(kotlinx.coroutines.ExceptionsKt.CancellationException(message, null));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Dispatches on label. Each case casts the receiver to the type its body expects, so a
        // receiver of the wrong type fails with ClassCastException.
        switch (this.label) {
            case 0: {
                // Label 0 draws a legacy text field's content in a drawWithContent block: at most
                // one highlight, then the text, clipped when the layout overflows. All highlight
                // ranges go through the OffsetMapping in extra, because the layout is built from
                // the transformed text.
                androidx.compose.ui.graphics.drawscope.DrawScope drawWithContent = (androidx.compose.ui.graphics.drawscope.DrawScope) receiver;
                androidx.compose.foundation.text.LegacyTextFieldState textState = (androidx.compose.foundation.text.LegacyTextFieldState) this.owner;
                androidx.compose.foundation.text.TextLayoutResultProxy lastTextLayoutResult = textState.getLayoutResult();
                // Without a layout result the method returns before drawing anything, not even the
                // text.
                if (lastTextLayoutResult == null) {
                    return Unit.INSTANCE;
                }
                androidx.compose.ui.graphics.Canvas canvas = drawWithContent.getDrawContext().getCanvas();
                long selection = app.compose.interop.ComposeInterop.selectionPreviewHighlightRange(textState);
                long cursorPos = app.compose.interop.ComposeInterop.deletionPreviewHighlightRange(textState);
                long selectionBackgroundColor = app.compose.interop.ComposeInterop.selectionBackgroundColor(textState);
                boolean rangeSelected = !app.compose.interop.ComposeInterop.textRangeCollapsed(selection);
                androidx.compose.ui.text.TextLayoutResult layoutResult = lastTextLayoutResult.getValue();
                androidx.compose.ui.graphics.Paint selectionPaint = textState.getHighlightPaint();
                androidx.compose.ui.text.input.OffsetMapping offsetMapping = (androidx.compose.ui.text.input.OffsetMapping) this.extra;
                androidx.compose.ui.text.TextLayoutInput layoutInput = layoutResult.getLayoutInput();
                // Only one highlight is drawn per frame. A non-collapsed selection preview wins
                // over a non-collapsed deletion preview, which wins over the real selection.
                if (rangeSelected) {
                    app.compose.interop.ComposeInterop.setColor(selectionPaint, selectionBackgroundColor);
                    // Min and max are used so that a backwards range, for example 8 to 3, is drawn
                    // from 3 to 8 in transformed offsets.
                    int selectionStart = offsetMapping.originalToTransformed(app.compose.interop.ComposeInterop.textRangeMin(selection));
                    int selectionEnd = offsetMapping.originalToTransformed(app.compose.interop.ComposeInterop.textRangeMax(selection));
                    // Equal transformed ends, as when the transformation maps the whole range to
                    // one offset, draw no path.
                    if (selectionStart != selectionEnd) {
                        canvas.drawPath(layoutResult.getPathForRange(selectionStart, selectionEnd), selectionPaint);
                    }
                } else if (!app.compose.interop.ComposeInterop.textRangeCollapsed(cursorPos)) {
                    long color = app.compose.interop.ComposeInterop.color(layoutInput.getStyle());
                    Object textColor = app.compose.interop.ComposeInterop.boxColor(color);
                    // A style color of 16L is treated as absent, and Color.Black becomes the base
                    // color instead.
                    if (color == 16L) {
                        textColor = null;
                    }
                    long baseColor;
                    if (textColor != null) {
                        baseColor = app.compose.interop.ComposeInterop.colorValue(textColor);
                    } else {
                        baseColor = app.compose.interop.ComposeInterop.colorBlack();
                    }
                    // The preview paint comes from the base color, with 0.2 times the alpha of that
                    // color passed in.
                    app.compose.interop.ComposeInterop.setColor(selectionPaint, app.compose.interop.ComposeInterop.copyAlpha(app.compose.interop.ComposeInterop.alpha(baseColor) * 0.2F, baseColor));
                    int previewStart = offsetMapping.originalToTransformed(app.compose.interop.ComposeInterop.textRangeMin(cursorPos));
                    int previewEnd = offsetMapping.originalToTransformed(app.compose.interop.ComposeInterop.textRangeMax(cursorPos));
                    if (previewStart != previewEnd) {
                        canvas.drawPath(layoutResult.getPathForRange(previewStart, previewEnd), selectionPaint);
                    }
                } else {
                    // The real selection comes from the TextFieldValue in state and uses the same
                    // background color as the selection preview.
                    long value = app.compose.interop.ComposeInterop.selection((androidx.compose.ui.text.input.TextFieldValue) this.state);
                    if (!app.compose.interop.ComposeInterop.textRangeCollapsed(value)) {
                        app.compose.interop.ComposeInterop.setColor(selectionPaint, selectionBackgroundColor);
                        int cursorStart = offsetMapping.originalToTransformed(app.compose.interop.ComposeInterop.textRangeMin(value));
                        int cursorEnd = offsetMapping.originalToTransformed(app.compose.interop.ComposeInterop.textRangeMax(value));
                        if (cursorStart != cursorEnd) {
                            canvas.drawPath(layoutResult.getPathForRange(cursorStart, cursorEnd), selectionPaint);
                        }
                    }
                }
                // Clipping applies only with visual overflow and an overflow other than 3 (Visible).
                // The same flag later decides whether the canvas is restored.
                boolean shouldClip = layoutResult.getHasVisualOverflow() && app.compose.interop.ComposeInterop.overflow(layoutInput) != 3;
                if (shouldClip) {
                    long coreSize = app.compose.interop.ComposeInterop.size(layoutResult);
                    // The layout size packs the integer width in the upper 32 bits and the height
                    // in the lower 32. Each half is turned into float bits and repacked the same
                    // way, so a size of 100 by 40 gives a rectangle from the origin to 100.0 by
                    // 40.0.
                    long width = Float.floatToRawIntBits((int) (coreSize >> 32));
                    androidx.compose.ui.geometry.Rect rect = app.compose.interop.ComposeInterop.rect(0L,
                            0xffffffffL & Float.floatToRawIntBits((int) (coreSize & 0xffffffffL)) | width << 32);
                    canvas.save();
                    app.compose.interop.ComposeInterop.clipRect(canvas, rect);
                }
                // A missing decoration, shadow or draw style falls back to TextDecoration.None,
                // Shadow.None or Fill, so paint always receives non-null values.
                androidx.compose.ui.text.SpanStyle style = layoutInput.getStyle().getSpanStyle$ui_text();
                androidx.compose.ui.text.style.TextDecoration nonNullSpanStyle = style.getTextDecoration();
                androidx.compose.ui.text.style.TextForegroundStyle textForeground = style.getTextForegroundStyle$ui_text();
                if (nonNullSpanStyle == null) {
                    nonNullSpanStyle = androidx.compose.ui.text.style.TextDecoration.Companion.getNone();
                }
                androidx.compose.ui.graphics.Shadow nonNullShadow = style.getShadow();
                if (nonNullShadow == null) {
                    nonNullShadow = androidx.compose.ui.graphics.Shadow.Companion.getNone();
                }
                androidx.compose.ui.graphics.drawscope.DrawStyle nonNullDrawStyle = style.getDrawStyle();
                if (nonNullDrawStyle == null) {
                    nonNullDrawStyle = androidx.compose.ui.graphics.drawscope.Fill.INSTANCE;
                }
                try {
                    androidx.compose.ui.graphics.Brush brush = textForeground.getBrush();
                    androidx.compose.ui.text.style.TextForegroundStyle.Unspecified unspecified = androidx.compose.ui.text.style.TextForegroundStyle.Unspecified.INSTANCE;
                    androidx.compose.ui.text.MultiParagraph paragraph = layoutResult.getMultiParagraph();
                    // A brush foreground is painted with the brush and its alpha, or with alpha
                    // 1.0 when the foreground is Unspecified. Otherwise a solid color is used, and
                    // Unspecified gives Color.Black.
                    if (brush != null) {
                        app.compose.interop.ComposeInterop.paint(paragraph, canvas, brush, textForeground != unspecified ? textForeground.getAlpha() : 1.0F,
                                nonNullShadow, nonNullSpanStyle, nonNullDrawStyle);
                    } else {
                        long drawColor;
                        if (textForeground != unspecified) {
                            drawColor = app.compose.interop.ComposeInterop.textForegroundColor(textForeground);
                        } else {
                            drawColor = app.compose.interop.ComposeInterop.colorBlack();
                        }
                        app.compose.interop.ComposeInterop.paint(paragraph, canvas, drawColor, nonNullShadow, nonNullSpanStyle, nonNullDrawStyle);
                    }
                } finally {
                    // canvas.restore() runs only when canvas.save() ran above, so each save has one restore,
                    // and the finally block makes that hold even if drawing throws.
                    if (shouldClip) {
                        canvas.restore();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Label 1 applies a batch of edit commands from the input service. The
                // EditProcessor in owner turns the list into a new TextFieldValue, the
                // TextInputSession held in the ObjectRef in extra is updated with it if one
                // exists, and then the callback in state receives it. A null session skips only
                // the session update; the callback still runs.
                List states = (List) receiver;
                androidx.compose.ui.text.input.TextInputSession inputSession = (androidx.compose.ui.text.input.TextInputSession) ((kotlin.jvm.internal.Ref.ObjectRef) this.extra).element;
                androidx.compose.ui.text.input.TextFieldValue newState = ((androidx.compose.ui.text.input.EditProcessor) this.owner).apply(states);
                if (inputSession != null) {
                    inputSession.updateState(null, newState);
                }
                ((Function1) this.state).invoke(newState);
                return Unit.INSTANCE;
            }
            case 2: {
                // Label 2 runs one KeyCommand, held in owner, on a prepared selection. Cursor
                // moves use the selection's own methods or the static helpers below, and
                // clipboard, edit, undo and redo go through the TextFieldKeyInput in state.
                androidx.compose.foundation.text.selection.TextFieldPreparedSelection psiState = (androidx.compose.foundation.text.selection.TextFieldPreparedSelection) receiver;
                // The key action's ordinal picks the edit. Ordinals 12 and 48 do nothing, and any
                // ordinal without a case throws NoWhenBranchMatchedException.
                int ordinal = ((androidx.compose.foundation.text.KeyCommand) this.owner).ordinal();
                // Only cases 44 and 45 write this BooleanRef; every other command leaves it as the
                // caller set it.
                kotlin.jvm.internal.Ref.BooleanRef dpadEvent = (kotlin.jvm.internal.Ref.BooleanRef) this.extra;
                androidx.compose.foundation.text.TextFieldKeyInput eventSink = (androidx.compose.foundation.text.TextFieldKeyInput) this.state;
                switch (ordinal) {
                    case 0:
                        // cachedX is cleared first, and empty text stops here. When the selection is
                        // collapsed, moveCursorLeft() runs. Otherwise the cursor collapses to one end
                        // of the range, chosen by isLtr().
                        psiState.getState().setCachedX(null);
                        if (psiState.getAnnotatedString().getText().length() > 0) {
                            if (app.compose.interop.ComposeInterop.textRangeCollapsed(app.compose.interop.ComposeInterop.selection(psiState))) {
                                psiState.moveCursorLeft();
                            } else if (isLtr(psiState)) {
                                int start = app.compose.interop.ComposeInterop.textRangeMin(app.compose.interop.ComposeInterop.selection(psiState));
                                setSelection(psiState, start, start);
                            } else {
                                int end = app.compose.interop.ComposeInterop.textRangeMax(app.compose.interop.ComposeInterop.selection(psiState));
                                setSelection(psiState, end, end);
                            }
                        }
                        break;
                    // This mirrors case 0, using moveCursorRight() and the opposite end of the range.
                    case 1:
                        psiState.getState().setCachedX(null);
                        if (psiState.getAnnotatedString().getText().length() > 0) {
                            if (app.compose.interop.ComposeInterop.textRangeCollapsed(app.compose.interop.ComposeInterop.selection(psiState))) {
                                psiState.moveCursorRight();
                            } else if (isLtr(psiState)) {
                                int end2 = app.compose.interop.ComposeInterop.textRangeMax(app.compose.interop.ComposeInterop.selection(psiState));
                                setSelection(psiState, end2, end2);
                            } else {
                                int start2 = app.compose.interop.ComposeInterop.textRangeMin(app.compose.interop.ComposeInterop.selection(psiState));
                                setSelection(psiState, start2, start2);
                            }
                        }
                        break;
                    case 2: {
                        // This moves to the next or previous word offset, chosen by isLtr(), and case
                        // 3 swaps the two. A null boundary leaves the cursor in place.
                        androidx.compose.foundation.text.selection.TextPreparedSelectionState cache = psiState.getState();
                        // cachedX is cleared before the empty-text check and again inside it, so
                        // the remembered horizontal position is dropped even when the text is
                        // empty.
                        cache.setCachedX(null);
                        if (psiState.getAnnotatedString().getText().length() > 0) {
                            if (isLtr(psiState)) {
                                cache.setCachedX(null);
                                if (psiState.getAnnotatedString().getText().length() > 0) {
                                    Number nWordStart = psiState.getNextWordOffset();
                                    if (nWordStart != null) {
                                        int it = nWordStart.intValue();
                                        setSelection(psiState, it, it);
                                    }
                                }
                            } else {
                                cache.setCachedX(null);
                                if (psiState.getAnnotatedString().getText().length() > 0) {
                                    Number nWordEnd = psiState.getPreviousWordOffset();
                                    if (nWordEnd != null) {
                                        int it2 = nWordEnd.intValue();
                                        setSelection(psiState, it2, it2);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 3: {
                        androidx.compose.foundation.text.selection.TextPreparedSelectionState cache = psiState.getState();
                        cache.setCachedX(null);
                        if (psiState.getAnnotatedString().getText().length() > 0) {
                            if (isLtr(psiState)) {
                                cache.setCachedX(null);
                                if (psiState.getAnnotatedString().getText().length() > 0) {
                                    Number nWordEnd2 = psiState.getPreviousWordOffset();
                                    if (nWordEnd2 != null) {
                                        int it3 = nWordEnd2.intValue();
                                        setSelection(psiState, it3, it3);
                                    }
                                }
                            } else {
                                cache.setCachedX(null);
                                if (psiState.getAnnotatedString().getText().length() > 0) {
                                    Number nWordStart2 = psiState.getNextWordOffset();
                                    if (nWordStart2 != null) {
                                        int it4 = nWordStart2.intValue();
                                        setSelection(psiState, it4, it4);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    // Cases 4 to 7 call the selection's paragraph and line moves directly, with no
                    // empty-text check or cachedX reset in this branch.
                    case 4:
                        psiState.moveCursorNextByParagraph();
                        break;
                    case 5:
                        psiState.moveCursorPrevByParagraph();
                        break;
                    case 6:
                        psiState.moveCursorToLineStart();
                        break;
                    case 7:
                        psiState.moveCursorToLineEnd();
                        break;
                    // Case 8 goes to the line start in left-to-right text and to the line end
                    // otherwise, and case 9 does the reverse. Empty text skips the move but still
                    // clears cachedX.
                    case 8:
                        psiState.getState().setCachedX(null);
                        if (psiState.getAnnotatedString().getText().length() > 0) {
                            if (isLtr(psiState)) {
                                psiState.moveCursorToLineStart();
                            } else {
                                psiState.moveCursorToLineEnd();
                            }
                        }
                        break;
                    case 9:
                        psiState.getState().setCachedX(null);
                        if (psiState.getAnnotatedString().getText().length() > 0) {
                            if (isLtr(psiState)) {
                                psiState.moveCursorToLineEnd();
                            } else {
                                psiState.moveCursorToLineStart();
                            }
                        }
                        break;
                    // Cases 10 and 11 leave cachedX as it is, unlike the character, word and
                    // line-edge moves above.
                    case 10:
                        if (psiState.getAnnotatedString().getText().length() > 0) {
                            androidx.compose.ui.text.TextLayoutResult layout = psiState.getLayoutResult();
                            if (layout != null) {
                                // jumpByLinesOffset(layout, -1) and (layout, 1) step in opposite directions. Both
                                // need non-empty text and a layout result.
                                int target = jumpByLinesOffset(psiState, layout, -1);
                                setSelection(psiState, target, target);
                            }
                        }
                        break;
                    case 11:
                        if (psiState.getAnnotatedString().getText().length() > 0) {
                            androidx.compose.ui.text.TextLayoutResult layout2 = psiState.getLayoutResult();
                            if (layout2 != null) {
                                int target2 = jumpByLinesOffset(psiState, layout2, 1);
                                setSelection(psiState, target2, target2);
                            }
                        }
                        break;
                    case 12:
                    case 48:
                        break;
                    case 13:
                        if (psiState.getAnnotatedString().getText().length() > 0) {
                            androidx.compose.foundation.text.TextLayoutResultProxy layoutHolder = psiState.getLayoutResultProxy();
                            if (layoutHolder != null) {
                                // jumpByPagesOffset(proxy, -1) and (proxy, 1) use the layout result proxy
                                // instead. A null holder leaves the cursor in place.
                                int pageTarget = jumpByPagesOffset(psiState, layoutHolder, -1);
                                setSelection(psiState, pageTarget, pageTarget);
                            }
                        }
                        break;
                    case 14:
                        if (psiState.getAnnotatedString().getText().length() > 0) {
                            androidx.compose.foundation.text.TextLayoutResultProxy layoutHolder2 = psiState.getLayoutResultProxy();
                            if (layoutHolder2 != null) {
                                int pageTarget2 = jumpByPagesOffset(psiState, layoutHolder2, 1);
                                setSelection(psiState, pageTarget2, pageTarget2);
                            }
                        }
                        break;
                    // Case 15 puts the cursor at offset 0 and case 16 at the text length, so for
                    // hello the end is 5. Both clear cachedX and skip the move for empty text.
                    case 15:
                        psiState.getState().setCachedX(null);
                        if (psiState.getAnnotatedString().getText().length() > 0) {
                            setSelection(psiState, 0, 0);
                        }
                        break;
                    case 16: {
                        psiState.getState().setCachedX(null);
                        androidx.compose.ui.text.AnnotatedString text = psiState.getAnnotatedString();
                        if (text.getText().length() > 0) {
                            int length = text.getText().length();
                            setSelection(psiState, length, length);
                        }
                        break;
                    }
                    // Cases 17 to 19 hand copy, paste and cut to the selection manager of the
                    // TextFieldKeyInput in state; no empty-text or layout check is made here.
                    case 17:
                        eventSink.getSelectionManager().copy$foundation(false);
                        break;
                    case 18:
                        eventSink.getSelectionManager().paste$foundation();
                        break;
                    case 19:
                        eventSink.getSelectionManager().cut$foundation();
                        break;
                    case 20: {
                        // Cases 20 to 25 differ only in the J5.w0_2 kind. A null command list
                        // applies nothing.
                        List commands = psiState.deleteIfSelectedOr(new J5.w0_2(4));
                        if (commands != null) {
                            apply(eventSink, commands);
                        }
                        break;
                    }
                    case 21: {
                        List commands = psiState.deleteIfSelectedOr(new J5.w0_2(5));
                        if (commands != null) {
                            apply(eventSink, commands);
                        }
                        break;
                    }
                    case 22: {
                        List commands = psiState.deleteIfSelectedOr(new J5.w0_2(6));
                        if (commands != null) {
                            apply(eventSink, commands);
                        }
                        break;
                    }
                    case 23: {
                        List commands = psiState.deleteIfSelectedOr(new J5.w0_2(7));
                        if (commands != null) {
                            apply(eventSink, commands);
                        }
                        break;
                    }
                    case 24: {
                        List commands = psiState.deleteIfSelectedOr(new J5.w0_2(8));
                        if (commands != null) {
                            apply(eventSink, commands);
                        }
                        break;
                    }
                    case 25: {
                        List commands = psiState.deleteIfSelectedOr(new J5.w0_2(9));
                        if (commands != null) {
                            apply(eventSink, commands);
                        }
                        break;
                    }
                    // Select all spans from 0 to the length, so hello gives 0 to 5. Empty text
                    // keeps its selection.
                    case 26: {
                        psiState.getState().setCachedX(null);
                        androidx.compose.ui.text.AnnotatedString text = psiState.getAnnotatedString();
                        if (text.getText().length() > 0) {
                            setSelection(psiState, 0, text.getText().length());
                        }
                        break;
                    }
                    case 27:
                        // Cases 27 to 42 repeat earlier moves and then call selectMovement(), which runs even
                        // when the move was skipped for empty text or a missing layout.
                        psiState.moveCursorLeft();
                        psiState.selectMovement();
                        break;
                    case 28:
                        psiState.moveCursorRight();
                        psiState.selectMovement();
                        break;
                    case 29:
                        if (psiState.getAnnotatedString().getText().length() > 0) {
                            androidx.compose.ui.text.TextLayoutResult layout3 = psiState.getLayoutResult();
                            if (layout3 != null) {
                                int target3 = jumpByLinesOffset(psiState, layout3, -1);
                                setSelection(psiState, target3, target3);
                            }
                        }
                        psiState.selectMovement();
                        break;
                    case 30:
                        if (psiState.getAnnotatedString().getText().length() > 0) {
                            androidx.compose.ui.text.TextLayoutResult layout4 = psiState.getLayoutResult();
                            if (layout4 != null) {
                                int target4 = jumpByLinesOffset(psiState, layout4, 1);
                                setSelection(psiState, target4, target4);
                            }
                        }
                        psiState.selectMovement();
                        break;
                    case 31:
                        if (psiState.getAnnotatedString().getText().length() > 0) {
                            androidx.compose.foundation.text.TextLayoutResultProxy layoutHolder3 = psiState.getLayoutResultProxy();
                            if (layoutHolder3 != null) {
                                int pageTarget3 = jumpByPagesOffset(psiState, layoutHolder3, -1);
                                setSelection(psiState, pageTarget3, pageTarget3);
                            }
                        }
                        psiState.selectMovement();
                        break;
                    case 32:
                        if (psiState.getAnnotatedString().getText().length() > 0) {
                            androidx.compose.foundation.text.TextLayoutResultProxy layoutHolder4 = psiState.getLayoutResultProxy();
                            if (layoutHolder4 != null) {
                                int pageTarget4 = jumpByPagesOffset(psiState, layoutHolder4, 1);
                                setSelection(psiState, pageTarget4, pageTarget4);
                            }
                        }
                        psiState.selectMovement();
                        break;
                    case 33:
                        psiState.getState().setCachedX(null);
                        if (psiState.getAnnotatedString().getText().length() > 0) {
                            setSelection(psiState, 0, 0);
                        }
                        psiState.selectMovement();
                        break;
                    case 34: {
                        psiState.getState().setCachedX(null);
                        androidx.compose.ui.text.AnnotatedString text = psiState.getAnnotatedString();
                        if (text.getText().length() > 0) {
                            int length2 = text.getText().length();
                            setSelection(psiState, length2, length2);
                        }
                        psiState.selectMovement();
                        break;
                    }
                    case 35: {
                        androidx.compose.foundation.text.selection.TextPreparedSelectionState cache = psiState.getState();
                        cache.setCachedX(null);
                        if (psiState.getAnnotatedString().getText().length() > 0) {
                            if (isLtr(psiState)) {
                                cache.setCachedX(null);
                                if (psiState.getAnnotatedString().getText().length() > 0) {
                                    Number nWordEnd3 = psiState.getPreviousWordOffset();
                                    if (nWordEnd3 != null) {
                                        int it7 = nWordEnd3.intValue();
                                        setSelection(psiState, it7, it7);
                                    }
                                }
                            } else {
                                cache.setCachedX(null);
                                if (psiState.getAnnotatedString().getText().length() > 0) {
                                    Number nWordStart3 = psiState.getNextWordOffset();
                                    if (nWordStart3 != null) {
                                        int it8 = nWordStart3.intValue();
                                        setSelection(psiState, it8, it8);
                                    }
                                }
                            }
                        }
                        psiState.selectMovement();
                        break;
                    }
                    case 36: {
                        androidx.compose.foundation.text.selection.TextPreparedSelectionState cache = psiState.getState();
                        cache.setCachedX(null);
                        if (psiState.getAnnotatedString().getText().length() > 0) {
                            if (isLtr(psiState)) {
                                cache.setCachedX(null);
                                if (psiState.getAnnotatedString().getText().length() > 0) {
                                    Number nWordStart4 = psiState.getNextWordOffset();
                                    if (nWordStart4 != null) {
                                        int it9 = nWordStart4.intValue();
                                        setSelection(psiState, it9, it9);
                                    }
                                }
                            } else {
                                cache.setCachedX(null);
                                if (psiState.getAnnotatedString().getText().length() > 0) {
                                    Number nWordEnd4 = psiState.getPreviousWordOffset();
                                    if (nWordEnd4 != null) {
                                        int it10 = nWordEnd4.intValue();
                                        setSelection(psiState, it10, it10);
                                    }
                                }
                            }
                        }
                        psiState.selectMovement();
                        break;
                    }
                    case 37:
                        psiState.moveCursorNextByParagraph();
                        psiState.selectMovement();
                        break;
                    case 38:
                        psiState.moveCursorPrevByParagraph();
                        psiState.selectMovement();
                        break;
                    case 39:
                        psiState.moveCursorToLineStart();
                        psiState.selectMovement();
                        break;
                    case 40:
                        psiState.moveCursorToLineEnd();
                        psiState.selectMovement();
                        break;
                    case 41:
                        psiState.getState().setCachedX(null);
                        if (psiState.getAnnotatedString().getText().length() > 0) {
                            if (isLtr(psiState)) {
                                psiState.moveCursorToLineStart();
                            } else {
                                psiState.moveCursorToLineEnd();
                            }
                        }
                        psiState.selectMovement();
                        break;
                    case 42:
                        psiState.getState().setCachedX(null);
                        if (psiState.getAnnotatedString().getText().length() > 0) {
                            if (isLtr(psiState)) {
                                psiState.moveCursorToLineEnd();
                            } else {
                                psiState.moveCursorToLineStart();
                            }
                        }
                        psiState.selectMovement();
                        break;
                    // Case 43 clears cachedX and, for non-empty text, reduces any range to a
                    // single cursor.
                    case 43:
                        psiState.getState().setCachedX(null);
                        if (psiState.getAnnotatedString().getText().length() > 0) {
                            long range = app.compose.interop.ComposeInterop.selection(psiState);
                            Object rangeInit = androidx.compose.ui.text.TextRange.Companion;
                            // The cursor collapses to the selection end, the lower 32 bits of the selection.
                            int iEnd = (int) (range & 0xffffffffL);
                            setSelection(psiState, iEnd, iEnd);
                        }
                        break;
                    case 44: {
                        // Multi-line fields get a newline inserted. Single-line fields instead
                        // store the result of the ime action in dpadEvent.element.
                        if (!eventSink.getSingleLine()) {
                            // The newline is committed with new cursor position 1, so the cursor
                            // lands just after it.
                            apply(eventSink, kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.text.input.CommitTextCommand("\n", 1)));
                            break;
                        }
                        Function1 valueChange = eventSink.getState().getOnImeActionPerformedWithResult();
                        valueChange.getClass();
                        dpadEvent.element = (Boolean) valueChange.invoke(app.compose.interop.ComposeInterop.boxImeAction((Integer) hidden(eventSink, "imeAction", androidx.compose.foundation.text.TextFieldKeyInput.class)));
                        break;
                    }
                    case 45:
                        // Multi-line fields get a tab inserted. Single-line fields set dpadEvent
                        // .element to false.
                        if (!eventSink.getSingleLine()) {
                            apply(eventSink, kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.text.input.CommitTextCommand("\t", 1)));
                            break;
                        }
                        dpadEvent.element = false;
                        break;
                    case 46: {
                        // Undo first saves the current text and selection as a snapshot, so the
                        // state being left is on the undo stack before the pop. With no
                        // UndoManager, neither the snapshot nor the pop happens.
                        androidx.compose.foundation.text.UndoManager history = eventSink.getUndoManager();
                        if (history != null) {
                            long range = app.compose.interop.ComposeInterop.selection(psiState);
                            androidx.compose.ui.text.AnnotatedString text = psiState.getAnnotatedString();
                            history.makeSnapshot(app.compose.interop.ComposeInterop.copy(psiState.getCurrentValue(), text, range));
                        }
                        androidx.compose.foundation.text.UndoManager undoHistory = eventSink.getUndoManager();
                        if (undoHistory != null) {
                            Object top = hidden(undoHistory, "undoStack", androidx.compose.foundation.text.UndoManager.class);
                            Object previous;
                            androidx.compose.ui.text.input.TextFieldValue restored;
                            // Undo needs two entries. The top moves to the redo stack, and the
                            // entry below it becomes both the new top and the restored value. With
                            // C on top of B, undo leaves B on top, pushes C onto redo and restores
                            // B; a single entry restores nothing.
                            if (top != null && (previous = hidden(top, "next", UNDO_ENTRY)) != null) {
                                setHidden(undoHistory, "undoStack", previous, androidx.compose.foundation.text.UndoManager.class);
                                // storedCharacters drops by the text length of the removed top
                                // entry, so popping a 12-character value lowers it by 12.
                                setHidden(undoHistory, "storedCharacters", (Integer) hidden(undoHistory, "storedCharacters", androidx.compose.foundation.text.UndoManager.class) - ((androidx.compose.ui.text.input.TextFieldValue) hidden(top, "value", UNDO_ENTRY)).getAnnotatedString().getText().length(), androidx.compose.foundation.text.UndoManager.class);
                                androidx.compose.ui.text.input.TextFieldValue undone = (androidx.compose.ui.text.input.TextFieldValue) hidden(top, "value", UNDO_ENTRY);
                                Object redoTop = hidden(undoHistory, "redoStack", androidx.compose.foundation.text.UndoManager.class);
                                setHidden(undoHistory, "redoStack", newHidden(UNDO_ENTRY, redoTop, undone), androidx.compose.foundation.text.UndoManager.class);
                                restored = (androidx.compose.ui.text.input.TextFieldValue) hidden(previous, "value", UNDO_ENTRY);
                            } else {
                                restored = null;
                            }
                            // onValueChange is read by name from the key input and receives the
                            // restored value. Nothing is sent when restored is null.
                            if (restored != null) {
                                ((Function1) hidden(eventSink, "onValueChange", androidx.compose.foundation.text.TextFieldKeyInput.class)).invoke(restored);
                            }
                        }
                        break;
                    }
                    case 47: {
                        // Redo pops the redo top, pushes its value back onto the undo stack, adds
                        // its text length to storedCharacters and restores that same value. An
                        // empty redo stack or a missing UndoManager does nothing.
                        androidx.compose.foundation.text.UndoManager history = eventSink.getUndoManager();
                        if (history != null) {
                            Object redoTop = hidden(history, "redoStack", androidx.compose.foundation.text.UndoManager.class);
                            androidx.compose.ui.text.input.TextFieldValue restored;
                            if (redoTop != null) {
                                setHidden(history, "redoStack", hidden(redoTop, "next", UNDO_ENTRY), androidx.compose.foundation.text.UndoManager.class);
                                androidx.compose.ui.text.input.TextFieldValue redone = (androidx.compose.ui.text.input.TextFieldValue) hidden(redoTop, "value", UNDO_ENTRY);
                                Object undoTop = hidden(history, "undoStack", androidx.compose.foundation.text.UndoManager.class);
                                setHidden(history, "undoStack", newHidden(UNDO_ENTRY, undoTop, redone), androidx.compose.foundation.text.UndoManager.class);
                                int stored = (Integer) hidden(history, "storedCharacters", androidx.compose.foundation.text.UndoManager.class);
                                // A redone value of 5 characters raises storedCharacters from 20
                                // to 25.
                                setHidden(history, "storedCharacters", redone.getAnnotatedString().getText().length() + stored, androidx.compose.foundation.text.UndoManager.class);
                                restored = (androidx.compose.ui.text.input.TextFieldValue) hidden(redoTop, "value", UNDO_ENTRY);
                            } else {
                                restored = null;
                            }
                            if (restored != null) {
                                ((Function1) hidden(eventSink, "onValueChange", androidx.compose.foundation.text.TextFieldKeyInput.class)).invoke(restored);
                            }
                        }
                        break;
                    }
                    default:
                        // Ordinals 0 to 48 all have a case, so only an ordinal above 48 reaches
                        // this throw.
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Label 3 fills a context menu scope from the components of the
                // TextContextMenuData in owner, in list order. Every plain item gets an entry.
                // Classification items appear only on API 28 and above when state holds a Context.
                // Separators add the library's divider lambda straight to the scope's composables
                // list, and any other component type is skipped.
                androidx.compose.foundation.contextmenu.ContextMenuScope menuScope = (androidx.compose.foundation.contextmenu.ContextMenuScope) receiver;
                Object actions = ((androidx.compose.foundation.text.contextmenu.data.TextContextMenuData) this.owner).getComponents();
                // The components are read by index after a cast to List, so getComponents must
                // return a List for this loop to work.
                int size = ((Collection) actions).size();
                for (int index = 0; index < size; index++) {
                    androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent action = (androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent) ((List) actions).get(index);
                    if (action instanceof androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem) {
                        androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem composeAction = (androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem) action;
                        D.c0_2 title = new D.c0_2(3, composeAction);
                        // An icon is built only when the leading icon is non-zero.
                        androidx.compose.runtime.internal.ComposableLambdaImpl iconContent = composeAction.getLeadingIcon() == 0 ? null
                                : new androidx.compose.runtime.internal.ComposableLambdaImpl(-1930700965, true, newHidden(MENU_ITEM_ICON, composeAction));
                        // Each plain item is added enabled, with the plain Modifier, and its click
                        // object is built from the item and the TextContextMenuSession in extra.
                        menuScope.item(title, androidx.compose.ui.Modifier.Companion, true, (Function3) iconContent, new B9.e_2(10, composeAction, (androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession) this.extra));
                    } else if (action instanceof androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem) {
                        if (Build.VERSION.SDK_INT >= 28) {
                            androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem classificationAction = (androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem) action;
                            Context context = (Context) this.state;
                            if (context != null) {
                                int actionIndex = classificationAction.getIndex();
                                TextClassification textClassification = classificationAction.getTextClassification();
                                // A negative index stands for the classification as a whole and
                                // uses its own icon when it has one. A non-negative index picks
                                // that entry of getActions, and an index past the end throws
                                // IndexOutOfBoundsException.
                                if (actionIndex < 0) {
                                    D.c0_2 title2 = new D.c0_2(4, textClassification);
                                    Drawable icon = textClassification.getIcon();
                                    androidx.compose.runtime.internal.ComposableLambdaImpl iconContent2 = icon != null
                                            ? new androidx.compose.runtime.internal.ComposableLambdaImpl(-1123224187, true, newHidden(CLASSIFICATION_ICON, icon)) : null;
                                    menuScope.item(title2, androidx.compose.ui.Modifier.Companion, true, (Function3) iconContent2, new B9.e_2(11, context, textClassification));
                                } else {
                                    RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                    // The first action, at index 0, shows its icon even when
                                    // shouldShowIcon is false; later actions show one only when
                                    // shouldShowIcon is true.
                                    boolean firstAction = actionIndex == 0;
                                    D.c0_2 title3 = new D.c0_2(5, remoteAction);
                                    androidx.compose.runtime.internal.ComposableLambdaImpl iconContent3 = (firstAction || remoteAction.shouldShowIcon())
                                            ? new androidx.compose.runtime.internal.ComposableLambdaImpl(-1261173016, true, newHidden(REMOTE_ACTION_ICON, remoteAction)) : null;
                                    menuScope.item(title3, androidx.compose.ui.Modifier.Companion, true, (Function3) iconContent3, new A7.p_2(12, remoteAction));
                                }
                            }
                        }
                    } else if (action instanceof androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator) {
                        // The divider is read from a static field by name, with null as the target
                        // object, and added as it is.
                        Function3 divider = (Function3) hidden(null, "lambda$-1455401925", androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt.class);
                        ((List) hidden(menuScope, "composables", androidx.compose.foundation.contextmenu.ContextMenuScope.class)).add(divider);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Label 4 drops a finished request from the inFlight collection of the
                // SeriesSyncRepository in owner; the cause is not examined. Both the key pair and
                // the Deferred are passed, so if inFlight is a java.util.Map the entry is removed
                // only while the pair still maps to this Deferred, and a newer request stored
                // under the same pair stays.
                Throwable cause = (Throwable) receiver;
                ((SeriesSyncRepository) this.owner).inFlight.remove((kotlin.Pair) this.state, (kotlinx.coroutines.Deferred) this.extra);
                return Unit.INSTANCE;
            }
            case 5: {
                // Label 5 handles a mouse drag step in a text field. The pointer position goes to
                // the mouse selection observer in owner, with isStartOfSelection false and the
                // SelectionAdjustment in state. The selection manager is the observer's this$0
                // field, read by name.
                androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) receiver;
                long screenOffset = app.compose.interop.ComposeInterop.position(change);
                androidx.compose.foundation.text.selection.SelectionAdjustment adjustment = (androidx.compose.foundation.text.selection.SelectionAdjustment) this.state;
                Object observer = this.owner;
                androidx.compose.foundation.text.selection.TextFieldSelectionManager selectionManager = (androidx.compose.foundation.text.selection.TextFieldSelectionManager) hidden(observer, "this$0", MOUSE_OBSERVER);
                boolean acted = false;
                // This acts only when the manager is enabled, the text is non-empty and a layout exists. Only
                // then is the change consumed and extra's flag set.
                if (selectionManager.getEnabled() && selectionManager.getValue$foundation().getAnnotatedString().getText().length() != 0) {
                    androidx.compose.foundation.text.LegacyTextFieldState textState = selectionManager.getState$foundation();
                    if (textState != null && textState.getLayoutResult() != null) {
                        updateMouseSelection(observer, selectionManager.getValue$foundation(), screenOffset, false, adjustment);
                        acted = true;
                    }
                }
                if (acted) {
                    change.consume();
                    ((kotlin.jvm.internal.Ref.BooleanRef) this.extra).element = true;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Label 6 builds a text field's context menu in a fixed order: separator, cut,
                // copy, paste, select all, autofill on API 26 and above, then separator. Each
                // entry is added only when its condition holds. With nothing selected in an
                // editable field, the menu offers paste when text is available, select all when
                // the field is not empty, and autofill on API 26 and above.
                androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope semanticsPropertyReceiver = (androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope) receiver;
                androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator separator = androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator.INSTANCE;
                semanticsPropertyReceiver.addComponent$foundation(separator);
                androidx.compose.foundation.text.TextContextMenuItems cutEntry = androidx.compose.foundation.text.TextContextMenuItems.Autofill;
                androidx.compose.foundation.text.selection.TextFieldSelectionManager selectionManager = (androidx.compose.foundation.text.selection.TextFieldSelectionManager) this.owner;
                // Cut needs a selection that is not collapsed, an editable field, no password
                // transformation and a clipboard. Copy below drops only the editable condition.
                boolean hasSelection = !app.compose.interop.ComposeInterop.textRangeCollapsed(app.compose.interop.ComposeInterop.selection(selectionManager.getValue$foundation())) && selectionManager.getEditable()
                        && !(selectionManager.getVisualTransformation$foundation() instanceof androidx.compose.ui.text.input.PasswordVisualTransformation) && selectionManager.getClipboard$foundation() != null;
                // Each of the cut, copy and paste tasks is paired with the CoroutineScope in state
                // in a B9.e_2, and that pair goes into the entry's A6.a_2 click object.
                Function1 cutTask = (Function1) newHidden(CUT_TASK, selectionManager, null);
                CoroutineScope scope = (CoroutineScope) this.state;
                B9.e_2 launchCut = new B9.e_2(scope, cutTask);
                // extra must be a non-null Context. Its resources supply the platform strings for
                // cut, copy, paste and select all.
                Context context = (Context) this.extra;
                Resources resources = context.getResources();
                A6.a_2 onCut = new A6.a_2(17, launchCut, null);
                androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope items = semanticsPropertyReceiver;
                if (hasSelection) {
                    Object cutKey = androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys.INSTANCE.getCutKey();
                    String cutTitle = resources.getString(android.R.string.cut);
                    items.addComponent$foundation(new androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem(cutKey, cutTitle, android.R.attr.actionModeCutDrawable, onCut));
                }
                androidx.compose.foundation.text.TextContextMenuItems copyEntry = androidx.compose.foundation.text.TextContextMenuItems.Autofill;
                // Copy uses cut's test without getEditable, so a read-only field with a selection
                // offers copy but not cut.
                boolean hasSelection2 = !app.compose.interop.ComposeInterop.textRangeCollapsed(app.compose.interop.ComposeInterop.selection(selectionManager.getValue$foundation()))
                        && !(selectionManager.getVisualTransformation$foundation() instanceof androidx.compose.ui.text.input.PasswordVisualTransformation) && selectionManager.getClipboard$foundation() != null;
                Function1 copyTask = (Function1) newHidden(COPY_TASK, selectionManager, null);
                B9.e_2 launchCopy = new B9.e_2(scope, copyTask);
                Resources resources2 = context.getResources();
                A6.a_2 onCopy = new A6.a_2(17, launchCopy, null);
                if (hasSelection2) {
                    Object copyKey = androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys.INSTANCE.getCopyKey();
                    String copyTitle = resources2.getString(android.R.string.copy);
                    items.addComponent$foundation(new androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem(copyKey, copyTitle, android.R.attr.actionModeCopyDrawable, onCopy));
                }
                androidx.compose.foundation.text.TextContextMenuItems pasteEntry = androidx.compose.foundation.text.TextContextMenuItems.Autofill;
                // Paste needs an editable field, text available to paste and a clipboard.
                boolean hasPaste = selectionManager.getEditable() && ((Boolean) ((MutableState) hidden(selectionManager, "hasAvailableTextToPaste$delegate", androidx.compose.foundation.text.selection.TextFieldSelectionManager.class)).getValue()).booleanValue()
                        && selectionManager.getClipboard$foundation() != null;
                Function1 pasteTask = (Function1) newHidden(PASTE_TASK, selectionManager, null);
                B9.e_2 launchPaste = new B9.e_2(scope, pasteTask);
                Resources resources3 = context.getResources();
                A6.a_2 onPaste = new A6.a_2(17, launchPaste, null);
                if (hasPaste) {
                    Object pasteKey = androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys.INSTANCE.getPasteKey();
                    String pasteTitle = resources3.getString(android.R.string.paste);
                    items.addComponent$foundation(new androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem(pasteKey, pasteTitle, android.R.attr.actionModePasteDrawable, onPaste));
                }
                androidx.compose.foundation.text.TextContextMenuItems selectAllEntry = androidx.compose.foundation.text.TextContextMenuItems.Autofill;
                // Select all is offered unless the selection length equals the text length.
                boolean hasSelectAll = app.compose.interop.ComposeInterop.textRangeLength(app.compose.interop.ComposeInterop.selection(selectionManager.getValue$foundation())) != selectionManager.getValue$foundation().getAnnotatedString().getText().length();
                V.p0_2 selectAllTask = new V.p0_2(selectionManager, 0);
                V.p0_2 selectAllDone = new V.p0_2(selectionManager, 1);
                Resources resources4 = context.getResources();
                // Select all passes two tasks to A6.a_2 (the click and when to close), where the other entries pass one task and
                // null.
                A6.a_2 onSelectAll = new A6.a_2(17, selectAllDone, selectAllTask);
                // With hello selected from 0 to 5 the lengths match and select all is left out;
                // with 0 to 2 selected it is added. An empty field with its cursor at 0 also gets
                // no select all.
                if (hasSelectAll) {
                    Object selectAllKey = androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys.INSTANCE.getSelectAllKey();
                    String selectAllTitle = resources4.getString(android.R.string.selectAll);
                    items.addComponent$foundation(new androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem(selectAllKey, selectAllTitle, android.R.attr.actionModeSelectAllDrawable, onSelectAll));
                }
                if (Build.VERSION.SDK_INT >= 26) {
                    androidx.compose.foundation.text.TextContextMenuItems autofill = androidx.compose.foundation.text.TextContextMenuItems.Autofill;
                    // Autofill needs an editable field and a collapsed selection. That is the opposite
                    // of cut's first condition, so cut and autofill never appear together.
                    boolean hasAutofill = selectionManager.getEditable() && app.compose.interop.ComposeInterop.textRangeCollapsed(app.compose.interop.ComposeInterop.selection(selectionManager.getValue$foundation()));
                    V.p0_2 autofillTask = new V.p0_2(selectionManager, 2);
                    Resources resources5 = context.getResources();
                    A6.a_2 onAutofill = new A6.a_2(17, autofillTask, null);
                    if (hasAutofill) {
                        Object autofillKey = autofill.getKey();
                        String autofillTitle = resources5.getString(app.compose.interop.ComposeInterop.stringId(autofill));
                        // Autofill's title and icon come from the library's Autofill entry through
                        // stringId and drawableId, not from android.R.
                        items.addComponent$foundation(new androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem(autofillKey, autofillTitle, app.compose.interop.ComposeInterop.drawableId(autofill), onAutofill));
                    }
                }
                // The closing separator is the same instance as the opening one and is added even
                // when no entry between them was.
                items.addComponent$foundation(separator);
                return Unit.INSTANCE;
            }
            case 7: {
                // Label 7 moves the dropdown highlight by delta within the options list in owner,
                // clamps it, stores the new DropdownState in extra, then asks the matching
                // FocusRequester in state for focus and logs the outcome. From focusedIndex 3 with
                // delta 5 over 6 options, 8 is clamped to 5. An empty options list gives 0.
                int delta = (Integer) receiver;
                MutableState dropdownState = (MutableState) this.extra;
                DropdownState current = (DropdownState) dropdownState.getValue();
                int size = ((List) this.owner).size();
                Intrinsics.checkNotNullParameter(current, "state");
                // target can fall below 0 or past the end; coerceIn brings it back, so delta -3
                // from index 1 gives 0.
                int target = current.focusedIndex + delta;
                DropdownState next = DropdownState.withHighlight(current, size <= 0 ? 0 : kotlin.ranges.RangesKt.coerceIn(target, 0, size - 1));
                dropdownState.setValue(next);
                List focusRequesters = (List) this.state;
                int highlighted = next.focusedIndex;
                // getOrNull gives null when the requester list has no entry at that index, and
                // that case is logged as requestFocusRejected, the same as a refused request.
                FocusRequester focusRequester = (FocusRequester) kotlin.collections.CollectionsKt.getOrNull(focusRequesters, highlighted);
                boolean focused = focusRequester != null && app.compose.interop.ComposeInterop.requestFocus(focusRequester);
                boolean loggingEnabled = FocusLogger.enabled;
                // The highlighted index goes to a_2.i between SettingsDropdownOption( and ) to
                // form the logged target, with SettingsDropdown.onMoveHighlight as the source.
                FocusLogger.logFocusAttempt(focused ? "requestFocus" : "requestFocusRejected",
                        android.support.v4.media.session.a_2.i("SettingsDropdownOption(", highlighted, ")"),
                        "SettingsDropdown.onMoveHighlight", null);
                return Unit.INSTANCE;
            }
            case 8: {
                // Label 8 stores the focus flag in the MutableState in owner and logs it as button
                // focus. The name in state and the suffix Input go to h2.f_2.z for the logged
                // name, and the text in extra is passed alongside.
                androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState) receiver;
                Intrinsics.checkNotNullParameter(focusState, "focusState");
                androidx.compose.ui.focus.FocusState focus = (androidx.compose.ui.focus.FocusState) focusState;
                Boolean hasFocus = focus.isFocused();
                ((MutableState) this.owner).setValue(hasFocus);
                boolean loggingEnabled = FocusLogger.enabled;
                String inputName = h2.f_2.z(new StringBuilder(), (String) this.state, " Input");
                boolean focused = focus.isFocused();
                FocusLogger.logButtonFocus(inputName, (String) this.extra, focused);
                return Unit.INSTANCE;
            }
            case 9: {
                // Label 9 differs from label 8 in two ways: it passes the flag to the callback in
                // owner, and it logs the name in state unchanged.
                androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState) receiver;
                Intrinsics.checkNotNullParameter(focusState, "focusState");
                androidx.compose.ui.focus.FocusState focus = (androidx.compose.ui.focus.FocusState) focusState;
                Boolean hasFocus = focus.isFocused();
                ((Function1) this.owner).invoke(hasFocus);
                boolean loggingEnabled = FocusLogger.enabled;
                boolean focused = focus.isFocused();
                FocusLogger.logButtonFocus((String) this.state, (String) this.extra, focused);
                return Unit.INSTANCE;
            }
            case 10: {
                // Label 10 is the DisposableEffect of a lifecycle start effect. It registers an
                // X1.e_2 built from the scope in state, a fresh ObjectRef and the callback in
                // extra as an observer on the lifecycle of the LifecycleOwner in owner. The same
                // ObjectRef goes to the returned dispose object, so the observer and the disposal
                // share one reference holder.
                androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) receiver;
                kotlin.jvm.internal.Ref.ObjectRef observerRef = new kotlin.jvm.internal.Ref.ObjectRef();
                X1.e_2 flowObserver = new X1.e_2((androidx.lifecycle.compose.LifecycleStartStopEffectScope) this.state, observerRef, (Function1) this.extra);
                androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) this.owner;
                lifecycleOwner.getLifecycle().addObserver(flowObserver);
                return newHidden("androidx.lifecycle.compose.LifecycleEffectKt$LifecycleStartEffectImpl$lambda$19$lambda$18$$inlined$onDispose$1", lifecycleOwner, flowObserver, observerRef);
            }
            case 11: {
                // Label 11 draws content with a clip around the outlined field's label. It centers
                // a rectangle on the aligned label, widened on both sides by the inner padding,
                // then draws the content under that clip.
                androidx.compose.ui.graphics.drawscope.ContentDrawScope drawScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) receiver;
                // owner supplies the label's packed size: the upper 32 bits hold the width as
                // float bits and the lower 32 bits hold the height.
                long intrinsicSize = app.compose.interop.ComposeInterop.unboxSize(((Function0) this.owner).invoke());
                float intrinsicWidth = Float.intBitsToFloat((int) (intrinsicSize >> 32));
                // A width of zero or less, as when there is no label, draws the content with no
                // clip.
                if (intrinsicWidth > 0.0F) {
                    float minHandleSide = app.compose.interop.ComposeInterop.toPx(drawScope, (Float) hidden(null, "OutlinedTextFieldInnerPadding", androidx.compose.material3.OutlinedTextFieldKt.class));
                    androidx.compose.ui.unit.LayoutDirection layoutDirection = drawScope.getLayoutDirection();
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) this.state;
                    float railStartOffset = app.compose.interop.ComposeInterop.toPx(drawScope, app.compose.interop.ComposeInterop.calculateLeftPadding(padding, layoutDirection));
                    float railEndOffset = app.compose.interop.ComposeInterop.toPx(drawScope, app.compose.interop.ComposeInterop.calculateRightPadding(padding, drawScope.getLayoutDirection()));
                    int roundedSpace = kotlin.math.MathKt.roundToInt(intrinsicWidth);
                    androidx.compose.ui.graphics.drawscope.DrawScope canvasScope = drawScope;
                    // availableSpace is the draw width minus both paddings, rounded. The
                    // horizontal alignment in extra places the rounded label width inside it, and
                    // the start padding is then added back.
                    int availableSpace = kotlin.math.MathKt.roundToInt(
                            Float.intBitsToFloat((int) (app.compose.interop.ComposeInterop.size(canvasScope) >> 32)) - railStartOffset - railEndOffset);
                    androidx.compose.ui.unit.LayoutDirection alignDirection = drawScope.getLayoutDirection();
                    float alignedStart = ((androidx.compose.ui.Alignment.Horizontal) this.extra).align(roundedSpace, availableSpace, alignDirection) + railStartOffset;
                    float two = 2;
                    float gap = intrinsicWidth / two;
                    float cx = alignedStart + gap;
                    // For example, an alignment result of 0 with start padding 16, a label of 40
                    // by 20 and an inner padding of 4 px give cx 36, left 12, right 60, top -10
                    // and bottom 10.
                    float railLeft = cx - gap - minHandleSide;
                    // The horizontal edges are clamped to 0 and to the draw width; the vertical
                    // edges are not clamped.
                    float clippedLeft = railLeft < 0.0F ? 0.0F : railLeft;
                    float railRight = cx + gap + minHandleSide;
                    float railWidth = Float.intBitsToFloat((int) (app.compose.interop.ComposeInterop.size(canvasScope) >> 32));
                    float clippedRight = railRight > railWidth ? railWidth : railRight;
                    float intrinsicHeight = Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL));
                    float top = -intrinsicHeight / two;
                    float bottom = intrinsicHeight / two;
                    DrawContext drawContext = canvasScope.getDrawContext();
                    // The draw size is saved before the canvas save so that it can be put back
                    // after drawing.
                    long previousSize = app.compose.interop.ComposeInterop.size(drawContext);
                    drawContext.getCanvas().save();
                    try {
                        app.compose.interop.ComposeInterop.clipRect(drawContext.getTransform(), clippedLeft, top, clippedRight, bottom, 0);
                        drawScope.drawContent();
                    } finally {
                        // restore and setSize run in finally, so the canvas and the draw size
                        // return to their earlier values even if drawing throws.
                        drawContext.getCanvas().restore();
                        app.compose.interop.ComposeInterop.setSize(drawContext, previousSize);
                    }
                } else {
                    drawScope.drawContent();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Label 12 opens a favorite. It first stores the favorite's content key under
                // Favorites in the owner app's navigation state manager, for every content type,
                // and then starts playback or navigates.
                CategoryEntity favorite = (CategoryEntity) receiver;
                Intrinsics.checkNotNullParameter(favorite, "item");
                ((DradeVexApp) this.owner).getNavigationStateManager().putItem("Favorites", app.keys.ContentKeysKt.contentKey(favorite));
                String mediaType = favorite.contentType;
                String id = favorite.contentId;
                String credentialId = favorite.credentialId;
                kotlin.Triple playback = null;
                // contentType picks the action: live and movie play with stream types live and
                // vod, series navigates to the series detail route, and any other value only
                // records the key. A null contentType throws NullPointerException, as any Java
                // switch on a null String does.
                switch (mediaType) {
                    case "live":
                        playback = new kotlin.Triple(id, "live", credentialId);
                        break;
                    case "movie":
                        playback = new kotlin.Triple(id, "vod", credentialId);
                        break;
                    case "series": {
                        Intrinsics.checkNotNullParameter(id, "seriesId");
                        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
                        // For series, the credential is checked and encoded in the same way as the
                        // home screen route, and no Triple is made, so onPlay is not called.
                        String route = android.support.v4.media.session.a_2.l("seriesDetail/", id, "?credentialId=",
                                RouteArgs.encode(credentialId));
                        ((androidx.navigation.NavController) this.state).navigate(route, null, null);
                        break;
                    }
                    default:
                        break;
                }
                // Playback goes through the Function3 in extra with id, stream type and
                // credential, so movie 12 becomes the call 12, vod, credential.
                if (playback != null) {
                    Function3 onPlay = (Function3) this.extra;
                    Object streamType = playback.getSecond();
                    onPlay.invoke(playback.getFirst(), streamType, playback.getThird());
                }
                return Unit.INSTANCE;
            }
            // Labels 13 to 24 pass the receiver unchanged to the private methods above and return
            // whatever those methods return.
            case 13:
                return onFocusChanged(receiver);
            case 14:
                return openWatchProgress(receiver);
            case 15:
                return onDetailToggled(receiver);
            case 16:
                return bindPlayerListeners(receiver);
            case 17:
                return applyFocusProperties(receiver);
            case 18:
                return selectSearchTerm(receiver);
            case 19:
                return selectSeriesItem(receiver);
            case 20:
                return buildCredentialList(receiver);
            case 21:
                return registerSaveableEntry(receiver);
            case 22:
                return applyAuthorization(receiver);
            case 23:
                return settleAnimation(receiver);
            case 24:
                return consumeScroll(receiver);
            default: {
                // Any label without a case, above 24 or negative, runs this DialogHost effect. The
                // NavBackStackEntry in state is added to the SnapshotStateList in owner, and the
                // returned dispose object, built by class name, receives the DialogNavigator in
                // extra, the entry and the list.
                androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) receiver;
                androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) this.state;
                androidx.compose.runtime.snapshots.SnapshotStateList entries = (androidx.compose.runtime.snapshots.SnapshotStateList) this.owner;
                entries.add(backStackEntry);
                return newHidden("androidx.navigation.compose.DialogHostKt$DialogHost$1$2$invoke$lambda$2$lambda$1$$inlined$onDispose$1", (androidx.navigation.compose.DialogNavigator) this.extra, backStackEntry, entries);
            }
        }
    }
    /** UndoManager's entry class, which foundation keeps package-private. */
    private static final String UNDO_ENTRY = "androidx.compose.foundation.text.UndoManager$Entry";

    /** foundation's icon lambdas of the text context-menu dropdown (package-private there). */
    private static final String MENU_ITEM_ICON = "androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt$DefaultTextContextMenuDropdown$1$1$1$2";
    /**
     * Icon lambda class for a classification shown as a whole, used when the action index is
     * negative.
     */
    private static final String CLASSIFICATION_ICON = "androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28$textClassificationItem$2$1";
    /**
     * Icon lambda class for a single RemoteAction entry of a classification.
     */
    private static final String REMOTE_ACTION_ICON = "androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28$textClassificationItem$5";

    /** foundation's cut, copy and paste suspend lambdas of a text field's context menu (package-private there). */
    private static final String CUT_TASK = "androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt$addBasicTextFieldTextContextMenuComponents$1$2$1$1";
    /**
     * Copy task class, built from the selection manager and null in the same way as the cut task.
     */
    private static final String COPY_TASK = "androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt$addBasicTextFieldTextContextMenuComponents$1$2$1$2";
    /**
     * Paste task class, built in the same way as the cut and copy tasks.
     */
    private static final String PASTE_TASK = "androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt$addBasicTextFieldTextContextMenuComponents$1$2$1$3";

    /** TextFieldSelectionManager's mouse selection observer (an anonymous class of foundation). */
    private static final String MOUSE_OBSERVER = "androidx.compose.foundation.text.selection.TextFieldSelectionManager$mouseSelectionObserver$1";

    /** The mouse selection observer's updateMouseSelection, on a class Java can't name. */
    private static long updateMouseSelection(Object observer, androidx.compose.ui.text.input.TextFieldValue value, long position, boolean isStartOfSelection,
            androidx.compose.foundation.text.selection.SelectionAdjustment adjustment) {
        // Class.forName resolves the observer class on each call. A missing class becomes an
        // IllegalStateException that wraps the ClassNotFoundException.
        try {
            return (Long) callHidden(observer, Class.forName(MOUSE_OBSERVER), "updateMouseSelection", new Class<?>[]{androidx.compose.ui.text.input.TextFieldValue.class,
                    long.class, boolean.class, androidx.compose.foundation.text.selection.SelectionAdjustment.class}, value, position, isStartOfSelection, adjustment);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** BaseTextPreparedSelection.isLtr, private to foundation. */
    private static boolean isLtr(androidx.compose.foundation.text.selection.TextFieldPreparedSelection selection) {
        // Takes no arguments. The Boolean from callHidden is unboxed, so the left-to-right result
        // drives every direction-dependent case in label 2.
        return (Boolean) callHidden(selection, androidx.compose.foundation.text.selection.BaseTextPreparedSelection.class, "isLtr", new Class<?>[0]);
    }

    /** BaseTextPreparedSelection.setSelection(start, end), protected in foundation. */
    private static void setSelection(androidx.compose.foundation.text.selection.TextFieldPreparedSelection selection, int start, int end) {
        // Sets both ends directly. Each caller in this class passes the same offset twice to get a
        // cursor, except select all, which passes 0 and the length.
        callHidden(selection, androidx.compose.foundation.text.selection.BaseTextPreparedSelection.class, "setSelection", new Class<?>[]{int.class, int.class}, start, end);
    }

    /** BaseTextPreparedSelection.jumpByLinesOffset, private to foundation. */
    private static int jumpByLinesOffset(androidx.compose.foundation.text.selection.TextFieldPreparedSelection selection, androidx.compose.ui.text.TextLayoutResult layout, int linesAmount) {
        // Each call in this class passes -1 or 1, a step of one line in either direction.
        return (Integer) callHidden(selection, androidx.compose.foundation.text.selection.BaseTextPreparedSelection.class, "jumpByLinesOffset", new Class<?>[]{androidx.compose.ui.text.TextLayoutResult.class, int.class}, layout, linesAmount);
    }

    /** TextFieldPreparedSelection.jumpByPagesOffset, private to foundation. */
    private static int jumpByPagesOffset(androidx.compose.foundation.text.selection.TextFieldPreparedSelection selection, androidx.compose.foundation.text.TextLayoutResultProxy layout, int pagesAmount) {
        // As with lines, each call in this class passes -1 or 1, a step of one page in either
        // direction.
        return (Integer) callHidden(selection, androidx.compose.foundation.text.selection.TextFieldPreparedSelection.class, "jumpByPagesOffset", new Class<?>[]{androidx.compose.foundation.text.TextLayoutResultProxy.class, int.class}, layout, pagesAmount);
    }

    /** TextFieldKeyInput.apply(List), private to foundation. */
    private static void apply(androidx.compose.foundation.text.TextFieldKeyInput keyInput, List commands) {
        // Applies the command list through the key input. Cases 20 to 25 use this path for
        // deletions, and cases 44 and 45 use it for inserted newlines and tabs.
        callHidden(keyInput, androidx.compose.foundation.text.TextFieldKeyInput.class, "apply", new Class<?>[]{List.class}, commands);
    }
}
