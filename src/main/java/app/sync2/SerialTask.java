/*
 * A multi-purpose Function0 whose invoke runs one of thirty behaviours, chosen by kind, with the
 * two stored objects payload and extra as that behaviour's inputs. The kinds cover several areas:
 * serialization descriptors and JSON alternative-name maps, Compose lazy-layout, text-field and
 * selection helpers, callback forwarding, coroutine launches, and player, navigation and auth
 * view-model updates. The fields are final and set once by a constructor, so one instance can be
 * invoked again; whether repeating a call is harmless depends on the kind. Small reflection
 * helpers at the bottom reach library members that are not public.
 */
package app.sync2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.cache.dao.DataHolder;
import app.ui3.FlatCategoryItem;
import app.catalog.SubtitleRepository;
import io.ktor.http.content.OutgoingContent;
import app.ui.DeviceActions;
import app.auth.DeviceIdentifier;
import app.auth.DigestThreadLocal;
import app.epg2.ProgramLayoutDescriptor;
import app.filters.RemovalPredicate;
import app.epg.ChannelProgram;
import app.nav.NavigationEvent;
import app.navigation.NavigationViewModel;
import app.setup.DeviceRegistrationTask;
import app.ui.AuthViewModel;
import app.stream.StreamBlock;
import app.prefs.UserPrefsRepo;
import app.timeline.TimelineTask;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import app.player2.VodDetailUiModel;
import app.player2.PlayerState;
import app.player2.PlayerUiState;
import app.player2.PlayerViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

import kotlin.Unit;
import app.compose.interop.ComposeInterop;
import static app.compose.interop.HiddenMembers.hidden;

public final class SerialTask implements kotlin.jvm.functions.Function0 {
  
  /**
   * Chooses the branch of invoke. The first two constructors take it from the caller and the third
   * fixes it at 13; any value outside 0 to 28 runs the default branch.
   */
  public final int kind;
  
  /**
   * payload and extra have no fixed type, and each branch casts them to what it needs. A
   * mismatched pair of kind and arguments therefore fails with ClassCastException at invoke time,
   * not at construction.
   */
  public final Object payload;
  public final Object extra;
  
  /**
   * Stores its second argument in payload and its third in extra.
   */
  public SerialTask(int kind, Object extra, Object payload) {
    this.kind = kind;
    this.payload = extra;
    this.extra = payload;
  }

  /**
   * Unlike the constructor above, this one stores the second argument in extra and the String in
   * payload. Overload resolution picks it whenever the third argument is statically a String.
   */
  public SerialTask(int kind, Object payload, String name) {
    this.kind = kind;
    this.extra = payload;
    this.payload = name;
  }

  /**
   * Used for kind 13: the scope becomes payload and the block becomes extra. The block must be a
   * SuspendLambda, or the cast fails right here.
   */
  public SerialTask(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function1 block) {
    this.kind = 13;
    this.payload = scope;
    this.extra = (kotlin.coroutines.jvm.internal.SuspendLambda) block;
  }

