/*
 * Reads and writes SyncSummary as a structure of twelve elements. The element index order is
 * shared by the descriptor, childSerializers, serialize, the deserialize switch and the seenMask
 * bits, where bit i equals 1 << i. serialize always writes the first three elements and writes the
 * others only when they differ from their defaults or the format asks for defaults. deserialize
 * collects whatever elements appear and lets the SyncSummary mask constructor reject missing
 * required ones and default the rest.
 */
package app.sync4;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SyncSummarySerializer implements GeneratedSerializer {
    /**
     * The shared singleton. It is set before the descriptor is built, because the descriptor takes
     * this serializer as its owner.
     */
    public static final SyncSummarySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the element indices. Index 10 is the only nullable one, so
        // failureMessage may decode as null.
        return new KSerializer[]{stringSerializer, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE};
    }

    static {
        SyncSummarySerializer syncSummarySerializer = new SyncSummarySerializer();
        INSTANCE = syncSummarySerializer;
        // The serial name is fixed here, and the last argument, 12, is the element count, which
        // must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.sync.SyncSummary", syncSummarySerializer, 12);
        // false marks credentialId, completedAtMs and isSuccess as required, which matches mask 7
        // in the SyncSummary constructor.
        pluginGeneratedSerialDescriptor.addElement("credentialId", false);
        pluginGeneratedSerialDescriptor.addElement("completedAtMs", false);
        pluginGeneratedSerialDescriptor.addElement("isSuccess", false);
        // true marks indices 3 to 11 as optional, so input may omit them and they decode to
        // defaults.
        pluginGeneratedSerialDescriptor.addElement("inserted", true);
        pluginGeneratedSerialDescriptor.addElement("changed", true);
        pluginGeneratedSerialDescriptor.addElement("unchanged", true);
        pluginGeneratedSerialDescriptor.addElement("deleted", true);
        pluginGeneratedSerialDescriptor.addElement("checked", true);
        pluginGeneratedSerialDescriptor.addElement("categoriesChecked", true);
        pluginGeneratedSerialDescriptor.addElement("durationMs", true);
        pluginGeneratedSerialDescriptor.addElement("failureMessage", true);
        pluginGeneratedSerialDescriptor.addElement("providerChanged", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A cast failure or a null value surfaces here before anything is written.
        SyncSummary syncSummary = (SyncSummary) value;
        Intrinsics.checkNotNullParameter(syncSummary, "value");
        SerialDescriptor serialDescriptor = SyncSummarySerializer.descriptor;
        // Every element write below must sit between beginStructure and the endStructure at the
        // end.
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, syncSummary.credentialId);
        composite.encodeLongElement(serialDescriptor, 1, syncSummary.completedAtMs);
        composite.encodeBooleanElement(serialDescriptor, 2, syncSummary.isSuccess);
        // Optional elements are only written when they differ from their defaults
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || syncSummary.inserted != 0) {
            composite.encodeIntElement(serialDescriptor, 3, syncSummary.inserted);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || syncSummary.changed != 0) {
            composite.encodeIntElement(serialDescriptor, 4, syncSummary.changed);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || syncSummary.unchanged != 0) {
            composite.encodeIntElement(serialDescriptor, 5, syncSummary.unchanged);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || syncSummary.deleted != 0) {
            composite.encodeIntElement(serialDescriptor, 6, syncSummary.deleted);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || syncSummary.checked != 0) {
            composite.encodeIntElement(serialDescriptor, 7, syncSummary.checked);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || syncSummary.categoriesChecked != 0) {
            composite.encodeIntElement(serialDescriptor, 8, syncSummary.categoriesChecked);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 9) || syncSummary.durationMs != 0L) {
            composite.encodeLongElement(serialDescriptor, 9, syncSummary.durationMs);
        }
        // null is the default for index 10, so only a non-null message is written unless the
        // format asks for defaults.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 10) || syncSummary.failureMessage != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, syncSummary.failureMessage);
        }
        // false is the default, so only true is written unless the format requests defaults.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 11) || syncSummary.providerChanged) {
            composite.encodeBooleanElement(serialDescriptor, 11, syncSummary.providerChanged);
        }
        // Closes the structure opened above, and it must run after the last element write.
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // SyncSummary has no type parameters, so the array is empty.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = SyncSummarySerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // The loop keeps reading until decodeElementIndex signals the end of the structure.
        boolean readMore = true;
        String failureMessage = null;
        // Collects one bit per element seen and is handed unchanged to the SyncSummary
        // constructor, which checks bits 0 to 2.
        int seenMask = 0;
        boolean isSuccess = false;
        int inserted = 0;
        int changed = 0;
        int unchanged = 0;
        int deleted = 0;
        int checked = 0;
        int categoriesChecked = 0;
        boolean providerChanged = false;
        // Stays null unless index 0 arrives. In that case bit 0 is clear, and the constructor
        // throws before this null is stored.
        String credentialId = null;
        long completedAtMs = 0L;
        long durationMs = 0L;
        // Each decoded element sets its bit in seenMask
        while (readMore) {
            // Elements may arrive in any order. If one repeats, the later value overwrites the
            // earlier one, and its bit stays set.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the end marker from CompositeDecoder, and it stops the loop.
                case -1:
                    readMore = false;
                    break;
                case 0:
                    credentialId = composite.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    completedAtMs = composite.decodeLongElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    isSuccess = composite.decodeBooleanElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    inserted = composite.decodeIntElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    changed = composite.decodeIntElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    unchanged = composite.decodeIntElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    deleted = composite.decodeIntElement(serialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    checked = composite.decodeIntElement(serialDescriptor, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    categoriesChecked = composite.decodeIntElement(serialDescriptor, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    durationMs = composite.decodeLongElement(serialDescriptor, 9);
                    seenMask |= 512;
                    break;
                case 10:
                    // The previous value is passed as the old value for this element, and the
                    // result may be null.
                    failureMessage = (String) composite.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, failureMessage);
                    seenMask |= 1024;
                    break;
                case 11:
                    providerChanged = composite.decodeBooleanElement(serialDescriptor, 11);
                    seenMask |= 2048;
                    break;
                default:
                    // Any index outside 0 to 11 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure before the object is built, so a missing-field error is thrown only
        // after the input has been read.
        composite.endStructure(serialDescriptor);
        // The locals that were never decoded still hold their zero defaults, but the constructor
        // overrides them by mask bit, so their values do not matter.
        return new SyncSummary(seenMask, credentialId, completedAtMs, isSuccess, inserted, changed, unchanged, deleted, checked, categoriesChecked, durationMs, failureMessage, providerChanged);
    }
}
