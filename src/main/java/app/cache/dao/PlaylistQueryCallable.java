/*
 * Runs one prepared Room query on the playlist cache database and maps the cursor to a Java value,
 * with kind choosing the mapping and the cleanup. Kinds 0, 1, 2, 5, 7 and 8 build a list of
 * CachedCategory, kind 6 returns the first row as one CachedCategory or null, kinds 3 and 4 return
 * the first row's first column as an Integer, and any other kind returns column 0 of each row as
 * strings. Every branch closes its cursor in finally; kinds 1 and 2 release the query in finalize,
 * the rest at the end of call.
 */
package app.cache.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Declared with the raw Callable type, so call returns Object and callers must cast by kind:
 * ArrayList of CachedCategory, Integer, a CachedCategory or null, or ArrayList of String.
 */
public final class PlaylistQueryCallable implements Callable {
   // Selects which query this callable runs and how the result is mapped.
   public final int kind;
   /**
    * Its database field is cast to PlaylistCacheDatabase_Impl in every branch, so any other
    * database type fails with ClassCastException when call runs, not at construction.
    */
   public final CacheDatabase database;
   /**
    * Bound query run by call; for kinds other than 1 and 2, call releases it in finally, so each
    * call of those kinds ends by giving the query up.
    */
   public final RoomSQLiteQuery sqlQuery;

   /**
    * Stores the arguments without checking them; a kind outside 0 to 8 is not rejected and runs
    * the default branch that reads strings from column 0.
    */
   public PlaylistQueryCallable(CacheDatabase database, RoomSQLiteQuery sqlQuery, int kind) {
      this.kind = kind;
      this.database = database;
      this.sqlQuery = sqlQuery;
   }

   /**
    * Runs synchronously on the calling thread; any exception from the query or from a missing
    * column reaches the caller after the finally block has closed the cursor.
    */
   @Override
   public final Object call() {
      // Kinds 0, 5, 7 and 8 share identical code, as do 1 and 2 and as do 3 and 4; within each
      // group they differ only in the query passed in.
      switch (this.kind) {
         case 0: {
            // The cast is repeated in each branch; the query is copied into a local so the finally
            // block can release the same object that was run.
            PlaylistCacheDatabase_Impl db = (PlaylistCacheDatabase_Impl)this.database.database;
            RoomSQLiteQuery query = this.sqlQuery;
            // The false argument tells Room not to copy the result into an in-memory cursor, and
            // null passes no cancellation signal, so the query cannot be cancelled once started.
            Cursor cursor = DBUtil.query(db, query, false, null);
            try {
               // Each name is resolved once before the loop; getColumnIndexOrThrow throws
               // IllegalArgumentException if the result lacks that column, so the query must
               // return all ten names, in any order.
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
               int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
               int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
               int customNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customCategoryName");
               int visibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
               int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
               int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
               int sortModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentSortMode");
               int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
               // Sized from the row count up front; an empty result returns an empty list, never
               // null.
               ArrayList categories = new ArrayList(cursor.getCount());

               // The cursor starts before the first row, so the first moveToNext lands on row 0
               // and the loop stops after the last row; three rows give three entries in cursor
               // order.
               while (cursor.moveToNext()) {
                  String categoryId = cursor.getString(idIndex);
                  String categoryName = cursor.getString(nameIndex);
                  // parentId is read with getInt, so it is handled as a 32-bit number.
                  int parentId = cursor.getInt(parentIdIndex);
                  String contentType = cursor.getString(contentTypeIndex);
                  String customName;
                  // customCategoryName is the only column tested for SQL NULL before reading; the
                  // other nine are read as stored.
                  if (cursor.isNull(customNameIndex)) {
                     customName = null;
                  } else {
                     customName = cursor.getString(customNameIndex);
                  }

                  boolean visible;
                  // isVisible is stored as an integer; 0 maps to false and any other value, such
                  // as 1 or -1, to true.
                  if (cursor.getInt(visibleIndex) != 0) {
                     visible = true;
                  } else {
                     visible = false;
                  }

                  int sortOrder = cursor.getInt(sortOrderIndex);
                  String credentialId = cursor.getString(credentialIdIndex);
                  String sortMode = cursor.getString(sortModeIndex);
                  // Read with getLong so values beyond the int range, such as 5000000000, are kept
                  // whole.
                  long lastUpdated = cursor.getLong(lastUpdatedIndex);
                  // Arguments follow the CachedCategory constructor order; swapping two String
                  // columns, for example credentialId and sortMode, would still compile but store
                  // them in the wrong fields.
                  categories.add(new CachedCategory(categoryId, categoryName, parentId, contentType, customName, visible, sortOrder, credentialId, sortMode, lastUpdated));
               }

               return categories;
            } finally {
               cursor.close();
               query.release();
            }
         }
         // Same column mapping as kind 0; the difference is cleanup, since the finally below
         // closes only the cursor.
         case 1: {
            // Each call opens a fresh cursor from the same bound query, so repeated calls see the
            // table's current rows.
            Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl)this.database.database, this.sqlQuery, false, null);
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
               int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
               int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
               int customNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customCategoryName");
               int visibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
               int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
               int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
               int sortModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentSortMode");
               int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
               ArrayList categories = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  String categoryId = cursor.getString(idIndex);
                  String categoryName = cursor.getString(nameIndex);
                  int parentId = cursor.getInt(parentIdIndex);
                  String contentType = cursor.getString(contentTypeIndex);
                  String customName;
                  if (cursor.isNull(customNameIndex)) {
                     customName = null;
                  } else {
                     customName = cursor.getString(customNameIndex);
                  }

                  boolean visible;
                  if (cursor.getInt(visibleIndex) != 0) {
                     visible = true;
                  } else {
                     visible = false;
                  }

                  int sortOrder = cursor.getInt(sortOrderIndex);
                  String credentialId = cursor.getString(credentialIdIndex);
                  String sortMode = cursor.getString(sortModeIndex);
                  long lastUpdated = cursor.getLong(lastUpdatedIndex);
                  categories.add(new CachedCategory(categoryId, categoryName, parentId, contentType, customName, visible, sortOrder, credentialId, sortMode, lastUpdated));
               }

