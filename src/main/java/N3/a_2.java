package N3;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;

import java.util.List;
import java.util.TreeMap;

public abstract class a_2 {
    public static final PagingSource.LoadResult.Invalid a = new PagingSource.LoadResult.Invalid();

    /**
     * Builds one page by wrapping sourceQuery in an outer SELECT with LIMIT and OFFSET. The result
     * carries the rows, the keys for the neighbouring pages and how many rows lie past the page.
     */
    public static PagingSource.LoadResult.Page a(PagingSource.LoadParams request, RoomSQLiteQuery sourceQuery, RoomDatabase db, int totalCount, Function1 mapper) {
        Intrinsics.checkNotNullParameter(sourceQuery, "sourceQuery");
        Intrinsics.checkNotNullParameter(db, "db");
        Integer rawOffset = (Integer) request.getKey();
        // A request without a key starts at row 0.
        int offset = rawOffset != null ? rawOffset : 0;
        boolean isPlayerState = request instanceof PagingSource.LoadParams.Prepend;
        int pageSize = request.getLoadSize();
        // A Prepend request near the start fetches only the rows before its key, so pages do not
        // overlap. With offset 5 and pageSize 20, rows 0 to 4 are fetched.
        int fetchLimit = isPlayerState && offset < pageSize ? offset : pageSize;
        if (isPlayerState) {
            // A Prepend request loads the page that ends just before its key. With offset 45 and
            // pageSize 20, rows 25 to 44 are read.
            if (offset >= pageSize) {
                offset -= pageSize;
            } else {
                offset = 0;
            }
        } else if (!(request instanceof PagingSource.LoadParams.Append)) {
            // Request types other than Prepend, Append and Refresh are rejected.
            if (!(request instanceof PagingSource.LoadParams.Refresh)) {
                throw new NoWhenBranchMatchedException();
            }
            // A Refresh key past the end is pulled back to the last full page. With totalCount 100,
            // pageSize 20 and offset 120, it becomes 80.
            if (offset >= totalCount) {
                offset = Math.max(0, totalCount - pageSize);
            }
        }
        String sql = "SELECT * FROM ( " + sourceQuery.getSql() + " ) LIMIT " + fetchLimit + " OFFSET " + offset;
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, sourceQuery.getArgCount());
        query.copyArgumentsFrom(sourceQuery);
        Cursor cursor = db.query(query);
        List rows;
        // The cursor is closed and the query released even when the mapper throws.
        try {
            rows = (List) mapper.invoke(cursor);
        } finally {
            cursor.close();
            query.release();
        }
        int loadedEnd = rows.size() + offset;
        // A next key is given only for a full page that stops short of totalCount. With offset 80,
        // 20 rows and totalCount 100, there is none.
        Integer nextOffset = !rows.isEmpty() && rows.size() >= fetchLimit && loadedEnd < totalCount ? Integer.valueOf(loadedEnd) : null;
        Integer previousOffset = offset > 0 && !rows.isEmpty() ? Integer.valueOf(offset) : null;
        // Rows after the page are clamped at 0 in case totalCount is below loadedEnd.
        return new PagingSource.LoadResult.Page(rows, previousOffset, nextOffset, offset, Math.max(0, totalCount - loadedEnd));
    }
}
