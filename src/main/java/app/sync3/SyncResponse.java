/*
 * Holds a sync response with a providers list, a settings JsonObject and an optional owner string.
 * No field is required: the mask constructor fills absent ones with an empty list, an empty
 * JsonObject and null. equals, hashCode and toString cover all three fields.
 */
package app.sync3;

import kotlinx.serialization.KSerializer;

import java.util.List;

@kotlinx.serialization.Serializable
public final class SyncResponse {
    public static final SyncResponseCompanion Companion = new SyncResponseCompanion();
    /**
     * Only element 0, providers, gets an explicit serializer, a list of
     * RemoteProviderSerializer.INSTANCE; the other two entries are null.
     */
    public static final KSerializer[] childSerializers = {new kotlinx.serialization.internal.ArrayListSerializer(RemoteProviderSerializer.INSTANCE), null, null};
    public final List providers;
    public final kotlinx.serialization.json.JsonObject settings;
    public final String owner;

    /**
     * Bit 1 is providers, 2 is settings and 4 is owner, and nothing is checked as required. Mask 1
     * keeps the given list and yields empty settings and a null owner; mask 0 yields all three
     * defaults.
     */
    public SyncResponse(int i, List list, kotlinx.serialization.json.JsonObject settings, String str) {
        this.providers = (i & 1) == 0 ? kotlin.collections.CollectionsKt.emptyList() : list;
        if ((i & 2) == 0) {
            this.settings = new kotlinx.serialization.json.JsonObject(kotlin.collections.MapsKt.emptyMap());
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
        return kotlin.jvm.internal.Intrinsics.areEqual(this.providers, syncResponse.providers) && kotlin.jvm.internal.Intrinsics.areEqual(this.settings, syncResponse.settings) && kotlin.jvm.internal.Intrinsics.areEqual(this.owner, syncResponse.owner);
    }

    @Override
    public final int hashCode() {
        // providers and settings are hashed without null checks, unlike owner.
        int hashCode = this.providers.hashCode() * 31;
        int hashCode2 = (this.settings.hashCode() + hashCode) * 31;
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
