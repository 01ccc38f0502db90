package app.favorites

import E3.n1_2
import K.A0_2
import K.V_2
import Q8.H_2
import Q8.L_2
import Q8.O_2
import Q8.U_2
import Q8.W
import Q8.Z_2
import R0.N0_2
import R0.p0_2
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cache.dao.CacheQueryCallable
import app.cache.dao.CacheWriteCallable
import app.cache.dao.CacheWriteStats
import app.cache.dao.CachedEpisode
import app.cache.dao.CachedSeries
import app.cache.dao.DeleteCallable
import app.cache.dao.DeleteTask
import app.cache.dao.EntityUpserter
import app.cache.dao.EpisodeQueryCallable
import app.cache.dao.ProviderRepository
import app.cache.dao.SeriesLastUpdated
import app.cache.dao.SeriesListWriteCallable
import app.cache.dao.SeriesQueryTask
import app.cache.dao.SeriesTransactionBlock
import app.cache.dao.SharedStateHolder
import app.cache.dao.StreamSource
import app.cache.dao.ListCacheDao
import app.xtream.models.EpisodeModel
import b8.S_2
import c2.y_2
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl
import f1.C_2
import h8.D_2
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import s.w_2

/** Series repository: caching, favorites, and episode lookups for the provider. */
class SeriesRepository : c0.c_2 {

    /**
     * These three slots hold different things depending on the constructor. It may be DAOs, a
     * codec set, a lock with a cached DRM config and session, or state, parent and snapshot. Each
     * method casts them to the shape it expects, so it must only be called on an instance built
     * for that use.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    constructor(
            seriesDao: ProviderRepository,
            seriesSeasonDao: SharedStateHolder,
            seriesEpisodeDao: ListCacheDao
    ) {
        first = seriesDao
        second = seriesSeasonDao
        third = seriesEpisodeDao
    }

    /**
     * For kind 9, first is the codec set used by removeCodec and recreateLoudnessController. Any
     * other kind stores a bare object in first, which getSessionFor then synchronizes on.
     */
    constructor(kind: Int) {
        when (kind) {
            9 -> {
                first = HashSet<MediaCodec>()
                second = w2.h_2.q
            }
            else -> first = Any()
        }
    }

    /**
     * The favorites DAO: first is the database, second the favorites insert adapter, third the
     * single-favorite delete.
     */
    constructor(database: PlaylistCacheDatabase_Impl) {
        first = database
        second = EntityUpserter(database, 8)
        third = StreamSource(database, 26)
    }

    constructor(state: C_2, parent: SeriesRepository?) {
        first = state
        second = parent
        third = state.value
    }

    constructor()

    companion object {
        @JvmStatic
        fun toEpisode(entity: CachedSeries): EpisodeModel {
            // The name falls back to customName. The icon tries coverUrl, then customIconUrl, then
            // coverPath. A missing backdrop gives null rather than an empty list.
            return EpisodeModel(
                    episodeNum = entity.num,
                    name = entity.name ?: entity.customName,
                    episodeId = entity.seriesId,
                    coverUrl = entity.coverUrl ?: entity.customIconUrl ?: entity.coverPath,
                    genre = entity.genre,
                    cast = entity.cast,
                    director = entity.director,
                    releaseDate = entity.releaseDate,
                    lastModified = entity.lastModified,
                    plot = entity.plot,
                    rating = entity.rating,
                    rating5Based = entity.rating5Based,
                    backdropPaths = entity.backdropPath?.let { listOf(it) },
                    youtubeTrailer = entity.youtubeTrailer,
                    episodeRunTime = entity.episodeRunTime,
                    categoryId = entity.categoryId,
                    tmdbId = entity.tmdbId,
                    credentialId = entity.credentialId
            )
        }

        @JvmStatic
        fun createDrmSession(config: y_2): s2.h_2 {
            val callback = n1_2(config.b?.toString(), config.f, A0_2(5))
            // The header map is built once and stored back into headers.q, so later calls reuse
            // it.
            val headers = config.c
            var headerEntries = headers.q
            if (headerEntries == null) {
                headerEntries = headers.b()
                headers.q = headerEntries
            }
            val iterator = headerEntries.t_4()
            while (iterator.hasNext()) {
                val entry = iterator.next() as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as String
                val properties = callback.t as HashMap<String, String>
                // Writes go into the callback's property map under that map's own lock.
                synchronized(properties) {
                    properties[key] = value
                }
            }
            val keyRequestParameters = HashMap<Any?, Any?>()
            val loadErrorPolicy = N8.d_2()
            val uuid = config.a
            val multiSession = config.d
            val playClearUnencrypted = config.e
            val trackTypes = ca.h_2.b0(config.g)
            for (trackType in trackTypes) {
                R9.d_2.x(trackType == 2 || trackType == 1)
            }
            val sessionManager = s2.h_2(
                    uuid,
                    callback,
                    keyRequestParameters,
                    multiSession,
                    trackTypes.clone(),
                    playClearUnencrypted,
                    loadErrorPolicy
            )
            // The key set id is copied, so later changes to config.h do not reach the manager. It
            // is assigned only after checking that B is empty.
            val keySetId = config.h?.copyOf()
            R9.d_2.J(sessionManager.B.isEmpty())
            sessionManager.K = keySetId
            return sessionManager
        }
    }

