package app.cache.dao;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;

/**
 * Adapts a one-argument call to ProviderRepository. Mode 0 goes to collect and any other mode goes
 * to flatten. Both receive the captured items and the argument cast to Continuation.
 */
public final class IteratorFunction implements Function1 {
    public final int mode;
    public final ProviderRepository repository;
    public final ArrayList items;

    public IteratorFunction(ProviderRepository repository, ArrayList items, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Continuation continuation = (Continuation) obj;
        switch (mode) {
            case 0:
                return ProviderRepository.collect(this.repository, this.items, continuation);
            default:
                return ProviderRepository.flatten(this.repository, this.items, continuation);
        }
    }
}
