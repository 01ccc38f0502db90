package app.trending;

import B9.KSerializer;

public final class SupabaseTrendingMatchCompanion {
    public final KSerializer serializer() {
        return SupabaseTrendingMatchSerializer.INSTANCE;
    }
}