    /**
     * This returns false only when the state value is still the same instance captured at
     * construction and there is no parent or the parent is not stable. Once the value has changed,
     * the result is true regardless of parent.
     */
    fun isStable(): Boolean {
        if ((first as C_2).value === third) {
            val parent = second as SeriesRepository?
            if (parent == null || !parent.isStable()) {
                return false
            }
        }
        return true
    }

    /**
     * Fetches the cached lastUpdated values keyed by seriesId for each credentialId,
     * querying the ids in batches of 900.
     */
    suspend fun fetchLastUpdatedBySeries(
            series: List<CachedSeries>
    ): Map<String, Map<Int, Long>> {
        // Rows are grouped by credential because each query filters on a single credentialId.
        // Empty input returns an empty map without querying.
        val byCred = series.groupBy { it.credentialId }
        val result = mutableMapOf<String, Map<Int, Long>>()
        for ((credId, rows) in byCred) {
            val merged = ArrayList<SeriesLastUpdated>()
            // With 900 ids per chunk a query binds at most 901 parameters. The extra one is
            // credentialId, which keeps the statement under SQLite's host-parameter limit.
            for (chunk in rows.map { it.seriesId }.chunked(900)) {
                val dao = first as ProviderRepository
                val sql = StringBuilder()
                sql.append("SELECT credentialId, seriesId, lastUpdated FROM series WHERE credentialId = ? AND seriesId IN (")
                val count = M8.a_2.q(chunk, sql, ")")
                // count + 1 accounts for the credentialId placeholder ahead of the id list. That
                // is also why id binding starts at index 2.
                val query = S7.F_2.j(sql.toString(), count + 1)
                query.M(credId, 1)
                var index = 2
                for (seriesId in chunk) {
                    query.w(index, seriesId)
                    index++
                }
                val found = Q4.a_2.s(
                        dao.db as PlaylistCacheDatabase_Impl,
                        CancellationSignal(),
                        SeriesQueryTask(dao, query, 3)
                )
                merged.addAll(found as Iterable<SeriesLastUpdated>)
            }
            // Series with no cached row are simply absent from the inner map. If an id appears
            // twice, associate keeps the last row.
            result[credId] = merged.associate { it.seriesId to it.lastUpdated }
        }
        return result
    }

    /** Replays the recorded operations onto [applier] and clears the buffers. */
    fun applyChanges(applier: E5.G2_2, tracker: I5.t_2) {
        // The int stream and the object stream are read back in exactly the order the recorder
        // methods below wrote them. Each opcode consumes a fixed number of ints and objects, so
        // adding or reordering operands in one recorder needs the same change here, or every later
        // op is misread.
        val ops = first as w_2
        val size = ops.b
        val reused = s.E_2()
        var opIndex = 0
        var objectIndex = 0
        val objects = second as s.E_2
        try {
            try {
                while (opIndex < size) {
                    when (ops.c(opIndex++)) {
                        0 -> applier.r()
                        1 -> applier.c(objects.f(objectIndex++))
                        2 -> applier.h(ops.c(opIndex++), ops.c(opIndex++))
                        3 -> applier.g(ops.c(opIndex++), ops.c(opIndex++), ops.c(opIndex++))
                        4 -> applier.l()
                        5 -> applier.a(ops.c(opIndex++), objects.f(objectIndex++))
                        // The operands are read and dropped without calling the applier. They are
                        // still consumed so that both cursors stay aligned for the next op.
                        6 -> {
                            ops.c(opIndex++)
                            objects.f(objectIndex++) as Q0.G_2
                        }
                        7 -> {
                            val block = objects.f(objectIndex++) as Any?.(Any?) -> Unit
                            val value = objects.f(objectIndex++)
                            block(applier.o(), value)
                        }
                        // The current node is recorded in reused before applier.d() runs. The
                        // check and call on it happen first, while it is still current.
                        8 -> {
                            val current = applier.s
                            if (current is c0.h_2 && (tracker.f as e0.e_2).m(current)) {
                                current.f()
                            }
                            reused.a(current)
                            applier.d()
                        }
                    }
                }
                // Every recorded object must have been consumed. A leftover means the two streams
                // fell out of step while writing.
                if (objectIndex != objects.b) {
                    c0.s_2.a("Applier operation size mismatch")
                }
                // Both buffers are cleared only after a full successful replay. On failure they
                // are left intact and passed to the wrapped exception with the index of the
                // failing opcode (opIndex - 1, since it was already advanced).
                objects.d()
                ops.b = 0
            } catch (e: Exception) {
                throw c0.j(objects, reused, ops, opIndex - 1, e)
            }
        } finally {
            // This runs on success and on failure alike, so the applier is always closed out even
            // when replay throws.
            applier.f()
        }
    }

    fun removeCodec(codec: MediaCodec) {
        // The controller is touched only if the codec was actually in the set. A null controller
        // is skipped.
        if ((first as HashSet<MediaCodec>).remove(codec)) {
            (third as LoudnessCodecController?)?.removeMediaCodec(codec)
        }
    }

    suspend fun deleteSeries(id: String) {
        val dao = first as ProviderRepository
        Q4.a_2.t(dao.db as PlaylistCacheDatabase_Impl, CacheWriteCallable(dao, id, 2))
    }

