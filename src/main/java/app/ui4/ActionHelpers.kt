package app.ui4

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.catalog.PageCursor
import io.github.jan.supabase.postgrest.query.filter.PostgrestFilterBuilder
import kotlin.collections.builders.ListBuilder
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesList
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.builtIns
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.module
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.datetime.format.AbstractDateTimeFormatBuilder
import kotlinx.datetime.internal.format.CachedFormatStructure
import kotlinx.datetime.internal.format.ConcatenatedFormatStructure
import kotlinx.datetime.internal.format.ConstantFormatStructure
import kotlinx.datetime.internal.format.OptionalFormatStructure

object ActionHelpers {
  var firstCachedIcon: ImageVector? = null
  var secondCachedIcon: ImageVector? = null
  var cachedIcon: ImageVector? = null

    fun <Target, ActualSelf : AbstractDateTimeFormatBuilder<Target, ActualSelf>> AbstractDateTimeFormatBuilder<Target, ActualSelf>.addTextElement(
      value: String,
      builder: (ActualSelf) -> Unit,
    ) {
      val content = actualBuilder
      // The nested elements go into a fresh builder, so they end up inside the optional structure
      // and are never added directly to this builder.
      val contentBuilder = createEmpty()
      builder(contentBuilder)
      content.add(OptionalFormatStructure(value, ConcatenatedFormatStructure(contentBuilder.actualBuilder.list)))
    }

    // Keyset pagination: rows after the cursor's (updated_at, id, content_type) position
    fun PostgrestFilterBuilder.updatedGreaterThan(cursor: PageCursor?, idColumn: String) {
      // A null cursor applies no filter, so the first page starts from the beginning of the
      // ordering.
      if (cursor == null) return
      // Keyset order is (updated_at, id, content_type). With updated_at 10 and id 5, a row passes
      // if updated_at > 10, or updated_at = 10 and id > 5, or id = 5 and content_type is greater
      // than lastType.
      or {
        gt("updated_at", cursor.updatedAt)
        and {
          eq("updated_at", cursor.updatedAt)
          val lastType = cursor.lastType
          // Without a lastType, ties are broken on id alone and content_type is not compared.
          if (lastType == null) {
            gt(idColumn, cursor.lastId)
          } else {
            or {
              gt(idColumn, cursor.lastId)
              and {
                eq(idColumn, cursor.lastId)
                gt("content_type", lastType)
              }
            }
          }
        }
      }
    }

    /**
     * Returns false when the item is not laid out within timeoutMillis.
     */
    suspend fun LazyListState.awaitCondition(
      index: Int,
      timeoutMillis: Long,
    ): Boolean = withTimeoutOrNull(timeoutMillis) {
      // Waits until the item at the index has been laid out
      snapshotFlow { layoutInfo.visibleItemsInfo.any { it.index == index } }.first { it }
    } ?: false

    fun <E> ListBuilder<E>.finishBuffer(): List<E> {
      checkIsMutable()
      isReadOnly = true
      // An empty builder yields ListBuilder.Empty rather than this instance.
      if (length > 0) return this
      return ListBuilder.Empty
    }

    fun <Target> AbstractDateTimeFormatBuilder<Target, *>.buildFormats(): CachedFormatStructure<Target> {
      val value = actualBuilder.list
      return CachedFormatStructure(value)
    }

    fun <Target> AbstractDateTimeFormatBuilder<Target, *>.addValue(value: String) {
      actualBuilder.add(ConstantFormatStructure<Target>(value))
    }

    fun AutoCloseable?.closeFinally(cause: Throwable?) {
      if (this == null) return
      // With no pending failure, an exception thrown by close() propagates.
      if (cause == null) {
        close()
        return
      }
      try {
        close()
      } catch (closeException: Throwable) {
        // The original failure stays primary, and the close error is only recorded on it as
        // suppressed.
        cause.addSuppressed(closeException)
      }
    }

