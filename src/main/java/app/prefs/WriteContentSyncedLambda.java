/*
 * Stores a captured timestamp in DataStore MutablePreferences under a long key whose name is built
 * from a content id and a source. invoke makes a copy bound to the given editor through create and
 * runs its body once, which never suspends, then returns Unit.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WriteContentSyncedLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final String contentId;
    public final String source;
    /**
     * Stored as a Long value under the long key built at write time.
     */
    public final long syncedAt;

    public WriteContentSyncedLambda(String contentId, String source, long timestamp, Continuation continuation) {
        super(2, continuation);
        this.contentId = contentId;
        this.source = source;
        this.syncedAt = timestamp;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        MutablePreferences editor = (MutablePreferences) arg1;
        Continuation continuation = (Continuation) arg2;
        WriteContentSyncedLambda lambda = (WriteContentSyncedLambda) create(editor, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    /**
     * The copy carries all three captured values, so it writes the same key and time as this
     * instance.
     */
    @Override
    public final Continuation create(Object arg2, Continuation continuation) {
        WriteContentSyncedLambda lambda = new WriteContentSyncedLambda(this.contentId, this.source, this.syncedAt, continuation);
        lambda.editor = arg2;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        // A failed resume value is rethrown before any write happens.
        ResultKt.throwOnFailure(arg1);
        MutablePreferences editor = (MutablePreferences) this.editor;
        // The key name is built on each run: contentId 'abc' and source 'xyz' give
        // 'content_synced_at_abc_xyz'. A null part becomes the text 'null' in the name.
        Preferences.Key key = PreferencesKeys.longKey("content_synced_at_" + this.contentId + "_" + this.source);
        editor.set(key, Long.valueOf(this.syncedAt));
        return Unit.INSTANCE;
    }
}