  @Override
  public final Object invoke() {
    // Catches every throwable and passes it to sneakyThrow, so checked and unchecked exceptions
    // alike leave invoke unchanged and unwrapped.
    try {
      // Shared empty map: kind 5 returns it when no names were found, and kind 4 passes it as the
      // restored values.
      Map emptyMap = kotlin.collections.MapsKt.emptyMap();
      Unit unit = Unit.INSTANCE;
      switch(kind) {
        case 0:
          // Kind 0: builds a sealed descriptor named by payload, whose elements come from
          // DescriptorBuilderAction kind 0 reading the SealedSerializerInfo in extra.
          return kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor((String) this.payload, kotlinx.serialization.descriptors.PolymorphicKind.SEALED.INSTANCE, new SerialDescriptor[0], new DescriptorBuilderAction((SealedSerializerInfo) this.extra, 0));
        case 1:
          UserPrefsRepo cloudSyncService = (UserPrefsRepo) this.payload;
          // The getClass() result is unused; the call only forces a NullPointerException when the
          // service is null.
          cloudSyncService.getClass();
          Context context = (Context) this.extra;
          DeviceActions repository = new DeviceActions(context, 1);
          DeviceActions repository2 = new DeviceActions(context, 2);
          // Tries the kind 1 action first. Only if that yields null does the kind 2 action run,
          // followed by a second kind 1 attempt whose result is returned even if it is still null.
          SharedPreferences sharedPreferences = (SharedPreferences) repository.invoke();
          if (sharedPreferences != null) {
            return sharedPreferences;
          }
          repository2.invoke();
          return (SharedPreferences) repository.invoke();
        case 2:
          kotlinx.serialization.internal.EnumSerializer enumValues = (kotlinx.serialization.internal.EnumSerializer) this.extra;
          String serialName = (String) this.payload;
          enumValues.getClass();
          Enum[] enumArr = (Enum[]) hidden(enumValues, "values", kotlinx.serialization.internal.EnumSerializer.class);
          int length = enumArr.length;
          PluginGeneratedSerialDescriptor enumSerialDescriptor = new kotlinx.serialization.internal.EnumDescriptor(serialName, length);
          // Adds one element per enum constant, in declaration order, named by name() and never
          // optional. An enum with no constants gives a descriptor with zero elements.
          for (Enum value : enumArr) {
            enumSerialDescriptor.addElement(value.name(), false);
          }
          return enumSerialDescriptor;
        case 3:
          // Kind 3: builds the grid item provider from the current interval content and a
          // key-index map over the nearest item range, which is read from the state's scroll
          // position.
          androidx.compose.foundation.lazy.grid.LazyGridIntervalContent state = (androidx.compose.foundation.lazy.grid.LazyGridIntervalContent) ((androidx.compose.runtime.State) this.payload).getValue();
          androidx.compose.foundation.lazy.grid.LazyGridState holder = (androidx.compose.foundation.lazy.grid.LazyGridState) this.extra;
          kotlin.ranges.IntRange coroutineContext = (kotlin.ranges.IntRange) ((androidx.compose.runtime.State) hidden(hidden(holder, "scrollPosition", androidx.compose.foundation.lazy.grid.LazyGridState.class), "nearestRangeState", androidx.compose.foundation.lazy.grid.LazyGridScrollPosition.class)).getValue();
          return newHidden(classNamed("androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl"), holder, state, new androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap(coroutineContext, state));
        case 4:
          androidx.compose.runtime.saveable.SaveableStateRegistry registry = (androidx.compose.runtime.saveable.SaveableStateRegistry) this.payload;
          // Kind 4: wraps the SaveableStateHolder in extra together with the registry in payload,
          // starting from the empty map of restored values.
          return newHidden(classNamed("androidx.compose.foundation.lazy.layout.LazySaveableStateHolder"), registry, emptyMap, (androidx.compose.runtime.saveable.SaveableStateHolder) this.extra);
        case 5:
          // Builds a map from each alternative name to its element index. Annotated names are used only
          // when an element carries exactly one kotlinx.serialization.json.JsonNames annotation; with none, or with two or more, they are
          // skipped. Lowercased enum names or naming-strategy names are added as well.
          LinkedHashMap linkedHashMap = new LinkedHashMap();
          kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) this.extra;
          kotlinx.serialization.json.JsonConfiguration configuration = json.getConfiguration();
          SerialDescriptor serialDescriptor = (SerialDescriptor) this.payload;
          kotlinx.serialization.json.JsonNamingStrategy strategy = kotlinx.serialization.json.internal.JsonNamesMapKt.namingStrategy(serialDescriptor, json);
          // Lowercasing applies only when case-insensitive enum decoding is on and the descriptor
          // is an enum. In that case it replaces the naming strategy rather than combining with
          // it.
          boolean useLowercaseEnums = configuration.getDecodeEnumsCaseInsensitive() && kotlin.jvm.internal.Intrinsics.areEqual(serialDescriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE);
          int elementCount = serialDescriptor.getElementsCount();
          for (int i = 0; i < elementCount; i++) {
            Iterable iterable = serialDescriptor.getElementAnnotations(i);
            ArrayList arrayList = new ArrayList();
            for (Object annotation : iterable) {
              if (annotation instanceof kotlinx.serialization.json.JsonNames) {
                arrayList.add(annotation);
              }
            }
            ArrayList<String> candidateNames = new ArrayList<>();
            Iterator it = arrayList.iterator();
            if (it.hasNext()) {
              Object next = it.next();
              if (!it.hasNext()) {
                String[] names = ((kotlinx.serialization.json.JsonNames) next).names();
                if (names != null) {
                  for (String annotatedName : names) {
                    candidateNames.add(useLowercaseEnums ? annotatedName.toLowerCase(java.util.Locale.ROOT) : annotatedName);
                  }
                }
              }
            }
            if (useLowercaseEnums) {
              candidateNames.add(serialDescriptor.getElementName(i).toLowerCase(java.util.Locale.ROOT));
            } else if (strategy != null) {
              candidateNames.add(strategy.serialNameForJson(serialDescriptor, i, serialDescriptor.getElementName(i)));
            }
            // Example with case-insensitive decoding: enum elements Red and Blue yield {red=0,
            // blue=1}. If Blue also carried JsonNames("red"), its first candidate "red" would
            // already map to 0, and a JsonException naming both elements would be thrown.
            for (String name : candidateNames) {
              String kindLabel = kotlin.jvm.internal.Intrinsics.areEqual(serialDescriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE) ? "enum value" : "property";
              if (!linkedHashMap.containsKey(name)) {
                linkedHashMap.put(name, Integer.valueOf(i));
              } else {
                StringBuilder sb = new StringBuilder("The suggested name '");
                sb.append(name);
                sb.append("' for ");
                sb.append(kindLabel);
                sb.append(" ");
                sb.append(serialDescriptor.getElementName(i));
                sb.append(" is already one of the names for ");
                sb.append(kindLabel);
                sb.append(" ");
                sb.append(serialDescriptor.getElementName(((Number) kotlin.collections.MapsKt.getValue(linkedHashMap, name)).intValue()));
                sb.append(" in ");
                sb.append(serialDescriptor);
                String message = sb.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
                throw new kotlinx.serialization.json.internal.JsonException(message);
              }
            }
          }
          // Insertion order is kept: elements in index order, and within one element its annotated
          // names before the generated one.
          return linkedHashMap.isEmpty() ? emptyMap : linkedHashMap;
        case 6:
          androidx.compose.ui.text.input.TextFieldValue newValue = (androidx.compose.ui.text.input.TextFieldValue) this.payload;
          androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.extra;
          // Kind 6: the new value is stored only when its selection or its composition differs
          // from the stored value. The comparison covers only those two parts, so a value that
          // differs in text alone is not stored.
          long currentSelection = ComposeInterop.selection((androidx.compose.ui.text.input.TextFieldValue) mutableState.getValue());
          if (ComposeInterop.textRangeEquals(ComposeInterop.selection(newValue), currentSelection)) {
            androidx.compose.ui.text.TextRange range = ComposeInterop.composition((androidx.compose.ui.text.input.TextFieldValue) mutableState.getValue());
            if (kotlin.jvm.internal.Intrinsics.areEqual(ComposeInterop.composition(newValue), range)) {
              return unit;
            }
          }
          mutableState.setValue(newValue);
          return unit;
        // Kind 7 hands the exception in extra to the callback in payload.
        case 7:
          ((kotlin.jvm.functions.Function1) this.payload).invoke((Exception) this.extra);
          return unit;
        case 8:
          // Kind 8: the supplier's result goes into the Ref's element, so any code holding the
          // same Ref can read it after this call.
          Object invoke = ((kotlin.jvm.functions.Function0) this.extra).invoke();
          ((kotlin.jvm.internal.Ref.ObjectRef) this.payload).element = invoke;
          return unit;
        case 9:
          androidx.compose.ui.layout.LayoutCoordinates size = (androidx.compose.ui.layout.LayoutCoordinates) ((kotlin.jvm.functions.Function0) this.extra).invoke();
          // Kind 9: the menu position relative to the coordinates from extra is rounded to whole
          // pixels and boxed as an IntOffset.
          long longValue = ComposeInterop.round(ComposeInterop.position((androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider) this.payload, size));
          return ComposeInterop.boxIntOffset(longValue);
        // Kind 10 runs the item's click handler with the session from extra.
        case 10:
          ((androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem) this.payload).getOnClick().invoke((androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession) this.extra);
          return unit;
        case 11:
          TextClassification textClassification = (TextClassification) this.extra;
          String text = textClassification.getText();
          // The request code is the text's hash, or 0 when the classification has no text.
          int hashCode = text != null ? text.hashCode() : 0;
          Intent intent = textClassification.getIntent();
          PendingIntent activity = PendingIntent.getActivity((Context) this.payload, hashCode, intent, 201326592);
          // From API 34 on, the send explicitly allows a background activity start, and a
          // cancelled intent is only logged. Below 34, a CanceledException propagates out of
          // invoke through sneakyThrow.
          if (Build.VERSION.SDK_INT >= 34) {
            try {
              activity.send(ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED).toBundle());
            } catch (PendingIntent.CanceledException exception) {
              Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + exception);
            }
          } else {
            activity.send();
          }
          return unit;
        case 12:
          kotlinx.coroutines.GlobalScope scope = kotlinx.coroutines.GlobalScope.INSTANCE;
          OutgoingContent.WriteChannelContent contentAction = (OutgoingContent.WriteChannelContent) this.extra;
          // Kind 12: starts a ktor writer coroutine in GlobalScope, using the context from payload
          // and a StreamBlock built from the content, and returns its channel at once. The writing
          // continues inside that coroutine.
          return io.ktor.utils.io.ByteWriteChannelOperationsKt.writer(scope, (kotlin.coroutines.CoroutineContext) this.payload, false, new StreamBlock(contentAction)).getChannel();
        case 13:
          kotlin.coroutines.jvm.internal.SuspendLambda block = (kotlin.coroutines.jvm.internal.SuspendLambda) this.extra;
          // UNDISPATCHED runs the block on the calling thread up to its first suspension before
          // launch returns. The launch scope argument is ignored, and only the continuation
          // reaches the block.
          kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.payload, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, (kotlin.jvm.functions.Function2) (launchScope, continuation) -> ((kotlin.jvm.functions.Function1) block).invoke(continuation));
          return unit;
        case 14:
          // Kind 14 computes an Offset packed as two floats, x in the high 32 bits and y in the
          // low 32, or the unspecified offset when any step below is missing or out of bounds.
          long handleSize = (Long) hidden(((androidx.compose.runtime.MutableState) this.extra).getValue(), "packedValue", androidx.compose.ui.unit.IntSize.class);
          androidx.compose.foundation.text.selection.TextFieldSelectionManager selection = (androidx.compose.foundation.text.selection.TextFieldSelectionManager) this.payload;
          androidx.compose.ui.geometry.Offset position = (androidx.compose.ui.geometry.Offset) callHidden(selection, "getCurrentDragPosition-_m7T9-E");
          long offset;
          computed: {
            if (position != null) {
              androidx.compose.ui.text.AnnotatedString selectedText = selection.getTransformedText$foundation();
              if (selectedText != null && selectedText.getText().length() != 0) {
                androidx.compose.foundation.text.Handle selectionHandle = selection.getDraggingHandle();
                // A null dragging handle gives -1 and so the unspecified result. Otherwise the
                // handle's ordinal is looked up in the when-mapping table.
                int branch = selectionHandle == null ? -1 : ((int[]) hidden(null, "$EnumSwitchMapping$0", classNamed("androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt$WhenMappings")))[selectionHandle.ordinal()];
                if (branch != -1) {
                  long rangeEdge;
                  // Mapped values 1 and 2 take the selection start, held in the high 32 bits of
                  // the packed TextRange. Value 3 takes the end, held in the low 32 bits, and any
                  // other value throws.
                  if (branch != 1 && branch != 2) {
                    if (branch != 3) {
                      throw new kotlin.NoWhenBranchMatchedException();
                    }
                    long packedRange = ComposeInterop.selection(selection.getValue$foundation());
                    androidx.compose.ui.text.TextRange.Companion rangeMarker = androidx.compose.ui.text.TextRange.Companion;
                    rangeEdge = packedRange & 0xffffffffL;
                  } else {
                    long packedRange = ComposeInterop.selection(selection.getValue$foundation());
                    androidx.compose.ui.text.TextRange.Companion rangeMarker = androidx.compose.ui.text.TextRange.Companion;
                    rangeEdge = packedRange >> 32;
                  }
                  int offsetIndex = (int) rangeEdge;
                  androidx.compose.foundation.text.LegacyTextFieldState layoutState = selection.getState$foundation();
                  if (layoutState != null) {
                    androidx.compose.foundation.text.TextLayoutResultProxy layoutResult = layoutState.getLayoutResult();
                    if (layoutResult != null) {
                      androidx.compose.foundation.text.LegacyTextFieldState layoutState2 = selection.getState$foundation();
                      if (layoutState2 != null) {
                        androidx.compose.ui.text.AnnotatedString layoutText = layoutState2.getTextDelegate().getText();
                        if (layoutText != null) {
                          // The selection offset is converted to transformed-text coordinates and
                          // clamped to the laid-out text, so an offset of 12 in an 8-character
                          // text becomes 8.
                          int coercedOffset = kotlin.ranges.RangesKt.coerceIn(selection.getOffsetMapping$foundation().originalToTransformed(offsetIndex), 0, layoutText.getText().length());
                          float x = Float.intBitsToFloat((int) ((Long) callHidden(layoutResult, "translateDecorationToInnerCoordinates-MK-Hz9U$foundation", hidden(position, "packedValue", androidx.compose.ui.geometry.Offset.class)) >> 32));
                          androidx.compose.ui.text.TextLayoutResult paragraph = layoutResult.getValue();
                          androidx.compose.ui.text.MultiParagraph lineInfo = paragraph.getMultiParagraph();
                          int line = lineInfo.getLineForOffset(coercedOffset);
                          float lineStart = paragraph.getLineLeft(line);
                          float lineEnd = paragraph.getLineRight(line);
                          // The drag x is clamped into the line's horizontal extent; using min and
                          // max accepts the two edges in either order.
                          float clampedX = kotlin.ranges.RangesKt.coerceIn(x, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                          // Example: a line from 10 to 110 with a handle width of 40 gives a
                          // half-width of 20. A drag at x 130 clamps to 110, which is off by
                          // exactly 20, so the result is 110 at the line's middle. A drag at x 140
                          // is off by 30 and yields unspecified, while a zero handle size always
                          // accepts.
                          if (handleSize == 0L || !(Math.abs(x - clampedX) > ((int) (handleSize >> 32)) / 2)) {
                            float lineTop = lineInfo.getLineTop(line);
                            // Vertical centre of the line: top 50 and bottom 80 give 65.
                            float centerY = (lineInfo.getLineBottom(line) - lineTop) / 2 + lineTop;
                            offset = (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                            break computed;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
            // Both coordinates NaN: unspecified offset
            offset = 9205357640488583168L;
          }
          return ComposeInterop.boxOffset(offset);
        // Kind 15 runs the callback first, then, if a FocusRequester is present, posts
        // TimelineTask kind 9 to the main thread 200 ms later.
        case 15:
          ((kotlin.jvm.functions.Function0) this.payload).invoke();
          androidx.compose.ui.focus.FocusRequester navController = (androidx.compose.ui.focus.FocusRequester) this.extra;
          if (navController != null) {
            Looper mainLooper = Looper.getMainLooper();
            new Handler(mainLooper).postDelayed(new TimelineTask(9, navController), 200L);
          }
          return unit;
        case 16:
          // Kind 16 forwards the first item's key; an empty list or a null key calls nothing.
          FlatCategoryItem flatCategoryItem = (FlatCategoryItem) kotlin.collections.CollectionsKt.firstOrNull((List) this.payload);
          if (flatCategoryItem != null) {
            String categoryKey = flatCategoryItem.key;
            if (categoryKey != null) {
              ((kotlin.jvm.functions.Function1) this.extra).invoke(categoryKey);
            }
          }
          return unit;
        case 17:
          NavigationViewModel viewModel3 = (NavigationViewModel) this.payload;
          // Kind 17: any running job is cancelled before the replacement is launched. The new job
          // is then stored so the next call can cancel it in turn.
          kotlinx.coroutines.Job previousJob = (kotlinx.coroutines.Job) viewModel3.activeJob.getValue();
          if (previousJob != null) {
            previousJob.cancel((java.util.concurrent.CancellationException) null);
          }
          SubtitleRepository subtitleRepository = new SubtitleRepository(viewModel3, null);
          kotlinx.coroutines.Job job = kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.extra, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, subtitleRepository);
          viewModel3.activeJob.setValue(job);
          return unit;
        case 18:
          String newText = (String) this.payload;
          NavigationViewModel viewModel4 = (NavigationViewModel) this.extra;
          // Kind 18 sets the text before marking the view model enabled.
          viewModel4.currentText.setValue(newText);
          viewModel4.enabled.setValue(Boolean.TRUE);
          return unit;
        case 19:
          DigestThreadLocal digestProvider = DeviceIdentifier.digestProvider;
          // Kind 19: derives the device identifier from the context in extra and starts
          // registration in the view model's scope, so the work is cancelled when the view model
          // is cleared.
          String hardwareIdHash = DeviceIdentifier.deviceId((Context) this.extra);
          AuthViewModel viewModel2 = (AuthViewModel) this.payload;
          viewModel2.getClass();
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hardwareIdHash, "hardwareIdHash");
          kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeviceRegistrationTask(viewModel2, hardwareIdHash));
          return unit;
        case 20:
          Object deferredItemFactory = this.extra;
          Object current = hidden(deferredItemFactory, "current", deferredItemFactory.getClass());
          androidx.compose.material3.SnackbarData content = (androidx.compose.material3.SnackbarData) this.payload;
          // Kind 20: nothing happens when the payload equals the factory's current item.
          // Otherwise, matching items are removed and the recompose scope is invalidated so the
          // change is redrawn.
          if (!kotlin.jvm.internal.Intrinsics.areEqual(content, current)) {
            List list = (List) hidden(deferredItemFactory, "items", deferredItemFactory.getClass());
            kotlin.jvm.functions.Function1 predicate = new RemovalPredicate(9, content);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<this>");
            // Non-random-access lists are filtered through their iterator, and a read-only Kotlin
            // list fails with ClassCastException instead.
            if (!(list instanceof RandomAccess)) {
              if (!(list instanceof kotlin.jvm.internal.markers.KMappedMarker) || (list instanceof kotlin.jvm.internal.markers.KMutableIterable)) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                  if (((Boolean) predicate.invoke(iterator.next())).booleanValue()) {
                    iterator.remove();
                  }
                }
              } else {
                kotlin.jvm.internal.TypeIntrinsics.throwCce(list, "kotlin.collections.MutableIterable");
                throw null;
              }
            } else {
              // Random-access lists are compacted in place: kept items shift forward, then the
              // tail is removed. Example: in [a, b, c, d] with only b matching, c moves to 1 and d
              // to 2, keptCount is 3, and index 3 is removed.
              int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(list);
              int lastKept = -1;
              if (lastIndex >= 0) {
                int readIndex = 0;
                while (true) {
                  Object item = list.get(readIndex);
                  if (!((Boolean) predicate.invoke(item)).booleanValue()) {
                    lastKept++;
                    if (lastKept != readIndex) {
                      list.set(lastKept, item);
                    }
                  }
                  if (readIndex == lastIndex) {
                    break;
                  }
                  readIndex++;
                }
              }
              int keptCount = lastKept + 1;
              if (keptCount < list.size()) {
                int lastIndex2 = kotlin.collections.CollectionsKt.getLastIndex(list);
                if (keptCount <= lastIndex2) {
                  while (true) {
                    // Removing from the last index downward means no element has to shift on any
                    // removal.
                    list.remove(lastIndex2);
                    if (lastIndex2 == keptCount) {
                      break;
                    }
                    lastIndex2--;
                  }
                }
              }
            }
            // Invalidation runs only when both the scope and its owner are present.
            androidx.compose.runtime.RecomposeScopeImpl scopeUpdate = (androidx.compose.runtime.RecomposeScopeImpl) hidden(deferredItemFactory, "scope", deferredItemFactory.getClass());
            if (scopeUpdate != null) {
              androidx.compose.runtime.RecomposeScopeOwner owner = scopeUpdate.getOwner$runtime();
              if (owner != null) {
                owner.invalidate(scopeUpdate, null);
              }
            }
          }
          return unit;
        case 21:
          // Kind 21 forwards the layout descriptor's program to the callback.
          ChannelProgram programEntry = ((ProgramLayoutDescriptor) this.extra).program;
          ((kotlin.jvm.functions.Function1) this.payload).invoke(programEntry);
          return unit;
        case 22:
          // Kind 22 runs the callback only while the counter reads zero; any other count skips it.
          if (((androidx.compose.runtime.internal.AtomicInt) ((DataHolder) this.payload).primary).get() == 0) {
            ((kotlin.jvm.functions.Function0) this.extra).invoke();
          }
          return unit;
        case 23:
          androidx.collection.MutableScatterSet objectMap = (androidx.collection.MutableScatterSet) this.payload;
          // Kind 23: each metadata long holds eight one-byte slot controls. A byte below 128 marks
          // a full slot, whose element sits at index group * 8 + slot.
          Object[] keys = objectMap.elements;
          long[] metadata = objectMap.metadata;
          int lastGroup = metadata.length - 2;
          if (lastGroup >= 0) {
            int group = 0;
            while (true) {
              long word = metadata[group];
              // A group is skipped only when every one of its eight control bytes has its high bit
              // set and the next bit clear.
              if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                // Every group scans 8 slots except the last, which scans 7, because the shifted
                // sign bit is 1 only when group equals lastGroup. For example, metadata of length
                // 4 gives lastGroup 2, so groups 0 and 1 scan 8 slots and group 2 scans 7.
                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                  if ((255 & word) < 128) {
                    Object element = keys[(group << 3) + slot];
                    ((androidx.compose.runtime.CompositionImpl) this.extra).recordReadOf(element);
                  }
                  word >>= 8;
                }
                // A scan shorter than 8 can only happen in the last group, so the loop ends there.
                if (slotCount != 8) {
                  return unit;
                }
              }
              if (group == lastGroup) {
                return unit;
              }
              group++;
            }
          }
          return unit;
        case 24:
          // Kind 24 passes the event's FocusRequester to the callback.
          androidx.compose.ui.focus.FocusRequester navController2 = ((NavigationEvent) this.extra).controller;
          ((kotlin.jvm.functions.Function1) this.payload).invoke(navController2);
          return unit;
        case 25:
          VodDetailUiModel vodDetailUiModel = (VodDetailUiModel) this.extra;
          String extraText = vodDetailUiModel.credentialId;
          int itemId = vodDetailUiModel.vodId;
          // Kind 25: rebuilds the item keeping id, name, cover, rating and credential, with the
          // other fields null, then selects it using the same id and credential.
          VodDetailUiModel updatedItem = new VodDetailUiModel(itemId, vodDetailUiModel.name, null, null, null, null, null, vodDetailUiModel.coverUrl, null, vodDetailUiModel.rating, null, null, extraText, 3452);
          ((PlayerViewModel) this.payload).selectVod(itemId, extraText, updatedItem);
          return unit;
        case 26:
          // Kind 26 replaces the field with a new structural-equality state holding extra; kind 27
          // instead calls the setter with the function in extra.
          setHidden(this.payload, "$currentOnBack$delegate", androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.extra, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
          return unit;
        case 27:
          callHidden(this.payload, "setCurrentOnBack", (kotlin.jvm.functions.Function2) this.extra);
          return unit;
        // Kind 28 shows the live badge before running the interaction callback.
        case 28:
          ((PlayerViewModel) this.payload).showLiveBadge();
          ((PlayerState) this.extra).onInteraction.invoke();
          return unit;
        default:
          // Default branch: forwards the last live channel index only after the first frame, and
          // only when it is non-negative and differs from the current one. For example, last 3
          // with current 5 invokes with 3, while last -1 or equal indices do nothing.
          PlayerViewModel playerViewModel = (PlayerViewModel) this.payload;
          Integer num = null;
          if (playerViewModel.firstFrameSeen.get()) {
            PlayerUiState playerUiState = (PlayerUiState) playerViewModel.uiState.getValue();
            int selectedNum = playerUiState.lastLiveChannelIndex;
            if (selectedNum >= 0 && selectedNum != playerUiState.currentLiveChannelIndex) {
              num = Integer.valueOf(selectedNum);
            }
          }
          if (num != null) {
            Integer num2 = num;
            ((kotlin.jvm.functions.Function1) this.extra).invoke(num2);
          }
          return unit;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }


  /** Writes the field [name] of [target], hidden by its library. */
  private static void setHidden(Object target, String name, Object value) {
    try {
      // Looks only at fields declared on the runtime class itself, not inherited ones, and wraps
      // any lookup or access failure in IllegalStateException.
      java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
      field.setAccessible(true);
      field.set(target, value);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Calls [name] on [target], a library member that is private or mangled there. */
  private static Object callHidden(Object target, String name, Object... args) {
    // The first declared method with the right name and argument count wins, so overloads of equal
    // arity are not told apart, and inherited methods are never searched.
    for (java.lang.reflect.Method method : target.getClass().getDeclaredMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == args.length) {
        method.setAccessible(true);
        try {
          return method.invoke(target, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
          // A runtime exception from the invoked method is rethrown as it is; anything else,
          // errors included, is wrapped in IllegalStateException.
          throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    throw new IllegalStateException(new NoSuchMethodException(name));
  }

  /** Builds [type] through its constructor hidden by its library, the one taking as many arguments. */
  private static Object newHidden(Class<?> type, Object... args) {
    // getDeclaredConstructors returns constructors in no guaranteed order, so among constructors
    // of equal arity any one may be taken.
    for (java.lang.reflect.Constructor<?> constructor : type.getDeclaredConstructors()) {
      if (constructor.getParameterCount() == args.length) {
        constructor.setAccessible(true);
        try {
          return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    throw new IllegalStateException(new NoSuchMethodException(type.getName()));
  }

  /** The library class [name], which is not public there. */
  private static Class<?> classNamed(String name) {
    try {
      // Class.forName also initialises the class if it has not been initialised yet.
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  // Rethrows checked exceptions (such as PendingIntent.CanceledException) without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased cast makes this throw unchecked, so checked throwables pass through without a
    // throws clause. The method never returns; its return type only lets callers write throw
    // sneakyThrow(...).
    throw (T) thrown;
  }
}
