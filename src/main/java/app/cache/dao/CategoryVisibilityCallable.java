/*
 * Deletes or re-shows a caller-supplied set of categories for one credential and content type,
 * inside one database transaction. The IN list grows with the number of ids, so each call builds
 * its SQL text and compiles a fresh statement from the DAO's database. It then binds the values in
 * the order their placeholders appear and executes the statement. The mode chosen at construction
 * decides both the statement and the return value.
 */
package app.cache.dao;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Deletes the given categories, or makes them visible again, for one
 * credential and content type; {@code mode} selects which.
 */
public final class CategoryVisibilityCallable implements Callable {
    /** 0 deletes the categories, any other value makes them visible. */
    public final int mode;
    public final CacheDatabase dao;
    /**
     * Ids are bound as strings, one placeholder each, so the list size sets how many placeholders
     * the SQL gets.
     */
    public final List categoryIds;
    public final String credentialId;
    public final String contentType;

    public CategoryVisibilityCallable(CacheDatabase dao, List categoryIds,
            String credentialId, String contentType, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.categoryIds = categoryIds;
        this.credentialId = credentialId;
        this.contentType = contentType;
    }

    @Override
    public final Object call() {
        // Mode 0 takes the delete path; every other value, negative ones included, takes the
        // visibility update.
        switch (mode) {
            case 0: {
                StringBuilder _stringBuilder = h2.f_2.B("DELETE FROM categories WHERE categoryId IN (");
                List<String> _inputList = this.categoryIds;
                final int _inputSize = _inputList.size();
                // Appends one ? per id, comma-separated, so three ids give "?,?,?".
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(") AND credentialId = ").append("?");
                _stringBuilder.append(" AND contentType = ").append("?");
                final String _sql =
                      _stringBuilder.toString();
      // Compiled on each call instead of held as a shared statement, since the SQL text changes
      // with the list size.
      final SupportSQLiteStatement _stmt =
          ((PlaylistCacheDatabase_Impl) this.dao.database).compileStatement(_sql);
      int _argIndex = 1;
      for (String _item : _inputList) {
        _stmt.bindString(_argIndex, _item);
        _argIndex++;
      }
      // The trailing parameters follow the n id slots: with three ids, credentialId binds at 4 and
      // contentType at 5.
      _argIndex = 1 + _inputSize;
      _stmt.bindString(_argIndex, this.credentialId);
      _argIndex = 2 + _inputSize;
      _stmt.bindString(_argIndex, this.contentType);
      CacheDatabase dao = this.dao;
      PlaylistCacheDatabase_Impl $database = (PlaylistCacheDatabase_Impl) dao.database;
      // setTransactionSuccessful() is reached only when the statement succeeds; endTransaction() sits in finally so it runs either
      // way.
      $database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        $database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        $database.endTransaction();
      }

            }
            default: {
                // Here the fixed filters come before the IN list, so the binding order below
                // differs from the delete branch.
                StringBuilder _stringBuilder = h2.f_2.B("UPDATE categories SET isVisible = 1 WHERE credentialId = ? AND contentType = ? AND categoryId IN (");
                List<String> _inputList = this.categoryIds;
                final int _inputSize = _inputList.size();
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql =
                      _stringBuilder.toString();
      final SupportSQLiteStatement _stmt =
          ((PlaylistCacheDatabase_Impl) this.dao.database).compileStatement(_sql);
      int _argIndex = 1;
      _stmt.bindString(_argIndex, this.credentialId);
      _argIndex = 2;
      _stmt.bindString(_argIndex, this.contentType);
      // Ids start at index 3, after the two fixed values; three ids fill indices 3, 4 and 5.
      _argIndex = 3;
      for (String _item : _inputList) {
        _stmt.bindString(_argIndex, _item);
        _argIndex++;
      }
      CacheDatabase dao = this.dao;
      PlaylistCacheDatabase_Impl $database = (PlaylistCacheDatabase_Impl) dao.database;
      $database.beginTransaction();
      try {
        // Returns the statement's row count, while the delete branch returns the fixed Unit.INSTANCE.
        final Integer _result = _stmt.executeUpdateDelete();
        $database.setTransactionSuccessful();
        return _result;
      } finally {
        $database.endTransaction();
      }

            }
        }
    }
}
