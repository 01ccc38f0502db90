/*
 * Saved state of a suspended SeriesRepository.updateCounts call. On resume it records the
 * delivered value in result and re-enters updateCounts with a null first argument and this object,
 * so anything needed afterwards must come from these fields.
 */
package app.cache.dao;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.favorites.SeriesRepository;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CacheLoadContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public SeriesRepository repository;
   public Ref.IntRef firstValue;
   public Ref.IntRef secondValue;
   public Ref.IntRef thirdValue;
   public Iterator iterator;
   public List list;
   public Map map;
   public final SeriesRepository owner;

   public CacheLoadContinuation(SeriesRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      // updateCounts is entered with label already carrying the top bit, and the step stays in the
      // low 31 bits: step 2 arrives as 0x80000002.
      return this.owner.updateCounts(null, this);
   }
}
