@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.holder

import androidx.datastore.core.UnInitialized

import androidx.compose.ui.node.DepthSortedSet

import kotlin.reflect.jvm.internal.DescriptorKProperty0
import kotlin.reflect.jvm.internal.DescriptorKProperty1

import android.graphics.Region
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import android.widget.TextView

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.retain.ManagedRetainedValuesStore
import androidx.compose.runtime.retain.RetainObserver
import androidx.compose.ui.input.pointer.InternalPointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEvent
import androidx.compose.ui.input.pointer.PointerInputEventData
import androidx.compose.ui.input.pointer.PositionCalculator
import androidx.compose.ui.input.pointer.util.DefaultVelocityTracker
import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.unit.Velocity
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.emoji2.viewsintegration.EmojiTextViewHelper
import androidx.work.Data
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.tasks.TaskCompletionSource
import io.ktor.client.HttpClient
import io.ktor.client.plugins.logging.Logger
import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.DescriptorKFunction
import kotlin.reflect.jvm.internal.DescriptorKMutableProperty0
import kotlin.reflect.jvm.internal.DescriptorKMutableProperty1
import kotlin.reflect.jvm.internal.DescriptorKMutableProperty2
import kotlin.reflect.jvm.internal.DescriptorKProperty2
import kotlin.reflect.jvm.internal.KCallableOverriddenStorage
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment
import kotlin.reflect.jvm.internal.impl.storage.SimpleLock
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.error.ErrorFunctionDescriptor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.Route
import org.slf4j.LoggerFactory
import org.slf4j.helpers.Reporter
import org.slf4j.helpers.Util
import org.slf4j.spi.SLF4JServiceProvider
import java.util.Collections
import java.util.concurrent.ThreadFactory

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock

import androidx.media3.common.MediaItem
import androidx.media3.common.Rating
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionResult
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture

/**
 * Holder whose [value] is interpreted according to [kind].
 */
