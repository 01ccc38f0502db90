/*
 * Bundles many small two-argument callbacks into one Function2 whose id, fixed at construction,
 * selects the branch that invoke runs. Branches taking a SaverScope turn Compose text values into
 * lists or plain values by sending each property through the library's per-type savers, and the
 * fallback branch reads a scroll position. Other branches build list item keys, a grid span or a
 * character at an index, or run single fold steps over coroutine context elements. Two branches
 * reach private library fields by reflection: one fills a collector's arrays with thread-context
 * values, and the other walks a MutableScatterMap of child registries to refresh a saved-states
 * map.
 */
package app.serializers;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.ThreadContextElement;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.collection.MutableScatterMap;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.EmojiSupportMatch;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import io.ktor.http.HttpMethod;
import app.compose.interop.ComposeInterop;
import app.keys.ContentKeysKt;
import app.player.RealtimeRemoteKt;
import app.home.ui.HomeScreenKt;
import app.db.cursor.AppHelpers;
import app.favorites.CategoryEntity;
import app.cache.recording.Recording;
import app.cache.dao.CachedEpisode;
import app.cache.dao.CachedLiveStream;
import app.watchprogress.WatchProgress;
import app.trending2.SectionHeader;
import app.trending2.Keyed;
import java.util.Map;

public final class StepDispatcher implements Function2 {
    /**
     * Set once by a constructor and read by invoke's switch. Any value outside 0 to 28 reaches the
     * default branch, which reads a ScrollState.
     */
    public final int id;

