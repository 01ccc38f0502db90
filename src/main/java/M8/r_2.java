package M8;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import app.cache.dao.CachedProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8 lambda of the category screen's provider header (GroupItemContent): expands or collapses the
 * provider's group by storing the opposite of expanded under its credential id.
 */
public final class r_2 implements Function0 {
    public final SnapshotStateMap expandedStates;
    public final CachedProvider provider;
    public final boolean expanded;

    public r_2(SnapshotStateMap expandedStates, CachedProvider provider, boolean expanded) {
        this.expandedStates = expandedStates;
        this.provider = provider;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        this.expandedStates.put(this.provider.credentialId, Boolean.valueOf(!this.expanded));
        return Unit.INSTANCE;
    }
}
