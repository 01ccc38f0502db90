/*
 * Turns each trending item into a CachedTrendingItem, serializing its stream variants into one
 * JSON array string and stamping the current time. invoke creates a fresh instance and runs it at
 * once, and invokeSuspend has no suspension point. Any throwable from the conversion is rethrown
 * as is through sneakyThrow.
 */
package app.trending;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.cache.dao.CachedTrendingItem;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class VariantMappingSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List sources;
    public final TrendingRepository store;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((VariantMappingSuspend) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public VariantMappingSuspend(List list, TrendingRepository trendingRepository, Continuation continuation) {
        super(2, continuation);
        this.sources = list;
        this.store = trendingRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VariantMappingSuspend(this.sources, this.store, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            List list = this.sources;
            // Sized to the list's size when it is a Collection, else a default of 10.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Object obj2 : list) {
                TrendingItem trendingItem = (TrendingItem) obj2;
                // An item with no variants is stored with the JSON text [] rather than being
                // skipped.
                Iterable variants = trendingItem.streamIds;
                // Each variant is stored as a JSON object; optional fields are left out when absent
                JSONArray jSONArray = new JSONArray();
                for (Object obj3 : variants) {
                    StreamVariant streamVariant = (StreamVariant) obj3;
                    JSONObject jSONObject = new JSONObject();
                    // The three identifying fields are written unconditionally.
                    jSONObject.put("streamId", streamVariant.streamId);
                    jSONObject.put("credentialId", streamVariant.credentialId);
                    jSONObject.put("providerName", streamVariant.providerName);
                    String resolution = streamVariant.resolution;
                    if (resolution != null) {
                        jSONObject.put("resolution", resolution);
                    }
                    String language = streamVariant.language;
                    if (language != null) {
                        jSONObject.put("language", language);
                    }
                    String serverName = streamVariant.serverName;
                    // Unlike resolution and language, serverName is dropped when empty rather than
                    // when null.
                    if (serverName.length() > 0) {
                        jSONObject.put("serverName", serverName);
                    }
                    // For a variant with resolution 720p, no language and an empty serverName, the
                    // object carries streamId, credentialId, providerName and resolution only.
                    jSONArray.put(jSONObject);
                }
                String variantsJson = jSONArray.toString();
                // Each item reads the clock separately, so items in one batch can carry slightly
                // different timestamps.
                arrayList.add(new CachedTrendingItem(trendingItem.tmdbId, trendingItem.mediaType, trendingItem.rank, trendingItem.title, trendingItem.posterPath, trendingItem.backdropPath, variantsJson, System.currentTimeMillis()));
            }
            // Items come out in the same order as sources.
            return arrayList;
        } catch (Throwable th) {
            // Written as a throw so this branch ends here; sneakyThrow never returns normally.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable unchanged, checked exceptions included
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // T is erased at run time, so the cast does nothing and th propagates without being
        // wrapped or declared.
        throw (T) th;
    }
}
