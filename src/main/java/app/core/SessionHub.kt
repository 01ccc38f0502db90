@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.core

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import androidx.collection.ArrayMap
import androidx.datastore.core.Data
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.DataStoreInMemoryCache
import androidx.datastore.core.InterProcessCoordinator
import androidx.media3.common.FlagSet
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.text.Cue
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.Log
import androidx.media3.common.util.ParsableBitArray
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionCommands
import androidx.paging.ViewportHint
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.WorkGenerationalId
import app.navigation.LiveListsSnapshot
import app.navigation.NavigationState
import app.navigation.SnapshotHolder
import app.navigation.StreamSnapshot
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.crypto.tink.PrimitiveSet
import com.google.crypto.tink.CryptoFormat
import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.internal.MutableSerializationRegistry
import com.google.crypto.tink.internal.ProtoKeySerialization
import com.google.crypto.tink.mac.HmacParameters
import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.proto.OutputPrefixType
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.Arrays
import java.util.Collections
import java.util.Deque
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import java.util.zip.Inflater
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.KClassValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.TypedArrayValue
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNotNull
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.utils.CollectionsKt
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
class SessionHub : SubtitleParser, KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor {
    // Shared slots; what each one holds depends on the constructor and the role in use.
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null

    constructor(storage: StorageManager, module: ModuleDescriptor) {
        first = storage
        second = module
        // NotFoundClasses' own memoized lambdas, from one built over the same storage and module.
        val notFoundClasses = NotFoundClasses(storage, module)
        third = hidden(notFoundClasses, "packageFragments")
        fourth = hidden(notFoundClasses, "classes")
    }

    /** [session] is the MediaSessionImpl (package-private in media3) whose controllers this tracks. */
    constructor(session: Any) {
        second = ArrayMap<Any?, Any?>(0)
        third = ArrayMap<Any?, Any?>(0)
        first = Any()
        fourth = WeakReference(session)
    }

    constructor()

    fun getThirdList(): List<*> {
        return ((third as SnapshotHolder).current.get() as LiveListsSnapshot).epgChannelIds
    }

    fun getEighthList(): List<*> {
        return ((third as SnapshotHolder).current.get() as LiveListsSnapshot).streamIcons
    }

    fun getFirstList(): List<*> {
        return ((third as SnapshotHolder).current.get() as LiveListsSnapshot).streamIds
    }

    fun getFourthList(): List<*> {
        return ((third as SnapshotHolder).current.get() as LiveListsSnapshot).streamNums
    }

    fun getSecondList(): List<*> {
        return ((third as SnapshotHolder).current.get() as LiveListsSnapshot).streamTitles
    }

    fun getSixthList(): List<*> {
        return ((third as SnapshotHolder).current.get() as LiveListsSnapshot).tvArchiveDurations
    }

    fun getFifthList(): List<*> {
        return ((third as SnapshotHolder).current.get() as LiveListsSnapshot).tvArchiveFlags
    }

    fun getSessionInfo(sessionKey: MediaSession.ControllerInfo): PlaybackException? {
        synchronized(first!!) {
            if ((third as ArrayMap<Any?, Any?>).get(sessionKey) == null) {
                return null
            }
        }
        return null
    }

    fun getSessionState(sessionKey: MediaSession.ControllerInfo): Any? {
        synchronized(first!!) {
            if ((third as ArrayMap<Any?, Any?>).get(sessionKey) == null) {
                return null
            }
        }
        return null
    }

    fun getScrollIndex(screen: String): Int {
        val index = ((first as MutableStateFlow<*>).value as NavigationState).lastScrollIndexPerScreen.get(screen)
        if (index != null) {
            return index as Int
        }
        return 0
    }

    /** The controller's SequencedFutureManager (package-private in media3). */
    fun getSessionBuffer(sessionKey: MediaSession.ControllerInfo): Any? {
        val entry = synchronized(first!!) {
            (third as ArrayMap<Any?, Any?>).get(sessionKey)
        }
        if (entry != null) {
            return hidden(entry, "sequencedFutureManager")
        }
        return null
    }

