package app.coroutine

import app.scope.TaskScope

class SuspendInvokeLambda(
  private val sink: ElementSink,
  private val element: Any?,
) : suspend (TaskScope) -> SendOutcome {
  // Sends the element; any failure, cancellation included, is wrapped instead of thrown.
  override suspend fun invoke(scope: TaskScope): SendOutcome {
    val result = runCatching { sink.send(element) }
    // Success yields Unit, not the send result; only a thrown exception becomes SendFailure.
    val value: Any? = result.exceptionOrNull()?.let { SendFailure(it) } ?: Unit
    return SendOutcome(value)
  }
}
