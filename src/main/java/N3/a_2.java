package N3;

import A8.J_2;

import E3.V0_2;
import E3.W0_2;
import E3.X0_2;
import E3.Y0_2;
import E3.a1_2;
import E3.b1_2;

import K3.u_2;
import K3.z_2;

import N7.k_2;

import S7.F_2;

import android.database.Cursor;

import java.util.List;
import java.util.TreeMap;

public abstract class a_2 {
    public static final a1_2 a = new a1_2();

    /**
     * Builds one page by wrapping sourceQuery in an outer SELECT with LIMIT and OFFSET. The result
     * carries the rows, the keys for the neighbouring pages and how many rows lie past the page.
     */
    public static b1_2 a(Y0_2 request, z_2 sourceQuery, u_2 db, int totalCount, k_2 mapper) {
        O7.k_2.e("sourceQuery", sourceQuery);
        O7.k_2.e("db", db);
        Integer rawOffset = (Integer) request.a();
        // A request without a key starts at row 0.
        int offset = rawOffset != null ? rawOffset : 0;
        boolean isPlayerState = request instanceof W0_2;
        int pageSize = request.a;
        // A W0_2 request near the start fetches only the rows before its key, so pages do not
        // overlap. With offset 5 and pageSize 20, rows 0 to 4 are fetched.
        int fetchLimit = isPlayerState && offset < pageSize ? offset : pageSize;
        if (isPlayerState) {
            // A W0_2 request loads the page that ends just before its key. With offset 45 and
            // pageSize 20, rows 25 to 44 are read.
            if (offset >= pageSize) {
                offset -= pageSize;
            } else {
                offset = 0;
            }
        } else if (!(request instanceof V0_2)) {
            // Request types other than W0_2, V0_2 and X0_2 are rejected.
            if (!(request instanceof X0_2)) {
                throw new J_2();
            }
            // An X0_2 key past the end is pulled back to the last full page. With totalCount 100,
            // pageSize 20 and offset 120, it becomes 80.
            if (offset >= totalCount) {
                offset = Math.max(0, totalCount - pageSize);
            }
        }
        String sql = "SELECT * FROM ( " + sourceQuery.c() + " ) LIMIT " + fetchLimit + " OFFSET " + offset;
        TreeMap queryPool = z_2.y;
        z_2 query = F_2.j(sql, sourceQuery.x);
        query.b(sourceQuery);
        Cursor cursor = db.p(query);
        List rows;
        // The cursor is closed and the query released even when the mapper throws.
        try {
            rows = (List) mapper.e(cursor);
        } finally {
            cursor.close();
            query.f();
        }
        int loadedEnd = rows.size() + offset;
        // A next key is given only for a full page that stops short of totalCount. With offset 80,
        // 20 rows and totalCount 100, there is none.
        Integer nextOffset = !rows.isEmpty() && rows.size() >= fetchLimit && loadedEnd < totalCount ? Integer.valueOf(loadedEnd) : null;
        Integer previousOffset = offset > 0 && !rows.isEmpty() ? Integer.valueOf(offset) : null;
        // Rows after the page are clamped at 0 in case totalCount is below loadedEnd.
        return new b1_2(rows, previousOffset, nextOffset, offset, Math.max(0, totalCount - loadedEnd));
    }
}
