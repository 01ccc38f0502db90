package common

import app.settings.ui.RenderedProviderGroup

/**
 * R8 lambda group (Function1) of list-key selectors; [kind] picks the body: 7 the category
 * settings list's provider group key (the provider's credential id).
 */
class IndexedLambda(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = when (kind) {
        else -> (item as RenderedProviderGroup).provider.credentialId
    }
}
