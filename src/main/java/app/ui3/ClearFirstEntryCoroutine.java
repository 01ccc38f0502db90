/*
 * Moves input focus to the first FocusRequester in a captured list, as a coroutine body that
 * finishes without suspending. invoke makes a fresh copy through create, bound to the caller's
 * continuation, then runs invokeSuspend once and returns Unit.
 */
package app.ui3;

import app.compose.interop.ComposeInterop;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;

public final class ClearFirstEntryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final List items;

   public ClearFirstEntryCoroutine(List items, Continuation completion) {
      super(2, completion);
      this.items = items;
   }

   @Override
   public final Object invoke(Object scopeArg, Object completionArg) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      ClearFirstEntryCoroutine coroutine = (ClearFirstEntryCoroutine)this.create(scope, (Continuation)completionArg);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each start gets a new instance that shares the same list object, so the list's contents
      // are read when the body runs rather than when this copy is made.
      return new ClearFirstEntryCoroutine(this.items, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      // firstOrNull gives null for an empty list, and in that case no focus request is made.
      FocusRequester first = (FocusRequester)kotlin.collections.CollectionsKt.firstOrNull(this.items);
      if (first != null) {
         FocusRequester.Companion defaultRequester = FocusRequester.Companion;
         ComposeInterop.requestFocus(first);
      }

      return Unit.INSTANCE;
   }
}
