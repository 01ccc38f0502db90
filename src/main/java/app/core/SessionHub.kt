package app.core

import `j$`.util.DesugarCollections
import `j$`.util.concurrent.ConcurrentHashMap
import android.graphics.Bitmap
import android.graphics.Rect
import androidx.work.impl.WorkDatabase_Impl
import annotations.AnnotationRecord
import arraymaps.SmallMap
import binaryclass.SubtitleOutput
import binaryclass.SubtitleSink
import bitstream.ByteArrayReader
import callbacks.Function2Alias
import compaction.ListCompaction
import completion.Lock2
import constants.AnnotationArgument
import constants.AnnotationHolder
import constants.AnnotationPair
import constants.AnnotationSource
import constants.AnnotationValue
import constants.AnnotationWrapper
import controllers.ControllerTask
import cues.CueItem
import cursors.AppHelpersNamed
import dbutil.DbUtilAlias
import descriptorimpl.TypedDescriptor
import descriptors.CacheRepository
import descriptors.ColorTokenSet
import descriptors.NamedRow
import descriptors.RecordingStatus
import descriptors.ResolvedClass
import flags.FlagSetBuilder
import flows.StateCell
import futures.FutureSequencer
import hmac.HmacSpec
import hmac.MacOption
import immutable.ArrayFrozenList
import immutable.FrozenList
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.Arrays
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import java.util.zip.Inflater
import keyproto.KeyOutputPrefix
import keyproto.KeyStatus
import keyproto.VisibilityMode
import keyset.ParsedKey
import keyset.PrefixKey
import keyset.PrimitiveEntry
import app.cache.dao.CacheDatabase
import app.cache.dao.SharedStateHolder
import loaders.SystemIdInfoDao
import lookup.AppHelpersRemote
import maps.MapCopies
import media.ByteCursor
import media.FrameSink
import media.MediaLog
import media.MediaUtil
import mutexes.Mutex2
import naming.ClassKey
import naming.MemberName
import app.navigation.LiveListsSnapshot
import app.navigation.NavigationState
import app.navigation.SnapshotHolder
import app.navigation.StreamSnapshot
import paging.PagingRequest
import paging.PagingState
import player.EventList
import player.SessionInfo
import preconditions.Checks
import querypool.UiHelpersAlias
import roomdb.DatabaseHandle
import roomdb.RoomSqlQuery
import serialization.KeyParserRegistry
import serialization.ProtoKeyData
import session.CommandGroup
import session.CommandUtil
import session.SessionCommandEntry
import session.SessionCore
import session.SessionDispatch
import session.SessionEntry
import session.SessionKey
import session.SessionListener
import session.SessionRunnable
import session.StreamType
import storage.MemoCache
import storage.MemoFunction
import storecore.SyncRepository
import storecore.SyncResult
import storecore.SyncTask
import subtitle.CueParser
import subtitle.DecodeFrame
import subtitle.DecodeResult
import subtitle.DecodeSink
import subtitlesupport.ParserSupport
import tasks.QueuedTaskRunner
import visitors.KeyBuilder
import vobsub.SpuState

class SessionHub : CueParser, SubtitleOutput {
    // Shared slots; what each one holds depends on the constructor and the role in use.
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null

    constructor(storage: MemoCache, module: RecordingStatus) {
        first = storage
        second = module
        third = storage.memoize(NamedRow(this, 0))
        fourth = storage.memoize(NamedRow(this, 1))
    }

    constructor(session: SessionCore) {
        second = SmallMap<Any?, Any?>(0)
        third = SmallMap<Any?, Any?>(0)
        first = Any()
        fourth = WeakReference(session)
    }

    constructor()

    fun getThirdList(): List<*> {
        return ((third as SnapshotHolder).current.get() as LiveListsSnapshot).thirdList
    }

    fun getEighthList(): List<*> {
        return ((third as SnapshotHolder).current.get() as LiveListsSnapshot).eighthList
    }

    fun getFirstList(): List<*> {
        return ((third as SnapshotHolder).current.get() as LiveListsSnapshot).firstList
    }

    fun getFourthList(): List<*> {
        return ((third as SnapshotHolder).current.get() as LiveListsSnapshot).fourthList
    }

    fun getSecondList(): List<*> {
        return ((third as SnapshotHolder).current.get() as LiveListsSnapshot).secondList
    }

