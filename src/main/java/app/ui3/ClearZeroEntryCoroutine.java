/*
 * Moves input focus to the FocusRequester stored under key 0 of a captured map, as a coroutine
 * body that finishes without suspending. invoke makes a fresh copy through create, bound to the
 * caller's continuation, then runs invokeSuspend once and returns Unit.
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
import java.util.Map;

public final class ClearZeroEntryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Map entries;

   public ClearZeroEntryCoroutine(Map entries, Continuation completion) {
      super(2, completion);
      this.entries = entries;
   }

   @Override
   public final Object invoke(Object scopeArg, Object completionArg) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      ClearZeroEntryCoroutine coroutine = (ClearZeroEntryCoroutine)this.create(scope, (Continuation)completionArg);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ClearZeroEntryCoroutine(this.entries, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      // The key is a boxed Integer, so only an entry whose key equals Integer 0 matches; an entry
      // keyed by Long 0 would not be found.
      Integer key = new Integer(0);
      FocusRequester entry = (FocusRequester)this.entries.get(key);
      // A missing key makes get return null, and then the focus request is skipped.
      if (entry != null) {
         FocusRequester.Companion defaultRequester = FocusRequester.Companion;
         ComposeInterop.requestFocus(entry);
      }

      return Unit.INSTANCE;
   }
}
