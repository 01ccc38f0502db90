@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

class SuspendInvokeLambda(
  private val sink: SendChannel<Any?>,
  private val element: Any?,
) : suspend (CoroutineScope) -> ChannelResult<Unit> {
  // Sends the element; any failure, cancellation included, is wrapped instead of thrown.
  override suspend fun invoke(scope: CoroutineScope): ChannelResult<Unit> {
    val result = runCatching { sink.send(element) }
    // Success yields Unit, not the send result; only a thrown exception becomes ChannelResult.Closed.
    val value: Any? = result.exceptionOrNull()?.let { ChannelResult.Closed(it) } ?: Unit
    return ChannelResult(value)
  }
}