    fun getSixthList(): List<*> {
        return ((third as SnapshotHolder).current.get() as LiveListsSnapshot).sixthList
    }

    fun getFifthList(): List<*> {
        return ((third as SnapshotHolder).current.get() as LiveListsSnapshot).fifthList
    }

    fun getSessionInfo(sessionKey: SessionKey): SessionInfo? {
        synchronized(first!!) {
            if ((third as SmallMap<Any?, Any?>).get(sessionKey) as SessionEntry? == null) {
                return null
            }
        }
        return null
    }

    fun getSessionState(sessionKey: SessionKey): StreamType? {
        synchronized(first!!) {
            if ((third as SmallMap<Any?, Any?>).get(sessionKey) as SessionEntry? == null) {
                return null
            }
        }
        return null
    }

    fun getScrollIndex(screen: String): Int {
        val index = ((first as StateCell).value as NavigationState).lastScrollIndexPerScreen.get(screen)
        if (index != null) {
            return index
        }
        return 0
    }

    fun getSessionBuffer(sessionKey: SessionKey): FutureSequencer? {
        val entry = synchronized(first!!) {
            (third as SmallMap<Any?, Any?>).get(sessionKey) as SessionEntry?
        }
        if (entry != null) {
            return entry.mediaItem
        }
        return null
    }

