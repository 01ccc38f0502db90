package app.holder

import M1.Y_2
import M1.a0_2

import Q0.y0_2

import V7.b0_2
import V7.e0_2

import android.graphics.Region
import android.os.Parcel
import android.widget.TextView



import `j$`.util.DesugarCollections

import j9.d0_2
import j9.q0_2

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
) : M8.f_2, K4.f_2, P8.n_2, l0.d_2, b8.t_2, b8.m_2, h7.f_2, Z6.g_2, MediaSession.Callback {

    constructor(kind: Int) : this(kind, null) {
        value = when (kind) {
            2 -> DesugarCollections.synchronizedMap(s.e_2(0))
            3 -> L0.b_2()
            5 -> AtomicInteger(0)
            6 -> d0_2.c(a0_2.b)
            10 -> LinkedHashSet<Any?>()
            13 -> y0_2(Q0.k_2.a)
            14 -> {
                val store = l0.c_2()
                if (!store.r) {
                    if (store.s) {
                        m0.a_2.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.a()
                    store.s = true
                }
                store
            }
            20 -> null
            24 -> c0.r_2.C(false)
            26 -> Region()
            27 -> HashMap<String, Any?>()
            28 -> {
                aa.d_2.a
                val name = P6.c_2::class.java.name
                val logger = aa.d_2.b().a().a(name)
                if (aa.d_2.d) {
                    var securityManager: ca.g_2? = ca.h_2.a_3
                    if (securityManager == null) {
                        if (ca.h_2.b) {
                            securityManager = null
                        } else {
                            securityManager = null
                            try {
                                securityManager = ca.g_2()
                            } catch (e: SecurityException) {
                                // the security policy may refuse a new manager
                            }
                            ca.h_2.a_3 = securityManager
                            ca.h_2.b = true
                        }
                    }
                    var callerClass: Class<*>? = null
                    if (securityManager != null) {
                        val classContext = securityManager.getClassContext()
                        val utilName = ca.h_2::class.java.name
                        var index = 0
                        while (index < classContext.size && utilName != classContext[index].name) {
                            index++
                        }
                        // the caller sits two frames above the util class
                        if (index < classContext.size && index + 2 < classContext.size) {
                            callerClass = classContext[index + 2]
                        } else {
                            throw IllegalStateException("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen")
                        }
                    }
                    if (callerClass != null && !callerClass.isAssignableFrom(P6.c_2::class.java)) {
                        ca.e_2.d("Detected logger name mismatch. Given name: \"" + logger.getName()
                                + "\"; computed name: \"" + callerClass.name + "\".")
                        ca.e_2.d("See https://www.slf4j.org/codes.html#loggerNameMismatch for an explanation")
                    }
                }
                logger
            }
            29 -> HashSet<Any?>()
            else -> s.r_2(null)
        }
    }

    constructor(json: G9.t_2) : this(11, json)

    constructor(container: V7.G_2) : this(23, container)

    constructor(textView: TextView) : this(19, T1.g_2(textView))

    constructor(source: p.n_2) : this(18, app.subtitles.model.G_2(source))

    constructor(threadFactory: K9.a_2) : this(8, ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory))

    @Suppress("UNCHECKED_CAST")
    override fun A(classId: z8.b_2): M8.e_2? {
        for (descriptor in b8.w_2.i(value as b8.H_2, classId.a) as ArrayList<b8.E_2>) {
            if (descriptor is N8.c_2) {
                val found = descriptor.y.A(classId)
                if (found != null) {
                    return found
                }
            }
        }
        return null
    }

    override fun B(message: String) {
        (value as aa.b_2).c(message)
    }

    override fun C(): b8.t_2 {
        return this
    }

    override fun D(): b8.t_2 {
        return this
    }

    override fun E(client: Any?, completion: Any?) {
        try {
            val remoteClient: L4.e_2 = client as N4.d_2
            val taskSource = completion as a5.d_2
            val service: V4.a_2 = remoteClient.t() as N4.a_2
            val parcel = Parcel.obtain()
            parcel.writeInterfaceToken(service.g)
            V4.b_2.a
            val request = this.value as L4.m_2?
            if (request == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                request.writeToParcel(parcel, 0)
            }
            try {
                service.f.transact(1, parcel, null, 1)
            } finally {
                parcel.recycle()
            }
            taskSource.a.f(null)
        } catch (th: Throwable) {
            throw th
        }
    }

    override fun F(descriptor: b8.u_2, data: Any?): Any? {
        return V7.I_2(value as V7.G_2, descriptor)
    }

    override fun G(type: Q8.w_2): b8.t_2 {
        return this
    }

    override fun H(descriptor: b8.y_2?): b8.t_2 {
        return this
    }

    override fun I(): b8.t_2 {
        return this
    }

    override fun J(descriptor: e8.I_2, data: Any?): Any? {
        return F(descriptor, data)
    }

    fun addNode(node: Q0.G_2) {
        if (!node.H()) {
            N0.a_2.b("DepthSortedSet.add called on an unattached node")
        }
        (value as y0_2).add(node)
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): Z3.g_2 {
        val data = Z3.g_2(value as HashMap<String, Any?>)
        Z3.g_2.d(data)
        return data
    }

    fun calculateVelocity(maximumVelocity: Long): Long {
        val tracker = this.value as L0.b_2
        if (!(n1.q_2.b(maximumVelocity) > 0.0f) || !(n1.q_2.c(maximumVelocity) > 0.0f)) {
            N0.a_2.b("maximumVelocity should be a positive value. You specified=" + n1.q_2.f(maximumVelocity))
        }
        return R9.d_2.k((tracker.b as L0.e_2).b(n1.q_2.b(maximumVelocity)), (tracker.c as L0.e_2).b(n1.q_2.c(maximumVelocity)))
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun removeRoute(route: J9.E_2) {
        (value as LinkedHashSet<Any?>).remove(route)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> decode(type: S7.v_2, value: String): T {
        val json: G9.d_2 = this.value as G9.t_2
        return json.b(Y3.a_2.e0(json.b, type) as B9.a_2, value) as T
    }

    fun encode(type: S7.v_2, value: List<*>): String {
        val json: G9.d_2 = this.value as G9.t_2
        return json.d(Y3.a_2.e0(json.b, type) as B9.a_2, value)
    }

    fun getState(): Y_2 {
        return (value as q0_2).value as Y_2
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

    fun produce(event: app.subtitles.model.G_2, positionCalculator: R0.w_2): B2.a_2 {
        val pointers = event.r as ArrayList<*>
        val size = pointers.size
        val changes = s.r_2(size)
        val count = pointers.size
        for (index in 0 until count) {
            val pointer = pointers[index] as z_2
            val id = pointer.a
            val previousPointers = this.value as s.r_2
            val previous = previousPointers.d(id) as x_2?
            val previousUptime: Long
            val previousDown: Boolean
            val previousPosition: Long
            if (previous == null) {
                previousUptime = pointer.b
                previousPosition = pointer.d
                previousDown = false
            } else {
                previousPosition = positionCalculator.L(previous.b)
                previousUptime = previous.a
                previousDown = previous.c
            }
            val historical = pointer.i
            val scrollDelta = pointer.j
            val originalEventPosition = pointer.k
            val pointerId = pointer.a
            val uptime = pointer.b
            val position = pointer.d
            val down = pointer.e
            val pressure = pointer.f
            val type = pointer.g
            changes.g(pointerId, w_2(pointerId, uptime, position, down, pressure, previousUptime, previousPosition, previousDown, type, historical, scrollDelta, originalEventPosition))
            val currentId = pointer.a
            val isDown = pointer.e
            if (isDown) {
                previousPointers.g(currentId, x_2(pointer.b, pointer.c, isDown))
            } else {
                previousPointers.h(currentId)
            }
        }
        return B2.a_2(changes, event)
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

    fun removeNode(node: Q0.G_2): Boolean {
        if (!node.H()) {
            N0.a_2.b("DepthSortedSet.remove called on an unattached node")
        }
        return (value as y0_2).remove(node)
    }

    fun updateState(newState: Y_2) {
        var stateFlow: q0_2
        var current: Any?
        var next: Y_2
        do {
            stateFlow = value as q0_2
            current = stateFlow.value
            val state = current as Y_2
            next = if (state is M1.Q_2 || state == a0_2.b) {
                newState
            } else when (state) {
                // only a newer state replaces the current one
                is M1.c_2 -> if (newState.a <= state.a) state else newState
                is M1.O_2 -> state
                else -> throw A8.J_2()
            }
        } while (!stateFlow.i(current, next))
    }

    override fun a(contentType: h7.e_2): Boolean {
        return contentType.o(value as h7.e_2)
    }

    override fun b(descriptor: e8.w_2?, data: Any?): Any? {
        return null
    }

    override fun c(descriptor: e8.B_2?, data: Any?): Any? {
        return null
    }

    override fun d() {
        (value as ReentrantLock).unlock()
    }

    override fun e(): b8.u_2 {
        return value as S8.c_2
    }

    override fun f(): b8.t_2 {
        return this
    }

    override fun g(additionalAnnotations: c8.h_2): b8.t_2 {
        return this
    }

    override fun h(name: z8.e_2): b8.t_2 {
        return this
    }

    override fun i(descriptor: e8.f_2?, data: Any?): Any? {
        return null
    }

    override fun j(descriptor: e8.H_2, data: Any?): Any? {
        val accessorCount = (if (descriptor.J != null) 1 else 0) + (if (descriptor.K != null) 1 else 0)
        val isVar = descriptor.v
        val container = this.value as V7.G_2
        if (isVar) {
            if (accessorCount == 0) {
                return V7.K_2(container, descriptor)
            }
            if (accessorCount == 1) {
                return V7.M_2(container, descriptor)
            }
            if (accessorCount == 2) {
                return V7.O_2(container, descriptor)
            }
        } else {
            if (accessorCount == 0) {
                return b0_2(container, descriptor)
            }
            if (accessorCount == 1) {
                return e0_2(container, descriptor)
            }
            if (accessorCount == 2) {
                return V7.h0_2(container, descriptor)
            }
        }
        throw M7.a_2("Unsupported property: $descriptor")
    }

    override fun k(list: List<*>?): b8.t_2 {
        return this
    }

    override fun l(visibility: b8.o_2): b8.t_2 {
        return this
    }

    override fun m(descriptor: e8.u_2?, data: Any?): Any? {
        return null
    }

    override fun n(descriptor: e8.z_2?, data: Any?): Any? {
        return null
    }

    override fun o(): b8.t_2 {
        return this
    }

    override fun p(descriptor: e8.J_2, data: Any?): Any? {
        return F(descriptor, data)
    }

    override fun q() {
        (value as ReentrantLock).lock()
    }

    override fun r(): b8.t_2 {
        return this
    }

    override fun s(descriptor: e8.y_2?, data: Any?): Any? {
        return null
    }

    override fun t(kind: Int): b8.t_2 {
        M8.a_2.F("kind", kind)
        return this
    }

    override fun toString(): String {
        return when (kind) {
            13 -> (value as y0_2).toString()
            else -> super.toString()
        }
    }

    override fun u(descriptor: e8.i_2, data: Any?): Any? {
        return F(descriptor, data)
    }

    override fun v(descriptor: e8.Q_2?, data: Any?): Any? {
        return null
    }

    override fun w(descriptor: e8.h_2?, data: Any?): Any? {
        return null
    }

    override fun x(): b8.t_2 {
        return this
    }

    override fun y(descriptor: e8.u_2?): b8.t_2 {
        return this
    }

    override fun z(owner: b8.e_2): b8.t_2 {
        return this
    }
}
