package app.sync2;

import java.util.Map;

import kotlin.reflect.KClass;

/**
 * What the sealed-class descriptor builders read (DescriptorBuilderAction, SerialTask kind 0): the
 * sealed base class and the subclass serializers keyed by their serial names.
 */
public final class SealedSerializerInfo {
    public final KClass baseClass;
    public final Map serializersByName;

    public SealedSerializerInfo(KClass baseClass, Map serializersByName) {
        this.baseClass = baseClass;
        this.serializersByName = serializersByName;
    }
}
