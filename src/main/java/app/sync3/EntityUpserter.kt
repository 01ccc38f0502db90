package app.sync3

/**
 * EntityUpserter — 把捕获的 value 交给 ProviderFactory.applyValue 处理。
 */
class EntityUpserter(
    private val factory: ProviderFactory,
    private val value: Any?
) {
    /**
     * value is passed on unchanged, null included, to applyValue.
     */
    suspend operator fun invoke() {
        ProviderFactory.applyValue(factory, value)
    }
}
