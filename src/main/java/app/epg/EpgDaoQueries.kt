@file:Suppress("UNCHECKED_CAST")

package app.epg

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import java.util.concurrent.Callable

/*
 * Room DAO queries of the guide tables (epg_channels, epg_programs) on EpgDao, written as suspend
 * functions so the Kotlin repositories can call them. Reads run through EpgQueryCallable, whose
 * queryType picks the row shape; writes run through the dao's adapters and statements.
 */

private suspend fun <T> EpgDao.read(query: RoomSQLiteQuery, queryType: Int): T =
    CoroutinesRoom.execute(database, false, CancellationSignal(), EpgQueryCallable(this, query, queryType)) as T

private suspend fun EpgDao.write(callable: Callable<*>): Int =
    CoroutinesRoom.execute(database, true, callable) as Int

/** Runs a shared statement in a transaction; bind fills its parameters. Returns the rows changed. */
private suspend fun EpgDao.runStatement(statement: SharedSQLiteStatement, bind: (androidx.sqlite.db.SupportSQLiteStatement) -> Unit): Int =
    write(Callable {
        val compiled = statement.acquire()
        bind(compiled)
        try {
            database.beginTransaction()
            try {
                val count = compiled.executeUpdateDelete()
                database.setTransactionSuccessful()
                count
            } finally {
                database.endTransaction()
            }
        } finally {
            statement.release(compiled)
        }
    })

private fun inListQuery(prefix: String, items: List<String>, suffix: String, fixedArgs: Int): RoomSQLiteQuery {
    val sql = StringBuilder(prefix)
    appendPlaceholders(sql, items.size)
    sql.append(suffix)
    return RoomSQLiteQuery.acquire(sql.toString(), items.size + fixedArgs)
}

private fun RoomSQLiteQuery.bindAll(start: Int, items: List<String>) {
    items.forEachIndexed { offset, item -> bindString(start + offset, item) }
}

suspend fun EpgDao.countPrograms(): Int =
    read(RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM epg_programs", 0), 7)

suspend fun EpgDao.countPrograms(credentialId: String): Int {
    val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM epg_programs WHERE credentialId = ?", 1)
    query.bindString(1, credentialId)
    return read(query, 8)
}

/** The latest programme start stored, or null when there are no programmes. */
suspend fun EpgDao.getMaxStartTime(): Long? =
    read(RoomSQLiteQuery.acquire("SELECT MAX(startTime) FROM epg_programs", 0), 9)

suspend fun EpgDao.getMaxStartTime(credentialId: String): Long? {
    val query = RoomSQLiteQuery.acquire("SELECT MAX(startTime) FROM epg_programs WHERE credentialId = ?", 1)
    query.bindString(1, credentialId)
    return read(query, 10)
}

/** The programme airing on the channel at now (started at or before now, ending after it). */
suspend fun EpgDao.getCurrentProgram(channelId: String, now: Long): ChannelProgram? {
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM epg_programs WHERE channelId = ? AND startTime <= ? AND endTime > ? ORDER BY startTime DESC LIMIT 1", 3,
    )
    query.bindString(1, channelId)
    query.bindLong(2, now)
    query.bindLong(3, now)
    return read(query, 0)
}

suspend fun EpgDao.getCurrentProgram(channelId: String, credentialId: String, now: Long): ChannelProgram? {
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM epg_programs WHERE credentialId = ? AND channelId = ? AND startTime <= ? AND endTime > ? ORDER BY startTime DESC LIMIT 1", 4,
    )
    query.bindString(1, credentialId)
    query.bindString(2, channelId)
    query.bindLong(3, now)
    query.bindLong(4, now)
    return read(query, 11)
}

/** The channel's programmes overlapping [fromMs, toMs), by start time. */
suspend fun EpgDao.getProgramsForRange(channelId: String, fromMs: Long, toMs: Long): List<ChannelProgram> {
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM epg_programs WHERE channelId = ? AND endTime > ? AND startTime < ? ORDER BY startTime ASC", 3,
    )
    query.bindString(1, channelId)
    query.bindLong(2, fromMs)
    query.bindLong(3, toMs)
    return read(query, 1)
}

suspend fun EpgDao.getProgramsForRange(channelId: String, credentialId: String, fromMs: Long, toMs: Long): List<ChannelProgram> {
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM epg_programs WHERE credentialId = ? AND channelId = ? AND endTime > ? AND startTime < ? ORDER BY startTime ASC", 4,
    )
    query.bindString(1, credentialId)
    query.bindString(2, channelId)
    query.bindLong(3, fromMs)
    query.bindLong(4, toMs)
    return read(query, 2)
}

