/*
 * Serves several unrelated roles from one class. Its three public slots, first, second and third,
 * hold whatever the chosen constructor or a direct assignment put there, and every method casts
 * them to the types its own role needs. With the series, season and episode DAOs it runs chunked
 * Room queries, deletes and change-counting writes, and with the favorites database it reads,
 * observes and writes favorites rows. As an Applier it records tree operations as an int opcode
 * list in first and an object list in second, which applyChanges later replays onto a real applier
 * in the same order. Other roles cover a media codec set with its loudness controller, a one-entry
 * cache of DRM session managers, editor-action handling, building an AES-GCM-SIV key, and
 * converting reflected Java types into Kotlin types, several of them through companion helpers
 * that reach library members kept private.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.favorites

import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.os.Bundle
import android.os.CancellationSignal
import androidx.collection.MutableIntList
import androidx.collection.MutableObjectList
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.composeImmediateRuntimeError
import androidx.compose.runtime.internal.RememberEventDispatcher
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.TypefaceResult
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Assertions
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController.LoudnessParameterUpdateListener
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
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
import app.cache.dao.MovieQueryCallable
import app.cache.dao.ListCacheDao
import app.cache.dao.ProviderRepository
import app.cache.dao.SeriesLastUpdated
import app.cache.dao.SeriesQueryTask
import app.cache.dao.SeriesTransactionBlock
import app.cache.dao.SharedStateHolder
import app.cache.dao.StreamSource
import app.xtream.models.EpisodeModel
import app.util.HashUtils
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl
import com.google.common.collect.ImmutableMap
import com.google.common.primitives.Ints
import com.google.common.util.concurrent.MoreExecutors
import com.google.crypto.tink.aead.AesGcmSivKey
import com.google.crypto.tink.aead.AesGcmSivParameters
import com.google.crypto.tink.util.Bytes
import com.google.crypto.tink.util.SecretBytes
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.concurrent.Callable
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMapper
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaArrayType
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClassifierType
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaPrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaTypeParameter
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaWildcardType
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNamesKt
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.SingleModuleClassResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributesKt
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeResolverKt
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawProjectionComputer
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.CapitalizeDecapitalizeKt
import kotlinx.coroutines.flow.Flow

/** Series repository: caching, favorites, and episode lookups for the provider. */
class SeriesRepository : Applier<Any?> {

    /**
     * Meaning depends on the role: the series DAO, the codec set, the favorites database, a
     * TypefaceResult, the recorder's opcode list, the key parameters, the resolver context, the
     * keyboard controller, or the plain object the DRM cache locks on. Methods cast it without
     * checking the role first, so a method used on an instance of another role throws
     * ClassCastException.
     */
    @JvmField var first: Any? = null
    /**
     * Second slot: the season DAO, the loudness update listener, the favorites insert adapter, the
     * parent in a TypefaceResult chain, the recorder's object list, the key material, the type
     * parameter resolver, the keyboard actions, or the DRM configuration last used.
     */
    @JvmField var second: Any? = null
    /**
     * Third slot: the episode DAO, the live loudness controller, the favorites delete adapter, the
     * state value captured at construction, the key id requirement, the upper bound eraser, the
     * focus manager, or the DRM session manager built for the configuration in second.
     */
    @JvmField var third: Any? = null

    /**
     * Series role: first serves the series table queries and deletes, second the season deletes
     * and third the episode lookups and deletes, so the three DAOs must be given in this order.
     */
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
     * Only kind 9 sets up the codec role. Every other kind stores a fresh plain object in first,
     * which getSessionFor then locks on. Because second and third stay null, the first DRM request
     * always builds a session manager.
     */
    constructor(kind: Int) {
        when (kind) {
            9 -> {
                // The codec set starts empty and no controller exists yet, so removeCodec only
                // edits the set until recreateLoudnessController creates one and stores it in
                // third.
                first = HashSet<MediaCodec>()
                second = LoudnessParameterUpdateListener.DEFAULT
            }
            else -> first = Any()
        }
    }

    /**
     * The favorites DAO: first is the database, second the favorites insert adapter, third the
     * single-favorite delete.
     */
    constructor(database: PlaylistCacheDatabase_Impl) {
        // Every favorites method casts first back to this database for CoroutinesRoom and hands
        // this instance itself to its callables.
        first = database
        second = EntityUpserter(database, 8)
        third = StreamSource(database, 26)
    }

    /**
     * Chain role: third keeps the identity of state.value at this moment, so isStable can later
     * tell by === whether the state has since produced another value. parent links to the
     * enclosing entry, or is null at the root.
     */
    constructor(state: TypefaceResult, parent: SeriesRepository?) {
        first = state
        second = parent
        third = state.value
    }

    /**
     * Leaves all three slots null. Since they are public fields, the slots a role needs must be
     * assigned directly before its methods are used.
     */
    constructor()