    fun getSystemIdInfo(id: WorkGenerationalId): SystemIdInfo? {
        val queryPool = RoomSQLiteQuery.queryPool
        val query = RoomSQLiteQuery.acquire("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?", 2)
        val workSpecId = id.workSpecId
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        query.bindLong(2, id.generation.toLong())
        val database: RoomDatabase = first as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val cursor = query(database, query, false, null)
        val info: SystemIdInfo?
        try {
            val workSpecIdColumn = getColumnIndexOrThrow(cursor, "work_spec_id")
            val generationColumn = getColumnIndexOrThrow(cursor, "generation")
            val systemIdColumn = getColumnIndexOrThrow(cursor, "system_id")
            info = if (cursor.moveToFirst()) {
                val specId = if (!cursor.isNull(workSpecIdColumn)) cursor.getString(workSpecIdColumn) else null
                val generation = cursor.getInt(generationColumn)
                val systemId = cursor.getInt(systemIdColumn)
                SystemIdInfo(specId!!, generation, systemId)
            } else {
                null
            }
        } finally {
            cursor.close()
            query.release()
        }
        return info
    }

    fun insertSystemIdInfo(info: SystemIdInfo) {
        val database: RoomDatabase = first as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (second as EntityInsertionAdapter<SystemIdInfo>).insert(info)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun hasSession(sessionKey: MediaSession.ControllerInfo): Boolean {
        synchronized(first!!) {
            return (third as ArrayMap<Any?, Any?>).get(sessionKey) != null
        }
    }

    fun supportsCommand(sessionKey: MediaSession.ControllerInfo, commandCode: Int): Boolean {
        val sessionInfo = synchronized(first!!) {
            (third as ArrayMap<Any?, Any?>).get(sessionKey)
        }
        val sessionImpl = (fourth as WeakReference<*>).get()
        return sessionInfo != null &&
            (hidden(sessionInfo, "playerCommands") as Player.Commands).contains(commandCode) &&
            sessionImpl != null &&
            (callHidden(sessionImpl, "getPlayerWrapper") as Player).availableCommands.contains(commandCode)
    }

    fun containsCommand(sessionKey: MediaSession.ControllerInfo, commandCode: Int): Boolean {
        val sessionInfo = synchronized(first!!) {
            (third as ArrayMap<Any?, Any?>).get(sessionKey)
        }
        if (sessionInfo != null) {
            val commands = hidden(sessionInfo, "sessionCommands") as SessionCommands
            var found = false
            Assertions.checkArgument(commandCode != 0, "Use contains(Command) for custom command")
            val iterator = commands.commands.iterator()
            while (iterator.hasNext()) {
                if ((iterator.next() as SessionCommand).commandCode == commandCode) {
                    found = true
                    break
                }
            }
            return found
        }
        return false
    }

    fun containsCustomCommand(sessionKey: MediaSession.ControllerInfo, customCommand: SessionCommand): Boolean {
        val sessionInfo = synchronized(first!!) {
            (third as ArrayMap<Any?, Any?>).get(sessionKey)
        }
        if (sessionInfo != null) {
            val commands = hidden(sessionInfo, "sessionCommands") as SessionCommands
            // Only custom actions granted to this controller count as available.
            if (commands.commands.contains(customCommand)) {
                return true
            }
        }
        return false
    }

    /** HintHandler.State.modify: the two flows are paging's private HintFlow. */
    fun setResults(pendingRequest: ViewportHint.Access?, resultCallback: Function2<Any?, Any?, Unit>) {
        val updateLock = fourth as ReentrantLock
        try {
            updateLock.lock()
            if (pendingRequest != null) {
                third = pendingRequest
            }
            resultCallback.invoke(first, second)
        } finally {
            updateLock.unlock()
        }
    }

    fun removeSession(sessionKey: MediaSession.ControllerInfo) {
        val oldSession = synchronized(first!!) {
            val removed = (third as ArrayMap<Any?, Any?>).remove(sessionKey) ?: return
            (second as ArrayMap<Any?, Any?>).remove(hidden(removed, "controllerKey"))
            removed
        }
        callHidden(hidden(oldSession, "sequencedFutureManager"), "release")
        val session = (fourth as WeakReference<*>).get()
        if (session != null && !(callHidden(session, "isReleased") as Boolean)) {
            Util.postOrRun(callHidden(session, "getApplicationHandler") as Handler) {
                if (!(callHidden(session, "isReleased") as Boolean)) callHidden(session, "onDisconnectedOnHandler", sessionKey)
            }
        }
    }

    suspend fun unfinishedJobs() {
        if ((second as CompletableDeferred<Unit>).isCompleted) {
            return
        }
        val someService = first as Mutex
        someService.lock()
        try {
            if (!(second as CompletableDeferred<Unit>).isCompleted) {
                awaitAndDispatch()
                (second as CompletableDeferred<Unit>).complete(Unit)
            }
        } finally {
            someService.unlock(null)
        }
    }

    fun setStreamSnapshot(firstList: ArrayList<*>, secondList: ArrayList<*>, index: Int) {
        val holder = fourth as SnapshotHolder
        holder.current.set(StreamSnapshot(index, firstList, secondList))
    }

    fun putItem(key: String, itemId: String) {
        do {
            val cell = first as MutableStateFlow<Any?>
            val current = cell.value
            val state = current as NavigationState
            val itemIds = LinkedHashMap(state.lastFocusedItemPerScreen)
            itemIds.put(key, itemId)
        } while (!cell.compareAndSet(current, NavigationState.`copy$default`(state, false, itemIds, null, false, 512 or 8192 or 16384)))
    }

    fun selectItemId(key: String, itemId: String) {
        do {
            val cell = first as MutableStateFlow<Any?>
            val current = cell.value
            val state = current as NavigationState
            val itemIds = LinkedHashMap(state.lastFocusedItemPerScreen)
            itemIds.put(key, itemId)
        } while (!cell.compareAndSet(current, NavigationState.`copy$default`(state, false, itemIds, null, true, 512 or 8192)))
    }

    fun setScrollIndex(screen: String, index: Int) {
        do {
            val cell = first as MutableStateFlow<Any?>
            val current = cell.value
            val state = current as NavigationState
            val scrollIndices = LinkedHashMap(state.lastScrollIndexPerScreen)
            scrollIndices.put(screen, index)
        } while (!cell.compareAndSet(current, NavigationState.`copy$default`(state, false, null, scrollIndices, false, 512 or 4096 or 16384)))
    }

    fun setVisible(visible: Boolean) {
        do {
            val cell = first as MutableStateFlow<Any?>
            val current = cell.value
            val state = current as NavigationState
        } while (!cell.compareAndSet(current, NavigationState.`copy$default`(state, visible, null, null, false, 4096 or 8192 or 16384)))
    }

    fun setActive(z4: Boolean) {
        do {
            val cell = first as MutableStateFlow<Any?>
            val current = cell.value
            val state = current as NavigationState
        } while (!cell.compareAndSet(current, NavigationState.`copy$default`(state, false, null, null, z4, 512 or 4096 or 8192)))
    }

    override fun parseToLegacySubtitle(data: ByteArray, offset: Int, length: Int): Subtitle {
        return super.parseToLegacySubtitle(data, offset, length)
    }

    override fun visitEnd() {
        val elements = first as ArrayList<Any?>
        // BinaryClassAnnotationAndConstantLoaderImpl's loadAnnotation visitor; its fields are synthetic.
        val collector = fourth!!
        val annotation = third as Name?
        if (annotation != null) {
            val property = DescriptorResolverUtils.getAnnotationParameterByName(annotation, hidden(collector, "\$annotationClass") as ClassDescriptor)
            if (property != null) {
                val target = hidden(collector, "arguments") as HashMap<Any?, Any?>
                val values = CollectionsKt.compact(elements)
                val type = (property as ValueParameterDescriptor).type
                target.put(annotation, TypedArrayValue(values as List<Nothing>, type))
                return
            }
            if (callHidden(hidden(collector, "this\$0"), "isImplicitRepeatableContainer", hidden(collector, "\$annotationClassId")) as Boolean &&
                annotation.asString() == "value"
            ) {
                val values = ArrayList<AnnotationValue>()
                for (element in elements) {
                    if (element is AnnotationValue) {
                        values.add(element)
                    }
                }
                for (value in values) {
                    val record = value.value as AnnotationDescriptor
                    (hidden(collector, "\$result") as MutableList<Any?>).add(record)
                }
            }
        }
    }

    override fun visitAnnotation(classId: ClassId): KotlinJvmBinaryClass.AnnotationArgumentVisitor {
        val list = ArrayList<Any?>()
        val source = SourceElement.NO_SOURCE
        val collector = callHidden(second, "loadAnnotation", classId, source, list) as KotlinJvmBinaryClass.AnnotationArgumentVisitor
        // visitArray's visitAnnotation object: delegates to the collector and adds the finished annotation.
        val holder = object : KotlinJvmBinaryClass.AnnotationArgumentVisitor by collector {
            override fun visitEnd() {
                collector.visitEnd()
                (first as ArrayList<Any?>).add(AnnotationValue(list.single() as AnnotationDescriptor))
            }
        }
        return holder
    }

    /**
     * The navigation scaffold calls this when it leaves composition (DisposableEffectResult kind 7
     * is the same dispose): a pending request to focus the first category ends. As a subtitle
     * parser there is nothing to reset.
     */
    override fun reset() {
        if ((first as? MutableStateFlow<*>)?.value is NavigationState) setActive(false)
    }

    override fun getCueReplacementBehavior(): Int {
        return 2
    }

    override fun visitClassLiteral(value: ClassLiteralValue) {
        (first as ArrayList<Any?>).add(KClassValue(KClassValue.Value.NormalClass(value)))
    }

    override fun visit(value: Any?) {
        (first as ArrayList<Any?>).add(callHidden(second, "createConstant", third as Name?, value))
    }

    override fun parse(data: ByteArray, offset: Int, length: Int, options: SubtitleParser.OutputOptions, output: Consumer<CuesWithTiming>) {
        val buffer = first as ParsableByteArray
        buffer.reset(data, offset + length)
        buffer.setPosition(offset)
        if (fourth as Inflater? == null) {
            fourth = Inflater()
        }
        val inflater = fourth as Inflater
        val buildInfo = Util.DEVICE_DEBUG_INFO
        if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == 120) {
            val inflated = second as ParsableByteArray
            if (Util.inflate(buffer, inflated, inflater)) {
                val inflatedData = inflated.data
                buffer.reset(inflatedData, inflated.limit())
            }
        }
        // VobsubParser.CueBuilder, private in media3: its fields and helpers are read through reflection.
        val state = third!!
        val cueBuilder = state.javaClass
        setHidden(state, "hasColors", false)
        setHidden(state, "boundingBox", null)
        setHidden(state, "dataOffset0", -1)
        setHidden(state, "dataOffset1", -1)
        val size = buffer.bytesLeft()
        val cue: Cue?
        if (size >= 2 && buffer.readUnsignedShort() == size) {
            if (hidden(state, "palette") == null) {
                Log.w("VobsubParser", "Skipping SPU (no palette)")
            } else if (!(hidden(state, "hasPlane") as Boolean)) {
                Log.w("VobsubParser", "Skipping SPU (no plane)")
            } else {
                val base = buffer.getPosition() - 2
                buffer.setPosition(buffer.readUnsignedShort() + base)
                // Control sequences are chained; each one points to the next until one points to itself.
                var hasNext: Boolean
                do {
                    if (buffer.bytesLeft() < 4) {
                        hasNext = false
                    } else {
                        val start = buffer.getPosition()
                        buffer.skipBytes(2)
                        val next = buffer.readUnsignedShort() + base
                        hasNext = next != start && next < buffer.limit()
                        val end = if (hasNext) next else buffer.limit()
                        var parsing = true
                        while (buffer.getPosition() < end && parsing) {
                            val command = buffer.readUnsignedByte()
                            parsing = if (command != 255) {
                                val colors = hidden(state, "colors") as IntArray
                                when (command) {
                                    0, 1, 2 -> true
                                    3 -> {
                                        if (buffer.bytesLeft() < 2) {
                                            Log.w("VobsubParser", "Incomplete color command")
                                            false
                                        } else {
                                            val high = buffer.readUnsignedByte()
                                            val low = buffer.readUnsignedByte()
                                            colors[3] = callHidden(null, "getColor", hidden(state, "palette"), high shr 4, owner = cueBuilder) as Int
                                            colors[2] = callHidden(null, "getColor", hidden(state, "palette"), high and 0xf, owner = cueBuilder) as Int
                                            colors[1] = callHidden(null, "getColor", hidden(state, "palette"), low shr 4, owner = cueBuilder) as Int
                                            colors[0] = callHidden(null, "getColor", hidden(state, "palette"), low and 0xf, owner = cueBuilder) as Int
                                            setHidden(state, "hasColors", true)
                                            true
                                        }
                                    }
                                    4 -> {
                                        if (buffer.bytesLeft() < 2) {
                                            Log.w("VobsubParser", "Incomplete alpha command")
                                            false
                                        } else if (!(hidden(state, "hasColors") as Boolean)) {
                                            Log.w("VobsubParser", "Ignoring alpha command before color command")
                                            false
                                        } else {
                                            val high = buffer.readUnsignedByte()
                                            val low = buffer.readUnsignedByte()
                                            colors[3] = callHidden(null, "setAlpha", colors[3], high shr 4, owner = cueBuilder) as Int
                                            colors[2] = callHidden(null, "setAlpha", colors[2], high and 0xf, owner = cueBuilder) as Int
                                            colors[1] = callHidden(null, "setAlpha", colors[1], low shr 4, owner = cueBuilder) as Int
                                            colors[0] = callHidden(null, "setAlpha", colors[0], low and 0xf, owner = cueBuilder) as Int
                                            true
                                        }
                                    }
                                    5 -> {
                                        if (buffer.bytesLeft() < 6) {
                                            Log.w("VobsubParser", "Incomplete area command")
                                            false
                                        } else {
                                            val byte0 = buffer.readUnsignedByte()
                                            val byte1 = buffer.readUnsignedByte()
                                            val byte2 = buffer.readUnsignedByte()
                                            val byte3 = buffer.readUnsignedByte()
                                            val byte4 = buffer.readUnsignedByte()
                                            val byte5 = buffer.readUnsignedByte()
                                            setHidden(state, "boundingBox", Rect(
                                                (byte0 shl 4) or (byte1 shr 4),
                                                (byte3 shl 4) or (byte4 shr 4),
                                                (((byte1 and 0xf) shl 8) or byte2) + 1,
                                                (((byte4 and 0xf) shl 8) or byte5) + 1,
                                            ))
                                            true
                                        }
                                    }
                                    6 -> {
                                        if (buffer.bytesLeft() < 4) {
                                            Log.w("VobsubParser", "Incomplete offsets command")
                                            false
                                        } else {
                                            setHidden(state, "dataOffset0", buffer.readUnsignedShort())
                                            setHidden(state, "dataOffset1", buffer.readUnsignedShort())
                                            true
                                        }
                                    }
                                    else -> {
                                        android.support.v4.media.session.a_2.s("Unrecognized command: ", command, "VobsubParser")
                                        false
                                    }
                                }
                            } else {
                                false
                            }
                        }
                        if (hasNext) {
                            buffer.setPosition(next)
                        }
                    }
                } while (hasNext)
            }
            if (hidden(state, "palette") != null && hidden(state, "hasPlane") as Boolean && hidden(state, "hasColors") as Boolean) {
                val bounds = hidden(state, "boundingBox") as Rect?
                if (bounds != null && hidden(state, "dataOffset0") != -1 && hidden(state, "dataOffset1") != -1 &&
                    bounds.width() >= 2 && bounds.height() >= 2
                ) {
                    val width = bounds.width()
                    val pixels = IntArray(bounds.height() * width)
                    val reader = ParsableBitArray()
                    buffer.setPosition(hidden(state, "dataOffset0") as Int)
                    reader.reset(buffer)
                    callHidden(state, "parseRleData", reader, true, bounds, pixels)
                    buffer.setPosition(hidden(state, "dataOffset1") as Int)
                    reader.reset(buffer)
                    callHidden(state, "parseRleData", reader, false, bounds, pixels)
                    val bitmap = Bitmap.createBitmap(pixels, bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888)
                    val left = bounds.left.toFloat() / hidden(state, "planeWidth") as Int
                    val top = bounds.top.toFloat() / hidden(state, "planeHeight") as Int
                    val relativeWidth = bounds.width().toFloat() / hidden(state, "planeWidth") as Int
                    val relativeHeight = bounds.height().toFloat() / hidden(state, "planeHeight") as Int
                    // Cue's constructor is private; Cue.Builder.build() passes these same values to it.
                    cue = Cue.Builder().setBitmap(bitmap).setLine(top, 0).setLineAnchor(0).setPosition(left)
                        .setPositionAnchor(0).setSize(relativeWidth).setBitmapHeight(relativeHeight).build()
                } else {
                    cue = null
                }
            } else {
                cue = null
            }
        } else {
            cue = null
        }
        val cues: ImmutableList<Cue>
        if (cue != null) {
            cues = ImmutableList.of(cue)
        } else {
            cues = ImmutableList.of()
        }
        output.accept(CuesWithTiming(cues, -9223372036854775807L, 5000000L))
    }

