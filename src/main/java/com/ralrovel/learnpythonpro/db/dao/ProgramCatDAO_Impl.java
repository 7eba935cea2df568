/*
 * Writes and reads program categories in program_category_mst through Room. The constructor builds
 * two adapters over the shared RoomDatabase: one for INSERT OR REPLACE, used by both insert
 * methods, and one for an UPDATE keyed on program_cat_id. Both adapters bind the same nine fields
 * in the same order, storing booleans as 1 or 0 and dates as Longs from DateTypeConverters. Each
 * write runs in its own transaction. getProgramCategoryList returns LiveData that requeries the
 * table and maps rows back to ProgramCategoryMst whenever it changes.
 */
package com.ralrovel.learnpythonpro.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrovel.learnpythonpro.db.entity.ProgramCategoryMst;
import com.ralrovel.learnpythonpro.util.DateTypeConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ProgramCatDAO_Impl implements ProgramCatDAO {
  /**
   * Every write and query goes through this database handle, and its invalidation tracker triggers
   * the LiveData requery.
   */
  private final RoomDatabase __db;

  /**
   * Shared by the single-item and list inserts, so both resolve key conflicts the same way.
   */
  private final EntityInsertionAdapter<ProgramCategoryMst> __insertionAdapterOfProgramCategoryMst;

  /**
   * Backs updateProgramsCategory, matching the row by the entity's program_cat_id.
   */
  private final EntityDeletionOrUpdateAdapter<ProgramCategoryMst> __updateAdapterOfProgramCategoryMst;

  public ProgramCatDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgramCategoryMst = new EntityInsertionAdapter<ProgramCategoryMst>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any existing row that clashes on a key or uniqueness constraint and
        // then writes the new one. Inserting a category whose program_cat_id is already stored
        // therefore overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `program_category_mst` (`program_cat_id`,`app_id `,`cat_name`,`cat_description`,`cat_icon_url`,`is_active`,`total_programs`,`created_date`,`updated_date`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramCategoryMst value) {
        // Placeholders follow the column order above. The two ids and total_programs are
        // primitives bound as longs, and the three text columns bind NULL for null values.
        stmt.bindLong(1, value.getProgramCatId());
        stmt.bindLong(2, value.getAppId());
        if (value.getCatName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCatName());
        }
        if (value.getCatDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCatDescription());
        }
        if (value.getCatIconURL() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCatIconURL());
        }
        // is_active holds 1 for true and 0 for false; the reader below treats any non-zero value
        // as true.
        final int _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getTotalPrograms());
        // A date that converts to null is stored as NULL, otherwise as its Long value.
        final Long _tmp_1 = DateTypeConverters.dateToTimestamp(value.getCreatedDate());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Long _tmp_2 = DateTypeConverters.dateToTimestamp(value.getUpdatedDate());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfProgramCategoryMst = new EntityDeletionOrUpdateAdapter<ProgramCategoryMst>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 9 set every column, program_cat_id included, and placeholder 10
        // selects the row by the entity's current program_cat_id. OR ABORT stops this statement
        // with an error on a constraint violation.
        return "UPDATE OR ABORT `program_category_mst` SET `program_cat_id` = ?,`app_id ` = ?,`cat_name` = ?,`cat_description` = ?,`cat_icon_url` = ?,`is_active` = ?,`total_programs` = ?,`created_date` = ?,`updated_date` = ? WHERE `program_cat_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramCategoryMst value) {
        stmt.bindLong(1, value.getProgramCatId());
        stmt.bindLong(2, value.getAppId());
        if (value.getCatName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCatName());
        }
        if (value.getCatDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCatDescription());
        }
        if (value.getCatIconURL() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCatIconURL());
        }
        final int _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getTotalPrograms());
        final Long _tmp_1 = DateTypeConverters.dateToTimestamp(value.getCreatedDate());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Long _tmp_2 = DateTypeConverters.dateToTimestamp(value.getUpdatedDate());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        // Binds the same id as placeholder 1, so the key is rewritten to its own value. An entity
        // whose id matches no row changes nothing.
        stmt.bindLong(10, value.getProgramCatId());
      }
    };
  }

  @Override
  public void insertProgramsCategoryList(List<ProgramCategoryMst> programCategoryMstList) {
    // One transaction covers the whole list. An exception on any row skips
    // setTransactionSuccessful, and endTransaction then rolls back every row of the list.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProgramCategoryMst.insert(programCategoryMstList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertProgramsCategory(ProgramCategoryMst programCategoryMst) {
    // Even a single row gets its own transaction, which commits only when insert returns normally.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProgramCategoryMst.insert(programCategoryMst);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateProgramsCategory(ProgramCategoryMst programCategoryMst) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows changed, but that count is dropped because this method
      // returns void.
      __updateAdapterOfProgramCategoryMst.handle(programCategoryMst);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ProgramCategoryMst>> getProgramCategoryList() {
    // Sorted by created_date ascending, so the oldest categories come first and rows with a NULL
    // date come before all of them.
    final String _sql = "SELECT * FROM program_category_mst order by created_date";
    // Takes no arguments. It is acquired once per returned LiveData, reused on every requery, and
    // released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Tracks program_category_mst, so any insert, replace or update through this DAO leads to a
    // requery and a new list for observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"program_category_mst"}, false, new Callable<List<ProgramCategoryMst>>() {
      @Override
      public List<ProgramCategoryMst> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name on each run and throw if a name is missing from
          // the result.
          final int _cursorIndexOfProgramCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_cat_id");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id ");
          final int _cursorIndexOfCatName = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_name");
          final int _cursorIndexOfCatDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_description");
          final int _cursorIndexOfCatIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_icon_url");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfTotalPrograms = CursorUtil.getColumnIndexOrThrow(_cursor, "total_programs");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          // Presized to the row count; an empty table gives an empty list rather than null.
          final List<ProgramCategoryMst> _result = new ArrayList<ProgramCategoryMst>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgramCategoryMst _item;
            _item = new ProgramCategoryMst();
            _item.setProgramCatId(_cursor.getInt(_cursorIndexOfProgramCatId));
            _item.setAppId(_cursor.getInt(_cursorIndexOfAppId));
            _item.setCatName(_cursor.getString(_cursorIndexOfCatName));
            _item.setCatDescription(_cursor.getString(_cursorIndexOfCatDescription));
            _item.setCatIconURL(_cursor.getString(_cursorIndexOfCatIconURL));
            final boolean _tmp;
            // Any non-zero stored value maps to true, so 1 and 2 both read as active, while 0
            // reads as inactive.
            _tmp = _cursor.getInt(_cursorIndexOfIsActive) != 0;
            _item.setActive(_tmp);
            _item.setTotalPrograms(_cursor.getInt(_cursorIndexOfTotalPrograms));
            final Long _tmp_1;
            // Checked before getLong so that a NULL column becomes a null Long and therefore a
            // null date.
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(DateTypeConverters.fromTimestamp(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _item.setUpdatedDate(DateTypeConverters.fromTimestamp(_tmp_2));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