    /** Handles an editor action given as an ImeAction value. */
    fun onEditorAction(imeAction: Int): Boolean {
        when (imeAction) {
            // These values require keyboardActions to be set, and the call throws if it is not,
            // even though its result is unused. 0 and 1 skip that requirement, and any other value
            // throws.
            7, 2, 6, 5, 3, 4 -> getKeyboardActions()
            1, 0 -> {}
            else -> throw IllegalStateException("invalid ImeAction")
        }
        if (imeAction == 6) {
            val focusManager = third as v0.l_2?
                    ?: throw UninitializedPropertyAccessException("lateinit property focusManager has not been initialized")
            (focusManager as v0.o_2).g(1, true)
            return true
        }
        if (imeAction == 5) {
            val focusManager = third as v0.l_2?
                    ?: throw UninitializedPropertyAccessException("lateinit property focusManager has not been initialized")
            (focusManager as v0.o_2).g(2, true)
            return true
        }
        if (imeAction == 7) {
            val controller = first as N0_2?
            if (controller != null) {
                (controller as p0_2).a()
                return true
            }
        }
        // Value 7 returns false when no controller is set. All values other than 5, 6 and 7 fall
        // through to false as well.
        return false
    }

    fun recreateLoudnessController(sessionId: Int) {
        val current = third as LoudnessCodecController?
        if (current != null) {
            current.close()
            third = null
        }
        // The previous controller is closed and cleared before a new one is created, so at most
        // one is held.
        val controller = c1.g_2.a(sessionId, w2.g_2(this))
        third = controller
        val iterator = (first as HashSet<MediaCodec>).iterator()
        while (iterator.hasNext()) {
            // Codecs that the new controller refuses to take are dropped from the set. The set
            // therefore only lists codecs the current controller holds.
            if (!controller.addMediaCodec(iterator.next())) {
                iterator.remove()
            }
        }
    }

    fun convertArrayType(arrayType: h8.h_2, attr: p8.a_2, isVararg: Boolean): Q8.Y_2 {
        val componentType = arrayType.b
        val primitiveComponent = componentType as? h8.y_2
        val primitiveType: Y7.k_2? =
                if (primitiveComponent != null && primitiveComponent.a != Void.TYPE) {
                    H8.c_2.d(primitiveComponent.a.name).g()
                } else {
                    null
                }
        val context = first as SharedStateHolder
        val annotations = n8.c_2(context, arrayType, true)
        val components = context.state as n8.a_2
        val isForAnnotationParameter = attr.d
        if (primitiveType != null) {
            val arrayKotlinType = components.o.t.q(primitiveType)
            val annotated = S7.F_2.f0(
                    arrayKotlinType,
                    c8.i_2(arrayOf<c8.h_2>(arrayKotlinType.h(), annotations))
            )
            val simpleType = annotated as Q8.A
            // Annotation parameters get the plain non-null primitive array type. Elsewhere it is
            // flexible between not-null and nullable.
            if (isForAnnotationParameter) {
                return simpleType
            }
            return Q8.c_2.e(simpleType, simpleType.T_3(true))
        }
        val componentKotlinType = convertType(componentType, d2.h_2.w0(U_2.COMMON, isForAnnotationParameter, null, 6))
        if (isForAnnotationParameter) {
            // For an annotation parameter, vararg arrays use out variance and all others stay
            // invariant.
            val projectionKind = if (isVararg) Z_2.OUT_VARIANCE else Z_2.INVARIANT
            return components.o.t.i(projectionKind, componentKotlinType, annotations)
        }
        // Outside annotation parameters this is flexible from an invariant array to a nullable
        // out-projected array.
        return Q8.c_2.e(
                components.o.t.i(Z_2.INVARIANT, componentKotlinType, annotations),
                components.o.t.i(Z_2.OUT_VARIANCE, componentKotlinType, annotations).T_3(true)
        )
    }

    fun convertType(javaType: q8.d_2?, attr: p8.a_2): Q8.w_2 {
        val context = first as SharedStateHolder
        if (javaType is h8.y_2) {
            var primitiveType: Y7.k_2? = null
            val type = javaType.a
            if (type != Void.TYPE) {
                primitiveType = H8.c_2.d(type.name).g()
            }
            if (primitiveType != null) {
                return (context.state as n8.a_2).o.t.s(primitiveType)
            }
            return (context.state as n8.a_2).o.t.w()
        }
        if (javaType is h8.p_2) {
            // A flexible type (non-null lower bound, nullable upper bound) is used unless the type
            // is for an annotation parameter or a supertype. Raw types always take the flexible
            // path.
            val useFlexible = !attr.d && attr.a != U_2.SUPERTYPE
            val isRaw = javaType.e()
            val reflectType = javaType.a
            if (!isRaw && !useFlexible) {
                return convertClassType(javaType, attr, null)
                        ?: S8.l_2.c(S8.k_2.UNRESOLVED_JAVA_CLASS, reflectType.toString())
            }
            val lower = convertClassType(
                    javaType,
                    p8.a_2.a(attr, p8.b_2.FLEXIBLE_LOWER_BOUND, false, null, null, 61),
                    null
            ) ?: return S8.l_2.c(S8.k_2.UNRESOLVED_JAVA_CLASS, reflectType.toString())
            // The upper bound is converted with the lower bound passed in, so convertClassType can
            // reuse it marked nullable instead of rebuilding it.
            val upper = convertClassType(
                    javaType,
                    p8.a_2.a(attr, p8.b_2.FLEXIBLE_UPPER_BOUND, false, null, null, 61),
                    lower
            ) ?: return S8.l_2.c(S8.k_2.UNRESOLVED_JAVA_CLASS, reflectType.toString())
            if (isRaw) {
                return p8.g_2(lower, upper)
            }
            return Q8.c_2.e(lower, upper)
        }
        if (javaType is h8.h_2) {
            return convertArrayType(javaType, attr, false)
        }
        if (javaType is D_2) {
            val bound = javaType.c()
            if (bound != null) {
                return convertType(bound, attr)
            }
            return (context.state as n8.a_2).o.t.o()
        }
        if (javaType != null) {
            throw UnsupportedOperationException("Unsupported type: $javaType")
        }
        // A null type converts the same way as a wildcard with no bound.
        return (context.state as n8.a_2).o.t.o()
    }

