package app.cache.dao;

import android.database.Cursor;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one query against the cache database on whichever thread invokes call(). Kinds 0-2, 5, 7
 * and 8 return a list of CachedCategory. Kinds 3 and 4 return a boxed int count, kind 6 returns
 * one category or null, and any other value returns a list of column-0 strings.
 */
public final class PlaylistQueryCallable implements Callable {
   // Selects which query this callable runs and how the result is mapped.
   public final int kind;
   public final CacheDatabase database;
   public final K3.z_2 sqlQuery;

   public PlaylistQueryCallable(CacheDatabase database, K3.z_2 sqlQuery, int kind) {
      this.kind = kind;
      this.database = database;
      this.sqlQuery = sqlQuery;
   }

   @Override
   public final Object call() {
      switch (this.kind) {
         case 0: {
            // database.db must be a PlaylistCacheDatabase_Impl; any other type throws
            // ClassCastException before the query runs.
            PlaylistCacheDatabase_Impl db = (PlaylistCacheDatabase_Impl)this.database.db;
            K3.z_2 query = this.sqlQuery;
            Cursor cursor = Y3.a_2.Y(db, query, false);
            try {
               // Column indexes are resolved once, before the row loop, so each row does only
               // positional reads; a renamed column in the query changes every lookup here.
               int idIndex = T5.J_2.w(cursor, "categoryId");
               int nameIndex = T5.J_2.w(cursor, "categoryName");
               int parentIdIndex = T5.J_2.w(cursor, "parentId");
               int contentTypeIndex = T5.J_2.w(cursor, "contentType");
               int customNameIndex = T5.J_2.w(cursor, "customCategoryName");
               int visibleIndex = T5.J_2.w(cursor, "isVisible");
               int sortOrderIndex = T5.J_2.w(cursor, "sortOrder");
               int credentialIdIndex = T5.J_2.w(cursor, "credentialId");
               int sortModeIndex = T5.J_2.w(cursor, "contentSortMode");
               int lastUpdatedIndex = T5.J_2.w(cursor, "lastUpdated");
               // The list is sized from the row count; a query with no rows yields an empty list,
               // never null.
               ArrayList categories = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  String categoryId = cursor.getString(idIndex);
                  String categoryName = cursor.getString(nameIndex);
                  int parentId = cursor.getInt(parentIdIndex);
                  String contentType = cursor.getString(contentTypeIndex);
                  String customName;
                  // customCategoryName is the only column checked for SQL NULL; the other string
                  // columns are read as they are.
                  if (cursor.isNull(customNameIndex)) {
                     customName = null;
                  } else {
                     customName = cursor.getString(customNameIndex);
                  }

                  boolean visible;
                  // The flag is stored as an integer: any nonzero value, such as 1 or -1, maps to
                  // true, and only 0 maps to false.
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
               query.f();
            }
         }
         case 1: {
            // Same row mapping as kind 0, but here the query is not passed to f() after the read;
            // finalize does that for kinds 1 and 2.
            Cursor cursor = Y3.a_2.Y((PlaylistCacheDatabase_Impl)this.database.db, this.sqlQuery, false);
            try {
               int idIndex = T5.J_2.w(cursor, "categoryId");
               int nameIndex = T5.J_2.w(cursor, "categoryName");
               int parentIdIndex = T5.J_2.w(cursor, "parentId");
               int contentTypeIndex = T5.J_2.w(cursor, "contentType");
               int customNameIndex = T5.J_2.w(cursor, "customCategoryName");
               int visibleIndex = T5.J_2.w(cursor, "isVisible");
               int sortOrderIndex = T5.J_2.w(cursor, "sortOrder");
               int credentialIdIndex = T5.J_2.w(cursor, "credentialId");
               int sortModeIndex = T5.J_2.w(cursor, "contentSortMode");
               int lastUpdatedIndex = T5.J_2.w(cursor, "lastUpdated");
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
               // Only the cursor is closed; sqlQuery stays as it is so the same callable can run
               // the query again.
               cursor.close();
            }
         }
         case 2: {
            // Same mapping and cleanup as kind 1: the cursor is closed per call and the query is
            // released in finalize.
            Cursor cursor = Y3.a_2.Y((PlaylistCacheDatabase_Impl)this.database.db, this.sqlQuery, false);
            try {
               int idIndex = T5.J_2.w(cursor, "categoryId");
               int nameIndex = T5.J_2.w(cursor, "categoryName");
               int parentIdIndex = T5.J_2.w(cursor, "parentId");
               int contentTypeIndex = T5.J_2.w(cursor, "contentType");
               int customNameIndex = T5.J_2.w(cursor, "customCategoryName");
               int visibleIndex = T5.J_2.w(cursor, "isVisible");
               int sortOrderIndex = T5.J_2.w(cursor, "sortOrder");
               int credentialIdIndex = T5.J_2.w(cursor, "credentialId");
               int sortModeIndex = T5.J_2.w(cursor, "contentSortMode");
               int lastUpdatedIndex = T5.J_2.w(cursor, "lastUpdated");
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
         case 3: {
            PlaylistCacheDatabase_Impl db = (PlaylistCacheDatabase_Impl)this.database.db;
            K3.z_2 query = this.sqlQuery;
            Cursor cursor = Y3.a_2.Y(db, query, false);

            try {
               Integer count;
               // Only column 0 of the first row is read; an empty result gives 0 rather than null,
               // so callers always receive a number.
               if (cursor.moveToFirst()) {
                  count = cursor.getInt(0);
               } else {
                  count = 0;
               }

               return count;
            } finally {
               cursor.close();
               query.f();
            }
         }
         case 4: {
            PlaylistCacheDatabase_Impl db = (PlaylistCacheDatabase_Impl)this.database.db;
            K3.z_2 query = this.sqlQuery;
            Cursor cursor = Y3.a_2.Y(db, query, false);

            try {
               Integer count;
               // Same rule as kind 3: no row means a count of 0.
               if (cursor.moveToFirst()) {
                  count = cursor.getInt(0);
               } else {
                  count = 0;
               }

               return count;
            } finally {
               cursor.close();
               query.f();
            }
         }
         case 5: {
            PlaylistCacheDatabase_Impl db = (PlaylistCacheDatabase_Impl)this.database.db;
            K3.z_2 query = this.sqlQuery;
            Cursor cursor = Y3.a_2.Y(db, query, false);
            // Same category mapping as kind 0, with the query released in finally after the cursor
            // closes.
            try {
               int idIndex = T5.J_2.w(cursor, "categoryId");
               int nameIndex = T5.J_2.w(cursor, "categoryName");
               int parentIdIndex = T5.J_2.w(cursor, "parentId");
               int contentTypeIndex = T5.J_2.w(cursor, "contentType");
               int customNameIndex = T5.J_2.w(cursor, "customCategoryName");
               int visibleIndex = T5.J_2.w(cursor, "isVisible");
               int sortOrderIndex = T5.J_2.w(cursor, "sortOrder");
               int credentialIdIndex = T5.J_2.w(cursor, "credentialId");
               int sortModeIndex = T5.J_2.w(cursor, "contentSortMode");
               int lastUpdatedIndex = T5.J_2.w(cursor, "lastUpdated");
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
               query.f();
            }
         }
         case 6: {
            PlaylistCacheDatabase_Impl db = (PlaylistCacheDatabase_Impl)this.database.db;
            K3.z_2 query = this.sqlQuery;
            Cursor cursor = Y3.a_2.Y(db, query, false);

            // Declared outside the try so the mapped value is still in scope after the finally
            // block runs.
            Object category;
            try {
               int idIndex = T5.J_2.w(cursor, "categoryId");
               int nameIndex = T5.J_2.w(cursor, "categoryName");
               int parentIdIndex = T5.J_2.w(cursor, "parentId");
               int contentTypeIndex = T5.J_2.w(cursor, "contentType");
               int customNameIndex = T5.J_2.w(cursor, "customCategoryName");
               int visibleIndex = T5.J_2.w(cursor, "isVisible");
               int sortOrderIndex = T5.J_2.w(cursor, "sortOrder");
               int credentialIdIndex = T5.J_2.w(cursor, "credentialId");
               int sortModeIndex = T5.J_2.w(cursor, "contentSortMode");
               int lastUpdatedIndex = T5.J_2.w(cursor, "lastUpdated");
               // Only the first row is mapped and any further rows are ignored; with no row the
               // method returns null.
               boolean hasRow = cursor.moveToFirst();
               // Starting at null means a NULL customCategoryName needs no else branch.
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
                  category = new CachedCategory(categoryId, categoryName, parentId, contentType, customName, visible, sortOrder, credentialId, sortMode, lastUpdated);
               }
            } finally {
               cursor.close();
               query.f();
            }

            return category;
         }
         case 7: {
            PlaylistCacheDatabase_Impl db = (PlaylistCacheDatabase_Impl)this.database.db;
            K3.z_2 query = this.sqlQuery;
            Cursor cursor = Y3.a_2.Y(db, query, false);
            try {
               // Same category mapping as kind 0, with cursor and query both released in finally.
               int idIndex = T5.J_2.w(cursor, "categoryId");
               int nameIndex = T5.J_2.w(cursor, "categoryName");
               int parentIdIndex = T5.J_2.w(cursor, "parentId");
               int contentTypeIndex = T5.J_2.w(cursor, "contentType");
               int customNameIndex = T5.J_2.w(cursor, "customCategoryName");
               int visibleIndex = T5.J_2.w(cursor, "isVisible");
               int sortOrderIndex = T5.J_2.w(cursor, "sortOrder");
               int credentialIdIndex = T5.J_2.w(cursor, "credentialId");
               int sortModeIndex = T5.J_2.w(cursor, "contentSortMode");
               int lastUpdatedIndex = T5.J_2.w(cursor, "lastUpdated");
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
               query.f();
            }
         }
         case 8: {
            PlaylistCacheDatabase_Impl db = (PlaylistCacheDatabase_Impl)this.database.db;
            K3.z_2 query = this.sqlQuery;
            Cursor cursor = Y3.a_2.Y(db, query, false);
            try {
               // Same category mapping as kind 0, with cursor and query both released in finally.
               int idIndex = T5.J_2.w(cursor, "categoryId");
               int nameIndex = T5.J_2.w(cursor, "categoryName");
               int parentIdIndex = T5.J_2.w(cursor, "parentId");
               int contentTypeIndex = T5.J_2.w(cursor, "contentType");
               int customNameIndex = T5.J_2.w(cursor, "customCategoryName");
               int visibleIndex = T5.J_2.w(cursor, "isVisible");
               int sortOrderIndex = T5.J_2.w(cursor, "sortOrder");
               int credentialIdIndex = T5.J_2.w(cursor, "credentialId");
               int sortModeIndex = T5.J_2.w(cursor, "contentSortMode");
               int lastUpdatedIndex = T5.J_2.w(cursor, "lastUpdated");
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
               query.f();
            }
         }
         default: {
            // Reached for every kind not listed above, including negative values.
            PlaylistCacheDatabase_Impl db = (PlaylistCacheDatabase_Impl)this.database.db;
            K3.z_2 query = this.sqlQuery;
            Cursor cursor = Y3.a_2.Y(db, query, false);
            ArrayList values;
            try {
               // Each row contributes its column-0 value as a string, in cursor order; duplicates
               // are kept.
               values = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  values.add(cursor.getString(0));
               }
            } finally {
               cursor.close();
               query.f();
            }

            return values;
         }
      }
   }

   @Override
   public void finalize() throws Throwable {
      switch (this.kind) {
         case 1:
         case 2:
            // These kinds keep the query alive across calls and release it here.
            this.sqlQuery.f();
            return;
         default:
            // All other kinds already release their query inside call(), so nothing more is done
            // here.
            super.finalize();
      }
   }
}
