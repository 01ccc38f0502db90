/*
 * Bundles many unrelated two-argument callbacks into one Function2, where the mode field is fixed
 * at construction and picks the branch that invoke runs. Modes 0 and 1 look up
 * kotlinx.serialization serializers for a class and its type arguments, and mode 1 wraps the
 * result as nullable. Modes 2 to 9 serve Compose state and layout code and coroutine context
 * merging. Mode 10 logs a resync failure. Modes 11 to 23 turn an indexed item into a key and
 * ignore the index, and modes 24 to 27 forward to a CacheWindowScope. Any mode above 27 behaves
 * like mode 25.
 */
package app.sync2;

import kotlin.collections.CollectionsKt;
import app.functions.RecordingStatus;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.ContinuationInterceptor.Key;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import app.player2.AudioTrack;
import app.player2.SubtitleTrack;
import app.player2.VideoQualityTrack;
import app.ui3.ActionItem;
import app.ui3.GuideChannelRow;
import app.ui3.LiveChannelListItem;
import app.trending.StreamVariant;
import kotlin.reflect.KClass;

import app.compose.interop.ComposeInterop;


import androidx.datastore.preferences.core.Preferences;


import kotlin.jvm.functions.Function2;


import androidx.compose.foundation.lazy.layout.CacheWindowScope;

import kotlin.jvm.internal.Intrinsics;



import android.util.Log;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.closing.CloseUtils;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import androidx.compose.ui.unit.LayoutDirection;


