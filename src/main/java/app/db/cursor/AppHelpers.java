/*
 * Static helpers that back several unrelated features: a SQL migration that folds multi-prefixed
 * category ids into single-prefixed ones, cursor column lookup, a WorkManager check on
 * content-URI-triggered workers, Compose composables for dialogs, a popup overlay and selection
 * handles, and text formatting for episodes. Several helpers reach library members that are
 * private or package-private (Guava futures, the Kotlin sequence builder, ExoPlayerImpl listeners,
 * Compose's HandleImageCache) through the private reflection helpers at the end of the class,
 * which turn reflective failures into IllegalStateException. Shared state lives outside these
 * methods: PlaybackStatsCollector.instances, guarded by its own monitor, and the static fields of
 * HandleImageCache that drawBlurBitmap reuses. The composables share one shape: build dirty flags
 * from changed, skip or run the body, then register a restart lambda with the scope.
 */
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
import app.ui.RecordingDialogComposable;

import androidx.compose.foundation.layout.SizeKt;


import V5.C2_2;
import app.ui3.SectionContent;
import screens.FocusDecorations;
import app.ui3.ScreenLambda;
import app.ui3.ContentBlock;
import V5.h0_2;
import app.ui3.ButtonContentComposable;
import app.ui3.ChannelActionLambda;

import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Shapes;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.work.impl.WorkDatabase;

import androidx.compose.runtime.Composer;

import app.player2.PlaybackStatsCollector;

import app.settings.ui.SwitchFunction;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Future;


/**
 * Apart from the abstract getDescription, every member here is static, so the helpers are reached
 * through the class name and need no instance.
 */
public abstract class AppHelpers {
    public static androidx.compose.ui.graphics.vector.ImageVector sharedFrameCache;
    public static androidx.compose.ui.graphics.vector.ImageVector sharedFrameBuffer;

