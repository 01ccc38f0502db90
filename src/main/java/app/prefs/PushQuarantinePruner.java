/*
 * Preferences edit block that records a deletion tombstone for one credential and prunes old ones
 * in the same write. Tombstones are strings in the providerDeletionTombstonesKey set, and
 * UserPrefsRepo.parseTombstone reads each one back as a credential id and a time. invokeSuspend
 * keeps only the parseable tombstones of other credentials that are under ten minutes old. It then
 * adds one new string built from $credentialId and $stamp, so earlier tombstones of this
 * credential are replaced by that one.
 */
package app.prefs;

import java.util.ArrayList;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Pair;

public final class PushQuarantinePruner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $credentialId;
    /**
     * Written into the new tombstone only. The age test uses the clock reading taken during the
     * run, not this value.
     */
    public final long $stamp;
    public Object L$0;
    public final UserPrefsRepo this$0;

    public PushQuarantinePruner(long stamp, UserPrefsRepo store, Continuation continuation, String str) {
        super(2, continuation);
        this.$credentialId = str;
        this.$stamp = stamp;
        this.this$0 = store;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences prefs = (MutablePreferences) obj;
        PushQuarantinePruner pushQuarantinePruner = (PushQuarantinePruner) create(prefs, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pushQuarantinePruner.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object receiver, Continuation continuation) {
        PushQuarantinePruner pushQuarantinePruner = new PushQuarantinePruner(this.$stamp, this.this$0, continuation, this.$credentialId);
        pushQuarantinePruner.L$0 = receiver;
        return pushQuarantinePruner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MutablePreferences prefs = (MutablePreferences) this.L$0;
        // All ages are measured against this one reading. A tombstone whose time is later than now
        // has a negative age and is kept.
        long now = System.currentTimeMillis();
        Set set = (Set) prefs.get(UserPrefsRepo.providerDeletionTombstonesKey);
        // A missing set is treated as empty, so the first tombstone creates the set.
        if (set == null) {
            set = EmptySet.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        // Keep other credentials' tombstones younger than ten minutes; this credential's entry is re-added below.
        for (Object obj : set) {
            Pair parsed = UserPrefsRepo.parseTombstone((String) obj);
            // Entries parseTombstone cannot parse are dropped. Ten minutes is 600000 ms, so an entry
            // stamped at now - 599999 survives and one at now - 600000 is dropped.
            if (parsed != null && !Intrinsics.areEqual(parsed.getFirst(), this.$credentialId) && now - ((Number) parsed.getSecond()).longValue() < 600000L) {
                arrayList.add(obj);
            }
        }
        // Survivors keep their original strings; only the set holding them is rebuilt.
        Set survivors = CollectionsKt.toSet(arrayList);
        StringBuilder sbP = android.support.v4.media.session.a_2.p(this.$credentialId, "|");
        sbP.append(this.$stamp);
        String str = sbP.toString();
        // SetsKt.plus returns a new set, so the stored value is replaced as a whole. If the new
        // string is already present, the set keeps a single copy.
        prefs.set(UserPrefsRepo.providerDeletionTombstonesKey, SetsKt.plus(survivors, str));
        return Unit.INSTANCE;
    }
}
