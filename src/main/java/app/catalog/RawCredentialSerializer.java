/*
 * Converts RawCredential to and from kotlinx.serialization's element-indexed form, using a
 * two-element descriptor built once in the static block. deserialize reads id and provider_id in
 * any order, sets mask bits 1 and 2, and passes them to the mask constructor, which throws if
 * provider_id never appeared. serialize skips a null id unless defaults are forced but always
 * writes provider_id, so its own output satisfies that check.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RawCredentialSerializer implements GeneratedSerializer {

    /**
     * Assigned before the descriptor is built because the descriptor takes the serializer as an
     * argument.
     */
    public static final RawCredentialSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RawCredentialSerializer serializer;
        serializer = new RawCredentialSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor desc;
        desc = new PluginGeneratedSerialDescriptor(
                "com.dradevex.data.network.RawCredential",
                serializer, 2
        );
        // id is marked optional and provider_id required; that order fixes id at index 0, mask bit
        // 1, and provider_id at index 1, mask bit 2.
        desc.addElement("id", true);
        desc.addElement("provider_id", false);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer str = StringSerializer.INSTANCE;
        // provider_id's entry goes through BuiltinSerializersKt.getNullable like id's, matching a field that can hold
        // null.
        return new KSerializer<?>[]{BuiltinSerializersKt.getNullable(str), BuiltinSerializersKt.getNullable(str)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc;
        desc = descriptor;
        CompositeDecoder dec;
        dec = decoder.beginStructure(desc);
        boolean cont;
        cont = true;
        int mask;
        String credentialId;
        String providerId;
        mask = 0;
        // These starting nulls are what the constructor receives for elements that never appear in
        // the input.
        credentialId = null;
        providerId = null;
        while (cont) {
            int op;
            // A result of -1 ends the loop. A repeated key overwrites the earlier value, which is
            // passed back in as the previous value.
            op = dec.decodeElementIndex(desc);
            if (op == -1) {
                cont = false;
            } else if (op == 0) {
                credentialId = (String) dec.decodeNullableSerializableElement(
                        desc, 0, StringSerializer.INSTANCE, credentialId
                );
                mask |= 1;
            } else if (op == 1) {
                providerId = (String) dec.decodeNullableSerializableElement(
                        desc, 1, StringSerializer.INSTANCE, providerId
                );
                mask |= 2;
            } else {
                // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(op);
            }
        }
        dec.endStructure(desc);
        return new RawCredential(credentialId, mask, providerId);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RawCredential cred;
        cred = (RawCredential) value;
        Intrinsics.checkNotNullParameter(cred, "value");
        SerialDescriptor desc;
        desc = descriptor;
        CompositeEncoder enc;
        enc = encoder.beginStructure(desc);
        boolean def;
        // A null id is left out unless the encoder asks for defaults.
        def = enc.shouldEncodeElementDefault(desc, 0);
        String s;
        s = cred.credentialId;
        if (def || s != null) {
            enc.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, s);
        }
        // Written even when null, because the mask constructor requires bit 2 when the output is
        // decoded again.
        enc.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, cred.providerId);
        enc.endStructure(desc);
    }
}
