package common

import app.settings.ui.RenderedProviderGroup

/**
 * R8 lambda group (Function1) of list-key selectors that capture nothing. Kind 7 keys the provider
 * groups of the categories page (LazyListContent) by their provider's credential id.
 */
class IndexedLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as RenderedProviderGroup).provider.credentialId
}
