/*
 * A one-argument suspend function whose every path returns Boolean.FALSE. invoke builds a fresh
 * instance for the given completion through create and runs its body once with Unit. invokeSuspend
 * only rethrows a failed result before it returns FALSE.
 */
package app.sync3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TestConnectionLambda extends SuspendLambda implements Function1<Object, Object>
{
	public TestConnectionLambda(int arity, kotlin.coroutines.Continuation continuation)
	{
		super(arity, continuation);
	}

	@Override
	public final Object invoke(Object arg)
	{
		kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) arg;
		// create makes a new instance on every call, so separate invocations share no state.
		TestConnectionLambda continuation = (TestConnectionLambda) create(completion);
		Unit result = Unit.INSTANCE;
		continuation.invokeSuspend(result);
		return Boolean.FALSE;
	}

	@Override
	public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion)
	{
		return new TestConnectionLambda(1, completion);
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// If the incoming result holds a failure, throwOnFailure throws it here instead of FALSE
		// being returned.
		ResultKt.throwOnFailure(result);
		return Boolean.FALSE;
	}
}