    fun copyValueParameters(
      newValueParameterTypes: List<KotlinType>,
      oldValueParameters: List<ValueParameterDescriptor>,
      newOwner: CallableDescriptor,
    ): List<ValueParameterDescriptor> {
      // zip stops at the shorter list, so any extra types or parameters are dropped. Each copy
      // keeps its old index, name and flags.
      return newValueParameterTypes.zip(oldValueParameters).map { (newType, oldParameter) ->
        ValueParameterDescriptorImpl(
          newOwner,
          null,
          oldParameter.index,
          oldParameter.annotations,
          oldParameter.name,
          newType,
          oldParameter.declaresDefaultValue(),
          oldParameter.isCrossinline,
          oldParameter.isNoinline,
          if (oldParameter.varargElementType != null) newOwner.module.builtIns.getArrayElementType(newType) else null,
          oldParameter.source,
        )
      }
    }

    fun createInvokeDescriptor(functionClass: FunctionClassDescriptor, isSuspend: Boolean): FunctionInvokeDescriptor {
      val result = FunctionInvokeDescriptor(functionClass, null, CallableMemberDescriptor.Kind.DECLARATION, isSuspend)
      val receiver = functionClass.thisAsReceiverParameter
      val typeParameters = functionClass.declaredTypeParameters
      // Only the leading IN-variance type parameters become value parameters. The return type
      // comes from the last type parameter, and last() throws if the class has no type parameters.
      val valueParameters = typeParameters
        .takeWhile { it.variance == Variance.IN_VARIANCE }
        .withIndex()
        .map { (index, typeParameter) ->
          val typeParameterName = typeParameter.name.asString()
          // For example, "T" becomes "instance", "E" becomes "receiver" and "P1" becomes "p1".
          val parameterName = when (typeParameterName) {
            "T" -> "instance"
            "E" -> "receiver"
            else -> typeParameterName.lowercase()
          }
          ValueParameterDescriptorImpl(
            result,
            null,
            index,
            Annotations.EMPTY,
            Name.identifier(parameterName),
            typeParameter.defaultType,
            false,
            false,
            false,
            null,
            SourceElement.NO_SOURCE,
          )
        }
      result.initialize(
        null,
        receiver,
        emptyList(),
        emptyList(),
        valueParameters,
        typeParameters.last().defaultType,
        Modality.ABSTRACT,
        DescriptorVisibilities.PUBLIC,
      )
      // The parameter names are synthesized from type parameters rather than taken from a
      // declaration.
      result.setHasSynthesizedParameterNames(true)
      return result
    }

    fun <E> createBuffer(): ListBuilder<E> = ListBuilder(10)

    // True when current equals other, or is other wrapped in one outer pair of parentheses
    fun defaultValueEquals(current: String, other: String?): Boolean {
      // Two empty strings match here; only a non-empty current goes on to the parenthesis check.
      if (current == other) return true
      if (current.isEmpty()) return false
      var depth = 0
      for (index in current.indices) {
        val char = current[index]
        // A leading ')' is rejected here, so depth cannot go below zero.
        if (index == 0 && char != '(') return false
        if (char == '(') {
          depth++
        } else if (char == ')') {
          depth--
          if (depth == 0 && index != current.length - 1) return false
        }
      }
      if (depth != 0) return false
      // Inner whitespace is trimmed, so "( abc )" matches "abc".
      return current.substring(1, current.length - 1).trim() == other
    }

    fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)

    // Fast cube root approximation refined by two Newton steps
    fun newYesOrNo(format: Float): Float {
      // Each Newton step below is y - (y - x / y²) / 3. For x = 8 and y = 2 it gives 2 - (2 - 2) /
      // 3 = 2, so an exact root stays fixed.
      var min = Float.fromBits((((format.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852))
      min -= (min - format / (min * min)) * 0.33333334f
      return min - (min - format / (min * min)) * 0.33333334f
    }

    fun findAnnotation(annotations: Annotations, fqName: FqName): AnnotationDescriptor? =
      annotations.firstOrNull { it.fqName == fqName }

    suspend fun restoreListFocus(
      itemKeys: ArrayList<Int>,
      targetIndex: Int?,
      listState: LazyListState,
      focusRequesters: Map<Int, FocusRequester>,
      fallbackRequester: FocusRequester,
      isCancelled: () -> Boolean,
    ) {
      // Cancellation is checked again after the suspending scroll and wait, because focus must not
      // move once the caller has cancelled.
      if (isCancelled()) return
      var targetRequester: FocusRequester? = null
      if (targetIndex != null) {
        listState.scrollToItem(targetIndex, 0)
        // If the target is not laid out within 1000 ms, it is skipped even though a requester may
        // exist for its key.
        val visible = listState.awaitCondition(targetIndex, 1000L)
        val key = itemKeys.getOrNull(targetIndex)
        targetRequester = if (visible && key != null) focusRequesters[key] else null
      }
      // Focus falls back in order: the target item, then the first visible item, then
      // fallbackRequester.
      if (!isCancelled() && (targetRequester == null || !targetRequester.requestFocus())) {
        var visibleRequester: FocusRequester? = null
        val firstVisible = listState.layoutInfo.visibleItemsInfo.firstOrNull()
        if (firstVisible != null) {
          val key = itemKeys.getOrNull(firstVisible.index)
          if (key != null) {
            visibleRequester = focusRequesters[key]
          }
        }
        if (visibleRequester == null || !visibleRequester.requestFocus()) {
          fallbackRequester.requestFocus()
        }
      }
    }

    fun ClassDescriptor.findClassDescriptor(): LazyJavaStaticClassScope? {
      var superClass: ClassDescriptor? = null
      // Any and interface supertypes are skipped. Only the first class or enum supertype is
      // followed.
      for (supertype in defaultType.constructor.supertypes) {
        if (KotlinBuiltIns.isAnyOrNullableAny(supertype)) continue
        val kind = supertype.constructor.declarationDescriptor
        if (DescriptorUtils.isKindOf(kind, ClassKind.CLASS) || DescriptorUtils.isKindOf(kind, ClassKind.ENUM_CLASS)) {
          superClass = kind as ClassDescriptor
          break
        }
      }
      if (superClass == null) return null
      val element = superClass.staticScope
      // Walks up the superclass chain and returns null when a class has no class or enum
      // supertype.
      return if (element is LazyJavaStaticClassScope) element else superClass.findClassDescriptor()
    }

  val tvIcon: ImageVector
    get() {
      // The vector is built once and then served from cachedIcon.
      cachedIcon?.let { return it }
      val builder = ImageVector.Builder(
        name = "Filled.Tv",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false,
      )
      val path = PathBuilder().apply {
        moveTo(21f, 3f)
        lineTo(3f, 3f)
        relativeCurveTo(-1.1f, 0f, -2.0f, 0.9f, -2.0f, 2.0f)
        relativeVerticalTo(12.0f)
        relativeCurveTo(0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        relativeHorizontalTo(5.0f)
        relativeVerticalTo(2.0f)
        relativeHorizontalTo(8.0f)
        relativeVerticalTo(-2.0f)
        relativeHorizontalTo(5.0f)
        relativeCurveTo(1.1f, 0f, 1.99f, -0.9f, 1.99f, -2.0f)
        lineTo(23f, 5f)
        relativeCurveTo(0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        close()
        // The second subpath is the screen rectangle from (3,5) to (21,17) inside the outer frame.
        moveTo(21f, 17f)
        lineTo(3f, 17f)
        lineTo(3f, 5f)
        relativeHorizontalTo(18.0f)
        relativeVerticalTo(12.0f)
        close()
      }
      builder.addPath(path.nodes, fill = SolidColor(Color.Black))
      return builder.build().also { cachedIcon = it }
    }
}
