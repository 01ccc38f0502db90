/*
 * Serializable value pairing a credential fingerprint with a list of quarantine entries. equals,
 * hashCode and toString all cover both fields. PushQuarantineSerializer builds instances through
 * the mask constructor. Other code uses the two-argument constructor, or the no-argument one,
 * which gives an empty fingerprint and an empty list.
 */
package app.prefs;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class PushQuarantine {
    public static final PushQuarantineCompanion Companion = new PushQuarantineCompanion();
    /**
     * Index 1 is the list serializer for entries. Index 0 stays null, and PushQuarantineSerializer
     * supplies StringSerializer for the fingerprint itself.
     */
    public static final KSerializer[] childSerializers;
    public final String credentialFingerprint;
    public final List entries;

    static {
        KSerializer[] serializerArr = new KSerializer[2];
        serializerArr[1] = new ArrayListSerializer(WatchPushQuarantineEntrySerializer.instance);
        childSerializers = serializerArr;
    }

    /**
     * Decoding constructor. Bit 0 of i says the fingerprint was read and bit 1 says entries were.
     * For example, i = 2 keeps the decoded list and uses an empty fingerprint.
     */
    public PushQuarantine(int i, String credentialFingerprint, List list) {
        this.credentialFingerprint = (i & 1) == 0 ? "" : credentialFingerprint;
        if ((i & 2) == 0) {
            this.entries = EmptyList.INSTANCE;
        } else {
            this.entries = list;
        }
    }

    public PushQuarantine() {
        this("", EmptyList.INSTANCE);
    }

    public PushQuarantine(String credentialFingerprint, List entries) {
        this.credentialFingerprint = credentialFingerprint;
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushQuarantine)) {
            return false;
        }
        PushQuarantine watchPushQuarantine = (PushQuarantine) other;
        if (!Intrinsics.areEqual(this.credentialFingerprint, watchPushQuarantine.credentialFingerprint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entries, watchPushQuarantine.entries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal quarantines hash alike. For example, with fingerprint hash f and list hash e, the
        // result is f * 31 + e, with int overflow wrapping silently.
        return this.entries.hashCode() + (this.credentialFingerprint.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WatchPushQuarantine(credentialFingerprint=" + this.credentialFingerprint + ", entries=" + this.entries + ")";
    }
}
