package app.serializers;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import g9.y0_2;
import app.home.ui.HomeScreenKt;
import app.db.cursor.AppHelpers;
import app.favorites.CategoryEntity;
import app.cache.recording.Recording;
import app.cache.dao.CachedEpisode;
import app.cache.dao.CachedLiveStream;
import app.watchprogress.WatchProgress;
import app.trending2.SectionHeader;
import app.trending2.Keyed;
import app.player.CatalogHelpers;
import app.keys.BuiltinSerializers;
import java.util.Map;
import x.S0;

/**
 * Runs one of several two-argument operations chosen by id. Arguments must match the types each
 * branch casts to, or a ClassCastException is thrown.
 */
public final class StepDispatcher implements Function2 {
    public final int id;

    // instances built through this constructor always run case 12
    public StepDispatcher(int unused) {
        this.id = 12;
    }

    @Override
    public final Object n(Object p1, Object p2) {


        switch (id) {
            case 0: {
                n0.a_2 scope = (n0.a_2) p1;
                T_2 holder = (T_2) p2;
                return holder.a;
            }
            case 1: {
                n0.a_2 scope = (n0.a_2) p1;
                v_2 paragraph = (v_2) p2;

                // The argument order fixes each paragraph field's position in the result. Fields
                // a, b, c, g and h are wrapped before saving; d, e, f and i are passed as they
                // are.
                int i = paragraph.a;
                Object s0 = F_2.a(new m1.k_2(i), F_2.q, scope);
                Object s1 = F_2.a(new m1.m_2(paragraph.b), F_2.r, scope);
                Object s2 = F_2.a(new n1.o_2(paragraph.c), F_2.v, scope);
                m1.q_2 indentDefault = m1.q_2.c;
                Object s3 = F_2.a(paragraph.d, F_2.l, scope);
                Object s4 = F_2.a(paragraph.e, G_2.a, scope);

                m1.i_2 styleDefault = m1.i_2.d;
                Object s5 = F_2.a(paragraph.f, F_2.A, scope);
                m1.e_2 lineBreak = new m1.e_2(paragraph.g);
                Object s6 = F_2.a(lineBreak, G_2.c, scope);
                m1.d_2 hyphens = new m1.d_2(paragraph.h);
                Object s7 = F_2.a(hyphens, F_2.s, scope);
                Object s8 = F_2.a(paragraph.i, G_2.d, scope);
                return CollectionsKt.arrayListOf(s0, s1, s2, s3, s4, s5, s6, s7, s8);
            }
            case 2: {
                n0.a_2 scope = (n0.a_2) p1;
                S_2 holder = (S_2) p2;
                return holder.a;
            }
            case 3: {
                n0.a_2 scope = (n0.a_2) p1;
                H_2 style = (H_2) p2;
                long colorValue = style.a.b();
                x0.r_2 color = new x0.r_2(colorValue);
                Object s0 = F_2.a(color, F_2.p, scope);
                n1.o_2 fontSize = new n1.o_2(style.b);
                Object s1 = F_2.a(fontSize, F_2.v, scope);
                f1.s_2 weight = f1.s_2.r;
                Object s2b = F_2.a(style.c, F_2.m, scope);
                Object s3 = F_2.a(style.d, F_2.t, scope);
                Object s4 = F_2.a(style.e, F_2.u, scope);

                // fixed placeholder saved in the sixth slot
                Integer num = -1;

                // style.g goes into the seventh slot unconverted, right after the placeholder, so
                // the result has fourteen entries.
                n1.o_2 letterSpacing = new n1.o_2(style.h);
                Object s6 = F_2.a(letterSpacing, F_2.v, scope);
                Object s7 = F_2.a(style.i, F_2.n, scope);
                Object s8 = F_2.a(style.j, F_2.k, scope);

                i1.b_2 locales = i1.b_2.s;
                Object s9 = F_2.a(style.k, F_2.y, scope);

                x0.r_2 background = new x0.r_2(style.l);
                Object s10 = F_2.a(background, F_2.p, scope);
                Object s11 = F_2.a(style.m, F_2.j, scope);
                x0.M_2 shadow = x0.M_2.d;
                Object s12 = F_2.a(style.n, F_2.o, scope);
                return CollectionsKt.arrayListOf(s0, s1, s2b, s3, s4, num, style.g, s6, s7, s8, s9, s10, s11, s12);
            }
            case 4: {
                n0.a_2 scope = (n0.a_2) p1;
                N_2 styles = (N_2) p2;
                H_2 first = styles.a;
                // All four styles go through the same saver F_2.h, in the order a, b, c, d.
                Object s0 = F_2.a(first, F_2.h, scope);
                Object s1 = F_2.a(styles.b, F_2.h, scope);
                Object s2 = F_2.a(styles.c, F_2.h, scope);
                Object s3 = F_2.a(styles.d, F_2.h, scope);
                return CollectionsKt.arrayListOf(s0, s1, s2, s3);
            }
            case 5: {
                n0.a_2 scope = (n0.a_2) p1;
                x_2 entry = (x_2) p2;
                // The flag is returned as is; only b is wrapped in k_2 before saving.
                Boolean flag = entry.a;
                i4.j defaultSaver = F_2.a;
                Object s0 = F_2.a(new k_2(entry.b), G_2.b, scope);
                return CollectionsKt.arrayListOf(flag, s0);
            }
            case 6: {
                n0.a_2 scope = (n0.a_2) p1;
                k_2 holder = (k_2) p2;
                return holder.a;
            }
            case 7: {
                n0.a_2 scope = (n0.a_2) p1;
                m1.e_2 lineBreak = (m1.e_2) p2;
                return lineBreak.a;
            }
            case 8: {
                n0.a_2 scope = (n0.a_2) p1;
                m1.s_2 motion = (m1.s_2) p2;
                int i = motion.a;
                // a is wrapped in m1.r_2 before saving, while b is appended unchanged.
                Object saved = F_2.a(new m1.r_2(i), G_2.e, scope);
                return CollectionsKt.arrayListOf(saved, motion.b);
            }
            case 9: {
                n0.a_2 scope = (n0.a_2) p1;
                m1.r_2 value = (m1.r_2) p2;
                return value.a;
            }
            case 10: {
                ((Integer) p1).intValue();
                // The index in p1 is unboxed and discarded, so a null p1 throws
                // NullPointerException before the item is read. Cases 11, 13, 17 and 19 do the
                // same.
                CategoryEntity entity = (CategoryEntity) p2;
                Intrinsics.checkNotNullParameter(entity, "item");
                Object directions = BuiltinSerializersKt.keyOf(entity);
                return directions;
            }
            case 11: {
                ((Integer) p1).intValue();
                WatchProgress progress = (WatchProgress) p2;
                Intrinsics.checkNotNullParameter(progress, "item");
                Object contentKey = HomeScreenKt.contentKey(progress);
                return contentKey;
            }
            case 12: {
                // p2 is only null-checked through getClass and is otherwise ignored; this branch
                // always returns Unit.INSTANCE.
                c0.q_2 composer = (c0.q_2) p1;
                ((Integer) p2).getClass();
                CatalogHelpers.InitErrorScreen(c0.r_2.N(7), composer);
                return Unit.INSTANCE;
            }
            case 13: {
                ((Integer) p1).intValue();
                Recording recording = (Recording) p2;
                Intrinsics.checkNotNullParameter(recording, "recording");
                Object key = recording.id;
                return key;
            }
            case 14: {
                // The accumulator is returned unchanged and the element is ignored. Unboxing makes
                // a null accumulator throw.
                Boolean result = (Boolean) p1;
                result.booleanValue();
                Element element = (Element) p2;
                return result;
            }
            case 15: {
                // Cases 15 and 16 are identical: both combine context with element through y.
                CoroutineContext context = (CoroutineContext) p1;
                Element element = (Element) p2;
                return context.y(element);
            }
            case 16: {
                CoroutineContext context = (CoroutineContext) p1;
                Element element = (Element) p2;
                return context.y(element);
            }
            case 17: {
                ((Integer) p1).intValue();
                CachedEpisode cachedEpisode = (CachedEpisode) p2;
                Intrinsics.checkNotNullParameter(cachedEpisode, "ep");
                Object episodeId = cachedEpisode.episodeId;
                return episodeId;
            }
            case 18: {
                String eventType = (String) p1;
                v0.x_2 controller = (v0.x_2) p2;
                Intrinsics.checkNotNullParameter(eventType, "<unused var>");
                Intrinsics.checkNotNullParameter(controller, "<unused var>");
                return Unit.INSTANCE;
            }
            case 19: {
                ((Integer) p1).intValue();
                CachedLiveStream stream = (CachedLiveStream) p2;
                Intrinsics.checkNotNullParameter(stream, "stream");
                // Two streams with the same pair share a key: streamId 42 and categoryId 7 give
                // "42_7".
                String base = stream.streamId + "_" + stream.categoryId;
                return base;
            }
            case 20: {
                G.s_2 itemScope = (G.s_2) p1;
                Keyed entry = (Keyed) p2;
                Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                Intrinsics.checkNotNullParameter(entry, "entry");
                long span = entry instanceof SectionHeader ? AppHelpers.toSpanSize(G.s_2.b) : AppHelpers.toSpanSize(1);
                return new G.d_2(span);
            }
            case 21: {
                CharSequence s = (CharSequence) p1;
                int index = (Integer) p2;
                Intrinsics.checkNotNullParameter(s, "s");
                char c = s.charAt(index);
                return c;
            }
            case 22: {
                h7.t_2 match = (h7.t_2) p1;
                int index = (Integer) p2;
                Intrinsics.checkNotNullParameter(match, "m");
                char ch = match.a.charAt(index);
                return ch;
            }
            case 23: {
                // Counts elements one by one, so an accumulator of 3 becomes 4. At
                // Integer.MAX_VALUE it wraps to Integer.MIN_VALUE, and a null accumulator throws
                // on unboxing.
                int i = (Integer) p1;
                Element element = (Element) p2;
                Integer result = Integer.valueOf(i + 1);
                return result;
            }
            case 24: {
                Element element = (Element) p2;
                Object current = p1;
                // Only y0_2 elements change the accumulator. A non-Integer accumulator counts as
                // 1, and a count of 0 returns the element itself. Starting from 0, the first y0_2
                // yields that element, the next yields 2, then 3.
                if (element instanceof y0_2) {
                    Integer count = current instanceof Integer ? (Integer) current : null;
                    int localCount = count != null ? count : 1;

                    Object result = localCount == 0 ? element : Integer.valueOf(localCount + 1);
                    return result;
                }
                return current;
            }
            case 25: {
                y0_2 source = (y0_2) p1;
                Element other = (Element) p2;
                // The first y0_2 seen is kept. A non-null accumulator wins; otherwise the element
                // is taken if it is a y0_2, else null.
                if (source != null) {
                    return source;
                }
                if (other instanceof y0_2) {
                    return other;
                }
                return null;
            }
            case 26: {
                l9.v_2 collector = (l9.v_2) p1;
                Element element = (Element) p2;
                if (element instanceof y0_2) {
                    y0_2 repr = (y0_2) element;

                    Object value = repr.K(collector.a);
                    // Value and repr share one index, which advances by one per y0_2. Arrays b and
                    // c need room for every such element, or the store throws
                    // ArrayIndexOutOfBoundsException.
                    int index = collector.d;
                    Object[] values = collector.b;
                    values[index] = value;
                    collector.d = index + 1;
                    Object[] reprs = collector.c;
                    reprs[index] = repr;
                }
                return collector;
            }
            case 27: {
                n0.a_2 scope = (n0.a_2) p1;
                n0.c_2 registry = (n0.c_2) p2;
                s.I_2 table = registry.r;

                long[] array = table.a;
                Object[] storage = table.b;

                Object[] nodes = table.c;
                // Only word indexes 0 to length - 2 are scanned, so the final word is never read.
                // With fewer than two words no slot is visited and the map is returned as it
                // stands.
                int lastSlotIndex = array.length - 2;

                Map createStateRestorer = registry.q;
                if (lastSlotIndex >= 0) {
                    int baseIndex = 0;
                    while (true) {
                        long word = array[baseIndex];

                        // skip groups whose control bytes are all empty or deleted
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // 8 for every word before the last scanned one and 7 for that one.
                            // With lastSlotIndex 5, index 2 gives ~(-3) >>> 31 = 0 and index 5
                            // gives ~0 >>> 31 = 1.
                            int numSlots = 8 - (~(baseIndex - lastSlotIndex) >>> 31);

                            for (int i = 0; i < numSlots; i++) {
                                // a control byte below 0x80 marks a filled slot
                                if ((word & 0xffL) < 128L) {
                                    // This indexes both the key and node arrays, so word 2, byte 3
                                    // gives slot 19.
                                    int keyIdx = (baseIndex << 3) + i;

                                    Object key = storage[keyIdx];
                                    n0.e_2 node = (n0.e_2) nodes[keyIdx];

                                    // An empty map from the node drops the key; otherwise the
                                    // key's entry is replaced. The map in registry.q itself is
                                    // changed, not a copy.
                                    Map extracted = node.d();
                                    if (extracted.isEmpty()) {
                                        createStateRestorer.remove(key);
                                    } else {
                                        createStateRestorer.put(key, extracted);
                                    }
                                }
                                word >>= 8;
                            }
                            // The shorter final group ends the scan.
                            if (numSlots != 8) {
                                break;
                            }
                        }

                        if (baseIndex == lastSlotIndex) {
                            break;
                        }
                        baseIndex++;
                    }
                }

                // An empty result comes back as null rather than an empty map.
                return createStateRestorer.isEmpty() ? null : createStateRestorer;
            }
            case 28: {
                n0.a_2 record = (n0.a_2) p1;
                // Returns p2 unchanged; record is only cast.
                return p2;
            }
            default: {
                // Reached for id 29 and any id outside 0 to 28.
                n0.a_2 scope = (n0.a_2) p1;
                S0 holder = (S0) p2;
                return holder.a.e();
            }
        }
    }

    /**
     * marker is ignored. It only tells this constructor apart from the single-int one, which fixes
     * id at 12.
     */
    public StepDispatcher(int id, byte marker) {
        this.id = id;
    }
}
