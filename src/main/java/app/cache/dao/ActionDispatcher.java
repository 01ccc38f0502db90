/*
 * Implements one Function1 whose invoke runs one of many unrelated behaviours, chosen by the
 * lambdaIndex fixed at construction and applied to the argument together with the receiver bound
 * to the function reference. Cases 0 to 7 are SQLite schema steps for series_episodes,
 * live_streams, vod_streams and series. The even cases rebuild a table through a _new copy, and
 * the odd cases create it with the same schema when it is absent. The remaining cases cover
 * Compose text-field key input, context-menu and focus handling, paging cursor conversion, Ktor
 * OkHttp client building, kotlinx-datetime formatting, Kotlin reflection scopes and a version
 * picker. Members that library classes keep private are reached through the two callHidden helpers
 * and the statically imported hidden, setHidden and newHidden.
 */
package app.cache.dao;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.database.Cursor;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.player.CatalogHelpers;
import app.trending.StreamVariant;
import app.trending.TrendingItem;
import picker.ShowMessage;
import picker.VersionPickerItem;
import app.home.ui.VersionPickerState;
import app.home.ui.VersionPickerViewModel;
import static app.compose.interop.HiddenMembers.setHidden;
import static app.compose.interop.HiddenMembers.newHidden;
import static app.compose.interop.HiddenMembers.hidden;

/**
 * Extends FunctionReferenceImpl so that receiver holds the bound object each case casts to its own
 * type. A lambdaIndex paired with a receiver of another type fails with ClassCastException at that
 * cast.
 */