               // Returned from inside try; the finally still closes the cursor before the list
               // reaches the caller.
               return categories;
            } finally {
               // No query.release here, so a later call still finds the query bound.
               cursor.close();
            }
         }
         // Identical to kind 1, including leaving the query unreleased until finalize.
         case 2: {
            Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl)this.database.database, this.sqlQuery, false, null);
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
               int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
               int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
               int customNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customCategoryName");
               int visibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
               int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
               int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
               int sortModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentSortMode");
               int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
               ArrayList categories = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  String categoryId = cursor.getString(idIndex);
                  String categoryName = cursor.getString(nameIndex);
                  int parentId = cursor.getInt(parentIdIndex);
                  String contentType = cursor.getString(contentTypeIndex);
                  String customName;
                  if (cursor.isNull(customNameIndex)) {
                     customName = null;
                  } else {
                     customName = cursor.getString(customNameIndex);
                  }

                  boolean visible;
                  if (cursor.getInt(visibleIndex) != 0) {
                     visible = true;
                  } else {
                     visible = false;
                  }

                  int sortOrder = cursor.getInt(sortOrderIndex);
                  String credentialId = cursor.getString(credentialIdIndex);
                  String sortMode = cursor.getString(sortModeIndex);
                  long lastUpdated = cursor.getLong(lastUpdatedIndex);
                  categories.add(new CachedCategory(categoryId, categoryName, parentId, contentType, customName, visible, sortOrder, credentialId, sortMode, lastUpdated));
               }

               return categories;
            } finally {
               cursor.close();
            }
         }
         // Scalar read: returns the first row's first column as an Integer, ignoring column names
         // and any later rows.
         case 3: {
            PlaylistCacheDatabase_Impl db = (PlaylistCacheDatabase_Impl)this.database.database;
            RoomSQLiteQuery query = this.sqlQuery;
            Cursor cursor = DBUtil.query(db, query, false, null);

            try {
               Integer count;
               // moveToFirst returns false when no rows came back, so an empty result gives 0
               // rather than null; a first row holding 42 gives Integer 42.
               if (cursor.moveToFirst()) {
                  count = cursor.getInt(0);
               } else {
                  count = 0;
               }

               return count;
            } finally {
               cursor.close();
               // Released after close, so each call of this kind ends by giving up its query.
               query.release();
            }
         }
         // Same scalar read as kind 3, with its own query.
         case 4: {
            PlaylistCacheDatabase_Impl db = (PlaylistCacheDatabase_Impl)this.database.database;
            RoomSQLiteQuery query = this.sqlQuery;
            Cursor cursor = DBUtil.query(db, query, false, null);

            try {
               Integer count;
               if (cursor.moveToFirst()) {
                  count = cursor.getInt(0);
               } else {
                  count = 0;
               }

               return count;
            } finally {
               cursor.close();
               query.release();
            }
         }
         // Same list mapping as kind 0, including releasing the query in finally.
         case 5: {
            PlaylistCacheDatabase_Impl db = (PlaylistCacheDatabase_Impl)this.database.database;
            RoomSQLiteQuery query = this.sqlQuery;
            Cursor cursor = DBUtil.query(db, query, false, null);
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
               int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
               int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
               int customNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customCategoryName");
               int visibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
               int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
               int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
               int sortModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentSortMode");
               int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
               ArrayList categories = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  String categoryId = cursor.getString(idIndex);
                  String categoryName = cursor.getString(nameIndex);
                  int parentId = cursor.getInt(parentIdIndex);
                  String contentType = cursor.getString(contentTypeIndex);
                  String customName;
                  if (cursor.isNull(customNameIndex)) {
                     customName = null;
                  } else {
                     customName = cursor.getString(customNameIndex);
                  }

                  boolean visible;
                  if (cursor.getInt(visibleIndex) != 0) {
                     visible = true;
                  } else {
                     visible = false;
                  }

                  int sortOrder = cursor.getInt(sortOrderIndex);
                  String credentialId = cursor.getString(credentialIdIndex);
                  String sortMode = cursor.getString(sortModeIndex);
                  long lastUpdated = cursor.getLong(lastUpdatedIndex);
                  categories.add(new CachedCategory(categoryId, categoryName, parentId, contentType, customName, visible, sortOrder, credentialId, sortMode, lastUpdated));
               }

               return categories;
            } finally {
               cursor.close();
               query.release();
            }
         }
         // Single-row lookup: maps only the first row and returns null when there is none.
         case 6: {
            PlaylistCacheDatabase_Impl db = (PlaylistCacheDatabase_Impl)this.database.database;
            RoomSQLiteQuery query = this.sqlQuery;
            Cursor cursor = DBUtil.query(db, query, false, null);

            // Declared outside try so the value can be returned after finally has closed the
            // cursor and released the query.
            Object category;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
               int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
               int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
               int customNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customCategoryName");
               int visibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
               int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
               int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
               int sortModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentSortMode");
               int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
               // Column indexes are resolved before this, so a missing column throws even when the
               // result is empty; any rows after the first are ignored.
               boolean hasRow = cursor.moveToFirst();
               // Starts null so a SQL NULL customCategoryName needs no else branch.
               String customName = null;
               category = null;
               if (hasRow) {
                  String categoryId = cursor.getString(idIndex);
                  String categoryName = cursor.getString(nameIndex);
                  int parentId = cursor.getInt(parentIdIndex);
                  String contentType = cursor.getString(contentTypeIndex);
                  if (!cursor.isNull(customNameIndex)) {
                     customName = cursor.getString(customNameIndex);
                  }

                  boolean visible;
                  if (cursor.getInt(visibleIndex) != 0) {
                     visible = true;
                  } else {
                     visible = false;
                  }

                  int sortOrder = cursor.getInt(sortOrderIndex);
                  String credentialId = cursor.getString(credentialIdIndex);
                  String sortMode = cursor.getString(sortModeIndex);
                  long lastUpdated = cursor.getLong(lastUpdatedIndex);
                  // Only assigned when a row exists; with zero rows category keeps its null and
                  // call returns null.
                  category = new CachedCategory(categoryId, categoryName, parentId, contentType, customName, visible, sortOrder, credentialId, sortMode, lastUpdated);
               }
            } finally {
               cursor.close();
               query.release();
            }

            return category;
         }
         // Same list mapping and cleanup as kind 0.
         case 7: {
            PlaylistCacheDatabase_Impl db = (PlaylistCacheDatabase_Impl)this.database.database;
            RoomSQLiteQuery query = this.sqlQuery;
            Cursor cursor = DBUtil.query(db, query, false, null);
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
               int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
               int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
               int customNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customCategoryName");
               int visibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
               int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
               int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
               int sortModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentSortMode");
               int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
               ArrayList categories = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  String categoryId = cursor.getString(idIndex);
                  String categoryName = cursor.getString(nameIndex);
                  int parentId = cursor.getInt(parentIdIndex);
                  String contentType = cursor.getString(contentTypeIndex);
                  String customName;
                  if (cursor.isNull(customNameIndex)) {
                     customName = null;
                  } else {
                     customName = cursor.getString(customNameIndex);
                  }

                  boolean visible;
                  if (cursor.getInt(visibleIndex) != 0) {
                     visible = true;
                  } else {
                     visible = false;
                  }

                  int sortOrder = cursor.getInt(sortOrderIndex);
                  String credentialId = cursor.getString(credentialIdIndex);
                  String sortMode = cursor.getString(sortModeIndex);
                  long lastUpdated = cursor.getLong(lastUpdatedIndex);
                  categories.add(new CachedCategory(categoryId, categoryName, parentId, contentType, customName, visible, sortOrder, credentialId, sortMode, lastUpdated));
               }

               return categories;
            } finally {
               cursor.close();
               query.release();
            }
         }
         // Same list mapping and cleanup as kind 0.
         case 8: {
            PlaylistCacheDatabase_Impl db = (PlaylistCacheDatabase_Impl)this.database.database;
            RoomSQLiteQuery query = this.sqlQuery;
            Cursor cursor = DBUtil.query(db, query, false, null);
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
               int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
               int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
               int customNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customCategoryName");
               int visibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
               int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
               int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
               int sortModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentSortMode");
               int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
               ArrayList categories = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  String categoryId = cursor.getString(idIndex);
                  String categoryName = cursor.getString(nameIndex);
                  int parentId = cursor.getInt(parentIdIndex);
                  String contentType = cursor.getString(contentTypeIndex);
                  String customName;
                  if (cursor.isNull(customNameIndex)) {
                     customName = null;
                  } else {
                     customName = cursor.getString(customNameIndex);
                  }

                  boolean visible;
                  if (cursor.getInt(visibleIndex) != 0) {
                     visible = true;
                  } else {
                     visible = false;
                  }

                  int sortOrder = cursor.getInt(sortOrderIndex);
                  String credentialId = cursor.getString(credentialIdIndex);
                  String sortMode = cursor.getString(sortModeIndex);
                  long lastUpdated = cursor.getLong(lastUpdatedIndex);
                  categories.add(new CachedCategory(categoryId, categoryName, parentId, contentType, customName, visible, sortOrder, credentialId, sortMode, lastUpdated));
               }

               return categories;
            } finally {
               cursor.close();
               query.release();
            }
         }
         // Every kind not listed above, including negative values, lands here and returns one
         // String per row from column 0, with no column-name check.
         default: {
            PlaylistCacheDatabase_Impl db = (PlaylistCacheDatabase_Impl)this.database.database;
            RoomSQLiteQuery query = this.sqlQuery;
            Cursor cursor = DBUtil.query(db, query, false, null);
            ArrayList values;
            try {
               // Pre-sized to the row count; an empty result yields an empty list.
               values = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  // Reads by position, so the query's first result column supplies each entry and
                  // any other columns are ignored.
                  values.add(cursor.getString(0));
               }
            } finally {
               // Cursor is closed and query released even if reading a row throws; values is then
               // never returned.
               cursor.close();
               query.release();
            }

            return values;
         }
      }
   }

   /**
    * Runs at most once, when the garbage collector finalizes this object, at a time the program
    * does not choose; until then kinds 1 and 2 hold their query.
    */
   @Override
   public void finalize() throws Throwable {
      switch (this.kind) {
         case 1:
         case 2:
            // These kinds keep the query alive across calls and release it here.
            this.sqlQuery.release();
            // Skipping super.finalize here has no effect, since this class extends Object directly
            // and Object.finalize does nothing.
            return;
         // Other kinds released their query at the end of call, so nothing is released a second
         // time here.
         default:
            super.finalize();
      }
   }
}
