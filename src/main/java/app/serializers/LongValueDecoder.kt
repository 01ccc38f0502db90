package app.serializers

/**
 * Restores an x0.r_2 value: `false` stands for the default value, an Int is converted.
 */
object LongValueDecoder : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        // Only Boolean false matches; null throws.
        if (p0 == false) {
            return x0.r_2(x0.r_2.g)
        }
        return x0.r_2(x0.z_2.c(p0 as Int))
    }
}
