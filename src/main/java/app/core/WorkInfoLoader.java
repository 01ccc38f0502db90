/*
 * Loads work-spec rows from Room inside one transaction and turns each row into a
 * WorkSpec.WorkInfoPojo, returning them as an ArrayList from call. The database comes from the
 * DAO's private __db field. Two of the DAO's private relationship methods are reached through the
 * hidden and callHidden reflection helpers, and each is handed a map keyed by the id column before
 * the rows are built. The cursor is walked twice: once to collect ids into those maps, then, after
 * a rewind, to read every column and attach the per-id lists. The query passed in is released only
 * in finalize.
 */
package app.core;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTypeConverters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Callable whose call result is an ArrayList of WorkSpec.WorkInfoPojo, one per query row in cursor
 * order. Kind 0 and every other kind run the same steps, so kind does not change the result.
 */
public final class WorkInfoLoader implements Callable {
    public final int kind;
    /**
     * Generated DAO whose private __db field and two private relationship methods call reaches by
     * reflection.
     */
    public final WorkSpecDao_Impl dao;
    /**
     * Passed unchanged to DBUtil.query on every call, so its bound arguments decide which rows
     * come back.
     */
    public final RoomSQLiteQuery query;

    /**
     * The query is held for this object's whole life. The only place that calls release() on it is
     * finalize, so call can run more than once on one instance.
     */
    public WorkInfoLoader(WorkSpecDao_Impl dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Nothing from call is cached, so each invocation opens a fresh transaction and cursor and
     * returns a new list.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    WorkSpecDao_Impl workSpecDao = this.dao;
                    // A missing __db field, for example on a DAO class that does not declare it,
                    // surfaces as IllegalStateException from hidden before any transaction begins.
                    RoomDatabase database = (RoomDatabase) hidden(workSpecDao, "__db");
                    // beginTransaction() is paired with endTransaction() in the outer finally. setTransactionSuccessful() is reached only when both
                    // passes finish, so an exception while reading skips setTransactionSuccessful() but still runs endTransaction().
                    database.beginTransaction();
                    ArrayList records;
                    try {
                        // The cursor is opened after beginTransaction, so the main rows and the
                        // rows read by the two relationship fetches come from one transaction.
                        Cursor cursor = DBUtil.query(database, query, true, null);
                        try {
                            // First pass: one empty list per id for the related rows
                            HashMap tagsById = new HashMap<>();
                            HashMap dataById = new HashMap<>();
                            while (cursor.moveToNext()) {
                                String tagKey = cursor.getString(0);
                                // A repeated id keeps its first list. Rows with ids a, b, a leave
                                // two entries in each map, and both a rows later receive the same
                                // list.
                                if ((ArrayList) tagsById.get(tagKey) == null) {
                                    tagsById.put(tagKey, new ArrayList<>());
                                }
                                String dataKey = cursor.getString(0);
                                if ((ArrayList) dataById.get(dataKey) == null) {
                                    dataById.put(dataKey, new ArrayList<>());
                                }
                            }
                            // Rewinds to before the first row. Without it, the second loop's first
                            // moveToNext would return false at the end and records would stay
                            // empty.
                            cursor.moveToPosition(-1);
                            // Each map goes to a private DAO method through callHidden, which
                            // needs the parameter type to be exactly HashMap. The second pass only
                            // reads whatever lists these maps hold afterwards.
                            callHidden(workSpecDao, "__fetchRelationshipWorkTagAsjavaLangString", tagsById);
                            callHidden(workSpecDao, "__fetchRelationshipWorkProgressAsandroidxWorkData", dataById);
                            // Capacity equals the row count, since the second pass adds exactly
                            // one record per row.
                            records = new ArrayList<>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                boolean idIsNull = cursor.isNull(0);
                                byte[] blob = null;
                                // The id is checked with isNull first, so a NULL column gives the
                                // record a null id without calling getString.
                                String id = idIsNull ? null : cursor.getString(0);
                                WorkInfo.State state = WorkTypeConverters.intToState(cursor.getInt(1));
                                // A NULL blob in column 2 reaches Data.fromByteArray as null
                                // instead of calling getBlob.
                                Data workData = Data.fromByteArray(cursor.isNull(2) ? null : cursor.getBlob(2));
                                int col3 = cursor.getInt(3);
                                int col4 = cursor.getInt(4);
                                long col13 = cursor.getLong(13);
                                long col14 = cursor.getLong(14);
                                long col15 = cursor.getLong(15);
                                BackoffPolicy mappedCol16 = WorkTypeConverters.intToBackoffPolicy(cursor.getInt(16));
                                long col17 = cursor.getLong(17);
                                long col18 = cursor.getLong(18);
                                int col19 = cursor.getInt(19);
                                long col20 = cursor.getLong(20);
                                int col21 = cursor.getInt(21);
                                NetworkType mappedCol5 = WorkTypeConverters.intToNetworkType(cursor.getInt(5));
                                // Columns 6 to 9 hold integers where any non-zero value counts as
                                // true: 0 gives false, and 1 or 2 give true.
                                boolean flag6 = cursor.getInt(6) != 0;
                                boolean flag7 = cursor.getInt(7) != 0;
                                boolean flag8 = cursor.getInt(8) != 0;
                                boolean flag9 = cursor.getInt(9) != 0;
                                long col10 = cursor.getLong(10);
                                long col11 = cursor.getLong(11);
                                // blob stays null when column 12 is NULL, and byteArrayToSetOfTriggers then receives
                                // null.
                                if (!cursor.isNull(12)) {
                                    blob = cursor.getBlob(12);
                                }
                                Set blobSet = WorkTypeConverters.byteArrayToSetOfTriggers(blob);
                                // Columns 5 through 12 feed the Constraints in column order. The
                                // column indexes are fixed, so the query must return its columns
                                // in exactly this order.
                                Constraints workConstraints = new Constraints(mappedCol5, flag6, flag7, flag8, flag9, col10, col11, blobSet);
                                // The key is column 0 read again, matching the first pass. The
                                // empty-list fallback keeps the record from getting null if a map
                                // has no entry for this id.
                                ArrayList tags = (ArrayList) tagsById.get(cursor.getString(0));
                                if (tags == null) {
                                    tags = new ArrayList<>();
                                }
                                ArrayList dataList = (ArrayList) dataById.get(cursor.getString(0));
                                if (dataList == null) {
                                    dataList = new ArrayList<>();
                                }
                                // Constructor order differs from column order. Columns 13 to 15
                                // come before the constraints, column 3 follows the constraints,
                                // and column 4 sits between columns 19 and 20.
                                records.add(new WorkSpec.WorkInfoPojo(id, state, workData, col13, col14, col15, workConstraints, col3, mappedCol16, col17, col18, col19, col4, col20, col21, tags, dataList));
                            }
                            database.setTransactionSuccessful();
                        } finally {
                            // The inner finally closes the cursor before the outer finally calls
                            // endTransaction().
                            cursor.close();
                        }
                    } finally {
                        database.endTransaction();
                    }
                    // records is returned only after endTransaction(). On an exception nothing is returned.
                    return records;
                }
            // Every kind other than 0 lands here and runs the same steps as case 0, with the same
            // column indexes and argument order. The two bodies have to change together for kinds
            // to stay alike.
            default:
                {
                    WorkSpecDao_Impl workSpecDao = this.dao;
                    RoomDatabase database = (RoomDatabase) hidden(workSpecDao, "__db");
                    database.beginTransaction();
                    ArrayList records;
                    try {
                        Cursor cursor = DBUtil.query(database, query, true, null);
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
                            // Same rewind as case 0, so the second loop starts before the first
                            // row.
                            cursor.moveToPosition(-1);
                            callHidden(workSpecDao, "__fetchRelationshipWorkTagAsjavaLangString", tagsById);
                            callHidden(workSpecDao, "__fetchRelationshipWorkProgressAsandroidxWorkData", dataById);
                            records = new ArrayList<>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                boolean idIsNull = cursor.isNull(0);
                                byte[] blob = null;
                                String id = idIsNull ? null : cursor.getString(0);
                                WorkInfo.State state = WorkTypeConverters.intToState(cursor.getInt(1));
                                Data workData = Data.fromByteArray(cursor.isNull(2) ? null : cursor.getBlob(2));
                                int col3 = cursor.getInt(3);
                                int col4 = cursor.getInt(4);
                                long col13 = cursor.getLong(13);
                                long col14 = cursor.getLong(14);
                                long col15 = cursor.getLong(15);
                                BackoffPolicy mappedCol16 = WorkTypeConverters.intToBackoffPolicy(cursor.getInt(16));
                                long col17 = cursor.getLong(17);
                                long col18 = cursor.getLong(18);
                                int col19 = cursor.getInt(19);
                                long col20 = cursor.getLong(20);
                                int col21 = cursor.getInt(21);
                                NetworkType mappedCol5 = WorkTypeConverters.intToNetworkType(cursor.getInt(5));
                                boolean flag6 = cursor.getInt(6) != 0;
                                boolean flag7 = cursor.getInt(7) != 0;
                                boolean flag8 = cursor.getInt(8) != 0;
                                boolean flag9 = cursor.getInt(9) != 0;
                                long col10 = cursor.getLong(10);
                                long col11 = cursor.getLong(11);
                                if (!cursor.isNull(12)) {
                                    blob = cursor.getBlob(12);
                                }
                                Set blobSet = WorkTypeConverters.byteArrayToSetOfTriggers(blob);
                                Constraints workConstraints = new Constraints(mappedCol5, flag6, flag7, flag8, flag9, col10, col11, blobSet);
                                ArrayList tags = (ArrayList) tagsById.get(cursor.getString(0));
                                if (tags == null) {
                                    tags = new ArrayList<>();
                                }
                                ArrayList dataList = (ArrayList) dataById.get(cursor.getString(0));
                                if (dataList == null) {
                                    dataList = new ArrayList<>();
                                }
                                // Same argument order as case 0. Changing the order in only one
                                // body makes kinds return different field values.
                                records.add(new WorkSpec.WorkInfoPojo(id, state, workData, col13, col14, col15, workConstraints, col3, mappedCol16, col17, col18, col19, col4, col20, col21, tags, dataList));
                            }
                            database.setTransactionSuccessful();
                        } finally {
                            cursor.close();
                        }
                    } finally {
                        database.endTransaction();
                    }
                    return records;
                }
        }
    }

    /**
     * Release happens only when the garbage collector finalizes this object, which Java does not
     * schedule at any fixed time, so the query stays held until then.
     */
    @Override
    public final void finalize() {
        // Every kind releases the query through release() in the same way.
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }

    /** Reads the field name of target, private in its library. */
    private static Object hidden(Object target, String name) {
        try {
            // getDeclaredField looks only at the runtime class itself. A field declared in a
            // superclass is not found and ends up as IllegalStateException.
            java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
            // setAccessible lifts the private check for this Field object only.
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            // Wrapping keeps the signature free of checked exceptions, and NoSuchFieldException or
            // IllegalAccessException arrives as the cause.
            throw new IllegalStateException(e);
        }
    }

    /** Calls the one-argument method name of target, private in its library. */
    private static void callHidden(Object target, String name, Object argument) {
        try {
            // The lookup fixes the parameter type to HashMap, so a target method declared with Map
            // or any other type is not found.
            java.lang.reflect.Method method = target.getClass().getDeclaredMethod(name, java.util.HashMap.class);
            method.setAccessible(true);
            // The return value is discarded. An exception thrown inside the target method arrives
            // as InvocationTargetException, which the catch below also rewraps.
            method.invoke(target, argument);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
