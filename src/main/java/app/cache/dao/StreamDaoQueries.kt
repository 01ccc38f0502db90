package app.cache.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders

/** Builds "prefix ?,?,... suffix" for an IN list; the query holds the list plus fixedArgs arguments. */
internal fun inListQuery(prefix: String, items: List<*>, suffix: String, fixedArgs: Int): RoomSQLiteQuery {
    val sql = StringBuilder(prefix)
    appendPlaceholders(sql, items.size)
    sql.append(suffix)
    return RoomSQLiteQuery.acquire(sql.toString(), items.size + fixedArgs)
}

/** Binds the items from index start on: numbers as longs, everything else as text. */
internal fun RoomSQLiteQuery.bindAll(start: Int, items: List<*>) {
    var index = start
    for (item in items) {
        when (item) {
            is Number -> bindLong(index, item.toLong())
            else -> bindString(index, item.toString())
        }
        index++
    }
}