    /**
     * Character.getType returns these seven values for the punctuation categories: 20 dash, 21
     * start, 22 end, 23 connector, 24 other, 29 initial quote and 30 final quote. Example: '(' is
     * START_PUNCTUATION and '«' INITIAL_QUOTE_PUNCTUATION, so both give true, while '+' is
     * MATH_SYMBOL and 'a' a letter, so both give false.
     */
    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 20 || type == 21 || type == 22 || type == 23 || type == 24 || type == 29 || type == 30;
    }

    /**
     * The returned iterator is also the coroutine's receiver and its completion, so block runs
     * lazily: nothing executes until the first hasNext or next, and each yield suspends it until
     * the next item is asked for. newHidden with no extra arguments picks the constructor that
     * takes none.
     */
    public static Iterator iterator(Function2 block) {
        // kotlin's iterator { } builder; its SequenceBuilderIterator is private to the stdlib.
        Iterator builder = (Iterator) newHidden(hiddenClass("kotlin.sequences.SequenceBuilderIterator"));
        // nextStep is the continuation that hasNext resumes; it is set here before the iterator
        // leaves this method, since a first hasNext with it unset would have nothing to resume.
        setHidden(builder, "nextStep", kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, builder, (kotlin.coroutines.Continuation) builder));
        return builder;
    }

    /**
     * A Preferences.Key is built around the given name after a null name is rejected;
     * createTagName and createTitleName do exactly the same and differ only in their names.
     */
    public static final androidx.datastore.preferences.core.Preferences.Key createName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new androidx.datastore.preferences.core.Preferences.Key(name);
    }

    /**
     * Builds, as SQL text, an expression over alias.categoryId that migrateCategoryData uses to
     * give multi-prefixed and single-prefixed rows a common key to compare on. alias is spliced
     * into the text unquoted, so only fixed table aliases such as d, s or categories are passed
     * in.
     */
    public static String credentialPrefixSql(String alias) {
        String column = alias.concat(".categoryId");
        // credentialPart is the text before the first '::': for "a::b::c" INSTR gives 2, so
        // SUBSTR(id, 1, 1) is "a".
        String credentialPart = h2.f_2.x("SUBSTR(", column, ", 1, INSTR(", column, ", '::') - 1)");
        // Each pass strips one leading "xxx::" segment from the id
        for (int i = 0; i < 3; i++) {
            // Each pass wraps the previous expression: if it still contains '::', everything up to
            // and including the first '::' is dropped, otherwise it is kept. For "a::b::c" the
            // passes give "b::c", then "c", then "c" again, so up to three leading segments are
            // removed. The template repeats the previous text four times, so the SQL grows
            // fourfold per pass and the last expression holds 64 copies of alias.categoryId.
            column = "CASE WHEN INSTR(" + column + ", '::') > 0 THEN SUBSTR(" + column + ", INSTR(" + column
                    + ", '::') + 2) ELSE " + column + " END";
        }
        // The final text is built from credentialPart, the SQL concatenation ' || '::' || ' and
        // the stripped id. Two ids such as "a::b::c" and "a::x::c" give the same pieces, "a" and
        // "c", and so the same key when migrateCategoryData compares them.
        return h2.f_2.w(credentialPart, " || '::' || ", column);
    }

    /**
     * The lookup result is returned as is; removePlayerListener treats a null from the same map as
     * no entry, so callers should allow null here too.
     */
    public static PlaybackStatsCollector getTrackerFor(ExoPlayer exoPlayer) {
        PlaybackStatsCollector tracker;
        // The tracker map PlaybackStatsCollector.instances is guarded by its own monitor, and both lookups and removals lock
        // it.
        synchronized (PlaybackStatsCollector.instances) {
            tracker = (PlaybackStatsCollector) PlaybackStatsCollector.instances.get(exoPlayer);
        }
        // The lock is released before returning, so another thread can remove the same collector
        // through removePlayerListener right after this read.
        return tracker;
    }

    /**
     * Any throwable from the read ends in the same fallback of 1.0 as a missing setting, so only
     * an explicit scale of exactly 0.0 counts as reduced motion: 0.0 gives true, while 0.5 or 1.0
     * give false.
     */
    public static final boolean isReduceMotionEnabled(Context context) {
        Object scale;
        try {
            scale = Float.valueOf(Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f));
        } catch (Throwable th) {
            scale = kotlin.ResultKt.createFailure(th);
        }
        // The catch stores a Kotlin Result failure marker in scale; this check replaces it with
        // 1.0 so the cast to Number below never sees the marker.
        if (scale instanceof kotlin.Result.Failure) {
            scale = Float.valueOf(1.0f);
        }
        return ((Number) scale).floatValue() == 0.0f;
    }

    /**
     * Merges categories whose ids carry more than one "::" prefix into their
     * single-prefixed counterparts and returns how many such rows were found.
     */
    public static int migrateCategoryData(SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        // The count runs before any change and is what the method returns, so the result is the
        // number of multi-prefixed rows found, not the number of rows updated or deleted.
        // '%::%::%' needs at least two separators: it matches "a::b::c" but not "a::c".
        Cursor cursor = db.query("SELECT COUNT(*) FROM categories WHERE categoryId LIKE '%::%::%'");
        int nestedCount;
        // On a failed read the cursor is closed through closeFinally together with the error,
        // which is then rethrown; on success it is closed right after this block.
        try {
            nestedCount = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                kotlin.io.CloseableKt.closeFinally(cursor, th);
            }
        }
        cursor.close();
        // With no multi-prefixed rows the ten statements below are skipped and the table is left
        // untouched.
        if (nestedCount == 0) {
            return 0;
        }
        // First of four statements that align attributes among multi-prefixed rows before any
        // merge: a visible multi-prefixed row is hidden when a hidden row with a '::' id, the same
        // contentType and the same key exists. The key on both sides comes from
        // credentialPrefixSql, so "a::b::c" and "a::x::c" fall in one group.
        db.execSQL(StringsKt.trimIndent("\n            UPDATE categories\n            SET isVisible = 0\n            WHERE isVisible = 1\n              AND categoryId LIKE '%::%::%'\n              AND EXISTS (\n                  SELECT 1 FROM categories AS d\n                  WHERE d.isVisible = 0\n                    AND d.categoryId LIKE '%::%'\n                    AND d.contentType = categories.contentType AND " + credentialPrefixSql("d") + " = " + credentialPrefixSql("categories") + "\n              )\n            "));
        // Fills a missing customCategoryName on multi-prefixed rows from the first row, by rowid,
        // in the same key group that has one; ORDER BY rowid LIMIT 1 keeps the pick stable when
        // several rows carry a name.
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
        // Raises each multi-prefixed row's sortOrder to the largest in its key group; the EXISTS
        // test limits the update to rows where some group member is larger, so rows already at the
        // maximum are not written.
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
        // Rows still on 'default' take the first non-'default' contentSortMode by rowid in their
        // group; rows with their own mode keep it.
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
        // Merges into each single-prefixed row (exactly one '::') the attributes of the
        // multi-prefixed rows whose key equals its categoryId. Hidden wins over visible, an
        // existing customCategoryName is kept and only a missing one is filled, sortOrder becomes
        // the larger of both, and a 'default' contentSortMode takes the first non-default one.
        // Example: row "a::c" with sortOrder 2 and a multi-prefixed "a::b::c" with 5 ends with 5.
        StringBuilder sb4 = new StringBuilder("\n            UPDATE categories\n            SET\n                isVisible = CASE WHEN EXISTS (\n                    SELECT 1 FROM categories AS s\n                    WHERE s.categoryId LIKE '%::%::%'\n                      AND s.isVisible = 0\n                      AND s.contentType = categories.contentType AND ");
        sb4.append(credentialPrefixSql("s"));
        sb4.append(" = categories.categoryId\n                ) THEN 0 ELSE isVisible END,\n                customCategoryName = COALESCE(customCategoryName, (\n                    SELECT s.customCategoryName FROM categories AS s\n                    WHERE s.categoryId LIKE '%::%::%'\n                      AND s.customCategoryName IS NOT NULL\n                      AND s.contentType = categories.contentType AND ");
        sb4.append(credentialPrefixSql("s"));
        sb4.append(" = categories.categoryId\n                    ORDER BY s.rowid LIMIT 1\n                )),\n                sortOrder = MAX(sortOrder, COALESCE((\n                    SELECT MAX(s.sortOrder) FROM categories AS s\n                    WHERE s.categoryId LIKE '%::%::%'\n                      AND s.contentType = categories.contentType AND ");
        h2.f_2.G(sb4, credentialPrefixSql("s"), " = categories.categoryId\n                ), sortOrder)),\n                contentSortMode = CASE WHEN contentSortMode = 'default' THEN COALESCE((\n                    SELECT s.contentSortMode FROM categories AS s\n                    WHERE s.categoryId LIKE '%::%::%'\n                      AND s.contentSortMode != 'default'\n                      AND s.contentType = categories.contentType AND ", credentialPrefixSql("s"), " = categories.categoryId\n                    ORDER BY s.rowid LIMIT 1\n                ), contentSortMode) ELSE contentSortMode END\n            WHERE categoryId NOT LIKE '%::%::%'\n              AND categoryId LIKE '%::%'\n              AND EXISTS (\n                  SELECT 1 FROM categories AS s\n                  WHERE s.categoryId LIKE '%::%::%'\n                    AND s.contentType = categories.contentType AND ");
        sb4.append(credentialPrefixSql("s"));
        sb4.append(" = categories.categoryId\n              )\n            ");
        db.execSQL(StringsKt.trimIndent(sb4.toString()));
        // Second merge into single-prefixed rows: an empty or null categoryName and a parentId of
        // 0 are filled from the most recently updated multi-prefixed row, rowid breaking ties, and
        // lastUpdated becomes the later of both. Both merges must run before the deletes below,
        // which remove the rows they read from.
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
        // Deletes multi-prefixed rows whose key is already the categoryId of a row with the same
        // contentType; their data was merged into that row just above. The NOT LIKE test on c
        // limits the match to rows that are not multi-prefixed themselves and so survive.
        db.execSQL(StringsKt.trimIndent("\n            DELETE FROM categories\n            WHERE categoryId LIKE '%::%::%'\n              AND EXISTS (\n                  SELECT 1 FROM categories AS c\n                  WHERE c.categoryId NOT LIKE '%::%::%'\n                    AND c.contentType = categories.contentType AND c.categoryId = " + credentialPrefixSql("categories") + "\n              )\n            "));
        // Among the remaining multi-prefixed rows only the lowest rowid per key and contentType is
        // kept, so the rename below cannot give two of them the same id. The survivor already
        // carries its group's aligned attributes from the first four statements.
        db.execSQL(StringsKt.trimIndent("\n            DELETE FROM categories\n            WHERE categoryId LIKE '%::%::%'\n              AND rowid NOT IN (\n                  SELECT MIN(rowid) FROM categories\n                  WHERE categoryId LIKE '%::%::%'\n                  GROUP BY " + credentialPrefixSql("categories") + ", contentType\n              )\n            "));
        // Renames each surviving multi-prefixed row to its key, the same text the earlier
        // statements compared against.
        db.execSQL(StringsKt.trimIndent("\n            UPDATE categories\n            SET categoryId = " + credentialPrefixSql("categories") + "\n            WHERE categoryId LIKE '%::%::%'\n            "));
        // Fills an empty or null credentialId from the text before the first '::' of categoryId,
        // "a" for "a::c". This covers every row with '::', not only renamed ones, and rows with
        // their own credentialId are left alone.
        db.execSQL("UPDATE categories\nSET credentialId = SUBSTR(categoryId, 1, INSTR(categoryId, '::') - 1)\nWHERE (credentialId = '' OR credentialId IS NULL)\n  AND categoryId LIKE '%::%'");
        return nestedCount;
    }

    /**
     * Kotlin's Regex.replace with a transform calls it once per match and builds a new string;
     * each pass has its own SwitchFunction, built with case numbers 24 to 28, as that transform.
     */
    public static String sanitizeInput(String input) {
        // Five passes run in a fixed order, urlTokenPattern first and bearerPattern last. Each pass
        // works on the previous output, so reordering them can change the result.
        return app.network2.DedupingLogger.bearerPattern.replace(app.network2.DedupingLogger.apiKeyPattern.replace(app.network2.DedupingLogger.refreshTokenPattern.replace(app.network2.DedupingLogger.jsonTokenPattern.replace(app.network2.DedupingLogger.urlTokenPattern.replace(input, new SwitchFunction(24)), new SwitchFunction(25)), new SwitchFunction(26)), new SwitchFunction(27)), new SwitchFunction(28));
    }

    /**
     * The entry is removed under the lock, but the player is detached after the lock is released,
     * so no player call runs while holding it. Any failure, including a player that is not an
     * ExoPlayerImpl, is turned into a failed Result instead of propagating.
     */
    public static void removePlayerListener(ExoPlayer exoPlayer) {
        PlaybackStatsCollector removed;
        // Only the removal runs under the lock; if another thread removed the same player first,
        // removed is null and nothing is detached.
        synchronized (PlaybackStatsCollector.instances) {
            removed = (PlaybackStatsCollector) PlaybackStatsCollector.instances.remove(exoPlayer);
        }
        if (removed != null) {
            try {
                // Class.cast throws ClassCastException for any other ExoPlayer implementation; the
                // catch below absorbs it, so such players are only dropped from the map.
                ExoPlayer player = (ExoPlayer) hiddenClass("androidx.media3.exoplayer.ExoPlayerImpl").cast(exoPlayer);
                // callHidden finds this method by name and zero arguments on ExoPlayerImpl or a
                // superclass, and anything it throws skips the listener removal. The listener set
                // is reached through the player's analyticsCollector field and that collector's
                // listeners field, each read from the object's own runtime class.
                callHidden(player, "verifyApplicationThread");
                ((androidx.media3.common.util.ListenerSet) hidden(hidden(player, "analyticsCollector"), "listeners")).remove(removed);
            } catch (Throwable th) {
                // The failed Result is created and dropped, so the error is neither logged nor
                // rethrown; the map entry stays removed either way.
                kotlin.ResultKt.createFailure(th);
            }
        }
    }

    /**
     * Returns preferredId only when it is non-null, differs from historyCategoryId and names a
     * category in the list; otherwise the id of the first category whose id differs from
     * historyCategoryId, or null when there is none. Example with ids [3, 7, 5] and history "3":
     * preferred "5" gives "5", preferred "3" or "9" gives "7". An empty list gives null.
     */
    public static final String pickFallbackCategory(String preferredId, String historyCategoryId, List categories) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(historyCategoryId, "historyCategoryId");
        if (preferredId != null && !preferredId.equals(historyCategoryId) && !categories.isEmpty()) {
            Iterator it = categories.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(((app.xtream.models.XtreamCategory) it.next()).categoryId, preferredId)) {
                    return preferredId;
                }
            }
        }
        for (Object obj : categories) {
            if (!Intrinsics.areEqual(((app.xtream.models.XtreamCategory) obj).categoryId, historyCategoryId)) {
                app.xtream.models.XtreamCategory category = (app.xtream.models.XtreamCategory) obj;
                if (category != null) {
                    return category.categoryId;
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Produces a JVM member key "<internal class name>.<jvmDescriptor>". The class id is first
     * mapped through JavaToKotlinClassMap, so a Kotlin built-in such as kotlin.String yields its
     * Java class in slash-separated internal form, java/lang/String, and jvmDescriptor "length()I"
     * then gives "java/lang/String.length()I".
     */
    public static final String getInternalName(kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor classDescriptor, String jvmDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        Intrinsics.checkNotNullParameter(jvmDescriptor, "jvmDescriptor");
        kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap classMap = kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap.INSTANCE;
        kotlin.reflect.jvm.internal.impl.name.ClassId classId = classMap.mapKotlinToJava(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.getFqNameSafe(classDescriptor).toUnsafe());
        // Uses the class id mapped by JavaToKotlinClassMap when there is one, otherwise a name built
        // from the descriptor; the result is "<name>.<jvmDescriptor>".
        String internalName = classId != null ? kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName.internalNameByClassId(classId) : kotlin.reflect.jvm.internal.impl.load.kotlin.DescriptorBasedTypeSignatureMappingKt.computeInternalName(classDescriptor, kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl.INSTANCE);
        Intrinsics.checkNotNullParameter(internalName, "internalName");
        // The separator is a single dot between the internal name and the descriptor, with no
        // spaces or quoting added.
        return internalName + "." + jvmDescriptor;
    }

    /**
     * Same as createName: a Preferences.Key around name, with null rejected first.
     */
    public static final androidx.datastore.preferences.core.Preferences.Key createTagName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new androidx.datastore.preferences.core.Preferences.Key(name);
    }

    /**
     * Creates a future whose value is function applied to input's result, with the direct
     * executor, so function runs on whichever thread completes input, or on the calling thread at
     * once when input is already done.
     */
    public static com.google.common.util.concurrent.ListenableFuture createRequest(com.google.common.util.concurrent.ListenableFuture input, com.google.common.base.Function function) {
        java.util.concurrent.Executor executor = com.google.common.util.concurrent.MoreExecutors.directExecutor();
        // getClass() only forces a NullPointerException for a null input before any reflection
        // runs.
        input.getClass();
        // Guava's TransformFuture is package-private: it is built through its hidden constructor.
        com.google.common.util.concurrent.ListenableFuture future = (com.google.common.util.concurrent.ListenableFuture) newHidden(hiddenClass("com.google.common.util.concurrent.AbstractTransformFuture$TransformFuture"), input, function);
        // These fields are declared on AbstractTransformFuture, the superclass, so the
        // four-argument setHidden names that class; the two-argument form searches only
        // TransformFuture itself and would not find them.
        setHidden(future, "inputFuture", input, hiddenClass("com.google.common.util.concurrent.AbstractTransformFuture"));
        setHidden(future, "function", function, hiddenClass("com.google.common.util.concurrent.AbstractTransformFuture"));
        // The listener is added last: with directExecutor an already-completed input runs the
        // transform inside addListener, and the fields set above must be in place by then.
        input.addListener((Runnable) future, executor);
        return future;
    }

    /**
     * Attaches at most one DiagnosticComposeException per error, returning false without changes when one is already
     * suppressed. Returns true only when a non-empty trace was attached. If the provider itself
     * throws, that throwable is attached instead and false is returned.
     */
    public static final boolean attachSuppressedErrors(Throwable error, Function0 traceProvider) {
        try {
            Intrinsics.checkNotNullParameter(error, "<this>");
            // sdkVersion is read from a static field of ReflectSdkVersion; a missing class or
            // field surfaces as IllegalStateException and leaves through the outer catch.
            Integer sdkVersion = (Integer) hidden(null, "sdkVersion", hiddenClass("kotlin.internal.jdk8.JDK8PlatformImplementations$ReflectSdkVersion"));
            boolean attached = false;
            List suppressedList;
            // Throwable.getSuppressed exists only from API 19, so older versions use the
            // reflective handle in ReflectThrowable.getSuppressed, and a missing handle means an
            // empty list. A null sdkVersion takes the direct path.
            if (sdkVersion != null && sdkVersion.intValue() < 19) {
                Method getSuppressed = (Method) hidden(null, "getSuppressed", hiddenClass("kotlin.internal.PlatformImplementations$ReflectThrowable"));
                if (getSuppressed != null) {
                    Object suppressed = getSuppressed.invoke(error);
                    if (suppressed != null) {
                        suppressedList = kotlin.collections.ArraysKt.asList((Throwable[]) suppressed);
                    } else {
                        suppressedList = kotlin.collections.EmptyList.INSTANCE;
                    }
                } else {
                    suppressedList = kotlin.collections.EmptyList.INSTANCE;
                }
            } else {
                Throwable[] suppressed = error.getSuppressed();
                Intrinsics.checkNotNullExpressionValue(suppressed, "getSuppressed(...)");
                suppressedList = kotlin.collections.ArraysKt.asList(suppressed);
            }
            // One DiagnosticComposeException among the suppressed errors is enough to stop, so
            // repeated calls on the same error attach at most one trace.
            int size = suppressedList.size();
            for (int i = 0; i < size; i++) {
                // Already carries a trace
                if ((Throwable) suppressedList.get(i) instanceof androidx.compose.runtime.tooling.DiagnosticComposeException) {
                    return false;
                }
            }
            Throwable extra;
            try {
                androidx.compose.runtime.tooling.ComposeStackTrace trace = (androidx.compose.runtime.tooling.ComposeStackTrace) traceProvider.invoke();
                // A null trace or one with no frames attaches nothing and returns false; a trace
                // with, say, three frames is wrapped in a DiagnosticComposeException and attached.
                if (trace != null && !((Collection) trace.getFrames()).isEmpty()) {
                    attached = true;
                }
                if (attached) {
                    Intrinsics.checkNotNull(trace);
                    extra = new androidx.compose.runtime.tooling.DiagnosticComposeException(trace);
                } else {
                    extra = null;
                }
            } catch (Throwable th) {
                extra = th;
            }
            if (extra != null) {
                kotlin.ExceptionsKt.addSuppressed(error, extra);
            }
            return attached;
        } catch (Throwable th) {
            // sneakyThrow passes checked exceptions, such as those from Method.invoke on the
            // older-API path, to the caller unwrapped and undeclared.
            throw sneakyThrow(th);
        }
    }

    /**
     * changed holds three bits per parameter: title 0x6, message 0x30, confirmText 0x180,
     * dismissText 0xc00, onConfirm 0x6000, onDismiss 0x30000, requestFocus 0x180000 and modifier
     * 0xc00000, plus bit 0. A slot left at 0 by the caller is filled from a composer check: its
     * lower bit when the value equals last time's (2, 16, 128 …), its higher bit when it changed
     * (4, 32, 256 …). In defaults, 8 marks dismissText, 0x40 requestFocus and 0x80 the modifier
     * for replacement by default values.
     */
    public static final void ConfirmationDialog(String title, String message, String confirmText, String dismissText,
            Function0 onConfirm, Function0 onDismiss, boolean requestFocus, androidx.compose.ui.Modifier modifier, Composer composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(122908042);
        int dirty;
        // Each comparison runs only when the caller's slot is 0; a caller that already knows the
        // state sets the slot and no comparison is made. The title step copies changed into dirty,
        // so the later steps only add bits.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(confirmText) ? 256 : 128;
        }
        String dismissLabel;
        // A defaulted dismissText is marked unchanged (1024) without a comparison, since the value
        // used is the string resource loaded further down, not the argument.
        if ((changed & 0xc00) == 0) {
            int dismissBits;
            if ((defaults & 8) == 0) {
                dismissLabel = dismissText;
                if (composer.changed(dismissText)) {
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
            dirty |= composer.changedInstance(onConfirm) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 131072 : 65536;
        }
        // A defaulted requestFocus or modifier gets both bits of its slot, 0x180000 or 0xc00000.
        // Both include the slot's lower bit (0x80000, 0x400000), so these parameters never block
        // the skip test below.
        int focusDefault = defaults & 0x40;
        if (focusDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(requestFocus) ? 1048576 : 524288;
        }
        int modifierDefault = defaults & 0x80;
        androidx.compose.ui.Modifier dialogModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00000;
            dialogModifier = modifier;
        } else if ((0xc00000 & changed) == 0) {
            dialogModifier = modifier;
            dirty |= composer.changed(modifier) ? 8388608 : 4194304;
        } else {
            dialogModifier = modifier;
        }
        // 0x492493 selects bit 0 and the low bit of all eight slots. 0x492492 (4793490) means
        // every slot is unchanged and bit 0 is clear; only then, and if composer.getSkipping() allows it, is
        // the body skipped.
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When bit 0 of changed is set and composer.getDefaultsInvalid() is false, the caller's values are kept
            // and defaults are not applied again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                // When defaults are applied, dismissLabel comes from a string resource and its
                // slot is cleared with ~0x1c00; requestFocus falls back to false and the modifier
                // to Modifier.Companion.
                if ((defaults & 8) != 0) {
                    dismissLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755074, composer, 0);
                    dirty &= ~0x1c00;
                }
                if (focusDefault != 0) {
                    requestFocus = false;
                }
                if (modifierDefault != 0) {
                    dialogModifier = androidx.compose.ui.Modifier.Companion;
                }
            }
            composer.endDefaults();
            // Every composer.c0 group here is closed by a composer.endReplaceGroup() on all paths,
            // including the inner group when requestFocus is false.
            composer.startReplaceGroup(2111894039);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The FocusRequester is remembered so all recompositions share one instance; on first
            // composition, with nothing remembered, it comes from B.f_2.v. The dismiss button
            // receives this same instance below.
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (remembered == empty ? B.f_2.v(composer) : remembered);
            composer.endReplaceGroup();
            composer.startReplaceGroup(2111895716);
            // An effect is launched only while requestFocus is true. Keyed on Unit, LaunchedEffect
            // starts once when it enters the composition and is not restarted by recomposition;
            // when requestFocus turns false it leaves the composition and is cancelled.
            if (requestFocus) {
                Unit unit = Unit.INSTANCE;
                composer.startReplaceGroup(2111897477);
                Object effect = composer.rememberedValue();
                if (effect == empty) {
                    effect = new h0_2(focusRequester, null);
                    composer.updateRememberedValue(effect);
                }
                Function2 focusEffect = (Function2) effect;
                composer.endReplaceGroup();
                androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, focusEffect, composer, 0);
            }
            composer.endReplaceGroup();
            // Each content slot is a remembered composable lambda with its own fixed key, so
            // recompositions refresh the captured values instead of creating new lambdas. The
            // confirm button receives both callbacks; the dismiss button gets the label,
            // onDismiss, requestFocus and the shared focusRequester.
            androidx.compose.runtime.internal.ComposableLambda confirmButton = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1393768514, true, new RecordingDialogComposable(confirmText, onConfirm, onDismiss, 1), composer, 54);
            androidx.compose.runtime.internal.ComposableLambda dismissButton = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-572218240, true, new app.ui3.DispatchComposable(dismissLabel, onDismiss, requestFocus, focusRequester, 0), composer, 54);
            androidx.compose.runtime.internal.ComposableLambda titleContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1756762302, true, new app.ui3.ComposeLambda(title, 1), composer, 54);
            androidx.compose.runtime.internal.ComposableLambda textContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(773768925, true, new app.ui3.ComposeLambda(message, 2), composer, 54);
            // dirty >> 15 moves the onDismiss slot (bits 16–18) to bits 1–3 and the modifier slot
            // (bits 22–24) to bits 7–9; & 0xe and & 0x380 keep just those, matching alertDialog's
            // first and third parameters, onDismiss and dialogModifier. The remaining bits of that
            // argument are constants.
            int shifted = dirty >> 15;
            app.compose.interop.ComposeInterop.alertDialog(onDismiss, confirmButton, dialogModifier, dismissButton, titleContent, textContent, null, 0L, 0L, 0L, 0L,
                    0.0F, null, composer, shifted & 0xe | 0x1b0c30 | shifted & 0x380, 16272);
        }
        // A null scope means no restart is needed and nothing is registered; otherwise the restart
        // lambda gets the resolved dismissLabel and dialogModifier, the requestFocus in use, and
        // the caller's changed and defaults.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenLambda(title, message, confirmText, dismissLabel, onConfirm, onDismiss, requestFocus,
                    dialogModifier, changed, defaults));
        }
    }

    /**
     * Unlike the dialog, label and onClick are compared on every call and ORed into changed
     * whatever the caller's slots hold; only the modifier, in slot 0x180, can be defaulted,
     * through bit 4 of defaults.
     */
    public static final void ToggleButtonRow(String label, Function0 onClick, androidx.compose.ui.Modifier modifier, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1871611898);
        int flags = changed | (composer.changed(label) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        int modifierDefault = defaults & 4;
        int dirty;
        if (modifierDefault != 0) {
            dirty = flags | 0x180;
        } else {
            dirty = flags | (composer.changed(modifier) ? 256 : 128);
        }
        androidx.compose.ui.Modifier rowModifier;
        // 0x93 selects bit 0 and the lower bit of the three slots; 146 (0x92) means all three
        // unchanged with no forced run.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            rowModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                rowModifier = androidx.compose.ui.Modifier.Companion;
            } else {
                rowModifier = modifier;
            }
            composer.startReplaceGroup(-1075670609);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // A Boolean state, false at first, remembered for the row's lifetime; the
                // remembered onFocusChanged callback receives it, and its current value is passed
                // to focusBorder on each composition.
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState focused = (androidx.compose.runtime.MutableState) remembered;
            Object callback = B.f_2.m(composer, false, -1075666327);
            if (callback == empty) {
                callback = new C5.L_2(13, focused);
                composer.updateRememberedValue(callback);
            }
            Function1 onFocusChanged = (Function1) callback;
            composer.endReplaceGroup();
            // dirty >> 3 & 0xe moves the onClick slot (0x70) down to bits 1–3, the first parameter
            // of TextButton.
            androidx.compose.material3.ButtonKt.TextButton(onClick, FocusDecorations.focusBorder(androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(rowModifier, onFocusChanged), (Boolean) focused.getValue(),
                    ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getSmall(), 0.0F, composer, 0, 124),
                    false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(759626153, true, new ButtonContentComposable(label, 0), composer, 54), composer,
                    dirty >> 3 & 0xe | 0x30000000, 508);
        }
        // After a skip the caller's modifier is passed back unchanged, so a restart starts again
        // from the caller's value and defaults.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentBlock(label, onClick, rowModifier, changed, defaults));
        }
    }

    /**
     * The span is widened to long unchanged, so 3 gives 3L. Values of 0 or below are reported
     * through throwIllegalArgumentException with the message shown.
     */
    public static final long toSpanSize(int span) {
        if (!(span > 0)) {
            androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalArgumentException("The span value should be higher than 0");
        }
        return span;
    }

    /**
     * Shows content in a Popup placed by a HandlePositionProvider built from alignment and
     * offsetProvider, remembered and rebuilt only when an input changes. The PopupProperties make
     * the popup non-focusable, dismissable by back press and outside click, inheriting the secure
     * flag, excluded from system gestures and not clipped.
     */
    public static final void DisplayOverlay(androidx.compose.foundation.text.selection.OffsetProvider offsetProvider, androidx.compose.ui.Alignment alignment, Function2 content, Composer composer,
            int changed) {
        composer.startRestartGroup(-1090171650);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects which composer check compares offsetProvider:
            // changedInstance when it is set, changed otherwise.
            dirty = (((changed & 8) == 0 ? composer.changed(offsetProvider) : composer.changedInstance(offsetProvider)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(alignment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // shouldExecute runs the body when some slot is not marked unchanged or when bit 0 asks
        // for it; otherwise skipToGroupEnd keeps the previous popup.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The HandlePositionProvider is rebuilt only when alignment or offsetProvider changed,
            // or when nothing is remembered yet.
            int inputsChanged = ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changed(offsetProvider)) ? 0 : 1);
            Object remembered = composer.rememberedValue();
            if (inputsChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new androidx.compose.foundation.text.selection.HandlePositionProvider(alignment, offsetProvider);
                composer.updateRememberedValue(remembered);
            }
            // dirty << 3 & 0x1c00 moves the content slot (bits 7–9) to bits 10–12, the fourth
            // parameter of Popup.
            androidx.compose.ui.window.AndroidPopup_androidKt.Popup((androidx.compose.foundation.text.selection.HandlePositionProvider) remembered, null, new androidx.compose.ui.window.PopupProperties(false, true, true, androidx.compose.ui.window.SecureFlagPolicy.Inherit, true, false), content, composer,
                    dirty << 3 & 0x1c00 | 0x180, 2);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart calls DisplayOverlay with the same arguments and changed | 1; bit 0
            // makes shouldExecute run the body even when every slot is unchanged.
            scope.updateScope((restartComposer, force) -> { DisplayOverlay(offsetProvider, alignment, content, (Composer) restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Lays out a full-width Box with the background color, centering a Surface sized from
     * LocalDimens whose content, SectionContent, gets the list state, tracks, selected index and
     * selection callback. A LaunchedEffect keyed on selectedIndex restarts each time the selection
     * changes, running a remembered C2_2 built from listState and selectedIndex.
     */
    public static final void VideoQualityDialog(List videoTracks, int selectedIndex, Function1 onVideoQualitySelected,
            Function0 onDismiss, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(videoTracks, "videoTracks");
        Intrinsics.checkNotNullParameter(onVideoQualitySelected, "onVideoQualitySelected");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(1299713110);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(videoTracks) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(selectedIndex) ? 32 : 16;
        }
        // The slot 0x6000 is always given both bits; the skip mask 0x2093 covers bit 0, the first
        // three slots and the lower bit of that slot, and 8338 is 0x2092, everything unchanged
        // with no forced run.
        int dirty = ((changed & 0x180) == 0 ? flags | (composer.changedInstance(onVideoQualitySelected) ? 256 : 128) : flags) | 0x6000;
        androidx.compose.ui.Modifier dialogModifier;
        if ((dirty & 0x2093) == 8338 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            dialogModifier = modifier;
        } else {
            androidx.compose.ui.Modifier defaultModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.foundation.lazy.LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            Integer selectedKey = selectedIndex;
            composer.startReplaceGroup(-1071180613);
            // The effect lambda is rebuilt when selectedIndex changed (slot value 32) or listState
            // compares different, or when nothing is remembered yet.
            boolean invalid = (dirty & 0x70) == 32 | composer.changed(listState);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new C2_2(listState, selectedIndex, null);
                composer.updateRememberedValue(remembered);
            }
            Function2 scrollEffect = (Function2) remembered;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(selectedKey, scrollEffect, composer, 0);
            androidx.compose.ui.Modifier backgroundModifier = app.compose.interop.ComposeInterop.background(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), ColorKt.getBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            long compoundKey = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XOR of its halves:
            // 0x00000005_00000003 gives 5 ^ 3 = 6.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // While inserting, a new node is created from the factory; otherwise the existing node
            // is reused. The Updater calls that follow set its measure policy, locals, key hash
            // and modifier.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compose.interop.ComposeInterop.updaterSet(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.compose.interop.ComposeInterop.updaterSet(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            app.compose.interop.ComposeInterop.updaterInit(composer, keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            app.compose.interop.ComposeInterop.updaterReconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            app.compose.interop.ComposeInterop.updaterSet(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // Surface styling comes from composition locals read here: the large shape of
            // LocalShapes, a color derived from the current ColorScheme, and dialog elevation,
            // width and height from LocalDimens.
            androidx.compose.ui.graphics.Shape shape = ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getLarge();
            long surfaceColor = app.compose.interop.ComposeInterop.surface((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
            androidx.compose.runtime.ProvidableCompositionLocal localDimensions = DimensKt.LocalDimens;
            float elevation = ((Dimens) composer.consume(localDimensions)).getDialogElevation();
            app.compose.interop.ComposeInterop.surface(app.compose.interop.ComposeInterop.size(androidx.compose.ui.Modifier.Companion, ((Dimens) composer.consume(localDimensions)).getDialogWidth(), ((Dimens) composer.consume(localDimensions)).getDialogHeight()), shape,
                    surfaceColor, 0L, elevation, 0.0F,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1858469035, true, new SectionContent(listState, videoTracks, selectedIndex, onVideoQualitySelected), composer, 54),
                    composer, 12582912, 104);
            // endNode closes the node begun by startReusableNode, with the Surface above emitted
            // as its only child.
            composer.endNode();
            dialogModifier = defaultModifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChannelActionLambda(videoTracks, selectedIndex, onVideoQualitySelected, onDismiss, dialogModifier, changed));
        }
    }

    /**
     * Draws one text selection handle in a DisplayOverlay popup. The side it points to comes from
     * isStartHandle, the text direction and handlesCrossed, and picks the popup's alignment. The
     * semantics and drawing come from library lambdas that callHidden finds by name, so a library
     * change that renames them fails with IllegalStateException when they are first called.
     */
    public static final void DirectionalIcon(androidx.compose.foundation.text.selection.OffsetProvider offsetProvider, boolean isStartHandle, androidx.compose.ui.text.style.ResolvedTextDirection direction,
            boolean handlesCrossed, long minTouchTargetSize, float lineHeight, androidx.compose.ui.Modifier handleModifier, Composer composer,
            int changed) {
        composer.startRestartGroup(-466280168);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(offsetProvider) : composer.changedInstance(offsetProvider)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isStartHandle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(direction.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(handlesCrossed) ? 2048 : 1024;
        }
        // minTouchTargetSize's slot (0x6000) is always marked unchanged (0x2000) without comparing
        // the value.
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(handleModifier) ? 1048576 : 524288;
        }
        long touchTargetSize;
        // 0x82493 checks bit 0 and the lower bit of six slots: offsetProvider, isStartHandle,
        // direction, handlesCrossed, minTouchTargetSize and handleModifier (0x80000); 533650 is
        // the same mask without bit 0.
        if (composer.shouldExecute((0x82493 & dirty) != 533650, dirty & 1)) {
            composer.startDefaults();
            int flags;
            // Both branches clear the minTouchTargetSize slot from flags; only a fresh call, not a
            // restart with valid defaults, replaces the argument with the fixed packed value.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & ~0xe000;
            } else {
                flags = dirty & ~0xe000;
                minTouchTargetSize = 9205357640488583168L;
            }
            composer.endDefaults();
            boolean isLeft;
            // A start handle gets isLeft true when the text is left-to-right and uncrossed or
            // right-to-left and crossed; the end handle takes the opposite answer for the same
            // inputs. Example: left-to-right and uncrossed gives the start handle true, so
            // TopRight, and the end handle false, so TopLeft.
            if (isStartHandle) {
                float handleWidth = androidx.compose.foundation.text.selection.SelectionHandlesKt.getHandleWidth();
                if ((direction != androidx.compose.ui.text.style.ResolvedTextDirection.Ltr || handlesCrossed) && (direction != androidx.compose.ui.text.style.ResolvedTextDirection.Rtl || !handlesCrossed)) {
                    isLeft = false;
                } else {
                    isLeft = true;
                }
            } else {
                float handleWidth = androidx.compose.foundation.text.selection.SelectionHandlesKt.getHandleWidth();
                if (direction == androidx.compose.ui.text.style.ResolvedTextDirection.Ltr && !handlesCrossed || direction == androidx.compose.ui.text.style.ResolvedTextDirection.Rtl && handlesCrossed) {
                    isLeft = false;
                } else {
                    isLeft = true;
                }
            }
            androidx.compose.ui.Alignment alignment = isLeft ? androidx.compose.ui.AbsoluteAlignment.INSTANCE.getTopRight() : androidx.compose.ui.AbsoluteAlignment.INSTANCE.getTopLeft();
            int providerBits = flags & 0xe;
            // The remembered semantics lambda is rebuilt when isStartHandle, offsetProvider or the
            // computed side changes.
            boolean invalid = ((flags & 0x70) == 32)
                    | (providerBits == 4 || (flags & 8) != 0 && composer.changedInstance(offsetProvider)) | composer.changed(isLeft);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function1) receiver -> callHidden(androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt.class, "SelectionHandle_wLIcFTc$lambda$0$0", offsetProvider, isStartHandle, isLeft, receiver);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.ui.Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(handleModifier, false, (Function1) remembered);
            androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
            // A local copy the lambdas below can capture; the restart lambda captures it too, so a
            // restart receives the value in use, not the caller's argument.
            touchTargetSize = minTouchTargetSize;
            // providerBits keeps offsetProvider's slot as is, since it is DisplayOverlay's first
            // parameter too, and 0x180 fills the content slot.
            DisplayOverlay(offsetProvider, alignment, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1365123137, true,
                    (Function2) (contentComposer, contentChanged) -> callHidden(androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt.class, "SelectionHandle_wLIcFTc$lambda$1", viewConfiguration, touchTargetSize, isLeft, semanticsModifier, offsetProvider, contentComposer, contentChanged), composer, 54),
                    composer, providerBits | 0x180);
        } else {
            composer.skipToGroupEnd();
            touchTargetSize = minTouchTargetSize;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, force) -> { DirectionalIcon(offsetProvider, isStartHandle, direction, handlesCrossed, touchTargetSize, lineHeight,
                    handleModifier, (Composer) restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Emits a Spacer of the library's handle width and height whose composed modifier draws the
     * handle through a library lambda found by name. The parameter order differs from the slot
     * order: modifier uses the first slot (0x6), positionProvider 0x30 and isStartHandle 0x180,
     * and the restart passes changed | 1 back in first position.
     */
    public static final void ToolbarIcon(int changed, Function0 positionProvider, Composer composer, androidx.compose.ui.Modifier modifier,
            boolean isStartHandle) {
        composer.startRestartGroup(2111672474);
        int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed)
                | (composer.changedInstance(positionProvider) ? 32 : 16) | (composer.changed(isStartHandle) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.ui.ComposedModifierKt.composed(app.compose.interop.ComposeInterop.size(modifier, androidx.compose.foundation.text.selection.SelectionHandlesKt.getHandleWidth(), androidx.compose.foundation.text.selection.SelectionHandlesKt.getHandleHeight()), androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), (kotlin.jvm.functions.Function3) (drawModifier, drawComposer, drawChanged) -> callHidden(androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt.class, "drawSelectionHandle$lambda$0", positionProvider, isStartHandle, drawModifier, drawComposer, drawChanged)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, force) -> { ToolbarIcon(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), positionProvider, (Composer) restartComposer, modifier, isStartHandle); return Unit.INSTANCE; });
        }
    }

    /**
     * Wraps value in a Kotlin Ref.ObjectRef, the mutable box Kotlin uses for local variables that
     * lambdas capture and reassign; every holder of the box sees a replaced element.
     */
    public static final kotlin.jvm.internal.Ref.ObjectRef createValueHolder(Object value) {
        kotlin.jvm.internal.Ref.ObjectRef holder = new kotlin.jvm.internal.Ref.ObjectRef();
        holder.element = value;
        return holder;
    }

    /**
     * Same as createName: a Preferences.Key around name, with null rejected first.
     */
    public static final androidx.datastore.preferences.core.Preferences.Key createTitleName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new androidx.datastore.preferences.core.Preferences.Key(name);
    }

    /**
     * Without all of seriesName, season and episode the title comes back untouched, not even
     * trimmed. Otherwise %02d pads to at least two digits: "Show", 1 and 5 give "Show - S01E05",
     * and season 123 stays 123. A blank title yields just that prefix; a non-blank one is trimmed
     * and handed to w with the prefix and " - ".
     */
    public static final String formatEpisodeTitle(String seriesName, Integer season, Integer episode, String episodeTitle) {
        Intrinsics.checkNotNullParameter(episodeTitle, "episodeTitle");
        if (seriesName == null || season == null || episode == null) {
            return episodeTitle;
        }
        String prefix = seriesName + " - S" + String.format("%02d", Arrays.copyOf(new Object[]{season}, 1)) + "E" + String.format("%02d", Arrays.copyOf(new Object[]{episode}, 1));
        String trimmed = StringsKt.trim((CharSequence) episodeTitle).toString();
        if (trimmed.length() == 0) {
            return prefix;
        }
        return h2.f_2.w(prefix, " - ", trimmed);
    }

    /**
     * Throws IllegalArgumentException when already-enqueued plus new content-URI workers exceed
     * the configuration's content-URI worker limit; reaching the limit exactly is allowed. Example: with limit 8 and 6
     * enqueued, 2 new passes and 3 new throws. Below API 24 nothing is checked.
     */
    public static final void checkContentUriWorkerLimit(WorkDatabase workDatabase, androidx.work.Configuration configuration,
            androidx.work.impl.WorkContinuationImpl continuation) {
        // Below API 24 nothing is checked and the database is not touched. The walk starts at
        // continuation and pushes each continuation's parents on a stack, counting in every
        // visited continuation only the requests whose constraints have content-URI triggers.
        int enqueuedCount = 0;
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(continuation, "continuation");
        if (Build.VERSION.SDK_INT >= 24) {
            List pending = kotlin.collections.CollectionsKt.mutableListOf(new androidx.work.impl.WorkContinuationImpl[]{continuation});
            int newCount = 0;
            while (!pending.isEmpty()) {
                androidx.work.impl.WorkContinuationImpl current = (androidx.work.impl.WorkContinuationImpl) kotlin.collections.CollectionsKt.removeLast(pending);
                List work = current.getWork();
                Intrinsics.checkNotNullExpressionValue(work, "current.work");
                int count;
                if (work.isEmpty()) {
                    count = 0;
                } else {
                    Iterator iterator = work.iterator();
                    count = 0;
                    while (iterator.hasNext()) {
                        // ++count < 0 catches int overflow of the count. In that case
                        // throwCountOverflow is called and throw null ends the path.
                        if (((androidx.work.WorkRequest) iterator.next()).getWorkSpec().constraints.hasContentUriTriggers() && ++count < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                newCount += count;
                List parents = current.getParents();
                if (parents != null) {
                    pending.addAll(parents);
                }
            }
            // With no new triggered requests the database is not queried, even when the enqueued
            // count alone is over the limit.
            if (newCount != 0) {
                androidx.work.impl.model.WorkSpecDao workSpecDao = workDatabase.workSpecDao();
                workSpecDao.getClass();
                TreeMap queryPool = RoomSQLiteQuery.queryPool;
                // Counts stored work specs with non-empty content_uri_triggers and a state outside
                // 2, 3 and 5; acquire takes a pooled query object that release returns in the
                // finally block.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)",
                        0);
                // The DAO's __db field is read from its runtime class;
                // assertNotSuspendingTransaction then rejects a call made inside a suspending Room
                // transaction.
                RoomDatabase roomDatabase = (RoomDatabase) hidden(workSpecDao, "__db");
                roomDatabase.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(roomDatabase, query, false);
                try {
                    // An empty result leaves enqueuedCount at its initial 0.
                    if (cursor.moveToFirst()) {
                        enqueuedCount = cursor.getInt(0);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                int limit = configuration.getContentUriTriggerWorkersLimit();
                if (enqueuedCount + newCount <= limit) {
                    return;
                }
                throw new IllegalArgumentException("Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: " + limit + ";\nalready enqueued count: " + enqueuedCount + ";\ncurrent enqueue operation count: " + newCount + ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed.");
            }
        }
    }

    /**
     * Returns 0 when there are no children or items or either end view is null. With
     * smoothScrollbarEnabled the result is the decorated distance from startChild's start to
     * endChild's end, capped at the total space: start 100, end 900 and total space 600 give 600.
     */
    public static int calculateStartOffset(androidx.recyclerview.widget.RecyclerView.State state, androidx.recyclerview.widget.OrientationHelper orientation, View startChild, View endChild,
            androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            ((androidx.recyclerview.widget.RecyclerView.LayoutParams) startChild.getLayoutParams()).getClass();
            throw null;
        }
        return Math.min(orientation.getTotalSpace(), orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild));
    }

    /**
     * Returns 0 for an empty layout or a missing end view, and state.getItemCount() when the
     * smooth scrollbar is off.
     */
    public static int calculateEndOffset(androidx.recyclerview.widget.RecyclerView.State state, androidx.recyclerview.widget.OrientationHelper orientation, View startChild, View endChild,
            androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            if (smoothScrollbarEnabled) {
                orientation.getDecoratedEnd(endChild);
                orientation.getDecoratedStart(startChild);
                ((androidx.recyclerview.widget.RecyclerView.LayoutParams) startChild.getLayoutParams()).getClass();
                throw null;
            }
            return state.getItemCount();
        }
        return 0;
    }

    /**
     * Returns one shared bitmap cached in HandleImageCache, and each call redraws it, so the result must be
     * used before the next call. The bitmap only grows, so it can be larger than the requested
     * size.
     */
    public static final androidx.compose.ui.graphics.ImageBitmap drawBlurBitmap(androidx.compose.ui.draw.CacheDrawScope drawScope, float radius) {
        // size is twice the radius rounded up: radius 10.3 gives 11 × 2 = 22 pixels square, and
        // the cached bitmap is reused when it is at least that large.
        int size = (int) ((float) Math.ceil(radius)) * 2;
        // foundation's HandleImageCache holds the shared bitmap; it is private to the library.
        Class<?> handleImageCache = hiddenClass("androidx.compose.foundation.text.selection.HandleImageCache");
        androidx.compose.ui.graphics.ImageBitmap bitmap = (androidx.compose.ui.graphics.ImageBitmap) hidden(null, "imageBitmap", handleImageCache);
        androidx.compose.ui.graphics.Canvas canvas = (androidx.compose.ui.graphics.Canvas) hidden(null, "canvas", handleImageCache);
        androidx.compose.ui.graphics.drawscope.CanvasDrawScope canvasScope = (androidx.compose.ui.graphics.drawscope.CanvasDrawScope) hidden(null, "canvasDrawScope", handleImageCache);
        // Reuse the cached bitmap unless it is missing or too small
        if (bitmap == null || canvas == null || size > androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmap).getWidth() || size > androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmap).getHeight()) {
            bitmap = app.compose.interop.ComposeInterop.imageBitmap(size, size, 1);
            setHidden(null, "imageBitmap", bitmap, handleImageCache);
            canvas = androidx.compose.ui.graphics.CanvasKt.Canvas(bitmap);
            setHidden(null, "canvas", canvas, handleImageCache);
        }
        if (canvasScope == null) {
            canvasScope = new androidx.compose.ui.graphics.drawscope.CanvasDrawScope();
            setHidden(null, "canvasDrawScope", canvasScope, handleImageCache);
        }
        androidx.compose.ui.unit.LayoutDirection layoutDirection = drawScope.getLayoutDirection();
        Bitmap androidBitmap = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmap);
        float width = androidBitmap.getWidth();
        float height = androidBitmap.getHeight();
        // Packs the bitmap's float width and height into one long, width in the high 32 bits and
        // height in the low 32, the layout of a Compose Size; a 22×22 bitmap packs the bits of
        // 22.0f twice.
        long bitmapSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        // The shared CanvasDrawScope's draw parameters are saved here, pointed at the cached
        // canvas for drawing, and restored afterwards, so the static scope is left as it was
        // found.
        androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams drawParams = canvasScope.getDrawParams();
        androidx.compose.ui.unit.Density previousDensity = drawParams.getDensity();
        androidx.compose.ui.unit.LayoutDirection previousLayoutDirection = drawParams.getLayoutDirection();
        androidx.compose.ui.graphics.Canvas previousCanvas = drawParams.getCanvas();
        long previousSize = app.compose.interop.ComposeInterop.drawParamsSize(drawParams);
        drawParams.setDensity(drawScope);
        drawParams.setLayoutDirection(layoutDirection);
        drawParams.setCanvas(canvas);
        app.compose.interop.ComposeInterop.setDrawParamsSize(drawParams, bitmapSize);
        canvas.save();
        // BlendMode 0 is Clear: the first rect wipes the whole bitmap.
        app.compose.interop.ComposeInterop.drawRect(canvasScope, app.compose.interop.ComposeInterop.colorBlack(), 0L, app.compose.interop.ComposeInterop.size(canvasScope.getDrawContext()), 0, 58);
        long black = androidx.compose.ui.graphics.ColorKt.Color(4278190080L);
        long radiusBits = Float.floatToRawIntBits(radius);
        // A radius × radius square at the top-left, then a full circle of that radius centered at
        // (radius, radius): a round shape whose top-left quadrant is filled square. For radius 11
        // the square covers 0–11 on both axes and the circle 0–22.
        app.compose.interop.ComposeInterop.drawRect(canvasScope, black, 0L, Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32, 0, 120);
        app.compose.interop.ComposeInterop.drawCircle(canvasScope, androidx.compose.ui.graphics.ColorKt.Color(4278190080L), radius,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, 120);
        canvas.restore();
        drawParams.setDensity(previousDensity);
        drawParams.setLayoutDirection(previousLayoutDirection);
        drawParams.setCanvas(previousCanvas);
        app.compose.interop.ComposeInterop.setDrawParamsSize(drawParams, previousSize);
        return bitmap;
    }

    /**
     * A trimmed non-empty title always wins. Otherwise season and episode numbers of 0 or below
     * count as missing: season 2 with episode 3 gives "S02E03", season 0 with episode 3 gives
     * "Episode 3", and episode 0 gives "Episode".
     */
    public static final String getEpisodeLabel(app.cache.dao.CachedEpisode episode) {
        Intrinsics.checkNotNullParameter(episode, "<this>");
        String title = episode.title;
        String trimmed = title != null ? StringsKt.trim((CharSequence) title).toString() : null;
        if (trimmed == null) {
            trimmed = "";
        }
        if (trimmed.length() > 0) {
            return trimmed;
        }
        Number season = episode.seasonNumber;
        if (season.intValue() <= 0) {
            season = null;
        }
        Number episodeNumber = episode.episodeNum;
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

    /**
     * Walks the frames in order and copies those whose group key is not in ignoredKeys. A frame
     * with key 100 is never copied: when the frame two places later has key 1000 the list so far
     * is returned at once, otherwise the last copied frame, if any, is removed. Keys [5, 100, 7,
     * 8] give [7, 8], while [5, 100, 7, 1000, 9] give [5].
     */
    public static final ArrayList filterEvents(androidx.compose.runtime.tooling.ComposeStackTrace trace) {
        int[] ignoredKeys = {201, 202, 204, 206, 207, 125, -127, 126665345, 200};
        int size = ((List) trace.getFrames()).size();
        ArrayList result = new ArrayList();
        int index = 0;
        while (index < size) {
            int next = index + 1;
            androidx.compose.runtime.tooling.ComposeStackTraceFrame entry = (androidx.compose.runtime.tooling.ComposeStackTraceFrame) ((List) trace.getFrames()).get(index);
            if (!kotlin.collections.ArraysKt.contains(ignoredKeys, entry.getGroupKey())) {
                if (entry.getGroupKey() == 100) {
                    int lookahead = index + 2;
                    if (lookahead >= size || ((androidx.compose.runtime.tooling.ComposeStackTraceFrame) ((List) trace.getFrames()).get(lookahead)).getGroupKey() != 1000) {
                        kotlin.collections.CollectionsKt.removeLastOrNull(result);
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

    /**
     * Returns the deserializer registered for className under this polymorphic base; when none is
     * found the class name and base class go to throwSubtypeNotRegistered.
     */
    public static final kotlinx.serialization.DeserializationStrategy requireSerializer(kotlinx.serialization.internal.AbstractPolymorphicSerializer serializer, kotlinx.serialization.encoding.CompositeDecoder decoder, String className) {
        Intrinsics.checkNotNullParameter(serializer, "<this>");
        kotlinx.serialization.DeserializationStrategy found = serializer.findPolymorphicSerializerOrNull(decoder, className);
        if (found != null) {
            return found;
        }
        // throwSubtypeNotRegistered reports the missing class; throw null only ends the path,
        // raising NullPointerException if it returns.
        kotlinx.serialization.internal.AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(className, serializer.getBaseClass());
        throw null;
    }

    /**
     * The lookup uses the value's runtime class; the error names its simple name, or
     * String.valueOf of the KClass when simpleName is null, as for anonymous classes.
     */
    public static final kotlinx.serialization.SerializationStrategy requireSerializerForValue(kotlinx.serialization.internal.AbstractPolymorphicSerializer serializer, kotlinx.serialization.encoding.Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(serializer, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.SerializationStrategy found = serializer.findPolymorphicSerializerOrNull(encoder, value);
        if (found != null) {
            return found;
        }
        kotlin.reflect.KClass valueClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(value.getClass());
        kotlin.reflect.KClass baseClass = serializer.getBaseClass();
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        String simpleName = valueClass.getSimpleName();
        kotlinx.serialization.internal.AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(simpleName == null ? String.valueOf(valueClass) : simpleName, baseClass);
        throw null;
    }

    /**
     * Pairs the spec's id with its current generation, so two generations of one id give different
     * WorkGenerationalId values.
     */
    public static final androidx.work.impl.model.WorkGenerationalId toWorkSpecInfo(androidx.work.impl.model.WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "<this>");
        return new androidx.work.impl.model.WorkGenerationalId(workSpec.id, workSpec.getGeneration());
    }

    /**
     * The client must be a SupabaseClientImpl or the cast throws ClassCastException. The plugin is
     * looked up under "auth" and must be an Auth instance; a missing or differently typed entry
     * throws IllegalStateException naming the expected type.
     */
    public static final io.github.jan.supabase.auth.Auth getAuthPlugin(io.github.jan.supabase.SupabaseClient client) {
        Intrinsics.checkNotNullParameter(client, "<this>");
        io.github.jan.supabase.SupabaseClientImpl clientImpl = (io.github.jan.supabase.SupabaseClientImpl) client;
        io.github.jan.supabase.auth.Auth.Companion companion = io.github.jan.supabase.auth.Auth.Companion;
        java.util.Map plugins = clientImpl.getPluginManager().getInstalledPlugins();
        companion.getClass();
        Object obj = plugins.get("auth");
        io.github.jan.supabase.auth.Auth plugin = obj instanceof io.github.jan.supabase.auth.Auth ? (io.github.jan.supabase.auth.Auth) obj : null;
        if (plugin != null) {
            return plugin;
        }
        throw new IllegalStateException(("Plugin auth not installed or not of type " + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(io.github.jan.supabase.auth.Auth.class).getSimpleName() + ". Consider installing " + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(io.github.jan.supabase.auth.Auth.class).getSimpleName() + " within your SupabaseClientBuilder").toString());
    }

    /**
     * Tries, in order, the exact name, the backtick-quoted name and, on API 25 and below, a suffix
     * match against every column name. For "id" the scan accepts "t.id" (length 4, at least 2 + 2,
     * ending in ".id") but not ".id"; the first match in column order wins, and -1 means none.
     */
    public static final int findColumnIndex(Cursor cursor, String name) {
        Intrinsics.checkNotNullParameter(cursor, "c");
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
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
                if (columnName.length() >= name.length() + 2 && (StringsKt.endsWith(columnName, suffix, false) || (columnName.charAt(0) == '`' && StringsKt.endsWith(columnName, quotedSuffix, false)))) {
                    return index;
                }
                index = next;
            }
        }
        return -1;
    }

    /**
     * Uses findColumnIndex; on failure the message lists all column names joined by ", " with no
     * limit, or "unknown" when reading them throws.
     */
    public static final int getColumnIndexOrThrow(Cursor cursor, String name) {
        Intrinsics.checkNotNullParameter(cursor, "c");
        int index = findColumnIndex(cursor, name);
        if (index >= 0) {
            return index;
        }
        String available = "unknown";
        try {
            String[] columnNames = cursor.getColumnNames();
            Intrinsics.checkNotNullExpressionValue(columnNames, "c.columnNames");
            available = kotlin.collections.ArraysKt.joinToString(columnNames, ", ", "", "", -1, "...", null);
        } catch (Exception ignored) {
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: " + available);
    }

    /**
     * The future must already be done, otherwise IllegalStateException is thrown before any get.
     * Because get on a done future does not block, the loop only repeats after an
     * InterruptedException; the interrupt is remembered and restored on the current thread before
     * returning or rethrowing, so callers still see it.
     */
    public static Object getUninterruptibly(Future future) {
        try {
            boolean interrupted = false;
            if (!future.isDone()) {
                throw new IllegalStateException(com.google.common.base.Strings.lenientFormat("Future was expected to be done: %s", future));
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
            // An ExecutionException from a failed future leaves through sneakyThrow unchanged,
            // neither wrapped nor declared.
            throw sneakyThrow(th);
        }
    }

    /**
     * Same as getAuthPlugin, with the key "realtime" and the Realtime type.
     */
    public static final io.github.jan.supabase.realtime.Realtime getRealtimePlugin(io.github.jan.supabase.SupabaseClient client) {
        Intrinsics.checkNotNullParameter(client, "<this>");
        io.github.jan.supabase.SupabaseClientImpl clientImpl = (io.github.jan.supabase.SupabaseClientImpl) client;
        io.github.jan.supabase.realtime.Realtime.Companion companion = io.github.jan.supabase.realtime.Realtime.Companion;
        java.util.Map plugins = clientImpl.getPluginManager().getInstalledPlugins();
        companion.getClass();
        Object obj = plugins.get("realtime");
        io.github.jan.supabase.realtime.Realtime plugin = obj instanceof io.github.jan.supabase.realtime.Realtime ? (io.github.jan.supabase.realtime.Realtime) obj : null;
        if (plugin != null) {
            return plugin;
        }
        throw new IllegalStateException(("Plugin realtime not installed or not of type " + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(io.github.jan.supabase.realtime.Realtime.class).getSimpleName() + ". Consider installing " + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(io.github.jan.supabase.realtime.Realtime.class).getSimpleName() + " within your SupabaseClientBuilder").toString());
    }

    /**
     * The only instance member; each concrete subclass supplies its own text.
     */
    public abstract String getDescription();

    /**
     * A non-null value goes to ImmediateFuture's one-argument constructor; either result is
     * already complete, so get returns at once.
     */
    public static com.google.common.util.concurrent.ListenableFuture wrapValue(Object obj) {
        // null maps to the shared ImmediateFuture.NULL instance instead of a new wrapper
        // (ImmediateFuture is package-private to Guava).
        return obj == null ? (com.google.common.util.concurrent.ListenableFuture) hidden(null, "NULL", hiddenClass("com.google.common.util.concurrent.ImmediateFuture")) : (com.google.common.util.concurrent.ListenableFuture) newHidden(hiddenClass("com.google.common.util.concurrent.ImmediateFuture"), obj);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased by generics, so no ClassCastException occurs and the same throwable,
        // checked or not, is thrown; the declared RuntimeException return only lets callers write
        // throw sneakyThrow(th).
        throw (T) thrown;
    }

    /** The class [name], hidden by its library (package-private or private). */
    private static Class<?> hiddenClass(String name) {
        // Class.forName loads through this class's loader and runs the class's static initializers
        // on first use; an unknown name becomes IllegalStateException wrapping the
        // ClassNotFoundException.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads the field [name] of [target], hidden by its library. */
    private static Object hidden(Object target, String name) {
        // Looks only at target's runtime class, not its superclasses, so a field declared higher
        // up needs the three-argument form naming that class; a null target throws
        // NullPointerException here.
        return hidden(target, name, target.getClass());
    }

    /** Reads the field [name] of [target] (or the static one of [owner]), hidden by its library. */
    private static Object hidden(Object target, String name, Class<?> owner) {
        // getDeclaredField searches owner alone; for a static field target is ignored, so null is
        // passed. Missing fields and access failures become IllegalStateException.
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes the field [name] of [target], hidden by its library. */
    private static void setHidden(Object target, String name, Object value) {
        // Same lookup rule as the two-argument hidden: only target's runtime class is searched.
        setHidden(target, name, value, target.getClass());
    }

    /** Writes the field [name] declared by [owner] on [target], hidden by its library. */
    private static void setHidden(Object target, String name, Object value, Class<?> owner) {
        // A static field takes null as target, as drawBlurBitmap does for HandleImageCache; a
        // value of an incompatible type makes Field.set throw IllegalArgumentException, which is
        // not wrapped.
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls [name] on [target] (a Class for a static member), a library member that is private there. */
    private static Object callHidden(Object target, String name, Object... args) {
        // Searches the class, then each superclass, and calls the first declared method with a
        // matching name and argument count; argument types are not checked and getDeclaredMethods
        // has no fixed order, so with overloads of equal count either may be picked. A Class
        // target means a static call. A RuntimeException from the method comes out as is; other
        // causes are wrapped in IllegalStateException.
        for (Class<?> owner = target instanceof Class ? (Class<?>) target : target.getClass(); owner != null; owner = owner.getSuperclass()) {
            for (Method method : owner.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    method.setAccessible(true);
                    try {
                        return method.invoke(target instanceof Class ? null : target, args);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalStateException(new NoSuchMethodException(name));
    }

    /** Builds [type] through its constructor hidden by its library, the one taking as many arguments. */
    private static Object newHidden(Class<?> type, Object... args) {
        // Takes the first declared constructor whose parameter count matches, in no fixed order;
        // an exception thrown by the constructor itself arrives through InvocationTargetException
        // wrapped in IllegalStateException.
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
}
