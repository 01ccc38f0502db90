package A7;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.util.Log;

import app.sync2.PolymorphicSerializer;
import app.sync3.EncryptedSessionStorage;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * R8 group of Function0 lambdas; kind picks the body and captured is what it closes over.
 * 2: the descriptor of a PolymorphicSerializer (built lazily by it); 9: the cloud session's
 * storage; 12: the click of a text-classification remote action in the text context menu.
 */
public final class p_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object captured;

    public p_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2: {
                PolymorphicSerializer serializer = (PolymorphicSerializer) this.captured;
                // A "type" string element and a contextual "value" element, bound to the base class.
                SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0], builder -> {
                    builder.element("type", BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE).getDescriptor(), CollectionsKt.emptyList(), false);
                    builder.element("value", SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.baseClass.getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], inner -> Unit.INSTANCE), CollectionsKt.emptyList(), false);
                    return Unit.INSTANCE;
                });
                return ContextAwareKt.withContext(descriptor, serializer.baseClass);
            }
            case 9:
                return (EncryptedSessionStorage) this.captured;
            case 12: {
                PendingIntent intent = ((RemoteAction) this.captured).getActionIntent();
                try {
                    intent.send();
                } catch (PendingIntent.CanceledException exception) {
                    Log.e("TextClassification", "error sending pendingIntent: " + intent + " error: " + exception);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown lambda kind " + this.kind);
        }
    }
}
