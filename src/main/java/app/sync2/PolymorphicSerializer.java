package app.sync2;

import A7.p_2;
import app.util.LazyFactory;

/**
 * Serializer for values that are only known to extend baseClass. The descriptor it reports is
 * built on first use, not in the constructor.
 */
public final class PolymorphicSerializer extends F9.b_2 {
  
  public final S7.c_2 baseClass;
  
  public final Object descriptorLazy;
  
  public PolymorphicSerializer(S7.c_2 kClass) {
    O7.k_2.e("baseClass", kClass);
    this.baseClass = kClass;
    // The descriptor is built lazily in PUBLICATION mode. Several threads may compute it, but all
    // of them read the one published value.
    this.descriptorLazy = LazyFactory.lazy(z7.i_2.PUBLICATION, new p_2(2, this));
  }
  
  @Override
  public final S7.c_2 getBaseClass() {
    return this.baseClass;
  }
  
  @Override
  public final D9.g_2 getDescriptor() {
    // The first call builds the descriptor through the p_2 action. Later calls return that same
    // instance.
    return (D9.g_2) ((z7.h_2) this.descriptorLazy).getValue();
  }
  
  @Override
  public final String toString() {
    return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ")";
  }
}