import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DispatchFunction implements Function2 {
    /**
     * Branch selector, read on every invoke and never changed after construction.
     */
    public final int mode;

    // The argument is ignored; this form always selects case 16.
    public DispatchFunction(int i) {
        this.mode = 16;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String joined;
        // Built on every call, but only modes 0 and 1 use this empty module.
        kotlinx.serialization.modules.SerializersModule typeSystem = kotlinx.serialization.modules.SerializersModuleKt.getEmptySerializersModule();
        // Returned by the modes that run only for their side effect, which are 10 and 16.
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                KClass licenseResponse = (KClass) obj;
                List list = (List) obj2;
                Intrinsics.checkNotNullParameter(licenseResponse, "clazz");
                Intrinsics.checkNotNullParameter(list, "types");
                // Builds one serializer per type argument. The checkNotNull below throws if the
                // list comes back null, so that case ends in an error here instead of a null
                // result.
                List collectTypes = kotlinx.serialization.SerializersKt.serializersForParameters(typeSystem, list, true);
                Intrinsics.checkNotNull(collectTypes);
                // Returns the parametrized serializer, or null when none can be built for the
                // class.
                return kotlinx.serialization.SerializersKt.parametrizedSerializerOrNull(licenseResponse, collectTypes, new RecordingStatus(1, list));
            case 1:
                KClass nullableClass = (KClass) obj;
                List nullableTypes = (List) obj2;
                Intrinsics.checkNotNullParameter(nullableClass, "clazz");
                Intrinsics.checkNotNullParameter(nullableTypes, "types");
                List nullableArguments = kotlinx.serialization.SerializersKt.serializersForParameters(typeSystem, nullableTypes, true);
                Intrinsics.checkNotNull(nullableArguments);
                kotlinx.serialization.KSerializer findSerializer = kotlinx.serialization.SerializersKt.parametrizedSerializerOrNull(nullableClass, nullableArguments, new RecordingStatus(2, nullableTypes));
                // When no serializer is found the result is null, not a nullable wrapper around
                // nothing.
                if (findSerializer != null) {
                    return BuiltinSerializersKt.getNullable(findSerializer);
                }
                return null;
            case 2:
                int size = ((Integer) obj).intValue();
                // Computes a horizontal position. With Ltr the two halves cancel to 0, and
                // otherwise they add up to the full size. Example: size 7 gives round(3.5 - 3.5) =
                // 0 for Ltr and round(3.5 + 3.5) = 7 for Rtl.
                return Integer.valueOf(Math.round((LayoutDirection) obj2 != LayoutDirection.Ltr ? ((size / 2.0f) * ((-1.0f) * (-1))) + (size / 2.0f) : (size / 2.0f) + ((size / 2.0f) * (-1.0f))));
            case 3:
                String accText = (String) obj;
                Element textElement = (Element) obj2;
                Intrinsics.checkNotNullParameter(accText, "acc");
                Intrinsics.checkNotNullParameter(textElement, "element");
                // Fold step that joins context elements with ", ". The first element starts the
                // string with no separator, so "" then A gives "A", and then B gives "A, B".
                if (accText.length() == 0) {
                    joined = textElement.toString();
                } else {
                    joined = accText + ", " + textElement;
                }
                return joined;
            case 4:
                CoroutineContext contextBase = (CoroutineContext) obj;
                Element added = (Element) obj2;
                Intrinsics.checkNotNullParameter(contextBase, "acc");
                Intrinsics.checkNotNullParameter(added, "element");
                // Merge step for adding one element to a context. Any existing element with the
                // same key is removed first, so the new element replaces it.
                CoroutineContext remaining = contextBase.minusKey(added.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                // When nothing else is left, the added element alone is the whole result.
                if (remaining == emptyCoroutineContext) {
                    return added;
                }
                Key playlistRowEntity = ContinuationInterceptor.Key;
                // An entry under the ContinuationInterceptor key is pulled out and kept as the
                // element of the outermost CombinedContext, after the new element.
                ContinuationInterceptor liveStreamEntity = (ContinuationInterceptor) remaining.get(playlistRowEntity);
                if (liveStreamEntity == null) {
                    return new CombinedContext(remaining, added);
                }
                CoroutineContext rest = remaining.minusKey(playlistRowEntity);
                // When only the interceptor remained, the result is just the new element followed
                // by the interceptor.
                if (rest == emptyCoroutineContext) {
                    return new CombinedContext(added, liveStreamEntity);
                }
                return new CombinedContext(new CombinedContext(rest, added), liveStreamEntity);
            case 5:
                // Two-entry list: the first visible item index, then its scroll offset. Mode 7
                // builds the same pair for a grid.
                return CollectionsKt.listOf(new Integer[]{((androidx.compose.foundation.lazy.LazyListState) obj2).getFirstVisibleItemIndex(), ((androidx.compose.foundation.lazy.LazyListState) obj2).getFirstVisibleItemScrollOffset()});
            case 6:
                ((Number) obj2).intValue();
                // The int argument is unboxed but not used, and every item gets a span of 1.
                long span = androidx.compose.foundation.lazy.grid.LazyGridSpanKt.GridItemSpan(1);
                return ComposeInterop.boxGridItemSpan(span);
            case 7:
                return CollectionsKt.listOf(new Integer[]{((androidx.compose.foundation.lazy.grid.LazyGridState) obj2).getFirstVisibleItemIndex(), ((androidx.compose.foundation.lazy.grid.LazyGridState) obj2).getFirstVisibleItemScrollOffset()});
            case 8:
                Map map = ((Preferences) obj2).asMap();
                // An empty preference map is reported as null rather than as an empty map.
                if (map.isEmpty()) {
                    return null;
                }
                return map;
            case 9:
                TextFieldScrollerPosition localStore = (TextFieldScrollerPosition) obj2;
                // Pairs the scroll offset with whether the orientation is Vertical.
                return CollectionsKt.listOf(localStore.getOffset(), (androidx.compose.foundation.gestures.Orientation) localStore.getOrientation() == androidx.compose.foundation.gestures.Orientation.Vertical);
            case 10:
                String label = (String) obj;
                Throwable error = (Throwable) obj2;
                Intrinsics.checkNotNullParameter(label, "label");
                Intrinsics.checkNotNullParameter(error, "error");
                // Logs only the exception's simple class name, without its message or stack, and
                // returns Unit.
                Log.w("RealtimePreferencesSync", label + " resync failed: " + error.getClass().getSimpleName());
                return unit;
            case 11:
                ((Number) obj).intValue();
                AudioTrack audioTrack = (AudioTrack) obj2;
                Intrinsics.checkNotNullParameter(audioTrack, "track");
                // Key of the form groupIndex:trackIndex, so group 2, track 0 gives "2:0". Modes 19
                // and 21 build the same shape for video and subtitle tracks.
                return audioTrack.groupIndex + ":" + audioTrack.trackIndex;
            case 12:
                ((Number) obj).intValue();
                ActionItem firstItem = (ActionItem) obj2;
                Intrinsics.checkNotNullParameter(firstItem, "item");
                // Modes 12 to 15 and 23 all return the ActionItem's key. They differ only in the
                // parameter name passed to the null check.
                return firstItem.getKey();
            case 13:
                ((Number) obj).intValue();
                ActionItem secondItem = (ActionItem) obj2;
                Intrinsics.checkNotNullParameter(secondItem, "item");
                return secondItem.getKey();
            case 14:
                ((Number) obj).intValue();
                ActionItem thirdItem = (ActionItem) obj2;
                Intrinsics.checkNotNullParameter(thirdItem, "item");
                return thirdItem.getKey();
            case 15:
                ((Number) obj).intValue();
                ActionItem menuItem = (ActionItem) obj2;
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                return menuItem.getKey();
            case 16:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Re-invokes the placeholder row composable with changed flags from
                // updateChangedFlags(1). The int argument is read but not used.
                CloseUtils.EpgRowPlaceholder(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 17:
                ((Number) obj).intValue();
                LiveChannelListItem liveChannelListItem = (LiveChannelListItem) obj2;
                Intrinsics.checkNotNullParameter(liveChannelListItem, "channel");
                // Modes 17 and 18 both key a channel by its streamId.
                return liveChannelListItem.streamId;
            case 18:
                ((Number) obj).intValue();
                GuideChannelRow guideChannelRow = (GuideChannelRow) obj2;
                Intrinsics.checkNotNullParameter(guideChannelRow, "channel");
                return guideChannelRow.streamId;
            case 19:
                ((Number) obj).intValue();
                VideoQualityTrack videoQualityTrack = (VideoQualityTrack) obj2;
                Intrinsics.checkNotNullParameter(videoQualityTrack, "track");
                return videoQualityTrack.groupIndex + ":" + videoQualityTrack.trackIndex;
            case 20:
                ((Number) obj).intValue();
                String stringItem = (String) obj2;
                Intrinsics.checkNotNullParameter(stringItem, "item");
                // The string item serves as its own key.
                return stringItem;
            case 21:
                ((Number) obj).intValue();
                SubtitleTrack subtitleTrack = (SubtitleTrack) obj2;
                Intrinsics.checkNotNullParameter(subtitleTrack, "track");
                return subtitleTrack.groupIndex + ":" + subtitleTrack.trackIndex;
            case 22:
                ((Number) obj).intValue();
                StreamVariant streamVariant = (StreamVariant) obj2;
                Intrinsics.checkNotNullParameter(streamVariant, "variant");
                // The key joins credentialId and streamId with an underscore, so "3" and "41" give
                // "3_41".
                return streamVariant.credentialId + "_" + streamVariant.streamId;
            case 23:
                ((Number) obj).intValue();
                ActionItem otherMenuItem = (ActionItem) obj2;
                Intrinsics.checkNotNullParameter(otherMenuItem, "menuItem");
                return otherMenuItem.getKey();
            case 24:
                // Modes 24 to 27 forward the int to the CacheWindowScope member unchanged.
                return ((CacheWindowScope) obj).getVisibleItemLine(((Number) obj2).intValue());
            case 25:
                return ((CacheWindowScope) obj).getLastIndexInLine(((Number) obj2).intValue());
            case 26:
                return ((CacheWindowScope) obj).getVisibleItemSize(((Number) obj2).intValue());
            case 27:
                return ((CacheWindowScope) obj).getVisibleLineKey(((Number) obj2).intValue());
            default:
                // Any mode not listed above runs the same call as mode 25.
                return ((CacheWindowScope) obj).getLastIndexInLine(((Number) obj2).intValue());
        }
    }

    /**
     * Selects any mode by id. The byte parameter only separates this constructor from the
     * one-argument form and is never read.
     */
    public DispatchFunction(int id, byte marker) {
        this.mode = id;
    }
}