    companion object {
        // Maps a cached series row onto an EpisodeModel. seriesId becomes episodeId and num the
        // episode number, and name falls back to customName. The cover takes the first non-null of
        // coverUrl, customIconUrl and coverPath. A backdropPath becomes a one-item list, while a
        // null one stays null rather than an empty list.
        @JvmStatic
        fun toEpisode(entity: CachedSeries): EpisodeModel {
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

        // Builds a DefaultDrmSessionManager for one DRM configuration from an HTTP license
        // callback that carries the configured request headers, plus the scheme UUID, the
        // multi-session and clear-playback flags, the forced track types and finally the offline
        // key set id. Track types other than 1 and 2 fail checkArgument with
        // IllegalArgumentException before any manager is built.
        @JvmStatic
        fun createDrmSession(config: MediaItem.DrmConfiguration): DefaultDrmSessionManager {
            // A null licenseUri is passed on as null. forceDefaultLicenseUri decides whether that
            // URI is used even when a key request carries its own.
            val callback = HttpMediaDrmCallback(config.licenseUri?.toString(), config.forceDefaultLicenseUri, DefaultHttpDataSource.Factory())
            val headers = config.licenseRequestHeaders
            // ImmutableMap keeps its entry set in a lazily filled private field. When that field
            // is still null, createEntrySet builds the set and it is stored back, so later reads
            // of the same map reuse it instead of building another.
            var headerEntries = hidden(headers, "entrySet", ImmutableMap::class.java) as Set<*>?
            if (headerEntries == null) {
                headerEntries = callHidden(headers, "createEntrySet") as Set<*>
                setHidden(headers, "entrySet", headerEntries, ImmutableMap::class.java)
            }
            val iterator = headerEntries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next() as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as String
                // The callback's private header map is written while holding that map's own lock.
                // Each header from the configuration overwrites any earlier header of the same
                // name.
                val properties = hidden(callback, "keyRequestProperties") as MutableMap<String, String>
                synchronized(properties) {
                    properties[key] = value
                }
            }
            val keyRequestParameters = HashMap<Any?, Any?>()
            val loadErrorPolicy = DefaultLoadErrorHandlingPolicy()
            val uuid = config.scheme
            val multiSession = config.multiSession
            val playClearUnencrypted = config.playClearContentWithoutKey
            // Ints.toArray copies the forced track types into an int array, and the loop then lets
            // only 1 and 2 through. An empty list skips the loop and passes an empty array.
            val trackTypes = Ints.toArray(config.forcedSessionTrackTypes)
            for (trackType in trackTypes) {
                Assertions.checkArgument(trackType == 2 || trackType == 1)
            }
            // The library's own constructor, with the framework DRM provider and the default
            // session keep-alive that its builder passes.
            val sessionManager = newHidden(
                    DefaultDrmSessionManager::class.java,
                    uuid,
                    FrameworkMediaDrm.DEFAULT_PROVIDER,
                    callback,
                    keyRequestParameters,
                    multiSession,
                    trackTypes.clone(),
                    playClearUnencrypted,
                    loadErrorPolicy,
                    DefaultDrmSessionManager.DEFAULT_SESSION_KEEPALIVE_MS
            ) as DefaultDrmSessionManager
            // A newly built manager holds no sessions, so the checkState passes, and the offline
            // key set id is written before any session can be acquired. A null keySetId leaves the
            // field null.
            val keySetId = config.keySetId
            Assertions.checkState((hidden(sessionManager, "sessions") as List<*>).isEmpty())
            setHidden(sessionManager, "offlineLicenseKeySetId", keySetId)
            return sessionManager
        }

        /** Reads the field [name] of [target] (declared in [owner]) that its library keeps private. */
        private fun hidden(target: Any?, name: String, owner: Class<*> = target!!.javaClass): Any? =
                owner.getDeclaredField(name).apply { isAccessible = true }.get(target)

        /** Writes the field [name] of [target] (declared in [owner]) that its library keeps private. */
        private fun setHidden(target: Any, name: String, value: Any?, owner: Class<*> = target.javaClass) =
                owner.getDeclaredField(name).apply { isAccessible = true }.set(target, value)

        /** Calls [name] on [target] (or a superclass), a library member that is internal or private there. */
        private fun callHidden(target: Any, name: String, vararg args: Any?): Any? {
            // Searches from the runtime class upward through its superclasses and takes the first
            // declared method with the given name and parameter count. Argument types are not
            // compared, and declaredMethods has no fixed order, so among same-named overloads of
            // equal arity the one picked is not fixed.
            var type: Class<*>? = target.javaClass
            while (type != null) {
                val method = type.declaredMethods.firstOrNull { it.name == name && it.parameterCount == args.size }
                if (method != null) return method.apply { isAccessible = true }.invoke(target, *args)
                type = type.superclass
            }
            // Reached only after Object itself has been searched without a match.
            throw NoSuchMethodException(name)
        }

        /** Builds [type] through its constructor hidden by its library, the one taking as many arguments. */
        private fun newHidden(type: Class<*>, vararg args: Any?): Any =
                type.declaredConstructors.first { it.parameterCount == args.size }.apply { isAccessible = true }.newInstance(*args)
    }