    fun getSystemIdInfo(id: SeriesEntity): CredentialEntity? {
        val queryPool = RoomSqlQuery.POOL
        val query = UiHelpersAlias.acquire("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?", 2)
        val workSpecId = id.workSpecId
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(workSpecId, 1)
        }
        query.bindLong(2, id.generation.toLong())
        val database: DatabaseHandle = first as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val cursor = DbUtilAlias.query(database, query, false)
        val info: CredentialEntity?
        try {
            val workSpecIdColumn = AppHelpersNamed.getColumnIndexOrThrow(cursor, "work_spec_id")
            val generationColumn = AppHelpersNamed.getColumnIndexOrThrow(cursor, "generation")
            val systemIdColumn = AppHelpersNamed.getColumnIndexOrThrow(cursor, "system_id")
            info = if (cursor.moveToFirst()) {
                val specId = if (!cursor.isNull(workSpecIdColumn)) cursor.getString(workSpecIdColumn) else null
                val generation = cursor.getInt(generationColumn)
                val systemId = cursor.getInt(systemIdColumn)
                CredentialEntity(specId, generation, systemId)
            } else {
                null
            }
        } finally {
            cursor.close()
            query.release()
        }
        return info
    }

    fun insertSystemIdInfo(info: CredentialEntity) {
        val database: DatabaseHandle = first as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (second as SystemIdInfoDao).insert(info)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun hasSession(sessionKey: SessionKey): Boolean {
        synchronized(first!!) {
            return (third as SmallMap<Any?, Any?>).get(sessionKey) != null
        }
    }

    fun supportsCommand(sessionKey: SessionKey, commandCode: Int): Boolean {
        val sessionInfo = synchronized(first!!) {
            (third as SmallMap<Any?, Any?>).get(sessionKey) as SessionEntry?
        }
        val sessionImpl = (fourth as WeakReference<*>).get() as SessionCore?
        return sessionInfo != null &&
            sessionInfo.availableSessionCommands.contains(commandCode) &&
            sessionImpl != null &&
            sessionImpl.playerWrapper.availableCommands().contains(commandCode)
    }

    fun containsCommand(sessionKey: SessionKey, commandCode: Int): Boolean {
        val sessionInfo = synchronized(first!!) {
            (third as SmallMap<Any?, Any?>).get(sessionKey) as SessionEntry?
        }
        if (sessionInfo != null) {
            val commands = sessionInfo.playerCommands
            var found = false
            Checks.checkArgument("Use contains(Command) for custom command", commandCode != 0)
            val iterator = commands.commands.iterator()
            while (iterator.hasNext()) {
                if ((iterator.next() as SessionCommandEntry).commandCode == commandCode) {
                    found = true
                    break
                }
            }
            return found
        }
        return false
    }

    fun containsCustomCommand(sessionKey: SessionKey, customCommand: SessionCommandEntry): Boolean {
        val sessionInfo = synchronized(first!!) {
            (third as SmallMap<Any?, Any?>).get(sessionKey) as SessionEntry?
        }
        if (sessionInfo != null) {
            val commands = sessionInfo.playerCommands
            if (commands.commands.contains(customCommand) ||
                CommandUtil.isPredefinedAction(customCommand.customAction)
            ) {
                return true
            }
        }
        return false
    }

    fun setResults(pendingRequest: PagingRequest?, resultCallback: Function2Alias) {
        val updateLock = fourth as ReentrantLock
        try {
            updateLock.lock()
            if (pendingRequest != null) {
                third = pendingRequest
            }
            resultCallback.invoke(first as PagingState, second as PagingState)
        } finally {
            updateLock.unlock()
        }
    }

    fun removeSession(sessionKey: SessionKey) {
        val oldSession = synchronized(first!!) {
            val removed = (third as SmallMap<Any?, Any?>).remove(sessionKey) as SessionEntry? ?: return
            (second as SmallMap<Any?, Any?>).remove(removed.token)
            removed
        }
        oldSession.mediaItem.release()
        val session = (fourth as WeakReference<*>).get() as SessionCore?
        if (session != null && !session.isReleased()) {
            MediaUtil.postOrRun(session.applicationHandler, SessionRunnable(session, sessionKey, 0))
        }
    }

    suspend fun unfinishedJobs() {
        if ((second as Lock2).isCompleted()) {
            return
        }
        val someService = first as Mutex2
        someService.lock()
        try {
            if (!(second as Lock2).isCompleted()) {
                awaitAndDispatch()
                (second as Lock2).complete(Unit)
            }
        } finally {
            someService.unlock(null)
        }
    }

    fun setStreamSnapshot(firstList: ArrayList<*>, secondList: ArrayList<*>, index: Int) {
        val holder = fourth as SnapshotHolder
        holder.current.set(StreamSnapshot(index, firstList, secondList))
    }

    fun putItemId(key: String, itemId: String) {
        do {
            val cell = first as StateCell
            val current = cell.value
            val state = current as NavigationState
            val itemIds = MapCopies.toLinkedMap(state.itemIds)
            itemIds.put(key, itemId)
        } while (!cell.compareAndSet(current, state.copy(itemIds = itemIds)))
    }

    fun selectItemId(key: String, itemId: String) {
        do {
            val cell = first as StateCell
            val current = cell.value
            val state = current as NavigationState
            val itemIds = MapCopies.toLinkedMap(state.itemIds)
            itemIds.put(key, itemId)
        } while (!cell.compareAndSet(current, state.copy(isActive = true, itemIds = itemIds)))
    }

    fun setScrollIndex(screen: String, index: Int) {
        do {
            val cell = first as StateCell
            val current = cell.value
            val state = current as NavigationState
            val scrollIndices = MapCopies.toLinkedMap(state.lastScrollIndexPerScreen)
            scrollIndices.put(screen, index)
        } while (!cell.compareAndSet(current, state.copy(lastScrollIndexPerScreen = scrollIndices)))
    }

    fun setVisible(visible: Boolean) {
        do {
            val cell = first as StateCell
            val current = cell.value
            val state = current as NavigationState
        } while (!cell.compareAndSet(current, state.copy(isVisible = visible)))
    }

    fun setActive(z4: Boolean) {
        do {
            val cell = first as StateCell
            val current = cell.value
            val state = current as NavigationState
        } while (!cell.compareAndSet(current, state.copy(isActive = z4)))
    }

    override fun parse(data: ByteArray, offset: Int, length: Int): DecodeResult {
        return ParserSupport.toDecodeResult(this, data, length)
    }

    override fun visitEnd() {
        val elements = first as ArrayList<Any?>
        val collector = fourth as KeyBuilder
        val annotation = third as MemberName?
        if (annotation != null) {
            val property = AppHelpersRemote.findParameter(annotation, collector.classDescriptor as ResolvedClass)
            if (property != null) {
                val target = collector.arguments as HashMap<Any?, Any?>
                val values = ListCompaction.compact(elements)
                val type = (property as TypedDescriptor).type
                target.put(annotation, AnnotationValue(values, type))
                return
            }
            if ((collector.loader as CacheDatabase).isRepeatableContainer(collector.annotationClassId as ClassKey) &&
                annotation.asText() == "value"
            ) {
                val values = ArrayList<AnnotationArgument>()
                for (element in elements) {
                    if (element is AnnotationArgument) {
                        values.add(element)
                    }
                }
                for (value in values) {
                    val record = value.value as AnnotationRecord
                    (collector.results as MutableList<Any?>).add(record)
                }
            }
        }
    }

    override fun visitAnnotation(classId: ClassKey): SubtitleSink {
        val list = ArrayList<Any?>()
        val source = CacheRepository.NONE
        val collector = (second as CacheDatabase).visitorFor(classId, source, list)
        val holder = SharedStateHolder()
        holder.visitor = collector
        holder.owner = this
        holder.elements = list
        holder.delegate = collector
        return holder
    }

    override fun reset() {}

    override fun replacementBehavior(): Int {
        return 2
    }

    override fun visitClassLiteral(value: AnnotationSource) {
        (first as ArrayList<Any?>).add(AnnotationWrapper(AnnotationHolder(value)))
    }

    override fun visit(value: Any?) {
        (first as ArrayList<Any?>).add(CacheDatabase.createConstant(second as CacheDatabase, third as MemberName?, value))
    }

    override fun parse(data: ByteArray, offset: Int, length: Int, options: DecodeSink, output: FrameSink<DecodeFrame>) {
        val buffer = first as ByteCursor
        buffer.reset(offset + length, data)
        buffer.setPosition(offset)
        if (fourth as Inflater? == null) {
            fourth = Inflater()
        }
        val inflater = fourth as Inflater
        val buildInfo = MediaUtil.BUILD_INFO
        if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == 120) {
            val inflated = second as ByteCursor
            if (MediaUtil.inflate(buffer, inflated, inflater)) {
                val inflatedData = inflated.data
                buffer.reset(inflated.limit, inflatedData)
            }
        }
        val state = third as SpuState
        state.hasColors = false
        state.bounds = null
        state.evenFieldOffset = -1
        state.oddFieldOffset = -1
        val size = buffer.bytesLeft()
        val cue: CueItem?
        if (size >= 2 && buffer.readUnsignedShort() == size) {
            if (state.palette == null) {
                MediaLog.warn("VobsubParser", "Skipping SPU (no palette)")
            } else if (!state.hasPlane) {
                MediaLog.warn("VobsubParser", "Skipping SPU (no plane)")
            } else {
                val base = buffer.position - 2
                buffer.setPosition(buffer.readUnsignedShort() + base)
                // Control sequences are chained; each one points to the next until one points to itself.
                var hasNext: Boolean
                do {
                    if (buffer.bytesLeft() < 4) {
                        hasNext = false
                    } else {
                        val start = buffer.position
                        buffer.skipBytes(2)
                        val next = buffer.readUnsignedShort() + base
                        hasNext = next != start && next < buffer.limit
                        val end = if (hasNext) next else buffer.limit
                        var parsing = true
                        while (buffer.position < end && parsing) {
                            val command = buffer.readUnsignedByte()
                            parsing = if (command != 255) {
                                val colors = state.colors
                                when (command) {
                                    0, 1, 2 -> true
                                    3 -> {
                                        if (buffer.bytesLeft() < 2) {
                                            MediaLog.warn("VobsubParser", "Incomplete color command")
                                            false
                                        } else {
                                            val high = buffer.readUnsignedByte()
                                            val low = buffer.readUnsignedByte()
                                            colors[3] = SpuState.paletteColor(state.palette, high shr 4)
                                            colors[2] = SpuState.paletteColor(state.palette, high and 0xf)
                                            colors[1] = SpuState.paletteColor(state.palette, low shr 4)
                                            colors[0] = SpuState.paletteColor(state.palette, low and 0xf)
                                            state.hasColors = true
                                            true
                                        }
                                    }
                                    4 -> {
                                        if (buffer.bytesLeft() < 2) {
                                            MediaLog.warn("VobsubParser", "Incomplete alpha command")
                                            false
                                        } else if (!state.hasColors) {
                                            MediaLog.warn("VobsubParser", "Ignoring alpha command before color command")
                                            false
                                        } else {
                                            val high = buffer.readUnsignedByte()
                                            val low = buffer.readUnsignedByte()
                                            colors[3] = SpuState.withAlpha(colors[3], high shr 4)
                                            colors[2] = SpuState.withAlpha(colors[2], high and 0xf)
                                            colors[1] = SpuState.withAlpha(colors[1], low shr 4)
                                            colors[0] = SpuState.withAlpha(colors[0], low and 0xf)
                                            true
                                        }
                                    }
                                    5 -> {
                                        if (buffer.bytesLeft() < 6) {
                                            MediaLog.warn("VobsubParser", "Incomplete area command")
                                            false
                                        } else {
                                            val byte0 = buffer.readUnsignedByte()
                                            val byte1 = buffer.readUnsignedByte()
                                            val byte2 = buffer.readUnsignedByte()
                                            val byte3 = buffer.readUnsignedByte()
                                            val byte4 = buffer.readUnsignedByte()
                                            val byte5 = buffer.readUnsignedByte()
                                            state.bounds = Rect(
                                                (byte0 shl 4) or (byte1 shr 4),
                                                (byte3 shl 4) or (byte4 shr 4),
                                                (((byte1 and 0xf) shl 8) or byte2) + 1,
                                                (((byte4 and 0xf) shl 8) or byte5) + 1,
                                            )
                                            true
                                        }
                                    }
                                    6 -> {
                                        if (buffer.bytesLeft() < 4) {
                                            MediaLog.warn("VobsubParser", "Incomplete offsets command")
                                            false
                                        } else {
                                            state.evenFieldOffset = buffer.readUnsignedShort()
                                            state.oddFieldOffset = buffer.readUnsignedShort()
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
            if (state.palette != null && state.hasPlane && state.hasColors) {
                val bounds = state.bounds
                if (bounds != null && state.evenFieldOffset != -1 && state.oddFieldOffset != -1 &&
                    bounds.width() >= 2 && bounds.height() >= 2
                ) {
                    val width = bounds.width()
                    val pixels = IntArray(bounds.height() * width)
                    val reader = ByteArrayReader()
                    buffer.setPosition(state.evenFieldOffset)
                    reader.reset(buffer)
                    state.decodeField(reader, true, bounds, pixels)
                    buffer.setPosition(state.oddFieldOffset)
                    reader.reset(buffer)
                    state.decodeField(reader, false, bounds, pixels)
                    val bitmap = Bitmap.createBitmap(pixels, bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888)
                    val left = bounds.left.toFloat() / state.planeWidth
                    val top = bounds.top.toFloat() / state.planeHeight
                    val relativeWidth = bounds.width().toFloat() / state.planeWidth
                    val relativeHeight = bounds.height().toFloat() / state.planeHeight
                    cue = CueItem(
                        null, null, null, bitmap, top, 0, 0, left, 0, Int.MIN_VALUE, -3.4028235E38f,
                        relativeWidth, relativeHeight, false, -16777216, Int.MIN_VALUE, 0.0f, 0,
                    )
                } else {
                    cue = null
                }
            } else {
                cue = null
            }
        } else {
            cue = null
        }
        val cues: ArrayFrozenList
        if (cue != null) {
            cues = FrozenList.of(cue)
        } else {
            val emptyIterator = FrozenList.EMPTY_ITERATOR
            cues = ArrayFrozenList.EMPTY
        }
        output.accept(DecodeFrame(-9223372036854775807L, 5000000L, cues))
    }

    override fun visitEnum(classId: ClassKey, name: MemberName) {
        (first as ArrayList<Any?>).add(AnnotationPair(classId, name))
    }

    fun registerSession(token: Any?, sessionKey: SessionKey, commands: CommandGroup, playerCommands: EventList) {
        synchronized(first!!) {
            val existingSessionKey = findKey(token)
            if (existingSessionKey == null) {
                (second as SmallMap<Any?, Any?>).put(token, sessionKey)
                (third as SmallMap<Any?, Any?>).put(
                    sessionKey,
                    SessionEntry(token, FutureSequencer(), commands, playerCommands),
                )
            } else {
                val entry = (third as SmallMap<Any?, Any?>).get(existingSessionKey) as SessionEntry
                entry.playerCommands = commands
                entry.availableSessionCommands = playerCommands
            }
        }
    }

    @Throws(GeneralSecurityException::class)
    fun addRotationKey(fullPrimitive: Any?, primitive: Any?, keyTemplate: VisibilityMode, isPrimary: Boolean) {
        if (second as ConcurrentHashMap<*, *>? == null) {
            throw IllegalStateException("addPrimitive cannot be called after build")
        }
        if (fullPrimitive == null && primitive == null) {
            throw GeneralSecurityException("at least one of the `fullPrimitive` or `primitive` must be set")
        }
        if (keyTemplate.status() != KeyStatus.ENABLED) {
            throw GeneralSecurityException("only ENABLED key is allowed")
        }
        val map = second as ConcurrentHashMap<Any?, Any?>
        val keyId: Int? = keyTemplate.keyId()
        val validKeyId: Int? = if (keyTemplate.outputPrefix() == KeyOutputPrefix.RAW) null else keyId
        val primitiveIdentifier =
            KeyParserRegistry.GLOBAL.parseKey(
                ProtoKeyData.create(
                    keyTemplate.keyData().typeUrl(),
                    keyTemplate.keyData().value(),
                    keyTemplate.keyData().materialType(),
                    keyTemplate.outputPrefix(),
                    validKeyId,
                )
            )
        val outputPrefix: ByteArray =
            when (keyTemplate.outputPrefix().ordinal) {
                1 ->
                    ByteBuffer.allocate(5)
                        .put(1.toByte())
                        .putInt(keyTemplate.keyId())
                        .array()

                2,
                4,
                -> ByteBuffer.allocate(5)
                    .put(0.toByte())
                    .putInt(keyTemplate.keyId())
                    .array()

                3 -> ParsedKey.EMPTY_PREFIX
                else -> throw GeneralSecurityException("unknown output prefix type")
            }

        val primitiveKey =
            PrimitiveEntry(
                fullPrimitive,
                primitive,
                outputPrefix,
                keyTemplate.status(),
                keyTemplate.outputPrefix(),
                keyTemplate.keyId(),
                keyTemplate.keyData().typeUrl(),
                primitiveIdentifier,
            )
        val primitiveList: MutableList<Any?> = ArrayList()
        primitiveList.add(primitiveKey)
        val identifier = primitiveKey.identifier
        val copy: ByteArray? = if (identifier != null) Arrays.copyOf(identifier, identifier.size) else null
        val rawIdentifier = PrefixKey(copy)
        val existing = map.put(rawIdentifier, DesugarCollections.unmodifiableList(primitiveList)) as List<Any?>?
        if (existing != null) {
            val allKeys: MutableList<Any?> = ArrayList()
            allKeys.addAll(existing)
            allKeys.add(primitiveKey)
            map.put(rawIdentifier, DesugarCollections.unmodifiableList(allKeys))
        }
        if (isPrimary) {
            if (third as PrimitiveEntry? != null) {
                throw IllegalStateException("you cannot set two primary primitives")
            }
            third = primitiveKey
        }
    }

    fun registerSessionListener(sessionKey: SessionKey, commandCode: Int, listener: SessionListener) {
        synchronized(first!!) {
            val entry = (third as SmallMap<Any?, Any?>).get(sessionKey) as SessionEntry?
            if (entry != null) {
                val events = entry.events
                val builder = FlagSetBuilder()
                builder.addAll(events.flags)
                builder.add(commandCode)
                entry.events = EventList(builder.build())
                entry.supportedPlayerCommands.add(listener)
            }
        }
    }

    @Throws(GeneralSecurityException::class)
    fun build(): HmacSpec {
        val keySize = first as Int?
        if (keySize == null) {
            throw GeneralSecurityException("key size is not set")
        }
        if (second as Int? == null) {
            throw GeneralSecurityException("tag size is not set")
        }
        if (third as MacOption? == null) {
            throw GeneralSecurityException("hash type is not set")
        }
        if (fourth as MacOption? == null) {
            throw GeneralSecurityException("variant is not set")
        }
        if (keySize < 16) {
            val message = String.format("Invalid key size in bytes %d; must be at least 16 bytes", first as Int?)
            throw InvalidAlgorithmParameterException(message)
        }
        val tagSize = second as Int
        val hashType = third as MacOption
        if (tagSize < 10) {
            throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize))
        }
        if (hashType == MacOption.SHA1) {
            if (tagSize > 20) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSize)
                )
            }
        } else if (hashType == MacOption.SHA224) {
            if (tagSize > 28) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSize)
                )
            }
        } else if (hashType == MacOption.SHA256) {
            if (tagSize > 32) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSize)
                )
            }
        } else if (hashType == MacOption.SHA384) {
            if (tagSize > 48) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSize)
                )
            }
        } else {
            if (hashType != MacOption.SHA512) {
                throw GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512")
            }
            if (tagSize > 64) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSize)
                )
            }
        }
        return HmacSpec(first as Int, second as Int, fourth as MacOption, third as MacOption)
    }

    suspend fun awaitAndDispatch() {
        val initTasks = third as List<*>?
        val repository = fourth as SyncRepository
        val result: SyncResult =
            if (initTasks != null && !initTasks.isEmpty()) {
                repository.coordinator().lock(SyncTask(repository, this, null)) as SyncResult
            } else {
                SyncRepository.readState(repository, false) as SyncResult
            }
        (fourth as SyncRepository).cache.tryUpdate(result)
    }

    fun dispatchPositioned(sessionEntry: SessionEntry) {
        val session = (fourth as WeakReference<*>).get() as SessionCore?
        if (session != null) {
            val maybeSendPendingStyles = AtomicBoolean(true)
            while (maybeSendPendingStyles.get()) {
                maybeSendPendingStyles.set(false)
                val listener = sessionEntry.supportedPlayerCommands.poll() as SessionListener?
                if (listener == null) {
                    sessionEntry.isDispatchingToRemote = false
                    return
                }
                val dispatchCompleted = AtomicBoolean(true)
                val sessionKey = findKey(sessionEntry.token)
                val runner = QueuedTaskRunner(this, listener, dispatchCompleted, sessionEntry, maybeSendPendingStyles, 1)
                MediaUtil.postOrRun(session.applicationHandler, ControllerTask(session, sessionKey, runner))
                dispatchCompleted.set(false)
            }
        }
    }

    fun removeSessionListener(existingSessionKey: SessionKey) {
        synchronized(first!!) {
            val sessionEntry = (third as SmallMap<Any?, Any?>).get(existingSessionKey) as SessionEntry?
            if (sessionEntry != null) {
                val result = sessionEntry.events
                sessionEntry.events = EventList.EMPTY
                sessionEntry.supportedPlayerCommands.add(SessionDispatch(this, existingSessionKey, result))
                if (sessionEntry.isDispatchingToRemote) {
                    return
                }
                sessionEntry.isDispatchingToRemote = true
                dispatchPositioned(sessionEntry)
                return
            }
        }
    }

    fun getStyle(sessionKey: SessionKey): EventList? {
        val commands: EventList
        synchronized(first!!) {
            val entry = (third as SmallMap<Any?, Any?>).get(sessionKey) as SessionEntry? ?: return null
            commands = entry.availableSessionCommands
        }
        return commands
    }

    fun findClass(classId: ClassKey, typeParametersCount: List<*>): ResolvedClass {
        val request = ColorTokenSet(classId, typeParametersCount)
        return (fourth as MemoFunction).compute(request) as ResolvedClass
    }

    fun getConnectedControllers(): FrozenList {
        synchronized(first!!) {
            return FrozenList.copyOf((second as SmallMap<Any?, Any?>).values)
        }
    }

    fun findKey(token: Any?): SessionKey? {
        synchronized(first!!) {
            return (second as SmallMap<Any?, Any?>).get(token) as SessionKey?
        }
    }

    fun getStreamIndex(): Int {
        return ((fourth as SnapshotHolder).current.get() as StreamSnapshot).index
    }

    fun getStreamFirstList(): List<*> {
        return ((fourth as SnapshotHolder).current.get() as StreamSnapshot).firstList
    }

    fun getStreamSecondList(): List<*> {
        return ((fourth as SnapshotHolder).current.get() as StreamSnapshot).secondList
    }

    fun getItemId(key: String): String? {
        return ((first as StateCell).value as NavigationState).itemIds.get(key) as String?
    }

    fun getSeventhList(): List<*> {
        return ((third as SnapshotHolder).current.get() as LiveListsSnapshot).seventhList
    }

    fun getListCount(): Int {
        return ((third as SnapshotHolder).current.get() as LiveListsSnapshot).count
    }
}
