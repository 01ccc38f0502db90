package app.stream

import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.WriterScope

/** Writer block that turns a WriteChannelContent into a channel: the content writes itself into the writer's channel. */
class StreamBlock(private val content: OutgoingContent.WriteChannelContent) : suspend (WriterScope) -> Unit {
    override suspend fun invoke(scope: WriterScope) {
        content.writeTo(scope.channel)
    }
}
