package app.sync3;

import java.util.List;

@B9.h_2
public final class SyncResponse {
    public static final EpisodeDao Companion = new EpisodeDao();
    /**
     * Only element 0, providers, gets an explicit serializer, a list of
     * RemoteProviderSerializer.instance; the other two entries are null.
     */
    public static final B9.a_2[] childSerializers = {new F9.d_2(RemoteProviderSerializer.instance, 0), null, null};
    public final List providers;
    public final G9.A settings;
    public final String owner;

    /**
     * Mask bit 1 is providers, 2 is settings and 4 is owner. None is required; a missing one takes
     * a default, and owner becomes null.
     */
    public SyncResponse(int i, List list, G9.A settings, String str) {
        this.providers = (i & 1) == 0 ? A7.B_2.q : list;
        if ((i & 2) == 0) {
            this.settings = new G9.A(A7.C_2.q);
        } else {
            this.settings = settings;
        }
        if ((i & 4) == 0) {
            this.owner = null;
        } else {
            this.owner = str;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncResponse)) {
            return false;
        }
        SyncResponse syncResponse = (SyncResponse) obj;
        return O7.k_2.a(this.providers, syncResponse.providers) && O7.k_2.a(this.settings, syncResponse.settings) && O7.k_2.a(this.owner, syncResponse.owner);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.providers.hashCode() * 31;
        int hashCode2 = (this.settings.q.hashCode() + hashCode) * 31;
        String str = this.owner;
        return hashCode2 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SyncResponse(providers=");
        sb.append(this.providers);
        sb.append(", settings=");
        sb.append(this.settings);
        sb.append(", owner=");
        return h2.f_2.z(sb, this.owner, ")");
    }
}
