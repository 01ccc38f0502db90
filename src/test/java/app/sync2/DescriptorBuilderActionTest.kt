/*
 * Checks that DescriptorBuilderAction, given a SealedSerializerInfo, fills a sealed polymorphic
 * descriptor builder with a "type" and a "value" element. The value element's own elements follow
 * the subclass map's order.
 */
package app.sync2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.elementNames
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DescriptorBuilderActionTest {
    private class Shape

    @OptIn(InternalSerializationApi::class)
    @Test
    fun sealedDescriptorHasTypeAndValueWithOneElementPerSubclassInMapOrder() {
        // A linkedMapOf keeps insertion order, so "square" must come before "circle" in the
        // value's element names.
        val info = SealedSerializerInfo(Shape::class, linkedMapOf("square" to String.serializer(), "circle" to Int.serializer()))
        @Suppress("UNCHECKED_CAST")
        val fill = DescriptorBuilderAction(info, 0) as (ClassSerialDescriptorBuilder) -> Unit
        val descriptor = buildSerialDescriptor("Shape", PolymorphicKind.SEALED) { fill(this) }

        assertEquals(listOf("type", "value"), descriptor.elementNames.toList())
        // The "type" element is described as a plain String.
        assertEquals(String.serializer().descriptor, descriptor.getElementDescriptor(0))
        val value = descriptor.getElementDescriptor(1)
        assertEquals("kotlinx.serialization.Sealed<Shape>", value.serialName)
        assertEquals(SerialKind.CONTEXTUAL, value.kind)
        assertEquals(listOf("square", "circle"), value.elementNames.toList())
        // Element 1 is "circle", which maps to Int.serializer(), so its descriptor matches Int's.
        assertEquals(Int.serializer().descriptor, value.getElementDescriptor(1))
    }
}
