package app.core;

import K3.u_2;
import K3.z_2;

import Z3.B_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;

/**
 * Loads the rows of query as WorkSpecRecord objects, each with the tag list and work-data list
 * found for its id in column 0. Every kind value runs the same load.
 */
public final class WorkInfoLoader implements Callable {
    public final int kind;
    public final WorkSpecDao dao;
    public final z_2 query;

    /**
     * The query is held for this object's whole life. The only place that calls f() on it is
     * finalize, so call can run more than once on one instance.
     */
    public WorkInfoLoader(WorkSpecDao dao, z_2 query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    WorkSpecDao workSpecDao = this.dao;
                    u_2 database = workSpecDao.database;
                    // c() is paired with l() in the outer finally. r() is reached only when both
                    // passes finish, so an exception while reading skips r() but still runs l().
                    database.c();
                    ArrayList records;
                    try {
                        Cursor cursor = Y3.a_2.Y(database, query, true);
                        try {
                            // First pass: one empty list per id for the related rows
                            HashMap tagsById = new HashMap<>();
                            HashMap dataById = new HashMap<>();
                            // First pass, keyed by column 0. Rows with the same id share one list,
                            // and a HashMap accepts a null key.
                            while (cursor.moveToNext()) {
                                String tagKey = cursor.getString(0);
                                if ((ArrayList) tagsById.get(tagKey) == null) {
                                    tagsById.put(tagKey, new ArrayList<>());
                                }
                                String dataKey = cursor.getString(0);
                                if ((ArrayList) dataById.get(dataKey) == null) {
                                    dataById.put(dataKey, new ArrayList<>());
                                }
                            }
                            // This rewinds to before the first row. Without it the second loop's
                            // moveToNext would find no rows and records would stay empty.
                            cursor.moveToPosition(-1);
                            // Both maps are filled before the second pass starts. The lists looked
                            // up per row below are exactly the ones handed to these two calls.
                            workSpecDao.fetchTags(tagsById);
                            workSpecDao.fetchWorkData(dataById);
                            // Capacity matches the row count, e.g. 4 rows give room for 4 records.
                            records = new ArrayList<>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                boolean idIsNull = cursor.isNull(0);
                                byte[] blob = null;
                                String id = idIsNull ? null : cursor.getString(0);
                                B_2 state = Y3.a_2.Q(cursor.getInt(1));
                                Z3.g_2 workData = Z3.g_2.a(cursor.isNull(2) ? null : cursor.getBlob(2));
                                int col3 = cursor.getInt(3);
                                int col4 = cursor.getInt(4);
                                // Columns are not read in index order, and the constructor order
                                // differs again. For example, col4 is the 13th argument. Match
                                // each value to its argument by name, not by position.
                                long col13 = cursor.getLong(13);
                                long col14 = cursor.getLong(14);
                                long col15 = cursor.getLong(15);
                                int mappedCol16 = Y3.a_2.N(cursor.getInt(16));
                                long col17 = cursor.getLong(17);
                                long col18 = cursor.getLong(18);
                                int col19 = cursor.getInt(19);
                                long col20 = cursor.getLong(20);
                                int col21 = cursor.getInt(21);
                                int mappedCol5 = Y3.a_2.O(cursor.getInt(5));
                                boolean flag6 = cursor.getInt(6) != 0;
                                boolean flag7 = cursor.getInt(7) != 0;
                                boolean flag8 = cursor.getInt(8) != 0;
                                boolean flag9 = cursor.getInt(9) != 0;
                                long col10 = cursor.getLong(10);
                                long col11 = cursor.getLong(11);
                                // blob stays null when column 12 is NULL, and y then receives
                                // null.
                                if (!cursor.isNull(12)) {
                                    blob = cursor.getBlob(12);
                                }
                                LinkedHashSet blobSet = Y3.a_2.y(blob);
                                Z3.d_2 workConstraints = new Z3.d_2(mappedCol5, flag6, flag7, flag8, flag9, col10, col11, blobSet);
                                // Falling back to a fresh list means a record never gets a null
                                // tags or data list.
                                ArrayList tags = (ArrayList) tagsById.get(cursor.getString(0));
                                if (tags == null) {
                                    tags = new ArrayList<>();
                                }
                                ArrayList dataList = (ArrayList) dataById.get(cursor.getString(0));
                                if (dataList == null) {
                                    dataList = new ArrayList<>();
                                }
                                // The record keeps the list objects from the maps, not copies made
                                // here.
                                records.add(new WorkSpecRecord(id, state, workData, col13, col14, col15, workConstraints, col3, mappedCol16, col17, col18, col19, col4, col20, col21, tags, dataList));
                            }
                            database.r();
                        } finally {
                            // The inner finally closes the cursor before the outer finally calls
                            // l().
                            cursor.close();
                        }
                    } finally {
                        database.l();
                    }
                    // records is returned only after l(). On an exception nothing is returned.
                    return records;
                }
            default:
                {
                    // Any kind other than 0 runs this load with the same columns and the same
                    // steps.
                    WorkSpecDao workSpecDao = this.dao;
                    u_2 database = workSpecDao.database;
                    database.c();
                    ArrayList records;
                    try {
                        Cursor cursor = Y3.a_2.Y(database, query, true);
                        try {
                            // First pass: one empty list per id for the related rows
                            HashMap tagsById = new HashMap<>();
                            HashMap dataById = new HashMap<>();
                            while (cursor.moveToNext()) {
                                String tagKey = cursor.getString(0);
                                if ((ArrayList) tagsById.get(tagKey) == null) {
                                    tagsById.put(tagKey, new ArrayList<>());
                                }
                                String dataKey = cursor.getString(0);
                                if ((ArrayList) dataById.get(dataKey) == null) {
                                    dataById.put(dataKey, new ArrayList<>());
                                }
                            }
                            cursor.moveToPosition(-1);
                            workSpecDao.fetchTags(tagsById);
                            workSpecDao.fetchWorkData(dataById);
                            records = new ArrayList<>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                boolean idIsNull = cursor.isNull(0);
                                byte[] blob = null;
                                String id = idIsNull ? null : cursor.getString(0);
                                B_2 state = Y3.a_2.Q(cursor.getInt(1));
                                Z3.g_2 workData = Z3.g_2.a(cursor.isNull(2) ? null : cursor.getBlob(2));
                                int col3 = cursor.getInt(3);
                                int col4 = cursor.getInt(4);
                                long col13 = cursor.getLong(13);
                                long col14 = cursor.getLong(14);
                                long col15 = cursor.getLong(15);
                                int mappedCol16 = Y3.a_2.N(cursor.getInt(16));
                                long col17 = cursor.getLong(17);
                                long col18 = cursor.getLong(18);
                                int col19 = cursor.getInt(19);
                                long col20 = cursor.getLong(20);
                                int col21 = cursor.getInt(21);
                                int mappedCol5 = Y3.a_2.O(cursor.getInt(5));
                                boolean flag6 = cursor.getInt(6) != 0;
                                boolean flag7 = cursor.getInt(7) != 0;
                                boolean flag8 = cursor.getInt(8) != 0;
                                boolean flag9 = cursor.getInt(9) != 0;
                                long col10 = cursor.getLong(10);
                                long col11 = cursor.getLong(11);
                                if (!cursor.isNull(12)) {
                                    blob = cursor.getBlob(12);
                                }
                                LinkedHashSet blobSet = Y3.a_2.y(blob);
                                Z3.d_2 workConstraints = new Z3.d_2(mappedCol5, flag6, flag7, flag8, flag9, col10, col11, blobSet);
                                ArrayList tags = (ArrayList) tagsById.get(cursor.getString(0));
                                if (tags == null) {
                                    tags = new ArrayList<>();
                                }
                                ArrayList dataList = (ArrayList) dataById.get(cursor.getString(0));
                                if (dataList == null) {
                                    dataList = new ArrayList<>();
                                }
                                records.add(new WorkSpecRecord(id, state, workData, col13, col14, col15, workConstraints, col3, mappedCol16, col17, col18, col19, col4, col20, col21, tags, dataList));
                            }
                            database.r();
                        } finally {
                            cursor.close();
                        }
                    } finally {
                        database.l();
                    }
                    return records;
                }
        }
    }

    @Override
    public final void finalize() {
        // Every kind releases the query through f() in the same way.
        switch (this.kind) {
            case 0:
                this.query.f();
                return;
            default:
                this.query.f();
                return;
        }
    }
}
