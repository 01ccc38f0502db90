/*
 * Holds four serializer caches shared across the process. Two SerializerCache instances wrap
 * CatalogMapper variants, and two ParametrizedSerializerCache instances wrap DispatchFunction
 * modes 0 and 1.
 */
package app.sync2;

import app.auth.CatalogMapper;
import app.cache.dao.CategoryStore;
import app.core.PlainCodec;
import app.core.PlainWrapper;

import kotlinx.serialization.internal.SerializerCache;
import kotlinx.serialization.internal.CachingKt;
import kotlinx.serialization.internal.ParametrizedSerializerCache;

import app.upsert.EntityUpserter;

/**
 * Four shared instances built once when the class loads. CachingKt.isActive is read once,
 * so all four use the same implementation family.
 */
public abstract class PrefsSyncHolder {
    public static final SerializerCache firstCodec;
    public static final SerializerCache secondCodec;
    public static final ParametrizedSerializerCache firstWrapper;
    public static final ParametrizedSerializerCache secondWrapper;

    static {
        CatalogMapper catalogMapper = new CatalogMapper(7);
        boolean active = CachingKt.isActive;
        // Each pair takes CategoryStore or EntityUpserter when active, and the plain class
        // otherwise, with the same argument either way.
        firstCodec = active ? new CategoryStore(catalogMapper) : new PlainCodec(catalogMapper);
        CatalogMapper catalogMapper2 = new CatalogMapper(8);
        secondCodec = active ? new CategoryStore(catalogMapper2) : new PlainCodec(catalogMapper2);
        // Mode 0 looks up a plain parametrized serializer. Mode 1, used by secondWrapper, wraps
        // that serializer as nullable.
        DispatchFunction dispatchFunction = new DispatchFunction(0, (byte) 0);
        firstWrapper = active ? new EntityUpserter(dispatchFunction) : new PlainWrapper(dispatchFunction);
        DispatchFunction dispatchFunction2 = new DispatchFunction(1, (byte) 0);
        secondWrapper = active ? new EntityUpserter(dispatchFunction2) : new PlainWrapper(dispatchFunction2);
    }
}