open class TypedHolder(
    @JvmField
    val kind: Int,
    @JvmField
    var value: Any?
) : ClassDataFinder, RemoteCall<Any, TaskCompletionSource<Any?>>, SimpleLock, RetainObserver, FunctionDescriptor.CopyBuilder<FunctionDescriptor>, DeclarationDescriptorVisitor<Any?, Any?>, ContentTypeMatcher, Logger, MediaSession.Callback {

    constructor(kind: Int) : this(kind, null) {
        value = when (kind) {
            2 -> Collections.synchronizedMap(ArrayMap<Any?, Any?>(0))
            3 -> DefaultVelocityTracker()
            5 -> AtomicInteger(0)
            6 -> MutableStateFlow<androidx.datastore.core.State<*>>(UnInitialized)
            10 -> LinkedHashSet<Any?>()
            13 -> DepthSortedSet(Owner.enableExtraAssertions)
            14 -> {
                val store = ManagedRetainedValuesStore()
                if (!(libraryField(ManagedRetainedValuesStore::class.java, store, "isDisposed") as Boolean)) {
                    if (libraryField(ManagedRetainedValuesStore::class.java, store, "isContentComposed") as Boolean) {
                        androidx.compose.runtime.retain.impl.throwIllegalStateException("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.disableRetainingExitedValues()
                    setLibraryField(ManagedRetainedValuesStore::class.java, store, "isContentComposed", true)
                }
                store
            }
            20 -> null
            24 -> mutableStateOf(false)
            26 -> Region()
            27 -> HashMap<String, Any?>()
            28 -> {
                libraryField(LoggerFactory::class.java, null, "INITIALIZATION_STATE")
                val name = HttpClient::class.java.name
                val logger = (libraryCall(LoggerFactory::class.java, null, "getProvider") as SLF4JServiceProvider).loggerFactory.getLogger(name)
                if (libraryField(LoggerFactory::class.java, null, "DETECT_LOGGER_NAME_MISMATCH") as Boolean) {
                    var securityManager: SecurityManager? = libraryField(Util::class.java, null, "SECURITY_MANAGER") as SecurityManager?
                    if (securityManager == null) {
                        if (libraryField(Util::class.java, null, "SECURITY_MANAGER_CREATION_ALREADY_ATTEMPTED") as Boolean) {
                            securityManager = null
                        } else {
                            securityManager = null
                            try {
                                securityManager = libraryNew("org.slf4j.helpers.Util\$ClassContextSecurityManager") as SecurityManager
                            } catch (e: SecurityException) {
                                // the security policy may refuse a new manager
                            }
                            setLibraryField(Util::class.java, null, "SECURITY_MANAGER", securityManager)
                            setLibraryField(Util::class.java, null, "SECURITY_MANAGER_CREATION_ALREADY_ATTEMPTED", true)
                        }
                    }
                    var callerClass: Class<*>? = null
                    if (securityManager != null) {
                        @Suppress("UNCHECKED_CAST") val classContext = libraryCall(SecurityManager::class.java, securityManager, "getClassContext") as Array<Class<*>>
                        val utilName = TypedHolder::class.java.name
                        var index = 0
                        while (index < classContext.size && utilName != classContext[index].name) {
                            index++
                        }
                        // the caller is the frame of this holder, which asks for the logger
                        if (index < classContext.size) {
                            callerClass = classContext[index]
                        } else {
                            throw IllegalStateException("Failed to find the logger caller in the stack; this should not happen")
                        }
                    }
                    if (callerClass != null && !callerClass.isAssignableFrom(HttpClient::class.java)) {
                        Reporter.warn("Detected logger name mismatch. Given name: \"" + logger.getName()
                                + "\"; computed name: \"" + callerClass.name + "\".")
                        Reporter.warn("See https://www.slf4j.org/codes.html#loggerNameMismatch for an explanation")
                    }
                }
                logger
            }
            29 -> HashSet<Any?>()
            else -> LongSparseArray<Any?>()
        }
    }

    constructor(json: Json) : this(11, json)

    constructor(container: KDeclarationContainerImpl) : this(23, container)

    constructor(textView: TextView) : this(19, EmojiTextViewHelper(textView))

    constructor(source: androidx.compose.ui.layout.LayoutCoordinates) : this(18, androidx.compose.ui.input.pointer.HitPathTracker(source))

    constructor(threadFactory: ThreadFactory) : this(8, ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory))

    @Suppress("UNCHECKED_CAST")
    override fun findClassData(classId: ClassId): ClassData? {
        for (descriptor in PackageFragmentProviderKt.packageFragments(value as PackageFragmentProvider, classId.packageFqName)) {
            if (descriptor is DeserializedPackageFragment) {
                val found = descriptor.classDataFinder.findClassData(classId)
                if (found != null) {
                    return found
                }
            }
        }
        return null
    }

    override fun log(message: String) {
        (value as org.slf4j.Logger).info(message)
    }

    override fun setSignatureChange(): FunctionDescriptor.CopyBuilder<FunctionDescriptor> {
        return this
    }

    override fun setPreserveSourceElement(): FunctionDescriptor.CopyBuilder<FunctionDescriptor> {
        return this
    }

    override fun accept(client: Any, completion: TaskCompletionSource<Any?>) {
        try {
            val remoteClient: BaseGmsClient<*> = client as BaseGmsClient<*>
            val taskSource = completion
            val service: IInterface = remoteClient.getService() as IInterface
            val parcel = Parcel.obtain()
            parcel.writeInterfaceToken(service.asBinder().interfaceDescriptor!!)
            libraryField(com.google.android.gms.internal.common.zzc::class.java, null, "zza")
            val request = this.value as Parcelable?
            if (request == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                request.writeToParcel(parcel, 0)
            }
            try {
                service.asBinder().transact(1, parcel, null, 1)
            } finally {
                parcel.recycle()
            }
            taskSource.setResult(null)
        } catch (th: Throwable) {
            throw th
        }
    }

    override fun visitFunctionDescriptor(descriptor: FunctionDescriptor, data: Any?): Any? {
        return DescriptorKFunction(value as KDeclarationContainerImpl, descriptor)
    }

    override fun setReturnType(type: KotlinType): FunctionDescriptor.CopyBuilder<FunctionDescriptor> {
        return this
    }

    override fun setDispatchReceiverParameter(descriptor: ReceiverParameterDescriptor?): FunctionDescriptor.CopyBuilder<FunctionDescriptor> {
        return this
    }

    override fun setDropOriginalInContainingParts(): FunctionDescriptor.CopyBuilder<FunctionDescriptor> {
        return this
    }

    override fun visitPropertyGetterDescriptor(descriptor: PropertyGetterDescriptor, data: Any?): Any? {
        return visitFunctionDescriptor(descriptor, data)
    }

    fun addNode(node: LayoutNode) {
        if (!node.isAttached) {
            throwIllegalStateException("DepthSortedSet.add called on an unattached node")
        }
        (value as DepthSortedSet).add(node)
    }

    @Suppress("UNCHECKED_CAST")
    fun buildData(): Data {
        val data = Data(value as HashMap<String, Any?>)
        Data.toByteArrayInternalV1(data)
        return data
    }

    fun calculateVelocity(maximumVelocity: Velocity): Velocity {
        val tracker = this.value as DefaultVelocityTracker
        if (!(maximumVelocity.x > 0.0f) || !(maximumVelocity.y > 0.0f)) {
            throwIllegalStateException("maximumVelocity should be a positive value. You specified=" + maximumVelocity.toString())
        }
        return Velocity((libraryField(DefaultVelocityTracker::class.java, tracker, "xVelocityTracker") as VelocityTracker1D).calculateVelocity(maximumVelocity.x), (libraryField(DefaultVelocityTracker::class.java, tracker, "yVelocityTracker") as VelocityTracker1D).calculateVelocity(maximumVelocity.y))
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun removeRoute(route: Route) {
        (value as LinkedHashSet<Any?>).remove(route)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> decode(type: KType, value: String): T {
        val json: Json = this.value as Json
        return json.decodeFromString(json.serializersModule.serializer(type) as KSerializer<Any?>, value) as T
    }

    fun encode(type: KType, value: List<*>): String {
        val json: Json = this.value as Json
        return json.encodeToString(json.serializersModule.serializer(type) as KSerializer<Any?>, value)
    }

    fun getState(): androidx.datastore.core.State<*> {
        return (value as MutableStateFlow<*>).value as androidx.datastore.core.State<*>
    }

    override fun onAddMediaItems(session: MediaSession, controller: MediaSession.ControllerInfo, mediaItems: MutableList<MediaItem>): ListenableFuture<MutableList<MediaItem>> {
        val iterator = mediaItems.listIterator(0)
        while (iterator.hasNext()) {
            if ((iterator.next() as MediaItem).localConfiguration != null) {
                continue
            }
            // items without a local configuration are not supported
            val exception = UnsupportedOperationException()
            val future = SettableFuture.create<MutableList<MediaItem>>()
            future.setException(exception)
            return future
        }
        return Futures.immediateFuture(mediaItems)
    }

    override fun onSetRating(session: MediaSession, controller: MediaSession.ControllerInfo, rating: Rating): ListenableFuture<SessionResult> {
        return Futures.immediateFuture(SessionResult(-6))
    }

    override fun onSetRating(session: MediaSession, controller: MediaSession.ControllerInfo, mediaId: String, rating: Rating): ListenableFuture<SessionResult> {
        return Futures.immediateFuture(SessionResult(-6))
    }

    fun produce(event: PointerInputEvent, positionCalculator: PositionCalculator): InternalPointerEvent {
        val pointers = event.pointers
        val size = pointers.size
        val changes = LongSparseArray<PointerInputChange>(size)
        val count = pointers.size
        for (index in 0 until count) {
            val pointer = pointers[index] as PointerInputEventData
            val id = pointer.id
            @Suppress("UNCHECKED_CAST") val previousPointers = this.value as LongSparseArray<Any?>
            val previous = previousPointers.get(id.value)
            val previousUptime: Long
            val previousDown: Boolean
            val previousPosition: androidx.compose.ui.geometry.Offset
            if (previous == null) {
                previousUptime = pointer.uptime
                previousPosition = pointer.position
                previousDown = false
            } else {
                previousPosition = positionCalculator.screenToLocal(libraryCall(previous.javaClass, previous, "getPositionOnScreen-F1C5BW0") as androidx.compose.ui.geometry.Offset)
                previousUptime = libraryCall(previous.javaClass, previous, "getUptime") as Long
                previousDown = libraryCall(previous.javaClass, previous, "getDown") as Boolean
            }
            val historical = pointer.historical
            val scrollDelta = pointer.scrollDelta
            val originalEventPosition = pointer.originalEventPosition
            val pointerId = pointer.id
            val uptime = pointer.uptime
            val position = pointer.position
            val down = pointer.down
            val pressure = pointer.pressure
            val type = pointer.type
            changes.put(pointerId.value, PointerInputChange(pointerId, uptime, position, down, pressure, previousUptime, previousPosition, previousDown, false, type, historical, scrollDelta, originalEventPosition))
            val currentId = pointer.id
            val isDown = pointer.down
            if (isDown) {
                previousPointers.put(currentId.value, pointerInputData(pointer.uptime, pointer.positionOnScreen, isDown))
            } else {
                previousPointers.remove(currentId.value)
            }
        }
        return InternalPointerEvent(changes, event)
    }

    @Suppress("UNCHECKED_CAST")
    fun put(key: String?, value: Any?) {
        val values = this.value as HashMap<String?, Any?>
        if (value == null) {
            values[key] = null
            return
        }
        val type: Class<*> = value.javaClass
        if (type != Boolean::class.javaObjectType && type != Byte::class.javaObjectType && type != Int::class.javaObjectType
                && type != Long::class.javaObjectType && type != Float::class.javaObjectType && type != Double::class.javaObjectType
                && type != String::class.java && type != Array<Boolean>::class.java && type != Array<Byte>::class.java
                && type != Array<Int>::class.java && type != Array<Long>::class.java && type != Array<Float>::class.java
                && type != Array<Double>::class.java && type != Array<String>::class.java) {
            // primitive arrays are stored boxed
            if (type == BooleanArray::class.java) {
                val primitives = value as BooleanArray
                val boxed = arrayOfNulls<Boolean>(primitives.size)
                for (i in primitives.indices) {
                    boxed[i] = primitives[i]
                }
                values[key] = boxed
                return
            }
            if (type == ByteArray::class.java) {
                val primitives = value as ByteArray
                val boxed = arrayOfNulls<Byte>(primitives.size)
                for (i in primitives.indices) {
                    boxed[i] = primitives[i]
                }
                values[key] = boxed
                return
            }
            if (type == IntArray::class.java) {
                val primitives = value as IntArray
                val boxed = arrayOfNulls<Int>(primitives.size)
                for (i in primitives.indices) {
                    boxed[i] = primitives[i]
                }
                values[key] = boxed
                return
            }
            if (type == LongArray::class.java) {
                val primitives = value as LongArray
                val boxed = arrayOfNulls<Long>(primitives.size)
                for (i in primitives.indices) {
                    boxed[i] = primitives[i]
                }
                values[key] = boxed
                return
            }
            if (type == FloatArray::class.java) {
                val primitives = value as FloatArray
                val boxed = arrayOfNulls<Float>(primitives.size)
                for (i in primitives.indices) {
                    boxed[i] = primitives[i]
                }
                values[key] = boxed
                return
            }
            if (type != DoubleArray::class.java) {
                throw IllegalArgumentException("Key $key has invalid type $type")
            }
            val primitives = value as DoubleArray
            val boxed = arrayOfNulls<Double>(primitives.size)
            for (i in primitives.indices) {
                boxed[i] = primitives[i]
            }
            values[key] = boxed
            return
        }
        values[key] = value
    }

    fun putAll(map: HashMap<*, *>) {
        for (entry in map.entries) {
            put(entry.key as String?, entry.value)
        }
    }

    fun removeNode(node: LayoutNode): Boolean {
        if (!node.isAttached) {
            throwIllegalStateException("DepthSortedSet.remove called on an unattached node")
        }
        return (value as DepthSortedSet).remove(node)
    }

    fun updateState(newState: androidx.datastore.core.State<*>) {
        var stateFlow: MutableStateFlow<androidx.datastore.core.State<*>>
        var current: Any?
        var next: androidx.datastore.core.State<*>
        do {
            @Suppress("UNCHECKED_CAST")
            stateFlow = value as MutableStateFlow<androidx.datastore.core.State<*>>
            current = stateFlow.value
            val state = current as androidx.datastore.core.State<*>
            next = if (state is ReadException<*> || state == UnInitialized) {
                newState
            } else when (state) {
                // only a newer state replaces the current one
                is androidx.datastore.core.Data<*> -> if (newState.version <= state.version) state else newState
                is Final<*> -> state
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!stateFlow.compareAndSet(current, next))
    }

    override fun contains(contentType: ContentType): Boolean {
        return contentType.match(value as ContentType)
    }

    override fun visitPackageViewDescriptor(descriptor: PackageViewDescriptor?, data: Any?): Any? {
        return null
    }

    override fun visitPackageFragmentDescriptor(descriptor: PackageFragmentDescriptor?, data: Any?): Any? {
        return null
    }

    override fun unlock() {
        (value as ReentrantLock).unlock()
    }

    override fun build(): FunctionDescriptor {
        return value as ErrorFunctionDescriptor
    }

    override fun setHiddenToOvercomeSignatureClash(): FunctionDescriptor.CopyBuilder<FunctionDescriptor> {
        return this
    }

    override fun setAdditionalAnnotations(additionalAnnotations: Annotations): FunctionDescriptor.CopyBuilder<FunctionDescriptor> {
        return this
    }

    override fun setName(name: Name): FunctionDescriptor.CopyBuilder<FunctionDescriptor> {
        return this
    }

    override fun visitTypeAliasDescriptor(descriptor: TypeAliasDescriptor?, data: Any?): Any? {
        return null
    }

    override fun visitPropertyDescriptor(descriptor: PropertyDescriptor, data: Any?): Any? {
        val accessorCount = (if (descriptor.dispatchReceiverParameter != null) 1 else 0) + (if (descriptor.extensionReceiverParameter != null) 1 else 0)
        val isVar = descriptor.isVar
        val container = this.value as KDeclarationContainerImpl
        if (isVar) {
            if (accessorCount == 0) {
                return DescriptorKMutableProperty0<Any?>(container, descriptor, KCallableOverriddenStorage.EMPTY)
            }
            if (accessorCount == 1) {
                return DescriptorKMutableProperty1<Any?, Any?>(container, descriptor, KCallableOverriddenStorage.EMPTY)
            }
            if (accessorCount == 2) {
                return DescriptorKMutableProperty2<Any?, Any?, Any?>(container, descriptor, KCallableOverriddenStorage.EMPTY)
            }
        } else {
            if (accessorCount == 0) {
                return DescriptorKProperty0<Any?>(container, descriptor, KCallableOverriddenStorage.EMPTY)
            }
            if (accessorCount == 1) {
                return DescriptorKProperty1<Any?, Any?>(container, descriptor, KCallableOverriddenStorage.EMPTY)
            }
            if (accessorCount == 2) {
                return DescriptorKProperty2<Any?, Any?, Any?>(container, descriptor, KCallableOverriddenStorage.EMPTY)
            }
        }
        throw KotlinReflectionInternalError("Unsupported property: $descriptor")
    }

    override fun setValueParameters(list: List<ValueParameterDescriptor>): FunctionDescriptor.CopyBuilder<FunctionDescriptor> {
        return this
    }

    override fun setVisibility(visibility: DescriptorVisibility): FunctionDescriptor.CopyBuilder<FunctionDescriptor> {
        return this
    }

    override fun visitReceiverParameterDescriptor(descriptor: ReceiverParameterDescriptor?, data: Any?): Any? {
        return null
    }

    override fun visitClassDescriptor(descriptor: ClassDescriptor?, data: Any?): Any? {
        return null
    }

    override fun setHiddenForResolutionEverywhereBesideSupercalls(): FunctionDescriptor.CopyBuilder<FunctionDescriptor> {
        return this
    }

    override fun visitPropertySetterDescriptor(descriptor: PropertySetterDescriptor, data: Any?): Any? {
        return visitFunctionDescriptor(descriptor, data)
    }

    override fun lock() {
        (value as ReentrantLock).lock()
    }

    override fun setModality(modality: Modality): FunctionDescriptor.CopyBuilder<FunctionDescriptor> {
        return this
    }

    override fun visitModuleDeclaration(descriptor: ModuleDescriptor?, data: Any?): Any? {
        return null
    }

    override fun setKind(kind: CallableMemberDescriptor.Kind): FunctionDescriptor.CopyBuilder<FunctionDescriptor> {
        Intrinsics.checkNotNullParameter(kind, "kind")
        return this
    }

    override fun toString(): String {
        return when (kind) {
            13 -> (value as DepthSortedSet).toString()
            else -> super.toString()
        }
    }

    override fun visitConstructorDescriptor(descriptor: ConstructorDescriptor, data: Any?): Any? {
        return visitFunctionDescriptor(descriptor, data)
    }

    override fun visitValueParameterDescriptor(descriptor: ValueParameterDescriptor?, data: Any?): Any? {
        return null
    }

    override fun visitTypeParameterDescriptor(descriptor: TypeParameterDescriptor?, data: Any?): Any? {
        return null
    }

    override fun setOriginal(original: CallableMemberDescriptor?): FunctionDescriptor.CopyBuilder<FunctionDescriptor> {
        return this
    }

    override fun setExtensionReceiverParameter(descriptor: ReceiverParameterDescriptor?): FunctionDescriptor.CopyBuilder<FunctionDescriptor> {
        return this
    }

    override fun setOwner(owner: DeclarationDescriptor): FunctionDescriptor.CopyBuilder<FunctionDescriptor> {
        return this
    }

    // The rest of FunctionDescriptor.CopyBuilder: like the setters above, each keeps the builder.
    override fun setCopyOverrides(copyOverrides: Boolean): FunctionDescriptor.CopyBuilder<FunctionDescriptor> {
        return this
    }

    override fun setTypeParameters(parameters: List<TypeParameterDescriptor>): FunctionDescriptor.CopyBuilder<FunctionDescriptor> {
        return this
    }

    override fun setSubstitution(substitution: TypeSubstitution): FunctionDescriptor.CopyBuilder<FunctionDescriptor> {
        return this
    }

    override fun <V> putUserData(userDataKey: CallableDescriptor.UserDataKey<V>, value: V): FunctionDescriptor.CopyBuilder<FunctionDescriptor> {
        return this
    }

    // RetainObserver: the retained store (kind 14) is disposed once it is retired or unused.
    override fun onRetained() {
    }

    override fun onEnteredComposition() {
    }

    override fun onExitedComposition() {
    }

    override fun onRetired() {
        (value as ManagedRetainedValuesStore).dispose()
    }

    override fun onUnused() {
        (value as ManagedRetainedValuesStore).dispose()
    }

    private companion object {
        /** Reads the field [name] of [target] (or the static one when null) that [owner] hides. */
        fun libraryField(owner: Class<*>, target: Any?, name: String): Any? =
            owner.getDeclaredField(name).apply { isAccessible = true }.get(target)

        /** Writes the field [name] of [target] (or the static one when null) that [owner] hides. */
        fun setLibraryField(owner: Class<*>, target: Any?, name: String, value: Any?) =
            owner.getDeclaredField(name).apply { isAccessible = true }.set(target, value)

        /** Calls the no-argument method [name] of [target] (static when null) that [owner] hides. */
        fun libraryCall(owner: Class<*>, target: Any?, name: String): Any? =
            owner.getDeclaredMethod(name).apply { isAccessible = true }.invoke(target)

        /** Creates the library-private class [className] through its no-argument constructor. */
        fun libraryNew(className: String): Any =
            Class.forName(className).getDeclaredConstructor().apply { isAccessible = true }.newInstance()

        /** PointerInputChangeEventProducer.PointerInputData (private there): a down pointer's last sample. */
        fun pointerInputData(uptime: Long, positionOnScreen: androidx.compose.ui.geometry.Offset, down: Boolean): Any =
            Class.forName("androidx.compose.ui.input.pointer.PointerInputChangeEventProducer\$PointerInputData")
                .getDeclaredConstructor(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, kotlin.jvm.internal.DefaultConstructorMarker::class.java)
                .apply { isAccessible = true }.newInstance(uptime, positionOnScreen.packedValue, down, null)
    }
}