public final class ActionDispatcher extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Set once in the constructor and never changed, so an instance always runs the same branch.
     * Any value outside 0 to 25 reaches the default focus-change branch.
     */
    public final int lambdaIndex;

    /**
     * The first six arguments pass unchanged to FunctionReferenceImpl, and only lambdaIndex is
     * stored here.
     */
    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int lambdaIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.lambdaIndex = lambdaIndex;
    }

    @Override
    public final Object invoke(Object p0) {
        // Shared result for every branch that has nothing to return.
        Unit unit = Unit.INSTANCE;
        Object obj = this.receiver;
        int i = 4;
        // The false that the key-input branch returns while no step has consumed the event.
        boolean z = false;
        switch (this.lambdaIndex) {
            case 0:
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) p0;
                // Fails on a null database before any SQL runs, so a migration never stops partway
                // because of a null argument.
                Intrinsics.checkNotNullParameter(database, "p0");
                DatabaseMigrations migrations = (DatabaseMigrations) obj;
                // getClass() is only a null check on the bound DatabaseMigrations receiver, which
                // is not otherwise used.
                migrations.getClass();
                // Removes a series_episodes_new left by an earlier run that stopped partway, so
                // the CREATE below starts empty and old rows are not mixed into the copy.
                database.execSQL("DROP TABLE IF EXISTS series_episodes_new");
                // The four-column primary key decides which rows count as the same episode in the
                // rebuilt table.
                database.execSQL(StringsKt.trimIndent("\n            CREATE TABLE IF NOT EXISTS series_episodes_new (\n                credentialId TEXT NOT NULL,\n                seriesId INTEGER NOT NULL,\n                seasonNumber INTEGER NOT NULL,\n                episodeNum INTEGER NOT NULL,\n                episodeId TEXT NOT NULL,\n                title TEXT,\n                containerExtension TEXT NOT NULL,\n                plot TEXT,\n                rating TEXT,\n                durationSecs INTEGER,\n                duration TEXT,\n                releaseDate TEXT,\n                movieImagePath TEXT,\n                added TEXT,\n                lastUpdated INTEGER NOT NULL,\n                PRIMARY KEY(credentialId, seriesId, seasonNumber, episodeId)\n            )\n            "));
                // Columns are named on both sides, so their order in the old table does not
                // matter, but the old table must have every listed column. With OR REPLACE, two
                // old rows that share the new primary key leave one row instead of failing the
                // copy.
                database.execSQL("INSERT OR REPLACE INTO series_episodes_new\n    (credentialId, seriesId, seasonNumber, episodeNum, episodeId, title,\n     containerExtension, plot, rating, durationSecs, duration,\n     releaseDate, movieImagePath, added, lastUpdated)\nSELECT credentialId, seriesId, seasonNumber, episodeNum, episodeId, title,\n       containerExtension, plot, rating, durationSecs, duration,\n       releaseDate, movieImagePath, added, lastUpdated\nFROM series_episodes");
                // The old table must be dropped before the rename, because RENAME fails while a
                // table named series_episodes still exists.
                database.execSQL("DROP TABLE IF EXISTS series_episodes");
                database.execSQL("ALTER TABLE series_episodes_new RENAME TO series_episodes");
                // The index names are free again only because dropping the old table also dropped
                // its indexes. IF NOT EXISTS keeps a second run from failing.
                database.execSQL("CREATE INDEX IF NOT EXISTS index_series_episodes_credentialId_seriesId ON series_episodes(credentialId, seriesId)");
                database.execSQL("CREATE INDEX IF NOT EXISTS index_series_episodes_credentialId_seriesId_seasonNumber ON series_episodes(credentialId, seriesId, seasonNumber)");
                database.execSQL("CREATE INDEX IF NOT EXISTS index_series_episodes_episodeId ON series_episodes(episodeId)");
                database.execSQL("CREATE INDEX IF NOT EXISTS index_series_episodes_credentialId_episodeId ON series_episodes(credentialId, episodeId)");
                return unit;
            case 1:
                SupportSQLiteDatabase database2 = (SupportSQLiteDatabase) p0;
                Intrinsics.checkNotNullParameter(database2, "p0");
                DatabaseMigrations migrations2 = (DatabaseMigrations) obj;
                migrations2.getClass();
                // Same schema as the rebuild step, but with no copy: an existing series_episodes
                // table is left as it is, and its indexes are only added when missing.
                database2.execSQL(StringsKt.trimIndent("\n            CREATE TABLE IF NOT EXISTS series_episodes (\n                credentialId TEXT NOT NULL,\n                seriesId INTEGER NOT NULL,\n                seasonNumber INTEGER NOT NULL,\n                episodeNum INTEGER NOT NULL,\n                episodeId TEXT NOT NULL,\n                title TEXT,\n                containerExtension TEXT NOT NULL,\n                plot TEXT,\n                rating TEXT,\n                durationSecs INTEGER,\n                duration TEXT,\n                releaseDate TEXT,\n                movieImagePath TEXT,\n                added TEXT,\n                lastUpdated INTEGER NOT NULL,\n                PRIMARY KEY(credentialId, seriesId, seasonNumber, episodeId)\n            )\n            "));
                database2.execSQL("CREATE INDEX IF NOT EXISTS index_series_episodes_credentialId_seriesId ON series_episodes(credentialId, seriesId)");
                database2.execSQL("CREATE INDEX IF NOT EXISTS index_series_episodes_credentialId_seriesId_seasonNumber ON series_episodes(credentialId, seriesId, seasonNumber)");
                database2.execSQL("CREATE INDEX IF NOT EXISTS index_series_episodes_episodeId ON series_episodes(episodeId)");
                database2.execSQL("CREATE INDEX IF NOT EXISTS index_series_episodes_credentialId_episodeId ON series_episodes(credentialId, episodeId)");
                return unit;
            case 2:
                SupportSQLiteDatabase database3 = (SupportSQLiteDatabase) p0;
                Intrinsics.checkNotNullParameter(database3, "p0");
                DatabaseMigrations migrations3 = (DatabaseMigrations) obj;
                migrations3.getClass();
                // As with the episodes rebuild, a leftover live_streams_new is cleared so the copy
                // starts from an empty table.
                database3.execSQL("DROP TABLE IF EXISTS live_streams_new");
                database3.execSQL(StringsKt.trimIndent("\n            CREATE TABLE IF NOT EXISTS live_streams_new (\n                credentialId TEXT NOT NULL,\n                streamId INTEGER NOT NULL,\n                num INTEGER NOT NULL,\n                name TEXT NOT NULL,\n                streamType TEXT NOT NULL,\n                categoryId TEXT,\n                streamIconPath TEXT,\n                epgChannelId TEXT,\n                tvArchive INTEGER NOT NULL,\n                tvArchiveDuration INTEGER NOT NULL,\n                perCategoryNum INTEGER NOT NULL,\n                streamNum INTEGER,\n                customName TEXT,\n                customIconUrl TEXT,\n                isVisible INTEGER NOT NULL,\n                sortOrder INTEGER NOT NULL,\n                userCategoryId TEXT,\n                added TEXT,\n                lastUpdated INTEGER NOT NULL,\n                PRIMARY KEY(credentialId, streamId)\n            )\n            "));
                // Every live_streams column is carried over by name. OR REPLACE turns a duplicate
                // (credentialId, streamId) pair into a single row.
                database3.execSQL("INSERT OR REPLACE INTO live_streams_new\n    (credentialId, streamId, num, name, streamType, categoryId, streamIconPath,\n     epgChannelId, tvArchive, tvArchiveDuration, perCategoryNum, streamNum,\n     customName, customIconUrl, isVisible, sortOrder, userCategoryId, added, lastUpdated)\nSELECT credentialId, streamId, num, name, streamType, categoryId, streamIconPath,\n       epgChannelId, tvArchive, tvArchiveDuration, perCategoryNum, streamNum,\n       customName, customIconUrl, isVisible, sortOrder, userCategoryId, added, lastUpdated\nFROM live_streams");
                // Drop before rename, as the rename needs the name live_streams to be free.
                database3.execSQL("DROP TABLE IF EXISTS live_streams");
                database3.execSQL("ALTER TABLE live_streams_new RENAME TO live_streams");
                // Index creation is shared with the create-only step below through
                // DatabaseMigrations.createLiveStreamIndexes, so both paths end with the same
                // indexes.
                DatabaseMigrations.createLiveStreamIndexes(database3);
                return unit;
            case 3:
                SupportSQLiteDatabase database4 = (SupportSQLiteDatabase) p0;
                Intrinsics.checkNotNullParameter(database4, "p0");
                DatabaseMigrations migrations4 = (DatabaseMigrations) obj;
                migrations4.getClass();
                // Creates live_streams only when absent, with the same columns and key as the
                // rebuilt table.
                database4.execSQL(StringsKt.trimIndent("\n            CREATE TABLE IF NOT EXISTS live_streams (\n                credentialId TEXT NOT NULL,\n                streamId INTEGER NOT NULL,\n                num INTEGER NOT NULL,\n                name TEXT NOT NULL,\n                streamType TEXT NOT NULL,\n                categoryId TEXT,\n                streamIconPath TEXT,\n                epgChannelId TEXT,\n                tvArchive INTEGER NOT NULL,\n                tvArchiveDuration INTEGER NOT NULL,\n                perCategoryNum INTEGER NOT NULL,\n                streamNum INTEGER,\n                customName TEXT,\n                customIconUrl TEXT,\n                isVisible INTEGER NOT NULL,\n                sortOrder INTEGER NOT NULL,\n                userCategoryId TEXT,\n                added TEXT,\n                lastUpdated INTEGER NOT NULL,\n                PRIMARY KEY(credentialId, streamId)\n            )\n            "));
                DatabaseMigrations.createLiveStreamIndexes(database4);
                return unit;
            case 4:
                SupportSQLiteDatabase database5 = (SupportSQLiteDatabase) p0;
                Intrinsics.checkNotNullParameter(database5, "p0");
                DatabaseMigrations migrations5 = (DatabaseMigrations) obj;
                migrations5.getClass();
                // Clears a leftover vod_streams_new so the rebuild starts from an empty table.
                database5.execSQL("DROP TABLE IF EXISTS vod_streams_new");
                database5.execSQL(StringsKt.trimIndent("\n            CREATE TABLE IF NOT EXISTS vod_streams_new (\n                credentialId TEXT NOT NULL,\n                streamId INTEGER NOT NULL,\n                num INTEGER NOT NULL,\n                name TEXT NOT NULL,\n                streamType TEXT NOT NULL,\n                categoryId TEXT,\n                containerExtension TEXT NOT NULL,\n                streamIconPath TEXT,\n                rating TEXT,\n                rating5Based REAL,\n                added TEXT,\n                customName TEXT,\n                customIconUrl TEXT,\n                coverUrl TEXT,\n                isVisible INTEGER NOT NULL,\n                sortOrder INTEGER NOT NULL,\n                userCategoryId TEXT,\n                tmdbId INTEGER,\n                lastUpdated INTEGER NOT NULL,\n                PRIMARY KEY(credentialId, streamId)\n            )\n            "));
                // Copies all nineteen vod_streams columns by name, and OR REPLACE keeps one row
                // per (credentialId, streamId).
                database5.execSQL("INSERT OR REPLACE INTO vod_streams_new\n    (credentialId, streamId, num, name, streamType, categoryId, containerExtension,\n     streamIconPath, rating, rating5Based, added, customName, customIconUrl, coverUrl,\n     isVisible, sortOrder, userCategoryId, tmdbId, lastUpdated)\nSELECT credentialId, streamId, num, name, streamType, categoryId, containerExtension,\n       streamIconPath, rating, rating5Based, added, customName, customIconUrl, coverUrl,\n       isVisible, sortOrder, userCategoryId, tmdbId, lastUpdated\nFROM vod_streams");
                database5.execSQL("DROP TABLE IF EXISTS vod_streams");
                database5.execSQL("ALTER TABLE vod_streams_new RENAME TO vod_streams");
                // Shares createVodStreamIndexes with the create-only step, so both paths end with
                // the same indexes.
                DatabaseMigrations.createVodStreamIndexes(database5);
                return unit;
            case 5:
                SupportSQLiteDatabase database6 = (SupportSQLiteDatabase) p0;
                Intrinsics.checkNotNullParameter(database6, "p0");
                DatabaseMigrations migrations6 = (DatabaseMigrations) obj;
                migrations6.getClass();
                // Creates vod_streams only when absent, with the rebuilt table's schema.
                database6.execSQL(StringsKt.trimIndent("\n            CREATE TABLE IF NOT EXISTS vod_streams (\n                credentialId TEXT NOT NULL,\n                streamId INTEGER NOT NULL,\n                num INTEGER NOT NULL,\n                name TEXT NOT NULL,\n                streamType TEXT NOT NULL,\n                categoryId TEXT,\n                containerExtension TEXT NOT NULL,\n                streamIconPath TEXT,\n                rating TEXT,\n                rating5Based REAL,\n                added TEXT,\n                customName TEXT,\n                customIconUrl TEXT,\n                coverUrl TEXT,\n                isVisible INTEGER NOT NULL,\n                sortOrder INTEGER NOT NULL,\n                userCategoryId TEXT,\n                tmdbId INTEGER,\n                lastUpdated INTEGER NOT NULL,\n                PRIMARY KEY(credentialId, streamId)\n            )\n            "));
                DatabaseMigrations.createVodStreamIndexes(database6);
                return unit;
            case 6:
                SupportSQLiteDatabase database7 = (SupportSQLiteDatabase) p0;
                Intrinsics.checkNotNullParameter(database7, "p0");
                DatabaseMigrations migrations7 = (DatabaseMigrations) obj;
                migrations7.getClass();
                // Clears a leftover series_new from a run that stopped partway.
                database7.execSQL("DROP TABLE IF EXISTS series_new");
                // detailFetchedAt is NOT NULL DEFAULT 0, so copied rows that do not supply it
                // still satisfy the constraint.
                database7.execSQL(StringsKt.trimIndent("\n            CREATE TABLE IF NOT EXISTS series_new (\n                credentialId TEXT NOT NULL,\n                seriesId INTEGER NOT NULL,\n                num INTEGER NOT NULL,\n                name TEXT NOT NULL,\n                categoryId TEXT,\n                coverPath TEXT,\n                plot TEXT,\n                cast TEXT,\n                director TEXT,\n                genre TEXT,\n                releaseDate TEXT,\n                rating TEXT,\n                rating5Based REAL,\n                backdropPath TEXT,\n                youtubeTrailer TEXT,\n                episodeRunTime TEXT,\n                tmdbId INTEGER,\n                detailFetched INTEGER NOT NULL,\n                detailFetchedAt INTEGER NOT NULL DEFAULT 0,\n                lastModified TEXT,\n                customName TEXT,\n                customIconUrl TEXT,\n                coverUrl TEXT,\n                isVisible INTEGER NOT NULL,\n                sortOrder INTEGER NOT NULL,\n                userCategoryId TEXT,\n                lastUpdated INTEGER NOT NULL,\n                PRIMARY KEY(credentialId, seriesId)\n            )\n            "));
                // detailFetchedAt is left out of the copy, so every copied row starts at the
                // default 0. cast is written in double quotes here because CAST is an SQL keyword.
                database7.execSQL("INSERT OR REPLACE INTO series_new\n    (credentialId, seriesId, num, name, categoryId, coverPath, plot, \"cast\", director,\n     genre, releaseDate, rating, rating5Based, backdropPath, youtubeTrailer,\n     episodeRunTime, tmdbId, detailFetched, lastModified, customName, customIconUrl,\n     coverUrl, isVisible, sortOrder, userCategoryId, lastUpdated)\nSELECT credentialId, seriesId, num, name, categoryId, coverPath, plot, \"cast\", director,\n       genre, releaseDate, rating, rating5Based, backdropPath, youtubeTrailer,\n       episodeRunTime, tmdbId, detailFetched, lastModified, customName, customIconUrl,\n       coverUrl, isVisible, sortOrder, userCategoryId, lastUpdated\nFROM series");
                database7.execSQL("DROP TABLE IF EXISTS series");
                database7.execSQL("ALTER TABLE series_new RENAME TO series");
                // Fills the new column for series whose details were already fetched. A row with
                // detailFetched 1 and lastUpdated 5000 gets detailFetchedAt 5000, while a row with
                // detailFetched 0 keeps 0. This must run after the rename because it targets
                // series.
                database7.execSQL("UPDATE series SET detailFetchedAt = lastUpdated WHERE detailFetched = 1");
                // Index creation comes last and is shared with the create-only step.
                DatabaseMigrations.createSeriesIndexes(database7);
                return unit;
            case 7:
                SupportSQLiteDatabase database8 = (SupportSQLiteDatabase) p0;
                Intrinsics.checkNotNullParameter(database8, "p0");
                DatabaseMigrations migrations8 = (DatabaseMigrations) obj;
                migrations8.getClass();
                // Creates series only when absent. The schema already includes detailFetchedAt, so
                // no backfill is needed on this path.
                database8.execSQL(StringsKt.trimIndent("\n            CREATE TABLE IF NOT EXISTS series (\n                credentialId TEXT NOT NULL,\n                seriesId INTEGER NOT NULL,\n                num INTEGER NOT NULL,\n                name TEXT NOT NULL,\n                categoryId TEXT,\n                coverPath TEXT,\n                plot TEXT,\n                cast TEXT,\n                director TEXT,\n                genre TEXT,\n                releaseDate TEXT,\n                rating TEXT,\n                rating5Based REAL,\n                backdropPath TEXT,\n                youtubeTrailer TEXT,\n                episodeRunTime TEXT,\n                tmdbId INTEGER,\n                detailFetched INTEGER NOT NULL,\n                detailFetchedAt INTEGER NOT NULL DEFAULT 0,\n                lastModified TEXT,\n                customName TEXT,\n                customIconUrl TEXT,\n                coverUrl TEXT,\n                isVisible INTEGER NOT NULL,\n                sortOrder INTEGER NOT NULL,\n                userCategoryId TEXT,\n                lastUpdated INTEGER NOT NULL,\n                PRIMARY KEY(credentialId, seriesId)\n            )\n            "));
                DatabaseMigrations.createSeriesIndexes(database8);
                return unit;
            case 8:
                // Turns the Compose key event passed in into the Android KeyEvent whose action and
                // character are read below.
                KeyEvent keyEvent = app.compose.interop.ComposeInterop.nativeKeyEvent(p0);
                androidx.compose.foundation.text.TextFieldKeyInput keyInputState = (androidx.compose.foundation.text.TextFieldKeyInput) obj;
                keyInputState.getClass();
                androidx.compose.ui.text.input.CommitTextCommand commit = null;
                // Action 0 is KeyEvent.ACTION_DOWN. A key with no character gives getUnicodeChar
                // 0, which isISOControl rejects, so such keys skip text commit and go on to the
                // key mapping.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    androidx.compose.foundation.text.DeadKeyCombiner composeState = (androidx.compose.foundation.text.DeadKeyCombiner) hidden(keyInputState, "keyCombiner", androidx.compose.foundation.text.TextFieldKeyInput.class);
                    composeState.getClass();
                    int codePoint = keyEvent.getUnicodeChar();
                    Integer ch;
                    // getUnicodeChar sets the sign bit (KeyCharacterMap.COMBINING_ACCENT) for an
                    // accent key. Masking with Integer.MAX_VALUE stores the accent without that
                    // flag.
                    if ((Integer.MIN_VALUE & codePoint) != 0) {
                        // A dead key: remember it and emit nothing yet
                        setHidden(composeState, "deadKeyCode", Integer.valueOf(codePoint & Integer.MAX_VALUE), androidx.compose.foundation.text.DeadKeyCombiner.class);
                        ch = null;
                    } else {
                        // The stored dead key is read from the combiner that this key-input object
                        // keeps between events.
                        Integer deadKey = (Integer) hidden(composeState, "deadKeyCode", androidx.compose.foundation.text.DeadKeyCombiner.class);
                        if (deadKey != null) {
                            // Cleared before combining, so an accent applies only to the key that
                            // directly follows it.
                            setHidden(composeState, "deadKeyCode", null, androidx.compose.foundation.text.DeadKeyCombiner.class);
                            // getDeadChar returns 0 when the pair has no combined form. A dead
                            // acute followed by e gives é, while a dead acute followed by q gives
                            // 0, so q is committed alone and the accent is dropped.
                            int composed = KeyCharacterMap.getDeadChar(deadKey.intValue(), codePoint);
                            Integer value = composed != 0 ? Integer.valueOf(composed) : null;
                            ch = Integer.valueOf(value != null ? value.intValue() : codePoint);
                        } else {
                            ch = Integer.valueOf(codePoint);
                        }
                    }
                    if (ch != null) {
                        // appendCodePoint writes a character above U+FFFF as two UTF-16 units. The
                        // 1 places the cursor after the inserted text.
                        commit = new androidx.compose.ui.text.input.CommitTextCommand(new StringBuilder().appendCodePoint(ch.intValue()).toString(), 1);
                    }
                }
                // The prepared selection state is shared by the commit path and the key-command
                // path below.
                androidx.compose.foundation.text.selection.TextPreparedSelectionState pendingInput = keyInputState.getPreparedSelectionState();
                if (commit != null) {
                    // Text is applied only when the field is editable. Otherwise the character is
                    // discarded and false leaves the event unconsumed.
                    if (keyInputState.getEditable()) {
                        // Reflectively invokes the private apply with a one-element command list,
                        // so the typed text passes through the field's normal edit path.
                        callHidden(keyInputState, androidx.compose.foundation.text.TextFieldKeyInput.class, "apply", new Class<?>[]{java.util.List.class}, kotlin.collections.CollectionsKt.listOf(commit));
                        // After typed text, the remembered horizontal position in the prepared
                        // selection state is dropped.
                        setHidden(pendingInput, "cachedX", null, androidx.compose.foundation.text.selection.TextPreparedSelectionState.class);
                        z = true;
                    }
                    return Boolean.valueOf(z);
                }
                // Only events whose keyEventType is 2 reach the key mapping, and all others return
                // the unconsumed false.
                if (app.compose.interop.ComposeInterop.keyEventType(keyEvent) != 2) {
                    return Boolean.valueOf(z);
                }
                // The field's keyMapping turns the event into a KeyCommand, or into null when no
                // binding matches.
                androidx.compose.foundation.text.KeyCommand binding = (androidx.compose.foundation.text.KeyCommand) app.compose.interop.ComposeInterop.map(hidden(keyInputState, "keyMapping", androidx.compose.foundation.text.TextFieldKeyInput.class), keyEvent);
                // Unmatched keys are not consumed, and commands that edit text act only while the
                // field is editable.
                if (binding == null || (binding.getEditsText() && !keyInputState.getEditable())) {
                    return Boolean.valueOf(z);
                }
                // Starts as true and is passed into the ScreenLambda. Its value after the action
                // runs is what this branch returns.
                kotlin.jvm.internal.Ref.BooleanRef consumed = new kotlin.jvm.internal.Ref.BooleanRef();
                consumed.element = true;
                app.compose.core.ScreenLambda lambda = new app.compose.core.ScreenLambda(binding, keyInputState, consumed, 2);
                androidx.compose.foundation.text.TextLayoutResultProxy scopeHandle = keyInputState.getState().getLayoutResult();
                androidx.compose.ui.text.input.TextFieldValue editor = keyInputState.getValue();
                androidx.compose.ui.text.input.OffsetMapping eventSink = keyInputState.getOffsetMapping();
                // The action works on this prepared selection, built from the current value,
                // offset mapping, layout result and shared state, and not on the field value
                // directly.
                androidx.compose.foundation.text.selection.TextFieldPreparedSelection ctx = new androidx.compose.foundation.text.selection.TextFieldPreparedSelection(editor, eventSink, scopeHandle, pendingInput);
                lambda.invoke(ctx);
                // Read after the action runs, so a text change it made is detected and committed.
                androidx.compose.ui.text.AnnotatedString selectionSnapshot = ctx.getAnnotatedString();
                // onValueChange is only called when the action changed the selection or the text.
                // A pure cursor move commits the same text with the new selection, and a command
                // that changes nothing commits nothing.
                if (!app.compose.interop.ComposeInterop.textRangeEquals(app.compose.interop.ComposeInterop.selection(ctx), app.compose.interop.ComposeInterop.selection(editor)) || !Intrinsics.areEqual(selectionSnapshot, editor.getAnnotatedString())) {
                    // The committed value copies the original editor value with the new text and
                    // selection.
                    androidx.compose.ui.text.input.TextFieldValue committed = app.compose.interop.ComposeInterop.copy(editor, selectionSnapshot, app.compose.interop.ComposeInterop.selection(ctx));
                    ((kotlin.jvm.functions.Function1) hidden(keyInputState, "onValueChange", androidx.compose.foundation.text.TextFieldKeyInput.class)).invoke(committed);
                }
                androidx.compose.foundation.text.UndoManager session = keyInputState.getUndoManager();
                if (session != null) {
                    // Set after every handled command, whether or not anything was committed, so
                    // the undo manager's next snapshot is forced.
                    setHidden(session, "forceNextSnapshot", Boolean.TRUE, androidx.compose.foundation.text.UndoManager.class);
                }
                return Boolean.valueOf(consumed.element);
            case 9:
                android.database.Cursor cursor = (android.database.Cursor) p0;
                // Both paging cases reject a null cursor and then hand it to the receiver's
                // convertRows2, which builds the result.
                Intrinsics.checkNotNullParameter(cursor, "p0");
                return ((CursorPagingSource) obj).convertRows2(cursor);
            case 10:
                android.database.Cursor cursor2 = (android.database.Cursor) p0;
                Intrinsics.checkNotNullParameter(cursor2, "p0");
                // Same conversion as the previous case, bound to another CursorPagingSource
                // receiver.
                return ((CursorPagingSource) obj).convertRows2(cursor2);
            case 11:
                kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner request = (kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner) p0;
                Intrinsics.checkNotNullParameter(request, "p0");
                // Builds a DeserializedClassMemberScope for the bound class descriptor and the
                // given type refiner, through its private constructor.
                return newHidden("kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor$DeserializedClassMemberScope", (kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor) obj, request);
            case 12:
                // The boxed argument is unwrapped into the long offset that is passed to the data
                // provider and the menu job.
                long timestampMs = app.compose.interop.ComposeInterop.unboxOffset(p0);
                androidx.compose.ui.node.DelegatingNode recordingsRepo = (androidx.compose.ui.node.DelegatingNode) obj;
                recordingsRepo.getClass();
                // The dropdown provider is read from the composition local at this node's position
                // in the tree.
                androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider settings = (androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider) androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf((androidx.compose.ui.node.CompositionLocalConsumerModifierNode) recordingsRepo, androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt.getLocalTextContextMenuDropdownProvider());
                // No menu is shown when no dropdown provider is found.
                if (settings != null) {
                    Object reporter = newHidden("androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuGestureNode$ClickTextContextMenuDataProvider", recordingsRepo, timestampMs, null);
                    // Showing the menu runs as a coroutine in the node's own scope, so this call
                    // returns unit at once and does not wait for the menu.
                    kotlinx.coroutines.BuildersKt.launch(recordingsRepo.getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) newHidden("androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuGestureNode$tryShowContextMenu$1", recordingsRepo, timestampMs, settings, reporter, null));
                }
                return unit;
            case 13:
                Function1 listener = (Function1) p0;
                androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope listenerHolder = (androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope) obj;
                // Adds the given function to the builder scope's filters through its internal
                // addFilter.
                listenerHolder.addFilter$foundation(listener);
                return unit;
            case 14:
                io.ktor.client.plugins.HttpTimeoutConfig timeouts = (io.ktor.client.plugins.HttpTimeoutConfig) p0;
                io.ktor.client.engine.okhttp.OkHttpConfig configBuilder = ((io.ktor.client.engine.okhttp.OkHttpEngine) obj).getConfig();
                okhttp3.OkHttpClient preconfigured = configBuilder.getPreconfigured();
                // The base is the engine's preconfigured client when one is set, otherwise the
                // shared lazily created prototype. newBuilder starts from that client's settings.
                okhttp3.OkHttpClient.Builder mediaConfig = (preconfigured == null ? (okhttp3.OkHttpClient) ((kotlin.Lazy) hidden(null, "okHttpClientPrototype$delegate", io.ktor.client.engine.okhttp.OkHttpEngine.class)).getValue() : preconfigured).newBuilder();
                // A fresh Dispatcher means each client built here gets its own dispatcher and does
                // not share the base client's one.
                mediaConfig.dispatcher(new okhttp3.Dispatcher());
                // The user's builder block runs before the timeouts, so timeouts from the
                // HttpTimeoutConfig override any timeouts the block set.
                configBuilder.getConfig$ktor_client_okhttp().invoke(mediaConfig);
                // With no timeout config, the builder keeps whatever the base client and the user
                // block set.
                if (timeouts != null) {
                    Number connect = timeouts.getConnectTimeoutMillis();
                    long infiniteAsZero = 0L;
                    if (connect != null) {
                        long connectMs = connect.longValue();
                        io.ktor.client.plugins.HttpTimeoutConfig.Companion timeUnitHolder = io.ktor.client.plugins.HttpTimeoutConfig.Companion;
                        // OkHttp reads 0 as no timeout, so Long.MAX_VALUE (infinite in Ktor)
                        // becomes 0. A connect timeout of 5000 stays 5000 ms. A null connect value
                        // leaves the connect timeout unchanged.
                        mediaConfig.connectTimeout(connectMs == Long.MAX_VALUE ? 0L : connectMs, TimeUnit.MILLISECONDS);
                    }
                    Number socket = timeouts.getSocketTimeoutMillis();
                    if (socket != null) {
                        long socketMs = socket.longValue();
                        io.ktor.client.plugins.HttpTimeoutConfig.Companion timeUnitHolder2 = io.ktor.client.plugins.HttpTimeoutConfig.Companion;
                        long socketTimeout = socketMs == Long.MAX_VALUE ? 0L : socketMs;
                        TimeUnit unitMs = TimeUnit.MILLISECONDS;
                        // A socket timeout of 10000 gives read and write timeouts of 10000 ms.
                        // Long.MAX_VALUE gives 0 for both, and a null socket value leaves both
                        // unchanged.
                        mediaConfig.readTimeout(socketTimeout, unitMs);
                        // The write timeout takes the same socket value, with Long.MAX_VALUE again mapped to 0.
                        mediaConfig.writeTimeout(socketMs != Long.MAX_VALUE ? socketMs : infiniteAsZero, unitMs);
                    }
                }
                // Builds a new client from the builder, so each call returns a separate
                // OkHttpClient.
                return new okhttp3.OkHttpClient(mediaConfig);
            case 15:
                Throwable error = (Throwable) p0;
                kotlinx.coroutines.JobNode errorSink = (kotlinx.coroutines.JobNode) obj;
                // Forwards the completion cause to the bound job node.
                errorSink.invoke(error);
                return unit;
            case 16:
                Continuation continuation = (Continuation) p0;
                io.ktor.utils.io.ByteWriteChannel channel = (io.ktor.utils.io.ByteWriteChannel) obj;
                // Starts the suspending flushAndClose with the given continuation and returns
                // whatever it returns, which can be the coroutine suspension marker.
                return ((io.ktor.utils.io.ByteWriteChannel) channel).flushAndClose(continuation);
            case 17:
                TrendingItem movie = (TrendingItem) p0;
                Intrinsics.checkNotNullParameter(movie, "p0");
                VersionPickerViewModel viewModel = (VersionPickerViewModel) obj;
                viewModel.getClass();
                // A movie with no streams does nothing and returns unit.
                if (movie.hasStreams()) {
                    String movieTitle = CatalogHelpers.buildTitle(movie);
                    List<StreamVariant> list = movie.streamIds;
                    kotlinx.coroutines.flow.MutableSharedFlow eventFlow = viewModel.eventFlow;
                    // With exactly one stream, no picker opens: a version item is emitted
                    // directly, and nothing is emitted when createVersionItem returns null.
                    if (list.size() == 1) {
                        StreamVariant stream = (StreamVariant) kotlin.collections.CollectionsKt.first(list);
                        VersionPickerItem item = VersionPickerViewModel.createVersionItem(movie, stream, movieTitle);
                        if (item != null) {
                            // tryEmit does not suspend, so this branch returns at once.
                            eventFlow.tryEmit(item);
                        }
                    } else {
                        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = viewModel.pickerFlow;
                        VersionPickerState currentState = (VersionPickerState) mutableStateFlow.getValue();
                        currentState.getClass();
                        // With two or more streams, the picker state is replaced with an open
                        // state for this movie, and then a message carrying the built title is
                        // emitted.
                        mutableStateFlow.setValue(new VersionPickerState(true, movie));
                        eventFlow.tryEmit(new ShowMessage(movieTitle));
                    }
                }
                return unit;
            case 18:
                kotlin.reflect.jvm.internal.impl.name.Name request2 = (kotlin.reflect.jvm.internal.impl.name.Name) p0;
                Intrinsics.checkNotNullParameter(request2, "p0");
                // Reflectively runs the scope's private name lookup on the bound
                // LazyJavaClassMemberScope. The next case differs only in the method it calls.
                return callHidden(obj, kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope.class, "searchMethodsByNameWithoutBuiltinMagic", request2);
            case 19:
                kotlin.reflect.jvm.internal.impl.name.Name request3 = (kotlin.reflect.jvm.internal.impl.name.Name) p0;
                Intrinsics.checkNotNullParameter(request3, "p0");
                return callHidden(obj, kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope.class, "searchMethodsInSupertypesWithoutBuiltinMagic", request3);
            case 20:
                String request4 = (String) p0;
                Intrinsics.checkNotNullParameter(request4, "p0");
                // Returns every value stored under the header name, and not only the first.
                return ((io.ktor.http.Headers) obj).getAll(request4);
            case 21:
                // Reads the field through the bound accessor and casts the result to
                // DecimalFraction.
                return (kotlinx.datetime.internal.DecimalFraction) ((kotlinx.datetime.internal.format.PropertyAccessor) obj).getter(p0);
            case 22:
                kotlinx.datetime.internal.format.NamedUnsignedIntFieldFormatDirective enumCodec = (kotlinx.datetime.internal.format.NamedUnsignedIntFieldFormatDirective) obj;
                kotlinx.datetime.internal.format.UnsignedFieldSpec mapping = enumCodec.getField();
                // The field's accessor reads the numeric code from the object being formatted.
                int code = ((Number) mapping.getAccessor().getter(p0)).intValue();
                // Codes are offset by the field's minValue. With minValue 1, code 3 selects element 2
                // of the directive's values.
                String next = (String) kotlin.collections.CollectionsKt.getOrNull((List) hidden(enumCodec, "values", kotlinx.datetime.internal.format.NamedUnsignedIntFieldFormatDirective.class), code - mapping.getMinValue());
                if (next == null) {
                    String message = h2.f_2.z(h2.f_2.C("The value ", code, " of "), mapping.getName(), " does not have a corresponding string representation");
                    return message;
                }
                return next;
            case 23:
                // Returns the property read by the bound accessor, with no cast.
                return ((kotlinx.datetime.internal.format.PropertyAccessor) obj).getter(p0);
            case 24:
                // Evaluates the bound predicate on the argument and boxes the result.
                return Boolean.valueOf(((kotlinx.datetime.internal.format.Predicate) obj).test(p0));
            case 25:
                ((kotlinx.datetime.internal.format.Truth) obj).getClass();
                // Always true for any argument; the receiver is only null-checked.
                return Boolean.TRUE;
            default:
                // The argument is the new focus state, and unboxing fails if it is null.
                boolean restart = ((Boolean) p0).booleanValue();
                androidx.compose.foundation.AbstractClickableNode queueController = (androidx.compose.foundation.AbstractClickableNode) obj;
                // Gaining focus only sets up the indication and interaction source and leaves the
                // key presses and the press interaction untouched.
                if (restart) {
                    // Reflectively runs the node's private setup of indication and interaction
                    // source.
                    callHidden(queueController, androidx.compose.foundation.AbstractClickableNode.class, "initializeIndicationAndInteractionSourceIfNeeded");
                } else {
                    androidx.compose.foundation.interaction.MutableInteractionSource queueRef = (androidx.compose.foundation.interaction.MutableInteractionSource) hidden(queueController, "interactionSource", androidx.compose.foundation.AbstractClickableNode.class);
                    androidx.collection.MutableLongObjectMap bgEntries = (androidx.collection.MutableLongObjectMap) hidden(queueController, "currentKeyPressInteractions", androidx.compose.foundation.AbstractClickableNode.class);
                    // Jobs are launched only when an interaction source is set, but the key presses
                    // and the press interaction are cleared either way.
                    if (queueRef != null) {
                        // values and metadata are the map's internal arrays. Slot group*8 + b in
                        // values matches byte b of metadata word group.
                        Object[] keys = bgEntries.values;
                        long[] metadata = bgEntries.metadata;
                        // metadata shorter than two words gives a negative lastIndex, and the scan
                        // is skipped.
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int group = 0;
                            // Each metadata word holds eight control bytes; a byte below 0x80 marks a filled slot
                            while (true) {
                                long slot = metadata[group];
                                // Words that fail the mask test are skipped without looking at
                                // their eight bytes one by one.
                                if ((~(slot << 7) & slot & -9187201950435737472L) != -9187201950435737472L) {
                                    // For a word before lastIndex, group - lastIndex is negative,
                                    // its complement is non-negative, and the shift gives 0, so
                                    // all 8 bytes are scanned. At group == lastIndex the
                                    // complement of 0 is -1, the shift gives 1, and only 7 bytes
                                    // are scanned.
                                    int slotCount = 8 - ((~(group - lastIndex)) >>> 31);
                                    for (int b = 0; b < slotCount; b++) {
                                        if ((255 & slot) < 128) {
                                            // Each filled slot's Press gets its own job in the
                                            // node's scope, launched with that entry while the map
                                            // still holds it.
                                            androidx.compose.foundation.interaction.PressInteraction.Press entry = (androidx.compose.foundation.interaction.PressInteraction.Press) keys[(group << 3) + b];
                                            kotlinx.coroutines.BuildersKt.launch(queueController.getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) newHidden("androidx.compose.foundation.AbstractClickableNode$onFocusChange$1$1", queueController, entry, null));
                                        }
                                        // Moves the next control byte into the low eight bits for
                                        // the test above.
                                        slot >>= 8;
                                    }
                                    // Only the last word scans fewer than 8 bytes, so this break
                                    // also ends the loop at lastIndex.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                // Stops after the last metadata word has been handled.
                                if (group == lastIndex) {
                                    break;
                                }
                                group++;
                            }
                        }
                        androidx.compose.foundation.interaction.PressInteraction.Press current = (androidx.compose.foundation.interaction.PressInteraction.Press) hidden(queueController, "pressInteraction", androidx.compose.foundation.AbstractClickableNode.class);
                        if (current != null) {
                            // The current press interaction gets its own job after the key presses.
                            kotlinx.coroutines.BuildersKt.launch(queueController.getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) newHidden("androidx.compose.foundation.AbstractClickableNode$onFocusChange$2$1", queueController, current, null));
                        }
                    }
                    // Clearing happens only after the jobs were launched, and each job holds its
                    // own Press reference, so clearing does not take the press from them.
                    bgEntries.clear();
                    setHidden(queueController, "pressInteraction", null, androidx.compose.foundation.AbstractClickableNode.class);
                    // Key-input cancellation runs last, after the pending key presses and the
                    // press interaction are gone.
                    callHidden(queueController, androidx.compose.foundation.AbstractClickableNode.class, "onCancelKeyInput");
                }
                return unit;
        }
    }





    /** Calls the member [name] that [owner] declares and keeps from other classes, on [target]. */
    private static Object callHidden(Object target, Class<?> owner, String name, Object... args) {
        // Only methods that owner itself declares are searched, not inherited ones. The first with
        // a matching name and argument count is used, without checking argument types.
        for (java.lang.reflect.Method method : owner.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                method.setAccessible(true);
                try {
                    return method.invoke(target, args);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    // Unchecked exceptions from the called method are rethrown as they are, and
                    // checked ones are wrapped in IllegalStateException.
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // Reached when no declared method matches both name and argument count.
        throw new IllegalStateException(new NoSuchMethodException(name));
    }

    /** Calls the member [name] with these parameter types that [owner] declares and keeps from other classes, on [target]. */
    private static Object callHidden(Object target, Class<?> owner, String name, Class<?>[] types, Object... args) {
        try {
            // Needs an exact parameter-type match, unlike the overload above. A missing method
            // ends in the ReflectiveOperationException handler.
            java.lang.reflect.Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // This handler comes first because InvocationTargetException is itself a
            // ReflectiveOperationException and would otherwise be wrapped by the handler below.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