    override fun visitEnum(classId: ClassId, name: Name) {
        (first as ArrayList<Any?>).add(EnumValue(classId, name))
    }

    fun registerSession(token: Any?, sessionKey: MediaSession.ControllerInfo, commands: SessionCommands, playerCommands: Player.Commands) {
        synchronized(first!!) {
            val existingSessionKey = findKey(token)
            if (existingSessionKey == null) {
                (second as ArrayMap<Any?, Any?>).put(token, sessionKey)
                (third as ArrayMap<Any?, Any?>).put(
                    sessionKey,
                    newHidden(RECORD, token, newHidden("androidx.media3.session.SequencedFutureManager"), commands, playerCommands),
                )
            } else {
                val entry = (third as ArrayMap<Any?, Any?>).get(existingSessionKey)!!
                setHidden(entry, "sessionCommands", commands)
                setHidden(entry, "playerCommands", playerCommands)
            }
        }
    }

    @Throws(GeneralSecurityException::class)
    fun addRotationKey(fullPrimitive: Any?, primitive: Any?, keyTemplate: Keyset.Key, isPrimary: Boolean) {
        if (second as ConcurrentHashMap<*, *>? == null) {
            throw IllegalStateException("addPrimitive cannot be called after build")
        }
        if (fullPrimitive == null && primitive == null) {
            throw GeneralSecurityException("at least one of the `fullPrimitive` or `primitive` must be set")
        }
        if (keyTemplate.status != KeyStatusType.ENABLED) {
            throw GeneralSecurityException("only ENABLED key is allowed")
        }
        val map = second as ConcurrentHashMap<Any?, Any?>
        val keyId: Int? = keyTemplate.keyId
        val validKeyId: Int? = if (keyTemplate.outputPrefixType == OutputPrefixType.RAW) null else keyId
        val primitiveIdentifier =
            MutableSerializationRegistry.globalInstance().parseKeyWithLegacyFallback(
                ProtoKeySerialization.create(
                    keyTemplate.keyData.typeUrl,
                    keyTemplate.keyData.value,
                    keyTemplate.keyData.keyMaterialType,
                    keyTemplate.outputPrefixType,
                    validKeyId,
                ),
                InsecureSecretKeyAccess.get(),
            )
        val outputPrefix: ByteArray =
            when (keyTemplate.outputPrefixType.ordinal) {
                1 ->
                    ByteBuffer.allocate(5)
                        .put(1.toByte())
                        .putInt(keyTemplate.keyId)
                        .array()

                2,
                4,
                -> ByteBuffer.allocate(5)
                    .put(0.toByte())
                    .putInt(keyTemplate.keyId)
                    .array()

                3 -> CryptoFormat.RAW_PREFIX
                else -> throw GeneralSecurityException("unknown output prefix type")
            }

        val primitiveKey =
            newHidden(
                "com.google.crypto.tink.PrimitiveSet\$Entry",
                fullPrimitive,
                primitive,
                outputPrefix,
                keyTemplate.status,
                keyTemplate.outputPrefixType,
                keyTemplate.keyId,
                keyTemplate.keyData.typeUrl,
                primitiveIdentifier,
            ) as PrimitiveSet.Entry<*>
        val primitiveList: MutableList<Any?> = ArrayList()
        primitiveList.add(primitiveKey)
        val identifier = primitiveKey.identifier
        val copy: ByteArray? = if (identifier != null) Arrays.copyOf(identifier, identifier.size) else null
        val rawIdentifier = newHidden("com.google.crypto.tink.PrimitiveSet\$Prefix", copy)
        val existing = map.put(rawIdentifier, Collections.unmodifiableList(primitiveList)) as List<Any?>?
        if (existing != null) {
            val allKeys: MutableList<Any?> = ArrayList()
            allKeys.addAll(existing)
            allKeys.add(primitiveKey)
            map.put(rawIdentifier, Collections.unmodifiableList(allKeys))
        }
        if (isPrimary) {
            if (third as PrimitiveSet.Entry<*>? != null) {
                throw IllegalStateException("you cannot set two primary primitives")
            }
            third = primitiveKey
        }
    }

