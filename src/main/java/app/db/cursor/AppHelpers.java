package app.db.cursor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.theme.ColorKt;
import app.theme.Dimens;
import app.theme.DimensKt;
import C5.n0_2;

import D.Y_2;

import R0.V0_2;

import V5.C2_2;
import V5.E2_2;
import V5.Q3_2;
import V5.f0_2;
import V5.g0_2;
import V5.h0_2;
import V5.k0_2;
import V5.l0_2;

import Z.A0_2;
import Z.X0_2;
import Z.v0_2;
import Z.z0_2;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.work.impl.WorkDatabase;

import c0.Z0_2;

import app.player2.j0_2;

import app.settings.ui.o0_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Future;

import v3.c0_2;

public abstract class AppHelpers {
    public static D0.f_2 sharedFrameCache;
    public static D0.f_2 sharedFrameBuffer;

    /**
     * Matches the Character.getType categories DASH, START, END, CONNECTOR and OTHER punctuation,
     * plus INITIAL_QUOTE and FINAL_QUOTE. Symbols such as '+' or '$' return false.
     */
    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 20 || type == 21 || type == 22 || type == 23 || type == 24 || type == 29 || type == 30;
    }

    public static b9.l_2 createChannelFlow(Function2 block) {
        b9.l_2 builder = new b9.l_2();
        builder.t = ca.h_2.x(builder, builder, block);
        return builder;
    }

    public static final Q1.e_2 createName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new Q1.e_2(name);
    }

    /**
     * Builds an SQL expression that maps an id to "credential::last part". The credential is the
     * text before the first "::", and the rest is what remains after stripping up to three leading
     * segments. "a::b::c" becomes "a::c", "a::b" stays "a::b", and "a::b::c::d::e" only shrinks to
     * "a::d::e".
     */
    public static String credentialPrefixSql(String alias) {
        String column = alias.concat(".categoryId");
        String credentialPart = h2.f_2.x("SUBSTR(", column, ", 1, INSTR(", column, ", '::') - 1)");
        // Each pass strips one leading "xxx::" segment from the id
        for (int i = 0; i < 3; i++) {
            // Each pass embeds the previous expression four times, so after three passes the SQL
            // holds 64 copies of the column. Every extra pass multiplies the text by four again.
            column = "CASE WHEN INSTR(" + column + ", '::') > 0 THEN SUBSTR(" + column + ", INSTR(" + column
                    + ", '::') + 2) ELSE " + column + " END";
        }
        // Every query in migrateCategoryData applies this only to rows matching LIKE '%::%', so
        // the credential part always finds a separator.
        return h2.f_2.w(credentialPart, " || '::' || ", column);
    }

    public static j0_2 getTrackerFor(ExoPlayer exoPlayer) {
        j0_2 tracker;
        // The tracker map j0_2.f is guarded by its own monitor, and both lookups and removals lock
        // it.
        synchronized (j0_2.f) {
            tracker = (j0_2) j0_2.f.get(exoPlayer);
        }
        return tracker;
    }

    /**
     * Only a duration scale of exactly 0 counts, so 0.5 still reports motion as enabled. The 1.0
     * default applies when the setting has never been written.
     */
    public static final boolean isReduceMotionEnabled(Context context) {
        Object scale;
        try {
            scale = Float.valueOf(Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f));
        } catch (Throwable th) {
            scale = u7.a_2.b(th);
        }
        if (scale instanceof z7.m_2) {
            scale = Float.valueOf(1.0f);
        }
        return ((Number) scale).floatValue() == 0.0f;
    }

    /**
     * Merges categories whose ids carry more than one "::" prefix into their
     * single-prefixed counterparts and returns how many such rows were found.
     */
    public static int migrateCategoryData(SupportSQLiteDatabase db) {
        // The steps run in a fixed order. First the nested rows of each group (same contentType
        // and same collapsed id) are made to agree. Then their values are folded into an existing
        // single-prefixed row. Only after that are nested rows deleted or renamed, since
        // reordering would let the deletes discard values not yet copied.
        Intrinsics.checkNotNullParameter(db, "db");
        Cursor cursor = db.query("SELECT COUNT(*) FROM categories WHERE categoryId LIKE '%::%::%'");
        int nestedCount;
        try {
            // The count is taken before any change, so the return value is the number of nested
            // rows found, not the number deleted or renamed.
            nestedCount = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                a4.t_2.t(cursor, th);
            }
        }
        cursor.close();
        // With no nested ids none of the statements run, so credentialId is not backfilled on this
        // path either.
        if (nestedCount == 0) {
            return 0;
        }
        // A visible nested row is hidden when any hidden row of its group exists, so hidden wins
        // over visible.
        db.execSQL(StringsKt.trimIndent("\n            UPDATE categories\n            SET isVisible = 0\n            WHERE isVisible = 1\n              AND categoryId LIKE '%::%::%'\n              AND EXISTS (\n                  SELECT 1 FROM categories AS d\n                  WHERE d.isVisible = 0\n                    AND d.categoryId LIKE '%::%'\n                    AND d.contentType = categories.contentType AND " + credentialPrefixSql("d") + " = " + credentialPrefixSql("categories") + "\n              )\n            "));
        // A missing custom name is taken from the lowest-rowid row of the group that has one.
        StringBuilder sb = new StringBuilder("\n            UPDATE categories\n            SET customCategoryName = (\n                SELECT d.customCategoryName FROM categories AS d\n                WHERE d.customCategoryName IS NOT NULL\n                  AND d.categoryId LIKE '%::%'\n                  AND d.contentType = categories.contentType AND ");
        sb.append(credentialPrefixSql("d"));
        sb.append(" = ");
        sb.append(credentialPrefixSql("categories"));
        sb.append("\n                ORDER BY d.rowid LIMIT 1\n            )\n            WHERE customCategoryName IS NULL\n              AND categoryId LIKE '%::%::%'\n              AND EXISTS (\n                  SELECT 1 FROM categories AS d\n                  WHERE d.customCategoryName IS NOT NULL\n                    AND d.categoryId LIKE '%::%'\n                    AND d.contentType = categories.contentType AND ");
        sb.append(credentialPrefixSql("d"));
        sb.append(" = ");
        sb.append(credentialPrefixSql("categories"));
        sb.append("\n              )\n            ");
        db.execSQL(StringsKt.trimIndent(sb.toString()));
        // Every nested row is raised to the largest sortOrder in its group; no row moves down.
        StringBuilder sb2 = new StringBuilder("\n            UPDATE categories\n            SET sortOrder = (\n                SELECT MAX(d.sortOrder) FROM categories AS d\n                WHERE d.categoryId LIKE '%::%'\n                  AND d.contentType = categories.contentType AND ");
        sb2.append(credentialPrefixSql("d"));
        sb2.append(" = ");
        sb2.append(credentialPrefixSql("categories"));
        sb2.append("\n            )\n            WHERE categoryId LIKE '%::%::%'\n              AND EXISTS (\n                  SELECT 1 FROM categories AS d\n                  WHERE d.categoryId LIKE '%::%'\n                    AND d.sortOrder > categories.sortOrder\n                    AND d.contentType = categories.contentType AND ");
        sb2.append(credentialPrefixSql("d"));
        sb2.append(" = ");
        sb2.append(credentialPrefixSql("categories"));
        sb2.append("\n              )\n            ");
        db.execSQL(StringsKt.trimIndent(sb2.toString()));
        // A 'default' sort mode is replaced by the first non-default one in the group by rowid.
        StringBuilder sb3 = new StringBuilder("\n            UPDATE categories\n            SET contentSortMode = (\n                SELECT d.contentSortMode FROM categories AS d\n                WHERE d.contentSortMode != 'default'\n                  AND d.categoryId LIKE '%::%'\n                  AND d.contentType = categories.contentType AND ");
        sb3.append(credentialPrefixSql("d"));
        sb3.append(" = ");
        sb3.append(credentialPrefixSql("categories"));
        sb3.append("\n                ORDER BY d.rowid LIMIT 1\n            )\n            WHERE contentSortMode = 'default'\n              AND categoryId LIKE '%::%::%'\n              AND EXISTS (\n                  SELECT 1 FROM categories AS d\n                  WHERE d.contentSortMode != 'default'\n                    AND d.categoryId LIKE '%::%'\n                    AND d.contentType = categories.contentType AND ");
        sb3.append(credentialPrefixSql("d"));
        sb3.append(" = ");
        sb3.append(credentialPrefixSql("categories"));
        sb3.append("\n              )\n            ");
        db.execSQL(StringsKt.trimIndent(sb3.toString()));
        // Folds nested rows into the single-prefixed row whose id equals their collapsed id. That
        // row is hidden if any nested row is hidden, and takes the larger sortOrder. Its name and
        // sort mode are only filled while still empty or 'default'.
        StringBuilder sb4 = new StringBuilder("\n            UPDATE categories\n            SET\n                isVisible = CASE WHEN EXISTS (\n                    SELECT 1 FROM categories AS s\n                    WHERE s.categoryId LIKE '%::%::%'\n                      AND s.isVisible = 0\n                      AND s.contentType = categories.contentType AND ");
        sb4.append(credentialPrefixSql("s"));
        sb4.append(" = categories.categoryId\n                ) THEN 0 ELSE isVisible END,\n                customCategoryName = COALESCE(customCategoryName, (\n                    SELECT s.customCategoryName FROM categories AS s\n                    WHERE s.categoryId LIKE '%::%::%'\n                      AND s.customCategoryName IS NOT NULL\n                      AND s.contentType = categories.contentType AND ");
        sb4.append(credentialPrefixSql("s"));
        sb4.append(" = categories.categoryId\n                    ORDER BY s.rowid LIMIT 1\n                )),\n                sortOrder = MAX(sortOrder, COALESCE((\n                    SELECT MAX(s.sortOrder) FROM categories AS s\n                    WHERE s.categoryId LIKE '%::%::%'\n                      AND s.contentType = categories.contentType AND ");
        h2.f_2.G(sb4, credentialPrefixSql("s"), " = categories.categoryId\n                ), sortOrder)),\n                contentSortMode = CASE WHEN contentSortMode = 'default' THEN COALESCE((\n                    SELECT s.contentSortMode FROM categories AS s\n                    WHERE s.categoryId LIKE '%::%::%'\n                      AND s.contentSortMode != 'default'\n                      AND s.contentType = categories.contentType AND ", credentialPrefixSql("s"), " = categories.categoryId\n                    ORDER BY s.rowid LIMIT 1\n                ), contentSortMode) ELSE contentSortMode END\n            WHERE categoryId NOT LIKE '%::%::%'\n              AND categoryId LIKE '%::%'\n              AND EXISTS (\n                  SELECT 1 FROM categories AS s\n                  WHERE s.categoryId LIKE '%::%::%'\n                    AND s.contentType = categories.contentType AND ");
        sb4.append(credentialPrefixSql("s"));
        sb4.append(" = categories.categoryId\n              )\n            ");
        db.execSQL(StringsKt.trimIndent(sb4.toString()));
        // A null or empty name and a parentId of 0 are taken from the most recently updated nested
        // row, with ties going to the lowest rowid. lastUpdated becomes the larger of both.
        StringBuilder sb5 = new StringBuilder("\n            UPDATE categories\n            SET\n                categoryName = CASE WHEN categoryName IS NULL OR categoryName = '' THEN COALESCE((\n                    SELECT s.categoryName FROM categories AS s\n                    WHERE s.categoryId LIKE '%::%::%'\n                      AND s.categoryName IS NOT NULL AND s.categoryName != ''\n                      AND s.contentType = categories.contentType AND ");
        sb5.append(credentialPrefixSql("s"));
        sb5.append(" = categories.categoryId\n                    ORDER BY s.lastUpdated DESC, s.rowid ASC LIMIT 1\n                ), categoryName) ELSE categoryName END,\n                parentId = CASE WHEN parentId = 0 THEN COALESCE((\n                    SELECT s.parentId FROM categories AS s\n                    WHERE s.categoryId LIKE '%::%::%'\n                      AND s.contentType = categories.contentType AND ");
        sb5.append(credentialPrefixSql("s"));
        sb5.append(" = categories.categoryId\n                    ORDER BY s.lastUpdated DESC, s.rowid ASC LIMIT 1\n                ), parentId) ELSE parentId END,\n                lastUpdated = MAX(lastUpdated, COALESCE((\n                    SELECT MAX(s.lastUpdated) FROM categories AS s\n                    WHERE s.categoryId LIKE '%::%::%'\n                      AND s.contentType = categories.contentType AND ");
        sb5.append(credentialPrefixSql("s"));
        sb5.append(" = categories.categoryId\n                ), lastUpdated))\n            WHERE categoryId NOT LIKE '%::%::%'\n              AND categoryId LIKE '%::%'\n              AND EXISTS (\n                  SELECT 1 FROM categories AS s\n                  WHERE s.categoryId LIKE '%::%::%'\n                    AND s.contentType = categories.contentType AND ");
        sb5.append(credentialPrefixSql("s"));
        sb5.append(" = categories.categoryId\n              )\n            ");
        db.execSQL(StringsKt.trimIndent(sb5.toString()));
        // Nested rows whose single-prefixed target exists are now redundant, because the two
        // updates above copied their values into it.
        db.execSQL(StringsKt.trimIndent("\n            DELETE FROM categories\n            WHERE categoryId LIKE '%::%::%'\n              AND EXISTS (\n                  SELECT 1 FROM categories AS c\n                  WHERE c.categoryId NOT LIKE '%::%::%'\n                    AND c.contentType = categories.contentType AND c.categoryId = " + credentialPrefixSql("categories") + "\n              )\n            "));
        // Among nested rows without a target, only the lowest rowid per collapsed id and
        // contentType survives. The earlier group-wide updates already gave that survivor its
        // siblings' visibility, name, sort order and sort mode. This must run before the rename
        // below, or two rows would end with the same categoryId.
        db.execSQL(StringsKt.trimIndent("\n            DELETE FROM categories\n            WHERE categoryId LIKE '%::%::%'\n              AND rowid NOT IN (\n                  SELECT MIN(rowid) FROM categories\n                  WHERE categoryId LIKE '%::%::%'\n                  GROUP BY " + credentialPrefixSql("categories") + ", contentType\n              )\n            "));
        // For example, "a::b::c" is renamed to "a::c".
        db.execSQL(StringsKt.trimIndent("\n            UPDATE categories\n            SET categoryId = " + credentialPrefixSql("categories") + "\n            WHERE categoryId LIKE '%::%::%'\n            "));
        // This runs on every row containing "::", not only migrated ones. A blank credentialId is
        // filled with the text before the first "::", e.g. "a" for "a::c".
        db.execSQL("UPDATE categories\nSET credentialId = SUBSTR(categoryId, 1, INSTR(categoryId, '::') - 1)\nWHERE (credentialId = '' OR credentialId IS NULL)\n  AND categoryId LIKE '%::%'");
        return nestedCount;
    }

    public static String sanitizeInput(String input) {
        // Five passes run in a fixed order, C_2.f first and C_2.j last. Each pass works on the
        // previous output, so reordering them can change the result.
        return app.network2.C_2.j.e(app.network2.C_2.i.e(app.network2.C_2.g.e(app.network2.C_2.h.e(app.network2.C_2.f.e(input, new o0_2(24)), new o0_2(25)), new o0_2(26)), new o0_2(27)), new o0_2(28));
    }

    /**
     * The entry is removed under the lock, but the player is detached after the lock is released,
     * so no player call runs while holding it. Any failure, including a player that is not an
     * n2.E_2, is handed to u7.a_2.b instead of propagating.
     */
    public static void removePlayerListener(ExoPlayer exoPlayer) {
        j0_2 removed;
        synchronized (j0_2.f) {
            removed = (j0_2) j0_2.f.remove(exoPlayer);
        }
        if (removed != null) {
            try {
                n2.E_2 player = (n2.E_2) exoPlayer;
                player.c3();
                player.I.f.e(removed);
            } catch (Throwable th) {
                u7.a_2.b(th);
            }
        }
    }

    /**
     * The preferred id wins only when it differs from the history id and is present in the list.
     * Otherwise the first category whose id differs from the history id is returned, or null.
     * Example: preferred "b", history "a", list [a, c] gives "c".
     */
    public static final String pickFallbackCategory(String preferredId, String historyCategoryId, List categories) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(historyCategoryId, "historyCategoryId");
        if (preferredId != null && !preferredId.equals(historyCategoryId) && !categories.isEmpty()) {
            Iterator it = categories.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(((K5.j) it.next()).a, preferredId)) {
                    return preferredId;
                }
            }
        }
        for (Object obj : categories) {
            if (!Intrinsics.areEqual(((K5.j) obj).a, historyCategoryId)) {
                K5.j category = (K5.j) obj;
                if (category != null) {
                    return category.a;
                }
                return null;
            }
        }
        return null;
    }

    public static final String getInternalName(b8.e_2 classDescriptor, String jvmDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        Intrinsics.checkNotNullParameter(jvmDescriptor, "jvmDescriptor");
        String classMapPrefix = a8.d_2.a;
        z8.b_2 classId = a8.d_2.f(G8.e_2.g(classDescriptor).a);
        // Uses the class id mapped by a8.d_2 when there is one, otherwise a name built from the
        // descriptor; the result is "<name>.<jvmDescriptor>".
        String internalName = classId != null ? H8.b_2.e(classId) : R9.l_2.F(classDescriptor, s8.f_2.d);
        Intrinsics.checkNotNullParameter(internalName, "internalName");
        return internalName + "." + jvmDescriptor;
    }

    public static final Q1.e_2 createTagName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new Q1.e_2(name);
    }

    public static h5.q_2 createRequest(h5.A input, b5.j function) {
        h5.s_2 executor = h5.s_2.INSTANCE;
        h5.q_2 future = new h5.q_2();
        // A null input fails here with NullPointerException before the future is registered
        // anywhere.
        input.getClass();
        future.x = input;
        future.y = function;
        input.a(future, executor);
        return future;
    }

    /**
     * Attaches at most one p0.g_2 per error, returning false without changes when one is already
     * suppressed. Returns true only when a non-empty trace was attached. If the provider itself
     * throws, that throwable is attached instead and false is returned.
     */
    public static final boolean attachSuppressedErrors(Throwable error, Function0 traceProvider) {
        try {
            Intrinsics.checkNotNullParameter(error, "<this>");
            Integer sdkVersion = I7.a_2.a;
            boolean attached = false;
            List suppressedList;
            // Throwable.getSuppressed exists only from API 19, so older versions use the
            // reflective handle in H7.a_2.b, and a missing handle means an empty list. A null
            // sdkVersion takes the direct path.
            if (sdkVersion != null && sdkVersion.intValue() < 19) {
                Method getSuppressed = H7.a_2.b;
                if (getSuppressed != null) {
                    Object suppressed = getSuppressed.invoke(error);
                    if (suppressed != null) {
                        suppressedList = A7.n_2.p0((Throwable[]) suppressed);
                    } else {
                        suppressedList = A7.B_2.q;
                    }
                } else {
                    suppressedList = A7.B_2.q;
                }
            } else {
                Throwable[] suppressed = error.getSuppressed();
                Intrinsics.checkNotNullExpressionValue(suppressed, "getSuppressed(...)");
                suppressedList = A7.n_2.p0(suppressed);
            }
            int size = suppressedList.size();
            for (int i = 0; i < size; i++) {
                // Already carries a trace
                if ((Throwable) suppressedList.get(i) instanceof p0.g_2) {
                    return false;
                }
            }
            Throwable extra;
            try {
                p0.a_2 trace = (p0.a_2) traceProvider.a();
                if (trace != null && !((Collection) trace.a).isEmpty()) {
                    attached = true;
                }
                if (attached) {
                    O7.k_2.b(trace);
                    extra = new p0.g_2(trace);
                } else {
                    extra = null;
                }
            } catch (Throwable th) {
                extra = th;
            }
            if (extra != null) {
                u1.c_2.a(error, extra);
            }
            return attached;
        } catch (Throwable th) {
            // Any failure, including checked ones from the reflective call, is rethrown unchanged.
            throw sneakyThrow(th);
        }
    }

    public static final void ConfirmationDialog(String title, String message, String confirmText, String dismissText,
            Function0 onConfirm, Function0 onDismiss, boolean requestFocus, q0.p_2 modifier, c0.q_2 composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.e0(122908042);
        int dirty;
        // Each parameter owns a 3-bit slot in dirty: title uses bits 1–3, message 4–6, and so on
        // up to modifier at 22–24. A slot gets its higher value (4, 32, 256, ...) when the
        // composer check returns true and its lower value (2, 16, 128, ...) when it returns false.
        // Slots the caller already set in changed are left alone.
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(confirmText) ? 256 : 128;
        }
        String dismissLabel;
        if ((changed & 0xc00) == 0) {
            int dismissBits;
            if ((defaults & 8) == 0) {
                dismissLabel = dismissText;
                if (composer.f(dismissText)) {
                    dismissBits = 2048;
                } else {
                    dismissBits = 1024;
                }
            } else {
                dismissLabel = dismissText;
                dismissBits = 1024;
            }
            dirty |= dismissBits;
        } else {
            dismissLabel = dismissText;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onConfirm) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onDismiss) ? 131072 : 65536;
        }
        int focusDefault = defaults & 0x40;
        // A defaulted requestFocus or modifier sets both bits of its slot (0x180000, 0xc00000),
        // which the skip test below also reads as unchanged.
        if (focusDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.g(requestFocus) ? 1048576 : 524288;
        }
        int modifierDefault = defaults & 0x80;
        q0.p_2 dialogModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00000;
            dialogModifier = modifier;
        } else if ((0xc00000 & changed) == 0) {
            dialogModifier = modifier;
            dirty |= composer.f(modifier) ? 8388608 : 4194304;
        } else {
            dialogModifier = modifier;
        }
        // 0x492493 selects bit 0 and the low bit of all eight slots. 0x492492 (4793490) means
        // every slot is unchanged and bit 0 is clear; only then, and if composer.F() allows it, is
        // the body skipped.
        if ((0x492493 & dirty) == 4793490 && composer.F()) {
            composer.W();
        } else {
            composer.Y();
            // When bit 0 of changed is set and composer.C() is false, the caller's values are kept
            // and defaults are not applied again.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.W();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if ((defaults & 8) != 0) {
                    // The default dismiss label comes from a string resource, and its slot is
                    // cleared because the value no longer came from the caller.
                    dismissLabel = d2.h_2.u0(2131755074, composer);
                    dirty &= ~0x1c00;
                }
                if (focusDefault != 0) {
                    requestFocus = false;
                }
                if (modifierDefault != 0) {
                    dialogModifier = q0.m_2.a;
                }
            }
            composer.q();
            // Every composer.c0 group here is closed by a composer.p(false) on all paths,
            // including the inner group when requestFocus is false.
            composer.c0(2111894039);
            Object remembered = composer.Q();
            c0.e_2 empty = c0.l_2.a;
            // The focus requester is created once and reused across recompositions.
            v0.x_2 focusRequester = (v0.x_2) (remembered == empty ? B.f_2.v(composer) : remembered);
            composer.p(false);
            composer.c0(2111895716);
            if (requestFocus) {
                Unit unit = Unit.INSTANCE;
                composer.c0(2111897477);
                Object effect = composer.Q();
                // The effect lambda is stored once, so later passes hand the same instance to
                // c0.r_2.f.
                if (effect == empty) {
                    effect = new h0_2(focusRequester, null);
                    composer.n0(effect);
                }
                Function2 focusEffect = (Function2) effect;
                composer.p(false);
                c0.r_2.f(focusEffect, composer, unit);
            }
            composer.p(false);
            k0.d_2 confirmButton = k0.i_2.c(1393768514, new n0_2(confirmText, onConfirm, onDismiss, 1), composer);
            k0.d_2 dismissButton = k0.i_2.c(-572218240, new V5.j0_2(dismissLabel, onDismiss, requestFocus, focusRequester, 0), composer);
            k0.d_2 titleContent = k0.i_2.c(1756762302, new V5.s_2(title, 1), composer);
            k0.d_2 textContent = k0.i_2.c(773768925, new V5.s_2(message, 2), composer);
            // Moves slot bits into the callee's layout for its first and third parameters.
            // onDismiss bits 16–18 become 1–3 (0x30000 >> 15 = 0x6), and modifier bits 22–24
            // become 7–9 (0xc00000 >> 15 = 0x180).
            int shifted = dirty >> 15;
            v0_2.a(onDismiss, confirmButton, dialogModifier, dismissButton, titleContent, textContent, null, 0L, 0L, 0L, 0L,
                    0.0F, null, composer, shifted & 0xe | 0x1b0c30 | shifted & 0x380, 16272);
        }
        c0.o0_2 scope = composer.t();
        if (scope != null) {
            // The restart lambda receives the resolved dismissLabel, modifier and focus flag,
            // together with the original changed and defaults.
            scope.d = new f0_2(title, message, confirmText, dismissLabel, onConfirm, onDismiss, requestFocus,
                    dialogModifier, changed, defaults);
        }
    }

    public static final void ToggleButtonRow(String label, Function0 onClick, q0.p_2 modifier, c0.q_2 composer, int changed,
            int defaults) {
        composer.e0(-1871611898);
        // label and onClick are always compared, whatever changed already says.
        int flags = changed | (composer.f(label) ? 4 : 2) | (composer.h(onClick) ? 32 : 16);
        int modifierDefault = defaults & 4;
        int dirty;
        if (modifierDefault != 0) {
            dirty = flags | 0x180;
        } else {
            dirty = flags | (composer.f(modifier) ? 256 : 128);
        }
        q0.p_2 rowModifier;
        // 0x93 checks bit 0 and the low bit of the three slots; 146 (0x92) means all three are
        // unchanged.
        if ((dirty & 0x93) == 146 && composer.F()) {
            composer.W();
            rowModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                rowModifier = q0.m_2.a;
            } else {
                rowModifier = modifier;
            }
            composer.c0(-1075670609);
            Object remembered = composer.Q();
            c0.e_2 empty = c0.l_2.a;
            if (remembered == empty) {
                // The focus state starts false and is kept across recompositions, and the focus
                // callback is remembered alongside it.
                remembered = c0.r_2.C(Boolean.FALSE);
                composer.n0(remembered);
            }
            c0.V_2 focused = (c0.V_2) remembered;
            Object callback = B.f_2.m(composer, false, -1075666327);
            if (callback == empty) {
                callback = new C5.L_2(13, focused);
                composer.n0(callback);
            }
            Function1 onFocusChanged = (Function1) callback;
            composer.p(false);
            // dirty >> 3 & 0xe moves the onClick slot (0x70) down to bits 1–3, the first parameter
            // of v0_2.g.
            v0_2.g(onClick, Q3_2.b(v0.d_2.v(rowModifier, onFocusChanged), (Boolean) focused.getValue(),
                    ((z0_2) composer.j(A0_2.a)).b, 0.0F, composer, 0, 124),
                    false, null, null, null, null, k0.i_2.c(759626153, new k0_2(label, 0), composer), composer,
                    dirty >> 3 & 0xe | 0x30000000, 508);
        }
        c0.o0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new g0_2(label, onClick, rowModifier, changed, defaults);
        }
    }

    /**
     * The span is widened to long unchanged, so 3 gives 3L. Values of 0 or below are reported
     * through C.b_2.a with the message shown.
     */
    public static final long toSpanSize(int span) {
        if (!(span > 0)) {
            C.b_2.a("The span value should be higher than 0");
        }
        return span;
    }

    public static final void DisplayOverlay(V.m_2 offsetProvider, q0.d_2 alignment, k0.d_2 content, c0.q_2 composer,
            int changed) {
        composer.e0(-1090171650);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects which composer check compares offsetProvider: h when it is
            // set, f otherwise.
            dirty = (((changed & 8) == 0 ? composer.f(offsetProvider) : composer.h(offsetProvider)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(alignment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            // The V.l_2 instance is rebuilt only when alignment or offsetProvider changed, or when
            // nothing is remembered yet.
            int inputsChanged = ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.f(offsetProvider)) ? 0 : 1);
            Object remembered = composer.Q();
            if (inputsChanged != 0 || remembered == c0.l_2.a) {
                remembered = new V.l_2(alignment, offsetProvider);
                composer.n0(remembered);
            }
            // dirty << 3 & 0x1c00 moves the content slot (bits 7–9) to bits 10–12, the fourth
            // parameter of r1.m_2.a.
            r1.m_2.a((V.l_2) remembered, null, new r1.B_2(false, r1.C_2.Inherit, false), content, composer,
                    dirty << 3 & 0x1c00 | 0x180, 2);
        } else {
            composer.W();
        }
        c0.o0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new H.A(offsetProvider, alignment, content, changed, 4);
        }
    }

    public static final void VideoQualityDialog(List videoTracks, int selectedIndex, Function1 onVideoQualitySelected,
            Function0 onDismiss, q0.p_2 modifier, c0.q_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(videoTracks, "videoTracks");
        Intrinsics.checkNotNullParameter(onVideoQualitySelected, "onVideoQualitySelected");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.e0(1299713110);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.h(videoTracks) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.d(selectedIndex) ? 32 : 16;
        }
        // 0x6000 sets both bits of the modifier slot, which the skip test reads as unchanged.
        int dirty = ((changed & 0x180) == 0 ? flags | (composer.h(onVideoQualitySelected) ? 256 : 128) : flags) | 0x6000;
        q0.p_2 dialogModifier;
        // 0x2093 checks bit 0, the low bits of videoTracks, selectedIndex and
        // onVideoQualitySelected, and bit 13 that the line above always sets; 8338 is 0x2092.
        if ((dirty & 0x2093) == 8338 && composer.F()) {
            composer.W();
            dialogModifier = modifier;
        } else {
            q0.m_2 defaultModifier = q0.m_2.a;
            F.B_2 listState = F.E_2.a(0, composer, 0, 3);
            Integer selectedKey = selectedIndex;
            composer.c0(-1071180613);
            // The scroll effect is rebuilt when selectedIndex or listState changes, and it is
            // passed selectedIndex as its key.
            boolean invalid = (dirty & 0x70) == 32 | composer.f(listState);
            Object remembered = composer.Q();
            if (invalid || remembered == c0.l_2.a) {
                remembered = new C2_2(listState, selectedIndex, null);
                composer.n0(remembered);
            }
            Function2 scrollEffect = (Function2) remembered;
            composer.p(false);
            c0.r_2.f(scrollEffect, composer, selectedKey);
            q0.p_2 backgroundModifier = x.z_2.e(Y_2.c, ColorKt.getBackground(), x0.z_2.b);
            O0.P_2 measurePolicy = D.n_2.d(q0.c_2.u, false);
            long compoundKey = composer.T;
            // Folds the 64-bit compound key into an int by XORing its halves, e.g.
            // 0x0000000100000002 gives 3.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            c0.j0_2 localMap = composer.l();
            q0.p_2 materialized = q0.a_2.c(composer, backgroundModifier);
            Q0.g_2.e.getClass();
            Q0.z_2 nodeFactory = Q0.f_2.b;
            composer.g0();
            // While inserting, a new node is created from the factory; otherwise the existing node
            // is reused. The K, y and G calls that follow set its measure policy, locals, key hash
            // and modifier.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            c0.r_2.K(Q0.f_2.e, composer, measurePolicy);
            c0.r_2.K(Q0.f_2.d, composer, localMap);
            c0.r_2.y(composer, keyHash, Q0.f_2.f);
            c0.r_2.G(composer, Q0.f_2.g);
            c0.r_2.K(Q0.f_2.c, composer, materialized);
            J.d_2 shape = ((z0_2) composer.j(A0_2.a)).d;
            long surfaceColor = ((Z.s_2) composer.j(Z.t_2.a)).p;
            Z0_2 localDimensions = DimensKt.LocalDimens;
            float elevation = ((Dimens) composer.j(localDimensions)).getDialogElevation();
            X0_2.a(Y_2.p(((Dimens) composer.j(localDimensions)).getDialogWidth(), ((Dimens) composer.j(localDimensions)).getDialogHeight()), shape,
                    surfaceColor, 0L, elevation, 0.0F,
                    k0.i_2.c(-1858469035, new E2_2(listState, videoTracks, selectedIndex, onVideoQualitySelected), composer),
                    composer, 12582912, 104);
            // Closes the node group opened by composer.g0.
            composer.p(true);
            dialogModifier = defaultModifier;
        }
        c0.o0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new l0_2(videoTracks, selectedIndex, onVideoQualitySelected, onDismiss, dialogModifier, changed);
        }
    }

    public static final void DirectionalIcon(V.m_2 offsetProvider, boolean isStartHandle, m1.j direction,
            boolean handlesCrossed, long minTouchTargetSize, float lineHeight, K0.K_2 handleModifier, c0.q_2 composer,
            int changed) {
        composer.e0(-466280168);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(offsetProvider) : composer.h(offsetProvider)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(isStartHandle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(direction.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(handlesCrossed) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.f(handleModifier) ? 1048576 : 524288;
        }
        long touchTargetSize;
        // 0x82493 covers bit 0 and the low bits of the slots it tracks; 533650 is 0x82492.
        if (composer.T(dirty & 1, (0x82493 & dirty) != 533650)) {
            composer.Y();
            int flags;
            if ((changed & 1) != 0 && !composer.C()) {
                composer.W();
                flags = dirty & ~0xe000;
            } else {
                flags = dirty & ~0xe000;
                minTouchTargetSize = 9205357640488583168L;
            }
            composer.q();
            boolean isLeft;
            // The start handle sits on the left for LTR when the handles are not crossed, or for
            // RTL when they are; the end handle takes the other side. Example: LTR and not crossed
            // puts start left and end right.
            if (isStartHandle) {
                float handleWidth = V.O_2.a;
                if ((direction != m1.j.Ltr || handlesCrossed) && (direction != m1.j.Rtl || !handlesCrossed)) {
                    isLeft = false;
                } else {
                    isLeft = true;
                }
            } else {
                float handleWidth = V.O_2.a;
                if (direction == m1.j.Ltr && !handlesCrossed || direction == m1.j.Rtl && handlesCrossed) {
                    isLeft = false;
                } else {
                    isLeft = true;
                }
            }
            q0.e_2 alignment = isLeft ? q0.a_2.b : q0.a_2.a;
            int providerBits = flags & 0xe;
            // The remembered V.a_2 is rebuilt when isStartHandle, offsetProvider or the computed
            // side changes.
            boolean invalid = ((flags & 0x70) == 32)
                    | (providerBits == 4 || (flags & 8) != 0 && composer.h(offsetProvider)) | composer.g(isLeft);
            Object remembered = composer.Q();
            if (invalid || remembered == c0.l_2.a) {
                remembered = new V.a_2(offsetProvider, isStartHandle, isLeft);
                composer.n0(remembered);
            }
            q0.p_2 semanticsModifier = Y0.n_2.a(handleModifier, false, (Function1) remembered);
            V0_2 viewConfiguration = (V0_2) composer.j(R0.o0_2.s);
            // touchTargetSize carries the value actually used, so the restart lambda reuses it.
            touchTargetSize = minTouchTargetSize;
            DisplayOverlay(offsetProvider, alignment, k0.i_2.c(1365123137,
                    new V.b_2(viewConfiguration, touchTargetSize, isLeft, semanticsModifier, offsetProvider), composer),
                    composer, providerBits | 0x180);
        } else {
            composer.W();
            touchTargetSize = minTouchTargetSize;
        }
        c0.o0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new V.c_2(offsetProvider, isStartHandle, direction, handlesCrossed, touchTargetSize, lineHeight,
                    handleModifier, changed);
        }
    }

    public static final void ToolbarIcon(int changed, Function0 positionProvider, c0.q_2 composer, q0.p_2 modifier,
            boolean isStartHandle) {
        composer.e0(2111672474);
        // Only modifier honours the caller's bits, while positionProvider and isStartHandle are
        // always compared. Unlike the other composables, changed comes first in the parameter
        // list.
        int dirty = ((changed & 6) == 0 ? (composer.f(modifier) ? 4 : 2) | changed : changed)
                | (composer.h(positionProvider) ? 32 : 16) | (composer.g(isStartHandle) ? 256 : 128);
        if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            D.a_2.e(composer, q0.a_2.a(Y_2.m(modifier, V.O_2.a, V.O_2.b), new V.g_2(positionProvider, isStartHandle)));
        } else {
            composer.W();
        }
        c0.o0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new V.f_2(modifier, positionProvider, isStartHandle, changed);
        }
    }

    public static final f9.c_2 createValueHolder(Object value) {
        f9.c_2 holder = new f9.c_2();
        holder.a = value;
        return holder;
    }

    public static final Q1.e_2 createTitleName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new Q1.e_2(name);
    }

    /**
     * With all parts present, "Show", 1, 2, " Pilot " gives "Show - S01E02 - Pilot", and a blank
     * title gives just "Show - S01E02". If any of the first three is null, episodeTitle is
     * returned untrimmed. Numbers above 99 take more digits, e.g. S123.
     */
    public static final String formatEpisodeTitle(String seriesName, Integer season, Integer episode, String episodeTitle) {
        Intrinsics.checkNotNullParameter(episodeTitle, "episodeTitle");
        if (seriesName == null || season == null || episode == null) {
            return episodeTitle;
        }
        String prefix = seriesName + " - S" + String.format("%02d", Arrays.copyOf(new Object[]{season}, 1)) + "E" + String.format("%02d", Arrays.copyOf(new Object[]{episode}, 1));
        String trimmed = c9.n_2.h1(episodeTitle).toString();
        if (trimmed.length() == 0) {
            return prefix;
        }
        return h2.f_2.w(prefix, " - ", trimmed);
    }

    /**
     * Throws IllegalArgumentException when already-enqueued plus new content-URI workers exceed
     * configuration.i; reaching the limit exactly is allowed. Example: with limit 8 and 6
     * enqueued, 2 new passes and 3 new throws. Below API 24 nothing is checked.
     */
    public static final void checkContentUriWorkerLimit(WorkDatabase workDatabase, Z3.a_2 configuration,
            a4.n_2 continuation) {
        int enqueuedCount = 0;
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(continuation, "continuation");
        if (Build.VERSION.SDK_INT >= 24) {
            ArrayList pending = A7.t_2.u0(new a4.n_2[]{continuation});
            int newCount = 0;
            // Walks the continuation and all its parents; a parent listed by several continuations
            // is visited once per listing.
            while (!pending.isEmpty()) {
                a4.n_2 current = (a4.n_2) A7.y_2.G0(pending);
                List work = current.v;
                Intrinsics.checkNotNullExpressionValue(work, "current.work");
                int count;
                if (work.isEmpty()) {
                    count = 0;
                } else {
                    Iterator iterator = work.iterator();
                    count = 0;
                    while (iterator.hasNext()) {
                        // ++count < 0 catches int overflow of the count. In that case A7.t_2.x0 is
                        // called and throw null ends the path.
                        if (((Z3.F_2) iterator.next()).b.j.a() && ++count < 0) {
                            A7.t_2.x0();
                            throw null;
                        }
                    }
                }
                newCount += count;
                List parents = current.y;
                if (parents != null) {
                    pending.addAll(parents);
                }
            }
            // With no new content-URI work, the database is not queried.
            if (newCount != 0) {
                i4.r_2 workSpecDao = workDatabase.y();
                workSpecDao.getClass();
                TreeMap queryPool = RoomSQLiteQuery.queryPool;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)",
                        0);
                RoomDatabase roomDatabase = workSpecDao.a;
                roomDatabase.b();
                Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        enqueuedCount = cursor.getInt(0);
                    }
                } finally {
                    // The cursor is closed and the query released even when reading fails.
                    cursor.close();
                    query.release();
                }
                int limit = configuration.i;
                if (enqueuedCount + newCount <= limit) {
                    return;
                }
                throw new IllegalArgumentException("Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: " + limit + ";\nalready enqueued count: " + enqueuedCount + ";\ncurrent enqueue operation count: " + newCount + ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed.");
            }
        }
    }

    public static int calculateStartOffset(J3.C_2 state, F1.K_2 orientation, View startChild, View endChild,
            J3.t_2 layoutManager, boolean smoothScrollbarEnabled) {
        // Returns 0 with no laid-out children, no items, or a missing start or end child.
        if (layoutManager.p() == 0 || state.a() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            ((J3.u_2) startChild.getLayoutParams()).getClass();
            throw null;
        }
        return Math.min(orientation.H1(), orientation.C1(endChild) - orientation.D1(startChild));
    }

    public static int calculateEndOffset(J3.C_2 state, F1.K_2 orientation, View startChild, View endChild,
            J3.t_2 layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.p() != 0 && state.a() != 0 && startChild != null && endChild != null) {
            if (smoothScrollbarEnabled) {
                orientation.C1(endChild);
                orientation.D1(startChild);
                ((J3.u_2) startChild.getLayoutParams()).getClass();
                throw null;
            }
            return state.a();
        }
        return 0;
    }

    /**
     * Returns one shared bitmap cached in Y3.a_2, and each call redraws it, so the result must be
     * used before the next call. The bitmap only grows, so it can be larger than the requested
     * size.
     */
    public static final x0.f_2 drawBlurBitmap(u0.c_2 drawScope, float radius) {
        // The side is twice the rounded-up radius: radius 2.3 gives 3 * 2 = 6.
        int size = (int) ((float) Math.ceil(radius)) * 2;
        x0.f_2 bitmap = Y3.a_2.a_3;
        x0.b_2 canvas = Y3.a_2.b;
        z0.b_2 canvasScope = Y3.a_2.c;
        // Reuse the cached bitmap unless it is missing or too small
        if (bitmap == null || canvas == null || size > bitmap.a.getWidth() || size > bitmap.a.getHeight()) {
            bitmap = x0.z_2.f(size, size, 1);
            Y3.a_2.a_3 = bitmap;
            canvas = x0.z_2.a(bitmap);
            Y3.a_2.b = canvas;
        }
        if (canvasScope == null) {
            canvasScope = new z0.b_2();
            Y3.a_2.c = canvasScope;
        }
        n1.m_2 layoutDirection = drawScope.q.getLayoutDirection();
        Bitmap androidBitmap = bitmap.a;
        float width = androidBitmap.getWidth();
        float height = androidBitmap.getHeight();
        // Packs width into the high 32 bits and height into the low 32 bits, as raw float bits.
        long bitmapSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        z0.a_2 drawParams = canvasScope.q;
        n1.c_2 previousDensity = drawParams.a;
        n1.m_2 previousLayoutDirection = drawParams.b;
        x0.p_2 previousCanvas = drawParams.c;
        // The scope's density, direction, canvas and size are saved here and restored after
        // drawing, so the shared canvasScope is left as it was found.
        long previousSize = drawParams.d;
        drawParams.a = drawScope;
        drawParams.b = layoutDirection;
        drawParams.c = canvas;
        drawParams.d = bitmapSize;
        canvas.m();
        c0_2.k(canvasScope, x0.r_2.b, 0L, canvasScope.r.m(), 58);
        long black = x0.z_2.d(4278190080L);
        long radiusBits = Float.floatToRawIntBits(radius);
        // Passes (radius, radius), packed the same way as bitmapSize.
        c0_2.k(canvasScope, black, 0L, Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32, 120);
        c0_2.e(canvasScope, x0.z_2.d(4278190080L), radius,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, 120);
        canvas.j();
        drawParams.a = previousDensity;
        drawParams.b = previousLayoutDirection;
        drawParams.c = previousCanvas;
        drawParams.d = previousSize;
        return bitmap;
    }

    /**
     * A non-blank trimmed title wins. Otherwise a season or episode of 0 or less counts as
     * missing. Season 1 and episode 5 give "S01E05", episode 5 alone gives "Episode 5", and
     * anything else gives "Episode".
     */
    public static final String getEpisodeLabel(E5.d_2 episode) {
        Intrinsics.checkNotNullParameter(episode, "<this>");
        String title = episode.f;
        String trimmed = title != null ? c9.n_2.h1(title).toString() : null;
        if (trimmed == null) {
            trimmed = "";
        }
        if (trimmed.length() > 0) {
            return trimmed;
        }
        Number season = episode.c;
        if (season.intValue() <= 0) {
            season = null;
        }
        Number episodeNumber = episode.d;
        if (episodeNumber.intValue() <= 0) {
            episodeNumber = null;
        }
        if (season == null || episodeNumber == null) {
            if (episodeNumber != null) {
                return "Episode " + episodeNumber;
            }
            return "Episode";
        }
        return String.format("S%02dE%02d", Arrays.copyOf(new Object[]{season, episodeNumber}, 2));
    }

    public static final ArrayList filterEvents(p0.a_2 trace) {
        int[] ignoredKeys = {201, 202, 204, 206, 207, 125, -127, 126665345, 200};
        int size = ((List) trace.a).size();
        ArrayList result = new ArrayList();
        int index = 0;
        while (index < size) {
            int next = index + 1;
            p0.c_2 entry = (p0.c_2) ((List) trace.a).get(index);
            // Entries whose key is in ignoredKeys are dropped. On key 100 the entry two places
            // ahead, not the next one, is checked, and if its key is 1000 the result so far is
            // returned.
            if (!A7.n_2.s0(ignoredKeys, entry.a)) {
                if (entry.a == 100) {
                    int lookahead = index + 2;
                    if (lookahead >= size || ((p0.c_2) ((List) trace.a).get(lookahead)).a != 1000) {
                        A7.y_2.H0(result);
                    } else {
                        return result;
                    }
                } else {
                    result.add(entry);
                }
            }
            index = next;
        }
        return result;
    }

    public static final B9.a_2 requireSerializer(F9.b_2 serializer, E9.a_2 decoder, String className) {
        Intrinsics.checkNotNullParameter(serializer, "<this>");
        B9.a_2 found = serializer.f(decoder, className);
        if (found != null) {
            return found;
        }
        // F9.c0_2.k reports the missing class; throw null only ends the path, raising
        // NullPointerException if k returns.
        F9.c0_2.k(serializer.h(), className);
        throw null;
    }

    public static final B9.a_2 requireSerializerForValue(F9.b_2 serializer, E9.d_2 encoder, Object value) {
        Intrinsics.checkNotNullParameter(serializer, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        B9.a_2 found = serializer.g(encoder, value);
        if (found != null) {
            return found;
        }
        S7.c_2 valueClass = O7.w_2.a.b(value.getClass());
        S7.c_2 baseClass = serializer.h();
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        String simpleName = valueClass.r();
        // Anonymous and local classes have no simple name, so the class's string form is used
        // instead.
        F9.c0_2.k(baseClass, simpleName == null ? String.valueOf(valueClass) : simpleName);
        throw null;
    }

    public static final i4.h_2 toWorkSpecInfo(i4.n_2 workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "<this>");
        return new i4.h_2(workSpec.a, workSpec.t);
    }

    public static final r6.c_2 getAuthPlugin(q6.b_2 client) {
        Intrinsics.checkNotNullParameter(client, "<this>");
        q6.e_2 clientImpl = (q6.e_2) client;
        r6.b_2 companion = r6.c_2.c;
        LinkedHashMap plugins = clientImpl.g.a;
        companion.getClass();
        Object obj = plugins.get("auth");
        // An entry under "auth" of another type is treated as not installed.
        r6.c_2 plugin = obj instanceof r6.c_2 ? (r6.c_2) obj : null;
        if (plugin != null) {
            return plugin;
        }
        throw new IllegalStateException(("Plugin auth not installed or not of type " + O7.w_2.a.b(r6.c_2.class).r() + ". Consider installing " + O7.w_2.a.b(r6.c_2.class).r() + " within your SupabaseClientBuilder").toString());
    }

    public static final int findColumnIndex(Cursor cursor, String name) {
        Intrinsics.checkNotNullParameter(cursor, "c");
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // Falls back to the backtick-quoted name, e.g. "`id`".
        int columnIndex2 = cursor.getColumnIndex("`" + name + "`");
        if (columnIndex2 >= 0) {
            return columnIndex2;
        }
        // Older SQLite versions may report columns qualified with a table prefix
        if (Build.VERSION.SDK_INT <= 25 && name.length() != 0) {
            String[] columnNames = cursor.getColumnNames();
            Intrinsics.checkNotNullExpressionValue(columnNames, "columnNames");
            String suffix = "." + name;
            String quotedSuffix = M8.a_2.u('`', ".", name);
            int index = 0;
            for (String columnName : columnNames) {
                int next = index + 1;
                // The length check requires at least one character before the dot, so "t.id"
                // matches name "id". The first match wins, and -1 is returned when nothing
                // matches.
                if (columnName.length() >= name.length() + 2 && (c9.u_2.l0(columnName, suffix, false) || (columnName.charAt(0) == '`' && c9.u_2.l0(columnName, quotedSuffix, false)))) {
                    return index;
                }
                index = next;
            }
        }
        return -1;
    }

    public static final int getColumnIndexOrThrow(Cursor cursor, String name) {
        Intrinsics.checkNotNullParameter(cursor, "c");
        int index = findColumnIndex(cursor, name);
        if (index >= 0) {
            return index;
        }
        String available = "unknown";
        // Listing the columns is best effort; if it fails, the message says "unknown".
        try {
            String[] columnNames = cursor.getColumnNames();
            Intrinsics.checkNotNullExpressionValue(columnNames, "c.columnNames");
            available = A7.n_2.Q0(columnNames, null, null, null, null, 63);
        } catch (Exception ignored) {
        }
        throw new IllegalArgumentException(android.support.v4.media.session.a_2.l("column '", name, "' does not exist. Available columns: ", available));
    }

    /**
     * Requires an already-completed future and throws IllegalStateException otherwise, so get()
     * never waits for a result. Interrupts during get() are swallowed and the call retried, and
     * the interrupt flag is set again before returning or throwing. Checked exceptions from get()
     * pass through undeclared.
     */
    public static Object getUninterruptibly(Future future) {
        try {
            boolean interrupted = false;
            if (!future.isDone()) {
                throw new IllegalStateException(R9.l_2.V("Future was expected to be done: %s", future));
            }
            while (true) {
                Object result;
                try {
                    result = future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                    continue;
                } catch (Throwable th) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return result;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static final K6.z_2 getRealtimePlugin(q6.b_2 client) {
        Intrinsics.checkNotNullParameter(client, "<this>");
        q6.e_2 clientImpl = (q6.e_2) client;
        K6.v_2 companion = K6.z_2.b;
        LinkedHashMap plugins = clientImpl.g.a;
        companion.getClass();
        Object obj = plugins.get("realtime");
        // An entry under "realtime" of another type is treated as not installed.
        K6.z_2 plugin = obj instanceof K6.z_2 ? (K6.z_2) obj : null;
        if (plugin != null) {
            return plugin;
        }
        throw new IllegalStateException(("Plugin realtime not installed or not of type " + O7.w_2.a.b(K6.z_2.class).r() + ". Consider installing " + O7.w_2.a.b(K6.z_2.class).r() + " within your SupabaseClientBuilder").toString());
    }

    public abstract String getDescription();

    public static h5.x_2 wrapValue(Object obj) {
        // null maps to the shared h5.x_2.r instance instead of a new wrapper.
        return obj == null ? h5.x_2.r : new h5.x_2(obj);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so any Throwable leaves unchanged. The return type only
        // lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