    /** Writes [series] in chunks of 500 and counts new, changed and unchanged rows. */
    suspend fun updateCounts(series: ArrayList<CachedSeries>): CacheWriteStats {
        var newCount = 0
        var changedCount = 0
        var unchangedCount = 0
        for (chunk in series.chunked(500)) {
            // Cached timestamps are read before the chunk is written. Reading them after the write
            // would make every row look already cached, so the counts depend on this order.
            val lastUpdatedBySeries = fetchLastUpdatedBySeries(chunk)
            val dao = first as ProviderRepository
            Q4.a_2.t(dao.db as PlaylistCacheDatabase_Impl, SeriesListWriteCallable(10, dao, chunk))
            // A row counts as changed only if it was already cached and either its cached
            // lastUpdated is 0 or negative, or it differs from the incoming value. Equal positive
            // timestamps count as unchanged.
            val changed = chunk.filterTo(ArrayList()) {
                val cached = lastUpdatedBySeries[it.credentialId]?.get(it.seriesId)
                cached != null && (cached <= 0L || cached != it.lastUpdated)
            }
            val missing = chunk.count { lastUpdatedBySeries[it.credentialId]?.get(it.seriesId) == null }
            val changedMissing = changed.count { lastUpdatedBySeries[it.credentialId]?.get(it.seriesId) == null }
            val updated = changed.size - changedMissing
            // Example: a 500-row chunk with 120 uncached rows and 30 cached rows whose timestamps
            // differ gives new 120, changed 30, unchanged 350.
            newCount += missing
            changedCount += updated
            unchangedCount += chunk.size - missing - updated
            if (changed.isNotEmpty()) {
                val writeDao = first as ProviderRepository
                S4.e_2.j0(writeDao.db as PlaylistCacheDatabase_Impl, SeriesTransactionBlock(writeDao, changed, 0))
            }
        }
        return CacheWriteStats(newCount, changedCount, unchangedCount)
    }

    /**
     * This is opcode 5: two ints (5, index) plus one object. applyChanges reads it in the same
     * shape.
     */
    override fun a(index: Int, instance: Any?) {
        val ops = first as w_2
        ops.a(5)
        ops.a(index)
        (second as s.E_2).a(instance)
    }

