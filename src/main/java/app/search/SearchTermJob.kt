package app.search

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched when a recent search term is chosen: the term becomes the query and is searched for. */
class SearchTermJob(
    private val viewModel: SearchViewModel,
    private val term: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitQuery(term)
    }
}