/** The programmes of these channels overlapping [fromMs, toMs), by channel and start time. */
suspend fun EpgDao.getProgramsForChannels(channelIds: List<String>, fromMs: Long, toMs: Long): List<ChannelProgram> {
    val query = inListQuery(
        "SELECT * FROM epg_programs WHERE channelId IN (", channelIds,
        ") AND endTime > ? AND startTime < ? ORDER BY channelId ASC, startTime ASC", 2,
    )
    query.bindAll(1, channelIds)
    query.bindLong(channelIds.size + 1, fromMs)
    query.bindLong(channelIds.size + 2, toMs)
    return read(query, 3)
}

suspend fun EpgDao.getProgramsForChannels(channelIds: List<String>, credentialId: String, fromMs: Long, toMs: Long): List<ChannelProgram> {
    val query = inListQuery(
        "SELECT * FROM epg_programs WHERE credentialId = ? AND channelId IN (", channelIds,
        ") AND endTime > ? AND startTime < ? ORDER BY channelId ASC, startTime ASC", 3,
    )
    query.bindString(1, credentialId)
    query.bindAll(2, channelIds)
    query.bindLong(channelIds.size + 2, fromMs)
    query.bindLong(channelIds.size + 3, toMs)
    return read(query, 4)
}

/** Every channel id the credential has in the guide, as a channel or in its programmes. */
suspend fun EpgDao.getChannelsForCredential(credentialId: String): List<String> {
    val query = RoomSQLiteQuery.acquire(
        "SELECT channelId FROM epg_channels WHERE credentialId = ? UNION SELECT channelId FROM epg_programs WHERE credentialId = ?", 2,
    )
    query.bindString(1, credentialId)
    query.bindString(2, credentialId)
    return read(query, 6)
}

suspend fun EpgDao.getChannelsByIds(channelIds: List<String>, credentialId: String): List<EpgChannel> {
    val query = inListQuery("SELECT * FROM epg_channels WHERE credentialId = ? AND channelId IN (", channelIds, ")", 1)
    query.bindString(1, credentialId)
    query.bindAll(2, channelIds)
    return read(query, 13)
}

suspend fun EpgDao.insertPrograms(programs: List<ChannelProgram>) {
    CoroutinesRoom.execute(database, true, ChannelWriteTask(this, programs, 1))
}

/**
 * Deletes the channel's programmes overlapping [keeperMinStart, keeperMaxEnd] whose ids are not
 * among the freshly parsed ones.
 */
suspend fun EpgDao.deleteStaleOverlapRows(
    credentialId: String,
    channelId: String,
    keeperMinStart: Long,
    keeperMaxEnd: Long,
    keeperParsedIds: List<String>,
): Int = write(EpgProgramDeleteCallable(this, keeperParsedIds, credentialId, channelId, keeperMaxEnd, keeperMinStart))

/** Deletes rows whose end is not after their start. */
suspend fun EpgDao.deleteCorruptPrograms(): Int = runStatement(deleteAllStatement) { }

/** Deletes up to 5,000 programmes that ended before cutoff; callers repeat while 5,000 go. */
suspend fun EpgDao.deleteOldPrograms(cutoff: Long): Int = runStatement(deleteStatement) { statement ->
    statement.bindLong(1, cutoff)
    statement.bindLong(2, 5000)
}

suspend fun EpgDao.deleteProgramsForChannel(channelId: String, credentialId: String): Int =
    write(EpgChannelDeleteCallable(this, listOf(channelId), credentialId, 0))

suspend fun EpgDao.deleteProgrammesForChannels(channelIds: List<String>, credentialId: String): Int =
    write(EpgChannelDeleteCallable(this, channelIds, credentialId, 0))

suspend fun EpgDao.deleteOrphanedChannels(channelIds: List<String>, credentialId: String): Int =
    write(EpgChannelDeleteCallable(this, channelIds, credentialId, 1))

suspend fun EpgDao.deleteProgrammesByCredential(credentialId: String): Int =
    write(StringQueryTask(this, credentialId, 0))

suspend fun EpgDao.deleteChannelsByCredential(credentialId: String): Int =
    write(StringQueryTask(this, credentialId, 1))