    @Throws(GeneralSecurityException::class)
    fun buildKey(): k5.p_2 {
        val parameters = first as k5.q_2?
        if (parameters != null) {
            val keyMaterial = second as x1.e_2?
            if (keyMaterial != null) {
                val keySize = (keyMaterial.r as y5.a_2).a.size
                // The key material's byte length must equal the size the parameters declare.
                if (parameters.b != keySize) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val noPrefix = k5.j.k
                val variant = parameters.c
                // An ID requirement (third) must be present exactly when the variant is not the
                // no-prefix one. Either mismatch is rejected before anything is built.
                if (variant != noPrefix && (third as Int?) == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (variant == noPrefix && (third as Int?) != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                if (variant == noPrefix) {
                    y5.a_2.a(ByteArray(0))
                } else if (variant == k5.j.j) {
                    y5.a_2.a(ByteBuffer.allocate(5).put(0.toByte()).putInt(third as Int).array())
                } else {
                    if (variant != k5.j.i) {
                        throw IllegalStateException("Unknown AesGcmSivParameters.Variant: " + (first as k5.q_2).c)
                    }
                    y5.a_2.a(ByteBuffer.allocate(5).put(1.toByte()).putInt(third as Int).array())
                }
                return k5.p_2()
            }
        }
        // Missing parameters or missing key material both end here.
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    /**
     * This is opcode 1: one int plus one object.
     */
    override fun c(instance: Any?) {
        (first as w_2).a(1)
        (second as s.E_2).a(instance)
    }

    /**
     * This is opcode 8, with no operands.
     */
    override fun d() {
        (first as w_2).a(8)
    }

    /**
     * This is opcode 6: two ints plus one object. Replay skips it but still consumes all three.
     */
    override fun e(index: Int, instance: Any?) {
        val ops = first as w_2
        ops.a(6)
        ops.a(index)
        (second as s.E_2).a(instance)
    }

    /**
     * This records nothing, so no opcode corresponds to it in applyChanges.
     */
    override fun f() {}

    /**
     * This is opcode 3 with three int operands, in the order from, to, count.
     */
    override fun g(from: Int, to: Int, count: Int) {
        val ops = first as w_2
        ops.a(3)
        ops.a(from)
        ops.a(to)
        ops.a(count)
    }

    /**
     * This is opcode 2 with two int operands, in the order index, count.
     */
    override fun h(index: Int, count: Int) {
        val ops = first as w_2
        ops.a(2)
        ops.a(index)
        ops.a(count)
    }

    /**
     * This is opcode 7: one int plus two objects, block first and value second. Replay pops them
     * in that order.
     */
    override fun i(block: Any?.(Any?) -> Unit, value: Any?) {
        (first as w_2).a(7)
        val objects = second as s.E_2
        objects.a(block)
        objects.a(value)
    }

    fun convertClassType(javaType: h8.p_2, attr: p8.a_2, lowerBound: Q8.A?): Q8.A? {
        val context = first as SharedStateHolder
        val attributes: H_2 = lowerBound?.z() ?: Q8.c_2.B(n8.c_2(context, javaType, false))
        val classifier = javaType.b
                ?: throw UnsupportedOperationException("Type not found: " + javaType.a)
        val howThisTypeIsUsed = attr.a
        val flexibility = attr.b
        val isForAnnotationParameter = attr.d
        val typeConstructor: L_2?
        if (classifier is h8.n_2) {
            val fqName = classifier.c()
                    ?: throw AssertionError("Class type should have a FQ name: $classifier")
            var descriptor: b8.e_2?
            if (isForAnnotationParameter && fqName == p8.c_2.a) {
                val reflectionTypes = (context.state as n8.a_2).p
                val property = Y7.n_2.e[0]
                val className = z8.e_2.h(m2.a_2.n(property.name))
                val found = ((reflectionTypes.b as z7.h_2).value as J8.o_2).c(className, j8.c_2.FROM_REFLECTION)
                descriptor = found as? b8.e_2
                if (descriptor == null) {
                    descriptor = reflectionTypes.a.r(z8.b_2(Y7.p_2.i, className), listOf(1))
                }
            } else {
                descriptor = a8.e_2.c(fqName, (context.state as n8.a_2).o.t)
                if (descriptor != null) {
                    val mutableToReadOnly = a8.d_2.k
                    if (mutableToReadOnly.containsKey(C8.e_2.g(descriptor))) {
                        // For lower bounds and supertypes the mapped descriptor is always swapped.
                        // Otherwise it is swapped only when the last argument is a bounded
                        // wildcard whose bound, per J0, is Object and whose read-only
                        // counterpart's last parameter is not out.
                        if (flexibility != p8.b_2.FLEXIBLE_LOWER_BOUND && howThisTypeIsUsed != U_2.SUPERTYPE) {
                            val lastArgument = A7.s_2.e1(javaType.c()) as? D_2
                            if (lastArgument != null && lastArgument.c() != null) {
                                val upperBounds = lastArgument.a.upperBounds
                                if (A7.n_2.J0(upperBounds) == Any::class.java) {
                                    val readOnlyFqName = mutableToReadOnly[C8.e_2.g(descriptor)] as z8.c_2?
                                            ?: throw IllegalArgumentException("Given class $descriptor is not a read-only collection")
                                    val readOnlyParameters = G8.e_2.e(descriptor).j(readOnlyFqName).O().t()
                                    val lastParameter = A7.s_2.e1(readOnlyParameters) as S_2?
                                    if (lastParameter != null) {
                                        val variance = lastParameter.w0()
                                        if (variance != null && variance != Z_2.OUT_VARIANCE) {
                                            descriptor = a8.e_2.b(descriptor)
                                        }
                                    }
                                }
                            }
                        } else {
                            descriptor = a8.e_2.b(descriptor)
                        }
                    }
                }
            }
            if (descriptor == null) {
                val finder = (context.state as n8.a_2).k
                val resolver = finder.r as O5.d_2?
                        ?: throw UninitializedPropertyAccessException("lateinit property resolver has not been initialized")
                descriptor = resolver.N(classifier)
            }
            typeConstructor = descriptor?.O()
                    ?: throw UnsupportedOperationException("Type not found: " + javaType.a)
        } else {
            if (classifier !is h8.B_2) {
                throw IllegalStateException("Unknown classifier kind: $classifier")
            }
            typeConstructor = (second as n8.e_2).a(classifier)?.O()
        }
        if (typeConstructor == null) {
            return null
        }
        // Lower bounds, annotation parameters and supertypes are never nullable.
        val isNullable = !(flexibility == p8.b_2.FLEXIBLE_LOWER_BOUND ||
                isForAnnotationParameter ||
                howThisTypeIsUsed == U_2.SUPERTYPE)
        // For the upper bound of a non-raw type with the same constructor, the lower bound is
        // reused as nullable. This keeps the flexible pair's arguments identical.
        if (lowerBound != null && lowerBound.A() == typeConstructor && !javaType.e() && isNullable) {
            return lowerBound.T_3(true)
        }
        // A type is treated as raw if it is marked raw, or if it has no arguments while its
        // constructor declares parameters.
        val isRaw = javaType.e() || (javaType.c().isEmpty() && typeConstructor.t().isNotEmpty())
        val parameters = typeConstructor.t()
        val arguments: List<O_2>
        if (isRaw) {
            val projections = ArrayList<O_2>(parameters.size)
            for (item in parameters) {
                val parameter = item as S_2
                val projection: O_2 = if (S7.F_2.T(parameter, null, attr.e)) {
                    W.k(parameter, attr)
                } else {
                    val erasedUpperBound = Q8.y_2(
                            (context.state as n8.a_2).a,
                            V5.I_2(this, parameter, attr, typeConstructor, javaType, 1)
                    )
                    p8.d_2.a(
                            parameter,
                            p8.a_2.a(attr, null, javaType.e(), null, null, 59),
                            third as E5.D2_2,
                            erasedUpperBound
                    )
                }
                projections.add(projection)
            }
            arguments = projections
        } else if (parameters.size == javaType.c().size) {
            val projections = ArrayList<O_2>()
            for (item in A7.s_2.G1(javaType.c())) {
                val indexed = item as A7.E_2
                val argument = indexed.b as q8.d_2?
                val parameter = parameters[indexed.a] as S_2
                val argumentAttr = d2.h_2.w0(U_2.COMMON, false, null, 7)
                val projection: O_2
                if (argument is D_2) {
                    val bound = argument.c()
                    val upperBounds = argument.a.upperBounds
                    // If J0 of the wildcard's upper bounds is not Object, the projection is out.
                    // Otherwise it is in.
                    val variance = if (A7.n_2.J0(upperBounds) != Any::class.java) {
                        Z_2.OUT_VARIANCE
                    } else {
                        Z_2.IN_VARIANCE
                    }
                    // A wildcard projection is kept only when the parameter is invariant or
                    // already has the same variance. Otherwise W.k decides it.
                    if (bound != null && (parameter.w0() == Z_2.INVARIANT || variance == parameter.w0())) {
                        if (argument.c() == null) {
                            throw IllegalArgumentException("Nullability annotations on unbounded wildcards aren't supported")
                        }
                        val nullabilityAnnotation = n8.c_2(context, argument, false).firstOrNull { annotation ->
                            k8.q_2.b.any { (annotation as c8.b_2).a() == it }
                        } as c8.b_2?
                        var boundType = convertType(bound, d2.h_2.w0(U_2.COMMON, false, null, 7))
                        if (nullabilityAnnotation != null) {
                            val annotations = A7.s_2.k1(boundType.h(), nullabilityAnnotation)
                            boundType = S7.F_2.f0(
                                    boundType,
                                    if (annotations.isEmpty()) c8.g_2.a else c8.i_2(0, annotations)
                            )
                        }
                        projection = S7.F_2.B(boundType, variance, parameter)
                    } else {
                        projection = W.k(parameter, argumentAttr)
                    }
                } else {
                    projection = Q8.F_2(convertType(argument, argumentAttr), Z_2.INVARIANT)
                }
                projections.add(projection)
            }
            arguments = A7.s_2.B1(projections)
        } else {
            // When the argument count does not match the parameter count, every parameter gets an
            // error type instead of a partial mapping.
            val projections = ArrayList<O_2>(parameters.size)
            for (item in parameters) {
                val parameter = item as S_2
                projections.add(
                        Q8.F_2(S8.l_2.c(S8.k_2.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER, parameter.name.d()))
                )
            }
            arguments = A7.s_2.B1(projections)
        }
        return Q8.c_2.t(attributes, typeConstructor, arguments, isNullable)
    }

    suspend fun countSeriesInCategories(credentialId: String, categoryIds: List<String>): Int {
        val counts = ArrayList<Int>()
        for (chunk in categoryIds.chunked(900)) {
            val dao = first as ProviderRepository
            val sql = StringBuilder()
            sql.append("SELECT COUNT(*) FROM series WHERE credentialId = ? AND categoryId IN (")
            val count = M8.a_2.q(chunk, sql, ")")
            val query = S7.F_2.j(sql.toString(), count + 1)
            query.M(credentialId, 1)
            var index = 2
            for (categoryId in chunk) {
                query.M(categoryId, index)
                index++
            }
            val result = Q4.a_2.s(
                    dao.db as PlaylistCacheDatabase_Impl,
                    CancellationSignal(),
                    SeriesQueryTask(dao, query, 10)
            )
            counts.add((result as Number).toInt())
        }
        // Each chunk's count is summed. A category id repeated in two different chunks is counted
        // twice, while a repeat inside one chunk's IN list is not. An empty list returns 0 with no
        // query.
        return counts.sum()
    }

    suspend fun deleteEpisodesBatch(credentialId: String, seriesIds: List<String>) {
        // Each 500-id chunk is submitted as its own write call.
        for (chunk in seriesIds.chunked(500)) {
            val dao = third as ListCacheDao
            Q4.a_2.t(dao.db as PlaylistCacheDatabase_Impl, DeleteCallable(dao, chunk, credentialId, 4))
        }
    }

    suspend fun deleteSeasonsBatch(credentialId: String, seriesIds: ArrayList<String>) {
        for (chunk in seriesIds.chunked(500)) {
            val dao = second as SharedStateHolder
            Q4.a_2.t(dao.state as PlaylistCacheDatabase_Impl, DeleteCallable(dao, chunk, credentialId, 5))
        }
    }

    suspend fun deleteSeriesBatch(credentialId: String, seriesIds: List<String>) {
        for (chunk in seriesIds.chunked(500)) {
            val dao = first as ProviderRepository
            Q4.a_2.t(dao.db as PlaylistCacheDatabase_Impl, DeleteCallable(dao, chunk, credentialId, 3))
        }
    }

    fun getSessionFor(mediaItem: c2.F_2): s2.q_2 {
        // Media items without a DRM config never touch the cache or the lock.
        val drmConfig = mediaItem.b.c ?: return s2.q_2.o
        val sessionManager: s2.h_2
        // second and third are read and replaced under the same lock, so a caller never sees a new
        // config paired with the old session. The session is rebuilt only when the config is not
        // equal to the cached one.
        synchronized(first!!) {
            if (drmConfig != second) {
                second = drmConfig
                third = createDrmSession(drmConfig)
            }
            sessionManager = third as s2.h_2
        }
        return sessionManager
    }

    suspend fun getFavorite(contentId: String, credentialId: String, contentType: String): CategoryEntity? {
        val query = RoomSQLiteQuery.acquire(
                "SELECT * FROM favorites WHERE contentId = ? AND credentialId = ? AND contentType = ? LIMIT 1",
                3
        )
        query.bindString(1, contentId)
        // Position 1 is bound here and positions 2 and 3 by the helper. The positions must follow
        // the order of the placeholders in the SQL.
        val signal = B.f_2.k(query, 2, credentialId, 3, contentType)
        return CoroutinesRoom.execute(first as PlaylistCacheDatabase_Impl, false, signal, FavoritesCallable(this, query, 5)) as CategoryEntity?
    }

    /** Whether the favorite is stored for this provider. */
    suspend fun isF(contentId: String, credentialId: String, contentType: String): Boolean {
        val query = RoomSQLiteQuery.acquire(
                "SELECT EXISTS(SELECT 1 FROM favorites WHERE contentId = ? AND credentialId = ? AND contentType = ?)",
                3
        )
        query.bindString(1, contentId)
        val signal = B.f_2.k(query, 2, credentialId, 3, contentType)
        return CoroutinesRoom.execute(first as PlaylistCacheDatabase_Impl, false, signal, FavoritesCallable(this, query, 0)) as Boolean
    }

    /** Emits whether the favorite is stored, again on every change of the favorites table. */
    fun observeFavs(contentId: String, credentialId: String, contentType: String): Flow<Boolean> {
        val query = RoomSQLiteQuery.acquire(
                "SELECT EXISTS(SELECT 1 FROM favorites WHERE contentId = ? AND credentialId = ? AND contentType = ?)",
                3
        )
        query.bindString(1, contentId)
        query.bindString(2, credentialId)
        query.bindString(3, contentType)
        return CoroutinesRoom.createFlow(first as PlaylistCacheDatabase_Impl, false, arrayOf("favorites"), FavoritesCallable(this, query, 8)) as Flow<Boolean>
    }

    /** Stores [favorite], replacing the row of the same provider, id and type. */
    suspend fun addF(favorite: CategoryEntity) {
        CoroutinesRoom.execute(first as PlaylistCacheDatabase_Impl, true, CacheWriteCallable(20, this, favorite))
    }

    /** Stores every row of [entities], replacing existing rows. */
    suspend fun insertFavs(entities: List<CategoryEntity>) {
        CoroutinesRoom.execute(first as PlaylistCacheDatabase_Impl, true, CacheWriteCallable(21, this, ArrayList(entities)))
    }

    suspend fun removeFav(contentId: String, credentialId: String, contentType: String) {
        // The delete's placeholders are contentId, credentialId, contentType, in that order.
        CoroutinesRoom.execute(first as PlaylistCacheDatabase_Impl, true, CacheQueryCallable(this, contentId, credentialId, contentType, 1))
    }

    /** Stamps syncedAt = [cutoffMs] on the favorites of [credentialId] whose "contentId|contentType" key is in [keep]. */
    suspend fun trimF(credentialId: String, cutoffMs: Long, keep: List<String>) {
        CoroutinesRoom.execute(first as PlaylistCacheDatabase_Impl, true, FavoriteSyncUpdate(this, keep, cutoffMs, credentialId))
    }

    /** contentId, contentType and updatedAt of every favorite of [credentialId]. */
    suspend fun favTimestamps(credentialId: String): List<ContentRef> {
        val query = RoomSQLiteQuery.acquire("SELECT contentId, contentType, updatedAt FROM favorites WHERE credentialId = ?", 1)
        query.bindString(1, credentialId)
        return CoroutinesRoom.execute(first as PlaylistCacheDatabase_Impl, false, CancellationSignal(), FavoritesCallable(this, query, 6)) as List<ContentRef>
    }

    /** The providers that have at least one synced favorite. */
    suspend fun syncedCredentialIds(): List<String> {
        val query = RoomSQLiteQuery.acquire("SELECT DISTINCT credentialId FROM favorites WHERE syncedAt IS NOT NULL", 0)
        return CoroutinesRoom.execute(first as PlaylistCacheDatabase_Impl, false, CancellationSignal(), FavoritesCallable(this, query, 3)) as List<String>
    }

    /** The favorites of [credentialId] that were synced before. */
    suspend fun syncedFavs(credentialId: String): List<CategoryEntity> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM favorites WHERE credentialId = ? AND syncedAt IS NOT NULL", 1)
        query.bindString(1, credentialId)
        return CoroutinesRoom.execute(first as PlaylistCacheDatabase_Impl, false, CancellationSignal(), FavoritesCallable(this, query, 1)) as List<CategoryEntity>
    }

    /** Every favorite of [credentialId]. */
    suspend fun queryFavorites(credentialId: String): List<CategoryEntity> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM favorites WHERE credentialId = ?", 1)
        query.bindString(1, credentialId)
        return CoroutinesRoom.execute(first as PlaylistCacheDatabase_Impl, false, CancellationSignal(), FavoritesCallable(this, query, 2)) as List<CategoryEntity>
    }

    /** Deletes the favorites of [credentialId] whose "contentId|contentType" key is in [keys]; returns how many. */
    suspend fun removeByCntIds(keys: List<String>, credentialId: String): Int =
            CoroutinesRoom.execute(first as PlaylistCacheDatabase_Impl, true, DeleteTask(this, keys, credentialId, 8)) as Int

    suspend fun deleteByCredentialAndType(credentialId: String, contentType: String) {
        val db = first as PlaylistCacheDatabase_Impl
        CoroutinesRoom.execute(db, true, Callable {
            val statement = db.compileStatement("DELETE FROM favorites WHERE credentialId = ? AND contentType = ?")
            statement.bindString(1, credentialId)
            statement.bindString(2, contentType)
            statement.executeUpdateDelete()
        })
    }

    /**
     * This is opcode 0, with no operands.
     */
    override fun r() {
        (first as w_2).a(0)
    }

    suspend fun findEpisodeFile(credentialId: String, ids: List<String>): CachedEpisode? {
        // Ids are tried in the given order and the first episode found wins. An empty list returns
        // null.
        for (id in ids.filter { !c9.n_2.I0(it) }) {
            val episode = (third as ListCacheDao).findEpisode(credentialId, id)
            if (episode != null) {
                return episode
            }
        }
        return null
    }

    suspend fun getEpisodesByIds(credentialId: String, ids: List<String>): List<CachedEpisode> {
        val result = ArrayList<CachedEpisode>()
        for (chunk in ids.chunked(900)) {
            val dao = third as ListCacheDao
            val sql = StringBuilder()
            sql.append("SELECT * FROM series_episodes WHERE credentialId = ? AND episodeId IN (")
            val count = M8.a_2.q(chunk, sql, ")")
            val query = S7.F_2.j(sql.toString(), count + 1)
            query.M(credentialId, 1)
            var index = 2
            for (episodeId in chunk) {
                query.M(episodeId, index)
                index++
            }
            val rows = Q4.a_2.s(
                    dao.db as PlaylistCacheDatabase_Impl,
                    CancellationSignal(),
                    EpisodeQueryCallable(dao, query, 2)
            )
            result.addAll(rows as Iterable<CachedEpisode>)
        }
        return result
    }

    fun getKeyboardActions(): V_2 {
        return second as V_2?
                ?: throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
    }

    suspend fun loadEpisodes(credentialId: String, ids: ArrayList<String>): List<Any?> {
        val result = ArrayList<Any?>()
        for (chunk in ids.chunked(900)) {
            val rows = (first as ProviderRepository).loadEpisodes(credentialId, chunk)
            result.addAll(rows as Iterable<Any?>)
        }
        return result
    }

    suspend fun getSeriesIdsByCategories(credentialId: String, categoryIds: List<String>): List<Any?> {
        val result = ArrayList<Any?>()
        for (chunk in categoryIds.chunked(900)) {
            val dao = first as ProviderRepository
            val sql = StringBuilder()
            sql.append("SELECT seriesId FROM series WHERE credentialId = ? AND categoryId IN (")
            val count = M8.a_2.q(chunk, sql, ")")
            val query = S7.F_2.j(sql.toString(), count + 1)
            query.M(credentialId, 1)
            var index = 2
            for (categoryId in chunk) {
                query.M(categoryId, index)
                index++
            }
            val rows = Q4.a_2.s(
                    dao.db as PlaylistCacheDatabase_Impl,
                    CancellationSignal(),
                    SeriesQueryTask(dao, query, 9)
            )
            result.addAll(rows as Iterable<Any?>)
        }
        return result
    }

    suspend fun getSeriesIdsByCategory(categoryId: String, credentialId: String): Any? {
        val dao = first as ProviderRepository
        // The bind order follows the SQL, categoryId first and then credentialId. This matches the
        // parameter order of this method, which is the reverse of the neighbouring methods.
        val query = S7.F_2.j("SELECT seriesId FROM series WHERE categoryId = ? AND credentialId = ?", 2)
        val signal = B.f_2.k(query, 1, categoryId, 2, credentialId)
        return Q4.a_2.s(dao.db as PlaylistCacheDatabase_Impl, signal, SeriesQueryTask(dao, query, 15))
    }

    suspend fun deleteSeriesByCredential(credentialId: String) {
        val dao = first as ProviderRepository
        Q4.a_2.t(dao.db as PlaylistCacheDatabase_Impl, CacheWriteCallable(dao, credentialId, 1))
    }

    suspend fun isEpisodeFlagged(seriesId: Int, credentialId: String): Boolean {
        // A missing series counts as not flagged.
        return (first as ProviderRepository).getSeries(seriesId, credentialId)?.flagged == true
    }
}