    /**
     * Returns true as soon as a node on the chain from this one toward the root holds a state
     * whose value is no longer the one captured in third. An unchanged node defers to its parent,
     * and an unchanged root answers false. Example: with the root unchanged, the child changed and
     * the grandchild unchanged, the grandchild defers to the child, which returns true.
     */
    fun isStable(): Boolean {
        if ((first as TypefaceResult).value === third) {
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
        // Rows are grouped by credentialId because every query binds exactly one credential.
        // Duplicate seriesIds inside a group stay in the IN list.
        val byCred = series.groupBy { it.credentialId }
        val result = mutableMapOf<String, Map<Int, Long>>()
        for ((credId, rows) in byCred) {
            val merged = ArrayList<SeriesLastUpdated>()
            // 900 ids plus the credential placeholder stay under SQLite's classic limit of 999
            // bound variables. Example: 2,000 rows of one credential run three queries of 900, 900
            // and 200 ids.
            for (chunk in rows.map { it.seriesId }.chunked(900)) {
                val dao = first as ProviderRepository
                val sql = StringBuilder()
                sql.append("SELECT credentialId, seriesId, lastUpdated FROM series WHERE credentialId = ? AND seriesId IN (")
                // The query is sized for the placeholder count that appendPlaceholders reports,
                // plus the credential at index 1. The ids are then bound from index 2 on, as
                // numbers, in chunk order.
                val count = HashUtils.appendPlaceholders(chunk, sql, ")")
                val query = RoomSQLiteQuery.acquire(sql.toString(), count + 1)
                query.bindString(1, credId)
                var index = 2
                for (seriesId in chunk) {
                    query.bindLong(index, seriesId.toLong())
                    index++
                }
                // Runs the read outside a transaction with a fresh CancellationSignal, and
                // SeriesQueryTask kind 3 produces the SeriesLastUpdated rows.
                val found = CoroutinesRoom.execute(
                        dao.database,
                        false,
                        CancellationSignal(),
                        SeriesQueryTask(dao, query, 3)
                )
                merged.addAll(found as Iterable<SeriesLastUpdated>)
            }
            // Rows of all chunks are merged before mapping, so each credential gets one map. A
            // seriesId absent from the table is also absent from the map, which updateCounts
            // counts as a new row.
            result[credId] = merged.associate { it.seriesId to it.lastUpdated }
        }
        return result
    }

    /** Replays the recorded operations onto [applier] and clears the buffers. */
    fun applyChanges(applier: AbstractApplier<Any?>, tracker: RememberEventDispatcher) {
        // Replay walks two cursors in step: opIndex over the int list, where each opcode is
        // followed by its int operands, and objectIndex over the object list. Example: down(a),
        // insertBottomUp(0, b), up() are recorded as ops [1, 5, 0, 0] and objects [a, b]. Replay
        // calls down(a), insertBottomUp(0, b) and up(), ending with objectIndex 2, equal to the
        // object count.
        val ops = first as MutableIntList
        val size = ops.size
        // Collects each node handed to reuse during this replay, so a failure can report them.
        val reused = MutableObjectList<Any?>()
        var opIndex = 0
        var objectIndex = 0
        val objects = second as MutableObjectList<Any?>
        try {
            try {
                while (opIndex < size) {
                    // Each opcode reads its operands in the order the recorder wrote them: opcode
                    // 2 reads index then count, and opcode 3 reads from, to and count. An opcode
                    // matching no branch is passed over with no operands read.
                    when (ops.get(opIndex++)) {
                        0 -> applier.up()
                        1 -> applier.down(objects.get(objectIndex++))
                        2 -> applier.remove(ops.get(opIndex++), ops.get(opIndex++))
                        3 -> applier.move(ops.get(opIndex++), ops.get(opIndex++), ops.get(opIndex++))
                        4 -> applier.clear()
                        5 -> applier.insertBottomUp(ops.get(opIndex++), objects.get(objectIndex++))
                        // Opcode 6 consumes its index and node so both cursors stay aligned with
                        // the entries after it. No call on the applier is made for it.
                        6 -> {
                            ops.get(opIndex++)
                            objects.get(objectIndex++) as LayoutNode
                        }
                        7 -> {
                            // Opcode 7 takes the block and its value as two consecutive objects
                            // and runs the block with the real applier's current node as receiver.
                            val block = objects.get(objectIndex++) as Any?.(Any?) -> Unit
                            val value = objects.get(objectIndex++)
                            block(applier.current, value)
                        }
                        8 -> {
                            // For opcode 8, a current node that is a lifecycle callback and is
                            // still in the dispatcher's private leaving list is taken out of that
                            // list and deactivated before reuse. A node not in the list is reused
                            // without deactivation.
                            val current = applier.current
                            if (current is ComposeNodeLifecycleCallback && (hidden(tracker, "leaving") as MutableVector<Any?>).remove(current)) {
                                current.onDeactivate()
                            }
                            reused.add(current)
                            applier.reuse()
                        }
                    }
                }
                // Every recorded object must have been consumed. Leftovers mean the two lists went
                // out of step and raise a runtime error, which the catch below wraps.
                if (objectIndex != objects.size) {
                    composeImmediateRuntimeError("Applier operation size mismatch")
                }
                // Buffers are cleared only after a full replay, so a failing one keeps them intact
                // for the exception built below.
                objects.clear()
                ops.clear()
            } catch (e: Exception) {
                // Any failure is rethrown as the runtime's pausable-composition exception. It is
                // built through its private constructor with both buffers, the reused nodes, the
                // position of the last int read and the cause.
                throw newHidden(Class.forName("androidx.compose.runtime.ComposePausableCompositionException"), objects, reused, ops, opIndex - 1, e) as Throwable
            }
        } finally {
            // Runs after success and failure alike, so the real applier always gets its
            // end-of-changes call.
            applier.onEndChanges()
        }
    }

    /**
     * A codec not in the set is ignored. One that was in it is also taken off the live controller,
     * if one exists.
     */
    fun removeCodec(codec: MediaCodec) {
        if ((first as HashSet<MediaCodec>).remove(codec)) {
            (third as LoudnessCodecController?)?.removeMediaCodec(codec)
        }
    }

    /** The series DAO, for a repository built from the three series DAOs. */
    val dao: ProviderRepository
        get() = first as ProviderRepository

    /** The series follow their categories again: those of hidden ones hidden, then those of visible ones shown. */
    suspend fun refreshPreferenceFlags(credentialId: String) {
        // Runs DeleteCallable kind 1 and then kind 2 on the series DAO, both given credentialId.
        // Each runs in its own write transaction rather than one shared transaction.
        deleteSeriesByCredential(credentialId)
        deleteSeries(credentialId)
    }

    /**
     * Delegates straight to the series DAO's own syncFavorites.
     */
    suspend fun syncFavorites(credentialId: String) {
        dao.syncFavorites(credentialId)
    }

    /**
     * Runs DeleteCallable kind 2 on the series DAO in a write transaction. refreshPreferenceFlags
     * passes a credential id as id here.
     */
    suspend fun deleteSeries(id: String) {
        val dao = first as ProviderRepository
        CoroutinesRoom.execute(dao.database, true, DeleteCallable(dao, id, 2))
    }

    /** Handles an editor action given as an ImeAction value. */
    fun onEditorAction(imeAction: Int): Boolean {
        // Actions 7, 2, 6, 5, 3 and 4 first fetch the keyboard actions, which only checks that
        // second was set and throws UninitializedPropertyAccessException otherwise. The returned
        // value is not used. Actions 1 and 0 skip that check, and any other value throws.
        when (imeAction) {
            7, 2, 6, 5, 3, 4 -> getKeyboardActions()
            1, 0 -> {}
            else -> throw IllegalStateException("invalid ImeAction")
        }
        // Only 6, 5 and 7 act: 6 moves focus forward and 5 backward, and both require the focus
        // manager in third. Example: 3 passes the check above and returns false.
        if (imeAction == 6) {
            val focusManager = third as FocusManager?
                    ?: throw UninitializedPropertyAccessException("lateinit property focusManager has not been initialized")
            focusManager.moveFocus(FocusDirection.Next)
            return true
        }
        if (imeAction == 5) {
            val focusManager = third as FocusManager?
                    ?: throw UninitializedPropertyAccessException("lateinit property focusManager has not been initialized")
            focusManager.moveFocus(FocusDirection.Previous)
            return true
        }
        // 7 hides the keyboard and returns true only when a controller is in first. With none it
        // falls through to false.
        if (imeAction == 7) {
            val controller = first as SoftwareKeyboardController?
            if (controller != null) {
                controller.hide()
                return true
            }
        }
        return false
    }

    /**
     * Closes and drops the old controller before creating the new one, so third never keeps a
     * closed controller even if create throws.
     */
    fun recreateLoudnessController(sessionId: Int) {
        val current = third as LoudnessCodecController?
        if (current != null) {
            current.close()
            third = null
        }
        val updateListener = second as LoudnessParameterUpdateListener
        // Updates run on the calling thread through the direct executor and are answered by the
        // shared listener. The codec argument is not used.
        val controller = LoudnessCodecController.create(
                sessionId,
                MoreExecutors.directExecutor(),
                object : LoudnessCodecController.OnLoudnessCodecUpdateListener {
                    override fun onLoudnessCodecUpdate(codec: MediaCodec, parameters: Bundle): Bundle =
                            updateListener.onLoudnessParameterUpdate(parameters)
                }
        )
        third = controller
        // Every tracked codec is offered to the new controller. Codecs it refuses are dropped from
        // the set, so removeCodec later ignores them.
        val iterator = (first as HashSet<MediaCodec>).iterator()
        while (iterator.hasNext()) {
            if (!controller.addMediaCodec(iterator.next())) {
                iterator.remove()
            }
        }
    }

    /**
     * Converts a reflected Java array type. A non-void primitive component gives the matching
     * primitive array type, for example int[] to IntArray, carrying both its own annotations and
     * the Java ones. Any other component is converted with COMMON usage and wrapped in Array.
     */
    fun convertArrayType(arrayType: ReflectJavaArrayType, attr: JavaTypeAttributes, isVararg: Boolean): KotlinType {
        val componentType = arrayType.componentType
        val primitiveComponent = componentType as? ReflectJavaPrimitiveType
        // void is excluded before the JvmPrimitiveType lookup and is then handled like a
        // non-primitive component.
        val primitiveType: PrimitiveType? =
                if (primitiveComponent != null && callHidden(primitiveComponent, "getReflectType") != Void.TYPE) {
                    JvmPrimitiveType.get((callHidden(primitiveComponent, "getReflectType") as Class<*>).name).primitiveType
                } else {
                    null
                }
        val context = first as LazyJavaResolverContext
        val annotations = LazyJavaAnnotations(context, arrayType, true)
        val components = context.components
        val isForAnnotationParameter = attr.isForAnnotationParameter
        if (primitiveType != null) {
            val arrayKotlinType = components.module.builtIns.getPrimitiveArrayKotlinType(primitiveType)
            val annotated = TypeUtilsKt.replaceAnnotations(
                    arrayKotlinType,
                    CompositeAnnotations(*arrayOf<Annotations>(arrayKotlinType.annotations, annotations))
            )
            val simpleType = annotated as SimpleType
            // Annotation parameters get the exact, non-flexible type. Everywhere else the result
            // is flexible from the primitive array to its nullable form, for example
            // IntArray..IntArray?.
            if (isForAnnotationParameter) {
                return simpleType
            }
            return KotlinTypeFactory.flexibleType(simpleType, simpleType.makeNullableAsSpecified(true))
        }
        val componentKotlinType = convertType(componentType, JavaTypeAttributesKt.toAttributes(TypeUsage.COMMON, false, isForAnnotationParameter, null))
        // For annotation parameters the array is Array<out T> when it is a vararg and Array<T>
        // otherwise. Elsewhere the bounds are Array<T> below and Array<out T>? above.
        if (isForAnnotationParameter) {
            val projectionKind = if (isVararg) Variance.OUT_VARIANCE else Variance.INVARIANT
            return components.module.builtIns.getArrayType(projectionKind, componentKotlinType, annotations)
        }
        return KotlinTypeFactory.flexibleType(
                components.module.builtIns.getArrayType(Variance.INVARIANT, componentKotlinType, annotations),
                components.module.builtIns.getArrayType(Variance.OUT_VARIANCE, componentKotlinType, annotations).makeNullableAsSpecified(true)
        )
    }

    /**
     * Dispatches on the reflected Java type. Primitives become builtin primitives, with void as
     * Unit. Classifier types go through convertClassType, as one type or as a flexible pair, and
     * arrays go to convertArrayType. Wildcards convert their bound, a null type gives the default
     * bound, and any other kind throws.
     */
    fun convertType(javaType: JavaType?, attr: JavaTypeAttributes): KotlinType {
        val context = first as LazyJavaResolverContext
        if (javaType is ReflectJavaPrimitiveType) {
            var primitiveType: PrimitiveType? = null
            val type = callHidden(javaType, "getReflectType") as Class<*>
            if (type != Void.TYPE) {
                primitiveType = JvmPrimitiveType.get(type.name).primitiveType
            }
            if (primitiveType != null) {
                return context.components.module.builtIns.getPrimitiveKotlinType(primitiveType)
            }
            return context.components.module.builtIns.unitType
        }
        if (javaType is ReflectJavaClassifierType) {
            // A single, non-flexible type is built only for annotation parameters and supertypes
            // that are not raw. Every other use gets a lower and an upper bound.
            val useFlexible = !attr.isForAnnotationParameter && attr.howThisTypeIsUsed != TypeUsage.SUPERTYPE
            val isRaw = javaType.isRaw
            val reflectType = callHidden(javaType, "getReflectType")
            if (!isRaw && !useFlexible) {
                return convertClassType(javaType, attr, null)
                        ?: ErrorUtils.createErrorType(ErrorTypeKind.UNRESOLVED_JAVA_CLASS, reflectType.toString())
            }
            // The lower bound is built first and handed to the upper bound's conversion, which can
            // reuse it and only make it nullable. Example: String gives String as the lower bound
            // and String? as the upper. Either side failing to resolve yields an unresolved-class
            // error type named after the reflected type.
            val lower = convertClassType(
                    javaType,
                    attr.withFlexibility(JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND),
                    null
            ) ?: return ErrorUtils.createErrorType(ErrorTypeKind.UNRESOLVED_JAVA_CLASS, reflectType.toString())
            val upper = convertClassType(
                    javaType,
                    attr.withFlexibility(JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND),
                    lower
            ) ?: return ErrorUtils.createErrorType(ErrorTypeKind.UNRESOLVED_JAVA_CLASS, reflectType.toString())
            // A raw Java type keeps its two bounds in RawTypeImpl, so it stays marked as raw.
            if (isRaw) {
                return RawTypeImpl(lower, upper)
            }
            return KotlinTypeFactory.flexibleType(lower, upper)
        }
        if (javaType is ReflectJavaArrayType) {
            return convertArrayType(javaType, attr, false)
        }
        // A wildcard with a bound converts to that bound under the same attributes. An unbounded
        // one gives the default bound.
        if (javaType is ReflectJavaWildcardType) {
            val bound = javaType.bound
            if (bound != null) {
                return convertType(bound, attr)
            }
            return context.components.module.builtIns.defaultBound
        }
        if (javaType != null) {
            throw UnsupportedOperationException("Unsupported type: $javaType")
        }
        return context.components.module.builtIns.defaultBound
    }

    /** Writes [series] in chunks of 500 and counts new, changed and unchanged rows. */
    suspend fun updateCounts(series: ArrayList<CachedSeries>): CacheWriteStats {
        // Each row counts as new, changed or unchanged, judged against the lastUpdated values read
        // before its chunk is written. Example: a chunk of A (not cached), B (cached 100, new
        // 100), C (cached 100, new 200) and D (cached 0, new 50) gives one new, two changed and
        // one unchanged.
        var newCount = 0
        var changedCount = 0
        var unchangedCount = 0
        // Chunks of 500 rows are each read, written and counted before the next one starts. An
        // exception therefore leaves the earlier chunks written.
        for (chunk in series.chunked(500)) {
            // This read comes before the write below, otherwise the stored values would already
            // equal the new ones and every row would look unchanged.
            val lastUpdatedBySeries = fetchLastUpdatedBySeries(chunk)
            val dao = first as ProviderRepository
            CoroutinesRoom.execute(dao.database, true, CacheWriteCallable(10, dao, chunk))
            val changed = chunk.filterTo(ArrayList()) {
                val cached = lastUpdatedBySeries[it.credentialId]?.get(it.seriesId)
                // A stored value of zero or less always counts as changed, even when the new value
                // equals it.
                cached != null && (cached <= 0L || cached != it.lastUpdated)
            }
            // Rows with no stored value count as new, and unchanged is whatever is neither new nor
            // changed.
            val missing = chunk.count { lastUpdatedBySeries[it.credentialId]?.get(it.seriesId) == null }
            val changedMissing = changed.count { lastUpdatedBySeries[it.credentialId]?.get(it.seriesId) == null }
            val updated = changed.size - changedMissing
            newCount += missing
            changedCount += updated
            unchangedCount += chunk.size - missing - updated
            // Only the changed rows go through a further transaction with SeriesTransactionBlock
            // kind 0. New and unchanged rows are not passed to it.
            if (changed.isNotEmpty()) {
                val writeDao = first as ProviderRepository
                writeDao.database.runInTransaction(SeriesTransactionBlock(writeDao, changed, 0))
            }
        }
        return CacheWriteStats(newCount, changedCount, unchangedCount)
    }

    /**
     * Records opcode 5 with its index and queues the node, which applyChanges replays as
     * insertBottomUp.
     */
    override fun insertBottomUp(index: Int, instance: Any?) {
        val ops = first as MutableIntList
        ops.add(5)
        ops.add(index)
        (second as MutableObjectList<Any?>).add(instance)
    }

    /**
     * Builds an AES-GCM-SIV key from the parameters in first, the key material in second and an
     * optional id in third. Missing parameters or material throw, the key length must equal the
     * parameters' key size, a variant with an output prefix needs an id, and NO_PREFIX must have
     * none. The prefix is empty for NO_PREFIX; otherwise it is one marker byte, 0 for CRUNCHY and
     * 1 for TINK, then the id as four big-endian bytes. Example: TINK with id 0x01020304 gives 01
     * 01 02 03 04.
     */
    @Throws(GeneralSecurityException::class)
    fun buildKey(): AesGcmSivKey {
        val parameters = first as AesGcmSivParameters?
        if (parameters != null) {
            val keyMaterial = second as SecretBytes?
            if (keyMaterial != null) {
                // The key length is read from the material's private copy of its bytes.
                val keySize = (hidden(keyMaterial, "bytes") as Bytes).toByteArray().size
                if (parameters.keySizeBytes != keySize) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val noPrefix = AesGcmSivParameters.Variant.NO_PREFIX
                val variant = parameters.variant
                if (variant != noPrefix && (third as Int?) == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (variant == noPrefix && (third as Int?) != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                val outputPrefix = if (variant == noPrefix) {
                    Bytes.copyFrom(ByteArray(0))
                } else if (variant == AesGcmSivParameters.Variant.CRUNCHY) {
                    Bytes.copyFrom(ByteBuffer.allocate(5).put(0.toByte()).putInt(third as Int).array())
                } else {
                    if (variant != AesGcmSivParameters.Variant.TINK) {
                        throw IllegalStateException("Unknown AesGcmSivParameters.Variant: " + (first as AesGcmSivParameters).variant)
                    }
                    Bytes.copyFrom(ByteBuffer.allocate(5).put(1.toByte()).putInt(third as Int).array())
                }
                // The key is built through its private constructor with the prefix computed here,
                // not through the library's builder.
                return newHidden(AesGcmSivKey::class.java, parameters, keyMaterial, outputPrefix, third as Int?) as AesGcmSivKey
            }
        }
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    /**
     * Records opcode 1 and queues the node to descend into.
     */
    override fun down(instance: Any?) {
        (first as MutableIntList).add(1)
        (second as MutableObjectList<Any?>).add(instance)
    }

    /**
     * Records opcode 8 alone. During replay the node to reuse is taken from the real applier, not
     * stored here.
     */
    override fun reuse() {
        (first as MutableIntList).add(8)
    }

    /**
     * Records opcode 6 with its index and queues the node, and applyChanges reads both back when
     * it reaches this entry.
     */
    override fun insertTopDown(index: Int, instance: Any?) {
        val ops = first as MutableIntList
        ops.add(6)
        ops.add(index)
        (second as MutableObjectList<Any?>).add(instance)
    }

    /**
     * Nothing is buffered here. applyChanges calls onEndChanges on the real applier instead.
     */
    override fun onEndChanges() {}

    /**
     * This is opcode 4, with no operands; applyChanges replays it as clear().
     */
    override fun clear() {
        (first as MutableIntList).add(4)
    }

    /** The recorder keeps no node of its own; replay reads the current node from the real applier. */
    override val current: Any?
        get() = null

    /**
     * Opcode 3 is followed by from, to and count, the order replay reads them in.
     */
    override fun move(from: Int, to: Int, count: Int) {
        val ops = first as MutableIntList
        ops.add(3)
        ops.add(from)
        ops.add(to)
        ops.add(count)
    }

    /**
     * Opcode 2 is followed by index and count.
     */
    override fun remove(index: Int, count: Int) {
        val ops = first as MutableIntList
        ops.add(2)
        ops.add(index)
        ops.add(count)
    }

    /**
     * Opcode 7 carries no ints. Its block and value are queued as two objects, block first,
     * matching the order replay takes them.
     */
    override fun apply(block: Any?.(Any?) -> Unit, value: Any?) {
        (first as MutableIntList).add(7)
        val objects = second as MutableObjectList<Any?>
        objects.add(block)
        objects.add(value)
    }

    /**
     * Turns a reflected Java classifier type into a simple Kotlin type with the given flexibility,
     * or returns null when a type parameter cannot be resolved. Classes are first mapped to Kotlin
     * builtins and otherwise resolved as Java classes, while type parameters go through the
     * resolver in second. Raw types, matching argument lists and mismatched argument lists each
     * build their type arguments differently.
     */
    fun convertClassType(javaType: ReflectJavaClassifierType, attr: JavaTypeAttributes, lowerBound: SimpleType?): SimpleType? {
        val context = first as LazyJavaResolverContext
        // When building an upper bound, the lower bound's attributes are reused so both bounds
        // carry the same annotations. Otherwise the attributes come from the Java annotations on
        // the type.
        val attributes: TypeAttributes = lowerBound?.attributes ?: TypeAttributesKt.toDefaultAttributes(LazyJavaAnnotations(context, javaType, false))
        val classifier = javaType.classifier
                ?: throw UnsupportedOperationException("Type not found: " + callHidden(javaType, "getReflectType"))
        val howThisTypeIsUsed = attr.howThisTypeIsUsed
        val flexibility = attr.flexibility
        val isForAnnotationParameter = attr.isForAnnotationParameter
        val typeConstructor: TypeConstructor?
        if (classifier is ReflectJavaClass) {
            val fqName = classifier.fqName
                    ?: throw AssertionError("Class type should have a FQ name: $classifier")
            // A java.lang.Class used in an annotation parameter becomes the reflection class named
            // after the capitalized first delegated property of ReflectionTypes. If the
            // kotlin.reflect scope lacks that class, NotFoundClasses supplies one with one type
            // parameter.
            var descriptor: ClassDescriptor?
            if (isForAnnotationParameter && fqName == hidden(null, "JAVA_LANG_CLASS_FQ_NAME", JavaTypeResolverKt::class.java)) {
                val reflectionTypes = context.components.reflectionTypes
                val property = (hidden(null, "\$\$delegatedProperties", ReflectionTypes::class.java) as Array<kotlin.reflect.KProperty<*>>)[0]
                val className = Name.identifier(CapitalizeDecapitalizeKt.capitalizeAsciiOnly(property.name))
                val found = ((hidden(reflectionTypes, "kotlinReflectScope\$delegate") as Lazy<*>).value as MemberScope).getContributedClassifier(className, NoLookupLocation.FROM_REFLECTION)
                descriptor = found as? ClassDescriptor
                if (descriptor == null) {
                    descriptor = (hidden(reflectionTypes, "notFoundClasses") as NotFoundClasses).getClass(ClassId(StandardNames.KOTLIN_REFLECT_FQ_NAME, className), listOf(1))
                }
            } else {
                // Java classes with Kotlin builtin counterparts, such as java.util.List and
                // kotlin.collections.List, map to them here. The rest stay null and are resolved
                // below.
                descriptor = JavaToKotlinClassMapper.INSTANCE.mapJavaToKotlin(fqName, context.components.module.builtIns, null)
                if (descriptor != null) {
                    // The map is keyed by read-only builtin collections, so only such a descriptor
                    // enters this branch.
                    val mutableToReadOnly = hidden(JavaToKotlinClassMap.INSTANCE, "readOnlyToMutable") as Map<*, FqName>
                    if (mutableToReadOnly.containsKey(DescriptorUtils.getFqName(descriptor))) {
                        // For the flexible lower bound or a supertype use, the mutable counterpart
                        // is always taken. Elsewhere it is taken only when three things hold: the
                        // last type argument is a bounded wildcard, its first reflected upper
                        // bound is Object (as for ? super X), and the last parameter of the class
                        // the map gives is not out.
                        if (flexibility != JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND && howThisTypeIsUsed != TypeUsage.SUPERTYPE) {
                            val lastArgument = javaType.typeArguments.lastOrNull() as? ReflectJavaWildcardType
                            if (lastArgument != null && lastArgument.bound != null) {
                                val upperBounds = (callHidden(lastArgument, "getReflectType") as java.lang.reflect.WildcardType).upperBounds
                                if (upperBounds.firstOrNull() == Any::class.java) {
                                    val readOnlyFqName = mutableToReadOnly[DescriptorUtils.getFqName(descriptor)] as FqName?
                                            ?: throw IllegalArgumentException("Given class $descriptor is not a read-only collection")
                                    val readOnlyParameters = DescriptorUtilsKt.getBuiltIns(descriptor).getBuiltInClassByFqName(readOnlyFqName).typeConstructor.parameters
                                    val lastParameter = readOnlyParameters.lastOrNull() as TypeParameterDescriptor?
                                    if (lastParameter != null) {
                                        val variance = lastParameter.variance
                                        if (variance != null && variance != Variance.OUT_VARIANCE) {
                                            descriptor = JavaToKotlinClassMapper.INSTANCE.convertReadOnlyToMutable(descriptor)
                                        }
                                    }
                                }
                            }
                        } else {
                            descriptor = JavaToKotlinClassMapper.INSTANCE.convertReadOnlyToMutable(descriptor)
                        }
                    }
                }
            }
            // Classes without a builtin mapping resolve through the module resolver's private,
            // late-set Java resolver, and an unset resolver throws.
            if (descriptor == null) {
                val finder = context.components.moduleClassResolver as SingleModuleClassResolver
                val resolver = hidden(finder, "resolver") as kotlin.reflect.jvm.internal.impl.resolve.jvm.JavaDescriptorResolver?
                        ?: throw UninitializedPropertyAccessException("lateinit property resolver has not been initialized")
                descriptor = resolver.resolveClass(classifier)
            }
            // A class that neither path resolves fails with UnsupportedOperationException naming
            // the reflected type.
            typeConstructor = descriptor?.typeConstructor
                    ?: throw UnsupportedOperationException("Type not found: " + callHidden(javaType, "getReflectType"))
        } else {
            if (classifier !is ReflectJavaTypeParameter) {
                throw IllegalStateException("Unknown classifier kind: $classifier")
            }
            // Type parameters resolve through the resolver in second. An unresolved one gives null
            // here, which the check below returns.
            typeConstructor = (second as TypeParameterResolver).resolveTypeParameter(classifier)?.typeConstructor
        }
        if (typeConstructor == null) {
            return null
        }
        // The type is nullable unless it is the lower bound, an annotation parameter or a
        // supertype, so the upper bound of an ordinary use is nullable.
        val isNullable = !(flexibility == JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND ||
                isForAnnotationParameter ||
                howThisTypeIsUsed == TypeUsage.SUPERTYPE)
        // An upper bound whose non-raw type has the same constructor as its lower bound reuses
        // that lower bound as nullable instead of converting the arguments again.
        if (lowerBound != null && lowerBound.constructor == typeConstructor && !javaType.isRaw && isNullable) {
            return lowerBound.makeNullableAsSpecified(true)
        }
        // A generic class written without any arguments counts as raw too, like one marked raw.
        val isRaw = javaType.isRaw || (javaType.typeArguments.isEmpty() && typeConstructor.parameters.isNotEmpty())
        val parameters = typeConstructor.parameters
        val arguments: List<TypeProjection>
        if (isRaw) {
            val projections = ArrayList<TypeProjection>(parameters.size)
            for (item in parameters) {
                val parameter = item as TypeParameterDescriptor
                // Parameters with recursive bounds, such as T extends Comparable<T>, get a star
                // projection. Others get a projection from their erased upper bound, computed
                // lazily through the storage manager.
                val projection: TypeProjection = if (TypeUtilsKt.hasTypeParameterRecursiveBounds(parameter, null, attr.visitedTypeParameters)) {
                    TypeUtils.makeStarProjection(parameter, attr)
                } else {
                    val eraser = third as TypeParameterUpperBoundEraser
                    val erasedUpperBound = LazyWrappedType(
                            context.components.storageManager,
                            { eraser.getErasedUpperBound(parameter, attr.markIsRaw(javaType.isRaw).withDefaultType(typeConstructor.declarationDescriptor?.defaultType)) }
                    )
                    RawProjectionComputer().computeProjection(
                            parameter,
                            attr.markIsRaw(javaType.isRaw),
                            eraser,
                            erasedUpperBound
                    )
                }
                projections.add(projection)
            }
            arguments = projections
        } else if (parameters.size == javaType.typeArguments.size) {
            // The argument count matches the parameters, so each argument is paired with the
            // parameter at its position.
            val projections = ArrayList<TypeProjection>()
            for (item in javaType.typeArguments.withIndex()) {
                val indexed = item as IndexedValue<*>
                val argument = indexed.value as JavaType?
                val parameter = parameters[indexed.index] as TypeParameterDescriptor
                val argumentAttr = JavaTypeAttributesKt.toAttributes(TypeUsage.COMMON, false, false, null)
                val projection: TypeProjection
                if (argument is ReflectJavaWildcardType) {
                    val bound = argument.bound
                    val upperBounds = (callHidden(argument, "getReflectType") as java.lang.reflect.WildcardType).upperBounds
                    // If the first of the wildcard's upper bounds is not Object, the projection is
                    // out. Otherwise it is in.
                    val variance = if (upperBounds.firstOrNull() != Any::class.java) {
                        Variance.OUT_VARIANCE
                    } else {
                        Variance.IN_VARIANCE
                    }
                    // A wildcard projection is kept only when the parameter is invariant or
                    // already has the same variance. Otherwise makeStarProjection decides it.
                    if (bound != null && (parameter.variance == Variance.INVARIANT || variance == parameter.variance)) {
                        if (argument.bound == null) {
                            throw IllegalArgumentException("Nullability annotations on unbounded wildcards aren't supported")
                        }
                        // A nullability annotation on the wildcard itself is moved onto the
                        // converted bound type, added to the bound's own annotations.
                        val nullabilityAnnotation = LazyJavaAnnotations(context, argument, false).firstOrNull { annotation ->
                            (hidden(null, "NULLABILITY_ANNOTATIONS", JvmAnnotationNamesKt::class.java) as Set<FqName>).any { (annotation as AnnotationDescriptor).fqName == it }
                        } as AnnotationDescriptor?
                        var boundType = convertType(bound, JavaTypeAttributesKt.toAttributes(TypeUsage.COMMON, false, false, null))
                        if (nullabilityAnnotation != null) {
                            val annotations = boundType.annotations.plus(nullabilityAnnotation)
                            boundType = TypeUtilsKt.replaceAnnotations(
                                    boundType,
                                    if (annotations.isEmpty()) (hidden(null, "EMPTY", Annotations.Companion::class.java) as Annotations) else AnnotationsImpl(annotations)
                            )
                        }
                        // The bound becomes a projection with the variance found above, checked
                        // against the parameter.
                        projection = TypeUtilsKt.createProjection(boundType, variance, parameter)
                    } else {
                        // Unbounded wildcards and variances that clash with the parameter become
                        // star projections.
                        projection = TypeUtils.makeStarProjection(parameter, argumentAttr)
                    }
                } else {
                    // A non-wildcard argument is invariant and converted with COMMON usage.
                    projection = TypeProjectionImpl(Variance.INVARIANT, convertType(argument, argumentAttr))
                }
                projections.add(projection)
            }
            arguments = projections.toList()
        } else {
            // The argument count differs from the parameters, so every parameter gets an error
            // type naming it. The result still has as many arguments as the class has parameters.
            val projections = ArrayList<TypeProjection>(parameters.size)
            for (item in parameters) {
                val parameter = item as TypeParameterDescriptor
                projections.add(
                        TypeProjectionImpl(ErrorUtils.createErrorType(ErrorTypeKind.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER, parameter.name.asString()))
                )
            }
            arguments = projections.toList()
        }
        // The final type uses the attributes and nullability decided above.
        return KotlinTypeFactory.simpleType(attributes, typeConstructor, arguments, isNullable)
    }

    /**
     * Counts the series of one credential whose categoryId is in the list, one COUNT query per 900
     * ids, summed. An empty list runs no query and returns 0.
     */
    suspend fun countSeriesInCategories(credentialId: String, categoryIds: List<String>): Int {
        val counts = ArrayList<Int>()
        for (chunk in categoryIds.chunked(900)) {
            val dao = first as ProviderRepository
            val sql = StringBuilder()
            sql.append("SELECT COUNT(*) FROM series WHERE credentialId = ? AND categoryId IN (")
            val count = HashUtils.appendPlaceholders(chunk, sql, ")")
            val query = RoomSQLiteQuery.acquire(sql.toString(), count + 1)
            query.bindString(1, credentialId)
            var index = 2
            for (categoryId in chunk) {
                query.bindString(index, categoryId)
                index++
            }
            val result = CoroutinesRoom.execute(
                        dao.database,
                        false,
                    CancellationSignal(),
                    SeriesQueryTask(dao, query, 10)
            )
            // Each chunk's count arrives as a Number and is narrowed to Int before summing.
            counts.add((result as Number).toInt())
        }
        return counts.sum()
    }

    /**
     * Deletes episodes of one credential in chunks of 500, each chunk in its own write
     * transaction. Ids are converted with toInt, so a non-numeric id throws NumberFormatException
     * after earlier chunks were already committed.
     */
    suspend fun deleteEpisodesBatch(credentialId: String, seriesIds: List<String>) {
        for (chunk in seriesIds.chunked(500)) {
            val dao = third as ListCacheDao
            // The delete binds the series ids as numbers.
            CoroutinesRoom.execute(dao.database, true, DeleteTask(dao, chunk.map { it.toInt() }, credentialId, 4))
        }
    }

    /**
     * Uses the same chunking and id conversion as the episode delete, on the season DAO in second
     * with DeleteTask kind 5.
     */
    suspend fun deleteSeasonsBatch(credentialId: String, seriesIds: ArrayList<String>) {
        for (chunk in seriesIds.chunked(500)) {
            val dao = second as SharedStateHolder
            CoroutinesRoom.execute(dao.database, true, DeleteTask(dao, chunk.map { it.toInt() }, credentialId, 5))
        }
    }

    /**
     * Uses the same chunking and id conversion, on the series DAO with DeleteTask kind 3.
     */
    suspend fun deleteSeriesBatch(credentialId: String, seriesIds: List<String>) {
        for (chunk in seriesIds.chunked(500)) {
            val dao = first as ProviderRepository
            CoroutinesRoom.execute(dao.database, true, DeleteTask(dao, chunk.map { it.toInt() }, credentialId, 3))
        }
    }

    /**
     * Gives DRM_UNSUPPORTED for items without a DRM configuration, and otherwise a session manager
     * cached per configuration. A media item with no local configuration throws
     * NullPointerException.
     */
    fun getSessionFor(mediaItem: MediaItem): DrmSessionManager {
        val drmConfig = mediaItem.localConfiguration!!.drmConfiguration ?: return DrmSessionManager.DRM_UNSUPPORTED
        val sessionManager: DefaultDrmSessionManager
        // Locks on the object in first, so the comparison, rebuild and read of third happen
        // together and concurrent callers see a matching pair. Example: two calls with equal
        // configurations build one manager, and a third call with a different configuration
        // replaces it.
        synchronized(first!!) {
            if (drmConfig != second) {
                second = drmConfig
                third = createDrmSession(drmConfig)
            }
            sessionManager = third as DefaultDrmSessionManager
        }
        return sessionManager
    }

    /**
     * Returns the one favorite matching all three keys, or null when there is none, and LIMIT 1
     * keeps at most one row. contentId is bound here at index 1, while the other two values go
     * with their indexes 2 and 3 to B.f_2.k.
     */
    suspend fun getFavorite(contentId: String, credentialId: String, contentType: String): CategoryEntity? {
        val query = RoomSQLiteQuery.acquire(
                "SELECT * FROM favorites WHERE contentId = ? AND credentialId = ? AND contentType = ? LIMIT 1",
                3
        )
        query.bindString(1, contentId)
        val signal = B.f_2.k(query, 2, credentialId, 3, contentType)
        return CoroutinesRoom.execute(first as PlaylistCacheDatabase_Impl, false, signal, FavoritesCallable(this, query, 5)) as CategoryEntity?
    }

    /** Whether the favorite is stored for this provider. */
    suspend fun isF(contentId: String, credentialId: String, contentType: String): Boolean {
        // EXISTS yields one row holding 0 or 1, which FavoritesCallable kind 0 returns as a
        // Boolean. The binding follows getFavorite.
        val query = RoomSQLiteQuery.acquire(
                "SELECT EXISTS(SELECT 1 FROM favorites WHERE contentId = ? AND credentialId = ? AND contentType = ?)",
                3
        )
        query.bindString(1, contentId)
        val signal = B.f_2.k(query, 2, credentialId, 3, contentType)
        return CoroutinesRoom.execute(first as PlaylistCacheDatabase_Impl, false, signal, FavoritesCallable(this, query, 0)) as Boolean
    }

    /** Every favorite of [credentialId], newest first, again on every change of the favorites table (FavoritesCallable kind 7). */
    fun observeFavorites(credentialId: String): Flow<List<CategoryEntity>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM favorites WHERE credentialId = ? ORDER BY createdAt DESC", 1)
        query.bindString(1, credentialId)
        return CoroutinesRoom.createFlow(first as PlaylistCacheDatabase_Impl, false, arrayOf("favorites"), FavoritesCallable(this, query, 7)) as Flow<List<CategoryEntity>>
    }

    /** Emits whether the favorite is stored, again on every change of the favorites table. */
    fun observeFavs(contentId: String, credentialId: String, contentType: String): Flow<Boolean> {
        val query = RoomSQLiteQuery.acquire(
                "SELECT EXISTS(SELECT 1 FROM favorites WHERE contentId = ? AND credentialId = ? AND contentType = ?)",
                3
        )
        // All three keys are bound here directly, in placeholder order.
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
        // The list is copied into an ArrayList before it is handed to the callable.
        CoroutinesRoom.execute(first as PlaylistCacheDatabase_Impl, true, CacheWriteCallable(21, this, ArrayList(entities)))
    }

    /**
     * Deletes the favorite matching all three keys in a write transaction. When none matches,
     * nothing is deleted.
     */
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
        // The query has no bind arguments. Rows with a null syncedAt never count, and each
        // credential appears once however many synced rows it has.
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

    /**
     * Deletes every favorite of one credential and content type in a write transaction. The
     * statement is compiled on the database inside it and closed by use even when execution
     * throws. The deleted-row count is not returned.
     */
    suspend fun deleteByCredentialAndType(credentialId: String, contentType: String) {
        val db = first as PlaylistCacheDatabase_Impl
        CoroutinesRoom.execute(db, true, Callable {
            db.compileStatement("DELETE FROM favorites WHERE credentialId = ? AND contentType = ?").use { statement ->
                statement.bindString(1, credentialId)
                statement.bindString(2, contentType)
                statement.executeUpdateDelete()
            }
        })
    }

    /**
     * Records opcode 0, which replay turns into up().
     */
    override fun up() {
        (first as MutableIntList).add(0)
    }

    /**
     * Tries the non-blank ids one by one in list order and returns the first episode found, with
     * one lookup per id. An empty or all-blank list gives null.
     */
    suspend fun findEpisodeFile(credentialId: String, ids: List<String>): CachedEpisode? {
        for (id in ids.filter { !it.isBlank() }) {
            val episode = (third as ListCacheDao).findEpisode(credentialId, id)
            if (episode != null) {
                return episode
            }
        }
        return null
    }

    /**
     * Loads episodes by episodeId in chunks of 900, bound as strings after the credential. Results
     * are appended chunk by chunk, and ids with no row are simply absent from the list.
     */
    suspend fun getEpisodesByIds(credentialId: String, ids: List<String>): List<CachedEpisode> {
        val result = ArrayList<CachedEpisode>()
        for (chunk in ids.chunked(900)) {
            val dao = third as ListCacheDao
            val sql = StringBuilder()
            sql.append("SELECT * FROM series_episodes WHERE credentialId = ? AND episodeId IN (")
            val count = HashUtils.appendPlaceholders(chunk, sql, ")")
            val query = RoomSQLiteQuery.acquire(sql.toString(), count + 1)
            query.bindString(1, credentialId)
            var index = 2
            for (episodeId in chunk) {
                query.bindString(index, episodeId)
                index++
            }
            val rows = CoroutinesRoom.execute(
                        dao.database,
                        false,
                    CancellationSignal(),
                    MovieQueryCallable(dao, query, 2)
            )
            result.addAll(rows as Iterable<CachedEpisode>)
        }
        return result
    }

    /**
     * keyboardActions lives in second, and null there throws the same error an unset lateinit
     * property would.
     */
    fun getKeyboardActions(): KeyboardActions {
        return second as KeyboardActions?
                ?: throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
    }

    /**
     * Loads rows through the series DAO's loadEpisodes, 900 ids per call, appended in chunk order.
     * An empty list makes no call.
     */
    suspend fun loadEpisodes(credentialId: String, ids: ArrayList<String>): List<Any?> {
        val result = ArrayList<Any?>()
        for (chunk in ids.chunked(900)) {
            val rows = (first as ProviderRepository).loadEpisodes(credentialId, chunk)
            result.addAll(rows as Iterable<Any?>)
        }
        return result
    }

    /** Every cached series row of one credential. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadByCredential(credentialId: String): List<CachedSeries> {
        val dao = first as ProviderRepository
        val query = RoomSQLiteQuery.acquire("SELECT * FROM series WHERE credentialId = ?", 1)
        query.bindString(1, credentialId)
        return CoroutinesRoom.execute(dao.database, false, CancellationSignal(), SeriesQueryTask(dao, query, 1)) as List<CachedSeries>
    }

    /**
     * Collects the seriesId values of one credential across chunks of 900 categories, read through
     * SeriesQueryTask kind 9.
     */
    suspend fun getSeriesIdsByCategories(credentialId: String, categoryIds: List<String>): List<Any?> {
        val result = ArrayList<Any?>()
        for (chunk in categoryIds.chunked(900)) {
            val dao = first as ProviderRepository
            val sql = StringBuilder()
            sql.append("SELECT seriesId FROM series WHERE credentialId = ? AND categoryId IN (")
            val count = HashUtils.appendPlaceholders(chunk, sql, ")")
            val query = RoomSQLiteQuery.acquire(sql.toString(), count + 1)
            query.bindString(1, credentialId)
            var index = 2
            for (categoryId in chunk) {
                query.bindString(index, categoryId)
                index++
            }
            val rows = CoroutinesRoom.execute(
                        dao.database,
                        false,
                    CancellationSignal(),
                    SeriesQueryTask(dao, query, 9)
            )
            result.addAll(rows as Iterable<Any?>)
        }
        return result
    }

    /**
     * The two keys go with their indexes 1 and 2 to B.f_2.k, and the untyped result of
     * SeriesQueryTask kind 15 is returned as is.
     */
    suspend fun getSeriesIdsByCategory(categoryId: String, credentialId: String): Any? {
        val dao = first as ProviderRepository
        val query = RoomSQLiteQuery.acquire("SELECT seriesId FROM series WHERE categoryId = ? AND credentialId = ?", 2)
        val signal = B.f_2.k(query, 1, categoryId, 2, credentialId)
        return CoroutinesRoom.execute(
                        dao.database,
                        false, signal, SeriesQueryTask(dao, query, 15))
    }

    /**
     * Runs DeleteCallable kind 1 on the series DAO in a write transaction. refreshPreferenceFlags
     * runs this before kind 2.
     */
    suspend fun deleteSeriesByCredential(credentialId: String) {
        val dao = first as ProviderRepository
        CoroutinesRoom.execute(dao.database, true, DeleteCallable(dao, credentialId, 1))
    }

    /**
     * Looks up one series by numeric id and credential, and only a detailFetched equal to true
     * counts as fresh.
     */
    suspend fun hasFreshCache(seriesId: Int, credentialId: String): Boolean {
        // A missing series counts as not fresh.
        return (first as ProviderRepository).getSeries(seriesId, credentialId)?.detailFetched == true
    }
}