    /** [listener] is a ConnectedControllersManager.AsyncCommand (media3, package-private owner). */
    fun registerSessionListener(sessionKey: MediaSession.ControllerInfo, commandCode: Int, listener: Any) {
        synchronized(first!!) {
            val entry = (third as ArrayMap<Any?, Any?>).get(sessionKey)
            if (entry != null) {
                val events = hidden(entry, "commandQueuePlayerCommands") as Player.Commands
                val builder = FlagSet.Builder()
                builder.addAll(hidden(events, "flags") as FlagSet)
                builder.add(commandCode)
                setHidden(entry, "commandQueuePlayerCommands", newHidden("androidx.media3.common.Player\$Commands", builder.build()))
                (hidden(entry, "commandQueue") as Deque<Any?>).add(listener)
            }
        }
    }

    @Throws(GeneralSecurityException::class)
    fun build(): HmacParameters {
        val keySize = first as Int?
        if (keySize == null) {
            throw GeneralSecurityException("key size is not set")
        }
        if (second as Int? == null) {
            throw GeneralSecurityException("tag size is not set")
        }
        if (third as HmacParameters.HashType? == null) {
            throw GeneralSecurityException("hash type is not set")
        }
        if (fourth as HmacParameters.Variant? == null) {
            throw GeneralSecurityException("variant is not set")
        }
        if (keySize < 16) {
            val message = String.format("Invalid key size in bytes %d; must be at least 16 bytes", first as Int?)
            throw InvalidAlgorithmParameterException(message)
        }
        val tagSize = second as Int
        val hashType = third as HmacParameters.HashType
        if (tagSize < 10) {
            throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize))
        }
        if (hashType == HmacParameters.HashType.SHA1) {
            if (tagSize > 20) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSize)
                )
            }
        } else if (hashType == HmacParameters.HashType.SHA224) {
            if (tagSize > 28) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSize)
                )
            }
        } else if (hashType == HmacParameters.HashType.SHA256) {
            if (tagSize > 32) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSize)
                )
            }
        } else if (hashType == HmacParameters.HashType.SHA384) {
            if (tagSize > 48) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSize)
                )
            }
        } else {
            if (hashType != HmacParameters.HashType.SHA512) {
                throw GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512")
            }
            if (tagSize > 64) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSize)
                )
            }
        }
        return newHidden("com.google.crypto.tink.mac.HmacParameters", first as Int, second as Int, fourth, third) as HmacParameters
    }

    suspend fun awaitAndDispatch() {
        val initTasks = third as List<*>?
        val repository = fourth as DataStoreImpl<Any?>
        // The lock block is DataStoreImpl's own doRun lambda, built over the store's InitDataStore.
        val result: Data<Any?> =
            if (initTasks != null && !initTasks.isEmpty()) {
                (callHidden(repository, "getCoordinator") as InterProcessCoordinator).lock<Any?>(newHidden(INIT_BLOCK, repository, hidden(repository, "readAndInit"), null) as suspend () -> Any?) as Data<Any?>
            } else {
                suspendCoroutineUninterceptedOrReturn<Any?> { callHidden(repository, "readDataOrHandleCorruption", false, it) } as Data<Any?>
            }
        (hidden(fourth as DataStoreImpl<Any?>, "inMemoryCache") as DataStoreInMemoryCache<Any?>).tryUpdate(result)
    }

    /** [sessionEntry] is a ConnectedControllersManager.ConnectedControllerRecord (media3, package-private). */
    fun dispatchPositioned(sessionEntry: Any) {
        val session = (fourth as WeakReference<*>).get()
        if (session != null) {
            val maybeSendPendingStyles = AtomicBoolean(true)
            while (maybeSendPendingStyles.get()) {
                maybeSendPendingStyles.set(false)
                val listener = (hidden(sessionEntry, "commandQueue") as Deque<Any?>).poll()
                if (listener == null) {
                    setHidden(sessionEntry, "commandQueueIsFlushing", false)
                    return
                }
                val dispatchCompleted = AtomicBoolean(true)
                val sessionKey = findKey(hidden(sessionEntry, "controllerKey"))
                // AsyncCommand.run(), then the queue goes on once its future completes.
                val runner = Runnable {
                    (callHidden(listener, "run") as ListenableFuture<*>).addListener({
                        synchronized(first!!) {
                            if (!dispatchCompleted.get()) dispatchPositioned(sessionEntry) else maybeSendPendingStyles.set(true)
                        }
                    }, MoreExecutors.directExecutor())
                }
                Util.postOrRun(callHidden(session, "getApplicationHandler") as Handler, callHidden(session, "callWithControllerForCurrentRequestSet", sessionKey, runner) as Runnable)
                dispatchCompleted.set(false)
            }
        }
    }

    fun removeSessionListener(existingSessionKey: MediaSession.ControllerInfo) {
        synchronized(first!!) {
            val sessionEntry = (third as ArrayMap<Any?, Any?>).get(existingSessionKey)
            if (sessionEntry != null) {
                val result = hidden(sessionEntry, "commandQueuePlayerCommands") as Player.Commands
                setHidden(sessionEntry, "commandQueuePlayerCommands", Player.Commands.EMPTY)
                // AsyncCommand: hands the queued player commands to the session, then completes.
                val command = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Class.forName(ASYNC_COMMAND))) { _, _, _ ->
                    val session = (fourth as WeakReference<*>).get()
                    if (session != null) callHidden(session, "handleCommandsForController", existingSessionKey, result)
                    Futures.immediateVoidFuture()
                }
                (hidden(sessionEntry, "commandQueue") as Deque<Any?>).add(command)
                if (hidden(sessionEntry, "commandQueueIsFlushing") as Boolean) {
                    return
                }
                setHidden(sessionEntry, "commandQueueIsFlushing", true)
                dispatchPositioned(sessionEntry)
                return
            }
        }
    }

    fun getStyle(sessionKey: MediaSession.ControllerInfo): Player.Commands? {
        val commands: Player.Commands
        synchronized(first!!) {
            val entry = (third as ArrayMap<Any?, Any?>).get(sessionKey) ?: return null
            commands = hidden(entry, "playerCommands") as Player.Commands
        }
        return commands
    }

    fun findClass(classId: ClassId, typeParametersCount: List<*>): ClassDescriptor {
        val request = newHidden("kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses\$ClassRequest", classId, typeParametersCount)
        return (fourth as MemoizedFunctionToNotNull<Any?, Any?>).invoke(request) as ClassDescriptor
    }

    fun getConnectedControllers(): ImmutableList<MediaSession.ControllerInfo> {
        synchronized(first!!) {
            return ImmutableList.copyOf((second as ArrayMap<Any?, MediaSession.ControllerInfo>).values)
        }
    }

    fun findKey(token: Any?): MediaSession.ControllerInfo? {
        synchronized(first!!) {
            return (second as ArrayMap<Any?, Any?>).get(token) as MediaSession.ControllerInfo?
        }
    }

    fun getStreamIndex(): Int {
        return ((fourth as SnapshotHolder).current.get() as StreamSnapshot).currentIndex
    }

    fun getStreamFirstList(): List<*> {
        return ((fourth as SnapshotHolder).current.get() as StreamSnapshot).streamIds
    }

    fun getStreamSecondList(): List<*> {
        return ((fourth as SnapshotHolder).current.get() as StreamSnapshot).titles
    }

    fun getStringItem(key: String): String? {
        return ((first as MutableStateFlow<*>).value as NavigationState).lastFocusedItemPerScreen.get(key) as String?
    }

    /**
     * The home row key stored under "Home" when the home screen opened a detail screen, once:
     * reading empties the slot, so only a real return finds it. An empty slot gives null.
     */
    fun consumeReturnedKey(): String? {
        val key = getStringItem("Home")
        if (key.isNullOrEmpty()) return null
        putItem("Home", "")
        return key
    }

    /** Empties the "Home" slot once focus is back on [key], unless another item was stored since. */
    fun clearReturnedKey(key: String) {
        if (getStringItem("Home") == key) putItem("Home", "")
    }

    fun getSeventhList(): List<*> {
        return ((third as SnapshotHolder).current.get() as LiveListsSnapshot).credentialIds
    }

    fun getListCount(): Int {
        return ((third as SnapshotHolder).current.get() as LiveListsSnapshot).currentIndex
    }

    private companion object {
        const val RECORD = "androidx.media3.session.ConnectedControllersManager\$ConnectedControllerRecord"
        const val ASYNC_COMMAND = "androidx.media3.session.ConnectedControllersManager\$AsyncCommand"
        const val INIT_BLOCK = "androidx.datastore.core.DataStoreImpl\$InitDataStore\$doRun\$initData\$1"

        /** Reads the field [name] of [target], private in its library. */
        fun hidden(target: Any, name: String): Any? =
            target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)

        /** Writes the field [name] of [target], private in its library. */
        fun setHidden(target: Any, name: String, value: Any?) =
            target.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(target, value)

        /** Calls [name] on [target] (or a superclass), or the static one of [owner]; hidden in its library. */
        fun callHidden(target: Any?, name: String, vararg args: Any?, owner: Class<*>? = target?.javaClass): Any? {
            var type = owner
            while (type != null) {
                val method = type.declaredMethods.firstOrNull { it.name == name && it.parameterCount == args.size }
                if (method != null) {
                    try {
                        return method.apply { isAccessible = true }.invoke(target, *args)
                    } catch (e: InvocationTargetException) {
                        throw e.targetException
                    }
                }
                type = type.superclass
            }
            throw NoSuchMethodException(name)
        }

        /** Builds [className] through its constructor taking [args], hidden in its library. */
        fun newHidden(className: String, vararg args: Any?): Any {
            val constructor = Class.forName(className).declaredConstructors.first { it.parameterCount == args.size }
            try {
                return constructor.apply { isAccessible = true }.newInstance(*args)
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }
    }
}
