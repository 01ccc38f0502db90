/*
 * Polymorphic serializer for an open base class. Its descriptor is created lazily on the first
 * getDescriptor call, by a p_2 instance that holds this serializer. PUBLICATION mode lets
 * concurrent first callers each run the initializer, but every caller then sees the first value
 * stored.
 */
package app.sync2;

import kotlinx.serialization.descriptors.SerialDescriptor;

import A7.p_2;
import kotlin.LazyKt;

public final class PolymorphicSerializer extends kotlinx.serialization.internal.AbstractPolymorphicSerializer {
  
  public final kotlin.reflect.KClass baseClass;
  
  public final Object descriptorLazy;
  
  public PolymorphicSerializer(kotlin.reflect.KClass kClass) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kClass, "baseClass");
    this.baseClass = kClass;
    this.descriptorLazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new p_2(2, this));
  }
  
  @Override
  public final kotlin.reflect.KClass getBaseClass() {
    return this.baseClass;
  }
  
  @Override
  public final SerialDescriptor getDescriptor() {
    return (SerialDescriptor) ((kotlin.Lazy) this.descriptorLazy).getValue();
  }
  
  @Override
  public final String toString() {
    return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ")";
  }
}
