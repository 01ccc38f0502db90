/*
 * Edit block that serializes a PushQuarantine with the shared DataStores.json instance and stores
 * the JSON text in MutablePreferences. The key name is watch_push_quarantine_ followed by the
 * captured key string, so each key gets its own entry. create binds the receiver to a copy
 * carrying key and entry, and invoke runs it at once.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import androidx.datastore.preferences.core.PreferencesKeys;
import app.settings.DataStores;
import kotlinx.serialization.SerializationStrategy;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stores a push quarantine entry as JSON under a preference named after [key].
 */
public final class QuarantineWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * MutablePreferences receiver handed in through create.
     */
    public Object L$0;
    public final String key;
    public final PushQuarantine entry;

    public QuarantineWriter(String key, PushQuarantine quarantineEntry, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.entry = quarantineEntry;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        QuarantineWriter result =
                new QuarantineWriter(this.key, this.entry, completion);
        result.L$0 = value;
        return result;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        MutablePreferences prefs = (MutablePreferences) arg0;
        QuarantineWriter writer = (QuarantineWriter) create(prefs, (Continuation) arg1);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        MutablePreferences prefs = (MutablePreferences) this.L$0;
        Preferences.Key key =
                PreferencesKeys.stringKey("watch_push_quarantine_" + this.key);
        // Encoding runs inside the edit, so a serialization exception thrown here ends the block
        // before set is reached.
        String json = DataStores.json.encodeToString(
                (SerializationStrategy) PushQuarantine.Companion.serializer(), this.entry);
        prefs.set(key, json);
        return Unit.INSTANCE;
    }
}
