/*
 * Wraps one page of catalog items together with its CatalogMeta. The items are serialized under
 * the name data and the metadata under meta, and both are required. Decoding goes through
 * CatalogResponseSerializer, which reads the items with a serializer for the element type and
 * passes a seen mask to the first constructor.
 */
package app.catalog;

import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class CatalogResponse<T> {
    public static final CatalogResponseCompanion Companion;
    public static final PluginGeneratedSerialDescriptor descriptor;
    public final List items;
    public final CatalogMeta meta;

    static {
        CatalogResponseCompanion catalogResponseCompanion = new CatalogResponseCompanion();
        Companion = catalogResponseCompanion;
        // The static descriptor has no serializer attached; each CatalogResponseSerializer builds
        // its own descriptor with the same element names.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.network.CatalogResponse", null, 2);
        serialDescriptor.addElement("data", false);
        serialDescriptor.addElement("meta", false);
        descriptor = serialDescriptor;
    }

    /**
     * Bit 1 stands for data and bit 2 for meta; any mask without both, such as 1, throws before
     * the fields are set.
     */
    public CatalogResponse(int seenMask, List items, CatalogMeta meta) {
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, descriptor);
            throw null;
        }
        this.items = items;
        this.meta = meta;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogResponse)) {
            return false;
        }
        List list = this.items;
        CatalogResponse that = (CatalogResponse) other;
        if (!Intrinsics.areEqual(list, that.items)) {
            return false;
        }
        return Intrinsics.areEqual(this.meta, that.meta);
    }

    @Override
    public final int hashCode() {
        // Multiplies the items hash by 31 and adds the meta hash, so both fields must be non-null
        // here.
        return this.meta.hashCode() + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CatalogResponse(data=" + this.items + ", meta=" + this.meta + ")";
    }

    /**
     * Skips the mask check and takes items and meta as given.
     */
    public CatalogResponse(ArrayList items, CatalogMeta meta) {
        this.items = items;
        this.meta = meta;
    }
}