    // instances built through this constructor always run case 12
    public StepDispatcher(int unused) {
        this.id = 12;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {


        // Each branch casts p1 and p2 to the types it needs, so calling an instance with arguments
        // meant for another id fails with ClassCastException.
        switch (id) {
            case 0: {
                SaverScope scope = (SaverScope) p1;
                VerbatimTtsAnnotation holder = (VerbatimTtsAnnotation) p2;
                // The saved form of the annotation is just its verbatim string.
                return holder.getVerbatim();
            }
            case 1: {
                SaverScope scope = (SaverScope) p1;
                ParagraphStyle paragraph = (ParagraphStyle) p2;

                // Alignment, direction, line height, line break and hyphens are read as raw values
                // and boxed back into their wrapper types before each is handed to the matching
                // saver.
                int i = ComposeInterop.textAlign(paragraph);
                Object s0 = SaversKt.save((TextAlign) ComposeInterop.textAlign(i), SaversKt.getSaver(TextAlign.Companion), scope);
                Object s1 = SaversKt.save((TextDirection) ComposeInterop.boxTextDirection(ComposeInterop.textDirection(paragraph)), SaversKt.getSaver(TextDirection.Companion), scope);
                Object s2 = SaversKt.save((TextUnit) ComposeInterop.boxTextUnit(ComposeInterop.lineHeight(paragraph)), SaversKt.getSaver(TextUnit.Companion), scope);
                TextIndent indentDefault = TextIndent.Companion.getNone();
                // Indent, platform style, line height style and motion are passed as the objects
                // the paragraph returns, with no boxing step.
                Object s3 = SaversKt.save(paragraph.getTextIndent(), SaversKt.getSaver(TextIndent.Companion), scope);
                // Platform style, line break and motion use savers from Savers_androidKt; the
                // other six come from SaversKt.
                Object s4 = SaversKt.save(paragraph.getPlatformStyle(), Savers_androidKt.getSaver(PlatformParagraphStyle.Companion), scope);

                LineHeightStyle styleDefault = LineHeightStyle.Companion.getDefault();
                Object s5 = SaversKt.save(paragraph.getLineHeightStyle(), SaversKt.getSaver(LineHeightStyle.Companion), scope);
                Object lineBreak = ComposeInterop.boxLineBreak(ComposeInterop.lineBreak(paragraph));
                Object s6 = SaversKt.save((LineBreak) lineBreak, Savers_androidKt.getSaver(LineBreak.Companion), scope);
                Object hyphens = ComposeInterop.boxHyphens(ComposeInterop.hyphens(paragraph));
                Object s7 = SaversKt.save((Hyphens) hyphens, SaversKt.getSaver(Hyphens.Companion), scope);
                Object s8 = SaversKt.save(paragraph.getTextMotion(), Savers_androidKt.getSaver(TextMotion.Companion), scope);
                // The list order is the saved layout: alignment, direction, line height, indent,
                // platform style, line height style, line break, hyphens, motion. Index 0 is
                // therefore alignment and index 8 is motion.
                return CollectionsKt.arrayListOf(s0, s1, s2, s3, s4, s5, s6, s7, s8);
            }
            case 2: {
                SaverScope scope = (SaverScope) p1;
                UrlAnnotation holder = (UrlAnnotation) p2;
                // The saved form of the URL annotation is just its URL string.
                return holder.getUrl();
            }
            case 3: {
                SaverScope scope = (SaverScope) p1;
                SpanStyle style = (SpanStyle) p2;
                // The foreground color comes out of the text foreground style as a packed long and
                // is boxed into Color so that the Color saver accepts it.
                long colorValue = ComposeInterop.textForegroundColor(style.getTextForegroundStyle$ui_text());
                Object color = ComposeInterop.boxColor(colorValue);
                Object s0 = SaversKt.save((Color) color, SaversKt.getSaver(Color.Companion), scope);
                // Font size, letter spacing and background follow the same read-then-box pattern
                // before their savers run.
                Object fontSize = ComposeInterop.boxTextUnit(ComposeInterop.fontSize(style));
                Object s1 = SaversKt.save((TextUnit) fontSize, SaversKt.getSaver(TextUnit.Companion), scope);
                FontWeight weight = FontWeight.Companion.getNormal();
                Object s2b = SaversKt.save(style.getFontWeight(), SaversKt.getSaver(FontWeight.Companion), scope);
                Object s3 = SaversKt.save((FontStyle) ComposeInterop.fontStyle(style), SaversKt.getSaver(FontStyle.Companion), scope);
                Object s4 = SaversKt.save((FontSynthesis) ComposeInterop.fontSynthesis(style), SaversKt.getSaver(FontSynthesis.Companion), scope);

                // fixed placeholder saved in the sixth slot
                Integer num = -1;

                Object letterSpacing = ComposeInterop.boxTextUnit(ComposeInterop.letterSpacing(style));
                Object s6 = SaversKt.save((TextUnit) letterSpacing, SaversKt.getSaver(TextUnit.Companion), scope);
                Object s7 = SaversKt.save((BaselineShift) ComposeInterop.baselineShift(style), SaversKt.getSaver(BaselineShift.Companion), scope);
                Object s8 = SaversKt.save(style.getTextGeometricTransform(), SaversKt.getSaver(TextGeometricTransform.Companion), scope);

                LocaleList locales = LocaleList.Companion.getEmpty();
                Object s9 = SaversKt.save(style.getLocaleList(), SaversKt.getSaver(LocaleList.Companion), scope);

                Object background = ComposeInterop.boxColor(ComposeInterop.background(style));
                Object s10 = SaversKt.save((Color) background, SaversKt.getSaver(Color.Companion), scope);
                Object s11 = SaversKt.save(style.getTextDecoration(), SaversKt.getSaver(TextDecoration.Companion), scope);
                Shadow shadow = Shadow.Companion.getNone();
                Object s12 = SaversKt.save(style.getShadow(), SaversKt.getSaver(Shadow.Companion), scope);
                // The list has fourteen entries in fixed order: color, size, weight, style,
                // synthesis, the -1 placeholder, the font feature settings added as they are,
                // letter spacing, baseline shift, geometric transform, locales, background,
                // decoration and shadow.
                return CollectionsKt.arrayListOf(s0, s1, s2b, s3, s4, num, style.getFontFeatureSettings(), s6, s7, s8, s9, s10, s11, s12);
            }
            case 4: {
                SaverScope scope = (SaverScope) p1;
                TextLinkStyles styles = (TextLinkStyles) p2;
                SpanStyle first = styles.getStyle();
                // All four styles go through the same SpanStyle saver, in the order style, focused, hovered, pressed.
                Object s0 = SaversKt.save(first, SaversKt.getSpanStyleSaver(), scope);
                Object s1 = SaversKt.save(styles.getFocusedStyle(), SaversKt.getSpanStyleSaver(), scope);
                Object s2 = SaversKt.save(styles.getHoveredStyle(), SaversKt.getSpanStyleSaver(), scope);
                Object s3 = SaversKt.save(styles.getPressedStyle(), SaversKt.getSpanStyleSaver(), scope);
                return CollectionsKt.arrayListOf(s0, s1, s2, s3);
            }
            case 5: {
                SaverScope scope = (SaverScope) p1;
                PlatformParagraphStyle entry = (PlatformParagraphStyle) p2;
                // The flag is returned as is; only the emoji support match is boxed before saving.
                Boolean flag = entry.getIncludeFontPadding();
                Saver defaultSaver = SaversKt.getAnnotatedStringSaver();
                // The emoji support match is read as a raw value and boxed into EmojiSupportMatch
                // before the Android emoji saver stores it at index 1.
                Object s0 = SaversKt.save((EmojiSupportMatch) ComposeInterop.boxEmojiSupportMatch(ComposeInterop.emojiSupportMatch(entry)), Savers_androidKt.getEmojiSupportMatchSaver(), scope);
                return CollectionsKt.arrayListOf(flag, s0);
            }
            case 6: {
                SaverScope scope = (SaverScope) p1;
                EmojiSupportMatch holder = (EmojiSupportMatch) p2;
                // Saves the emoji support match as its underlying value rather than as the wrapper
                // object.
                return ComposeInterop.emojiSupportMatchValue(holder);
            }
            case 7: {
                SaverScope scope = (SaverScope) p1;
                LineBreak lineBreak = (LineBreak) p2;
                // Saves a LineBreak as its packed mask value alone.
                return ComposeInterop.lineBreakMask(lineBreak);
            }
            case 8: {
                SaverScope scope = (SaverScope) p1;
                TextMotion motion = (TextMotion) p2;
                // The saver for the linearity is a private static of Savers_androidKt, which
                // hiddenStatic fetches by reflection on every call.
                int i = ComposeInterop.textMotionLinearity(motion);
                // The linearity is boxed before saving, while subpixel positioning is appended unchanged.
                Object saved = SaversKt.save(ComposeInterop.boxTextMotionLinearity(i), (Saver) hiddenStatic(Savers_androidKt.class, "TextMotionLinearitySaver"), scope);
                return CollectionsKt.arrayListOf(saved, motion.getSubpixelTextPositioning$ui_text());
            }
            case 9: {
                SaverScope scope = (SaverScope) p1;
                TextMotion.Linearity value = (TextMotion.Linearity) p2;
                // Saves a TextMotion.Linearity as its underlying value.
                return ComposeInterop.textMotionLinearityValue(value);
            }
            case 10: {
                ((Integer) p1).intValue();
                // The index in p1 is unboxed only for its type and is otherwise ignored. The key
                // depends on the item alone, and a null item throws from checkNotNullParameter.
                CategoryEntity entity = (CategoryEntity) p2;
                Intrinsics.checkNotNullParameter(entity, "item");
                Object directions = ContentKeysKt.contentKey(entity);
                return directions;
            }
            case 11: {
                ((Integer) p1).intValue();
                WatchProgress progress = (WatchProgress) p2;
                Intrinsics.checkNotNullParameter(progress, "item");
                // As in case 10, the index is ignored and the key comes from episodeKey of the
                // progress item.
                Object contentKey = HomeScreenKt.episodeKey(progress);
                return contentKey;
            }
            case 12: {
                // p2 is only null-checked through getClass and is otherwise ignored; this branch
                // always returns Unit.INSTANCE.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Draws InitErrorScreen with the composer in p1. The changed flags come from
                // updateChangedFlags applied to a fixed argument, not from p2.
                RealtimeRemoteKt.InitErrorScreen(composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 13: {
                ((Integer) p1).intValue();
                Recording recording = (Recording) p2;
                Intrinsics.checkNotNullParameter(recording, "recording");
                // A recording is keyed by its id field as stored.
                Object key = recording.id;
                return key;
            }
            case 14: {
                // Returns the Boolean accumulator unchanged for every element. Unboxing it throws
                // NullPointerException if it is null.
                Boolean result = (Boolean) p1;
                result.booleanValue();
                Element element = (Element) p2;
                return result;
            }
            case 15: {
                // Cases 15 and 16 are identical: both combine context with element through plus.
                CoroutineContext context = (CoroutineContext) p1;
                Element element = (Element) p2;
                // Combining with plus replaces any element already present under the same key.
                return context.plus(element);
            }
            case 16: {
                CoroutineContext context = (CoroutineContext) p1;
                Element element = (Element) p2;
                return context.plus(element);
            }
            case 17: {
                ((Integer) p1).intValue();
                CachedEpisode cachedEpisode = (CachedEpisode) p2;
                Intrinsics.checkNotNullParameter(cachedEpisode, "ep");
                // An episode is keyed by its episodeId, after the item is checked for null.
                Object episodeId = cachedEpisode.episodeId;
                return episodeId;
            }
            case 18: {
                String eventType = (String) p1;
                FocusRequester controller = (FocusRequester) p2;
                // Both arguments must be non-null. Beyond those checks the callback does nothing.
                Intrinsics.checkNotNullParameter(eventType, "<unused var>");
                Intrinsics.checkNotNullParameter(controller, "<unused var>");
                return Unit.INSTANCE;
            }
            case 19: {
                ((Integer) p1).intValue();
                CachedLiveStream stream = (CachedLiveStream) p2;
                Intrinsics.checkNotNullParameter(stream, "stream");
                // Stream id and category id are joined with an underscore. For example, stream 42
                // in category 7 gives "42_7", and the same stream in two categories yields two
                // distinct keys.
                String base = stream.streamId + "_" + stream.categoryId;
                return base;
            }
            case 20: {
                LazyGridItemSpanScope itemScope = (LazyGridItemSpanScope) p1;
                Keyed entry = (Keyed) p2;
                Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                Intrinsics.checkNotNullParameter(entry, "entry");
                // A SectionHeader takes the full line span of the grid, for example 3 cells when
                // maxLineSpan is 3. Every other entry takes one cell.
                long span = entry instanceof SectionHeader ? AppHelpers.toSpanSize(itemScope.getMaxLineSpan()) : AppHelpers.toSpanSize(1);
                // The packed span is boxed into a GridItemSpan object for the caller.
                return ComposeInterop.boxGridItemSpan(span);
            }
            case 21: {
                CharSequence s = (CharSequence) p1;
                int index = (Integer) p2;
                Intrinsics.checkNotNullParameter(s, "s");
                // charAt throws IndexOutOfBoundsException when index is outside 0 to length minus
                // 1. A null index fails earlier, on unboxing.
                char c = s.charAt(index);
                return c;
            }
            case 22: {
                HttpMethod match = (HttpMethod) p1;
                int index = (Integer) p2;
                Intrinsics.checkNotNullParameter(match, "m");
                // Reads the character at index from the method's name string; for example, index 0
                // of GET gives 'G'.
                char ch = match.getValue().charAt(index);
                return ch;
            }
            case 23: {
                int i = (Integer) p1;
                Element element = (Element) p2;
                // Counts elements: each call adds one whatever the element is, so folding three
                // elements from 0 gives 3.
                Integer result = Integer.valueOf(i + 1);
                return result;
            }
            case 24: {
                Element element = (Element) p2;
                Object current = p1;
                // Only ThreadContextElement elements change the accumulator. A non-Integer
                // accumulator counts as 1, and a count of 0 returns the element itself. Starting
                // from 0, the first one yields that element, the next yields 2, then 3.
                if (element instanceof ThreadContextElement) {
                    Integer count = current instanceof Integer ? (Integer) current : null;
                    int localCount = count != null ? count : 1;

                    Object result = localCount == 0 ? element : Integer.valueOf(localCount + 1);
                    return result;
                }
                return current;
            }
            case 25: {
                ThreadContextElement source = (ThreadContextElement) p1;
                Element other = (Element) p2;
                // The first ThreadContextElement seen is kept. A non-null accumulator wins;
                // otherwise the element is taken if it is one, else null.
                if (source != null) {
                    return source;
                }
                if (other instanceof ThreadContextElement) {
                    return other;
                }
                return null;
            }
            case 26: {
                // kotlinx.coroutines.internal.ThreadState, not visible outside its package.
                Object collector = p1;
                Element element = (Element) p2;
                if (element instanceof ThreadContextElement) {
                    ThreadContextElement repr = (ThreadContextElement) element;

                    // The element updates the thread context using the context stored in the
                    // collector, and the value it returns is what gets recorded.
                    Object value = repr.updateThreadContext((CoroutineContext) hiddenField(collector, "context"));
                    // Value and repr share one index, which advances by one per element. Arrays
                    // values and elements need room for every such element, or the store throws
                    // ArrayIndexOutOfBoundsException.
                    int index = (Integer) hiddenField(collector, "i");
                    Object[] values = (Object[]) hiddenField(collector, "values");
                    values[index] = value;
                    // The next index is boxed here; Field.set unwraps it again if the field is a
                    // primitive int.
                    setHiddenField(collector, "i", index + 1);
                    Object[] reprs = (Object[]) hiddenField(collector, "elements");
                    reprs[index] = repr;
                }
                return collector;
            }
            case 27: {
                SaverScope scope = (SaverScope) p1;
                // SaveableStateHolderImpl, not visible outside its package.
                Object registry = p2;
                // The holder keeps its child registries in a MutableScatterMap. Its metadata, keys
                // and values arrays are read directly so that every live entry can be visited in
                // one pass.
                MutableScatterMap table = (MutableScatterMap) hiddenField(registry, "registries");

                long[] array = table.metadata;
                Object[] storage = table.keys;

                Object[] nodes = table.values;
                // With a metadata array of length 2, lastSlotIndex is 0 and one group is scanned.
                // A length below 2 makes it negative and skips the scan entirely.
                int lastSlotIndex = array.length - 2;

                // savedStates is the map this branch updates and returns. Entries for keys absent
                // from registries are left as they are.
                Map createStateRestorer = (Map) hiddenField(registry, "savedStates");
                if (lastSlotIndex >= 0) {
                    int baseIndex = 0;
                    while (true) {
                        // Each long holds eight one-byte control bytes, and the lowest byte
                        // belongs to the first slot of the group.
                        long word = array[baseIndex];

                        // skip groups whose control bytes are all empty or deleted
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Full groups scan 8 slots and the last group scans 7. At baseIndex 2
                            // with lastSlotIndex 3, ~(-1) is 0 and the shift gives 0, so 8. At
                            // baseIndex 3, ~0 is -1 and the shift gives 1, so 7.
                            int numSlots = 8 - (~(baseIndex - lastSlotIndex) >>> 31);

                            for (int i = 0; i < numSlots; i++) {
                                // a control byte below 0x80 marks a filled slot
                                if ((word & 0xffL) < 128L) {
                                    // Group baseIndex covers slots from baseIndex*8 onward, so
                                    // baseIndex 2 and i 5 give slot 21 in both keys and values.
                                    int keyIdx = (baseIndex << 3) + i;

                                    Object key = storage[keyIdx];
                                    SaveableStateRegistry node = (SaveableStateRegistry) nodes[keyIdx];

                                    // An empty map from the node drops the key; otherwise the
                                    // key's entry is replaced. The saved-states map itself is
                                    // changed, not a copy.
                                    Map extracted = node.performSave();
                                    if (extracted.isEmpty()) {
                                        createStateRestorer.remove(key);
                                    } else {
                                        createStateRestorer.put(key, extracted);
                                    }
                                }
                                // Shifting by 8 brings the next slot's control byte into the low
                                // byte tested above.
                                word >>= 8;
                            }
                            // Fewer than 8 slots means this was the last group, so the loop ends
                            // here.
                            if (numSlots != 8) {
                                break;
                            }
                        }

                        // This also ends the loop after the last group when the empty-group test
                        // above skipped it.
                        if (baseIndex == lastSlotIndex) {
                            break;
                        }
                        baseIndex++;
                    }
                }

                // Returns null when no states remain; otherwise returns the same map instance, not
                // a copy.
                return createStateRestorer.isEmpty() ? null : createStateRestorer;
            }
            case 28: {
                SaverScope record = (SaverScope) p1;
                // Saves the value as it is, with no conversion.
                return p2;
            }
            default: {
                SaverScope scope = (SaverScope) p1;
                ScrollState holder = (ScrollState) p2;
                // Saves a ScrollState as its current scroll value.
                return holder.getValue();
            }
        }
    }

    /**
     * Unlike the one-argument constructor, this one stores its id argument. The marker is not
     * read.
     */
    public StepDispatcher(int id, byte marker) {
        this.id = id;
    }

    /** Reads the field [name] of [target] (declared in its class) that its library keeps private. */
    private static Object hiddenField(Object target, String name) {
        try {
            // getDeclaredField looks only at the runtime class, not its superclasses. A missing
            // field or an access failure is rethrown as IllegalStateException.
            java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes the field [name] of [target] that its library keeps private. */
    private static void setHiddenField(Object target, String name, Object value) {
        try {
            java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            // Uses the same lookup as hiddenField, so the field must be declared on the runtime
            // class of target.
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads the private static field [name] of [owner]. */
    private static Object hiddenStatic(Class owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            // The null receiver works only for a static field.
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

}
