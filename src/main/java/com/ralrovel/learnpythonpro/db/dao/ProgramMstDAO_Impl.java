/*
 * Stores and reads practice-program records in the SQLite table practice_program_mst by
 * implementing ProgramMstDAO on top of a RoomDatabase. Writes go through two reusable statement
 * adapters, one for insert-or-replace and one for update by program_id. Each adapter binds the
 * thirteen columns in one fixed order, and dates are stored as timestamps through
 * DateTypeConverters. Most reads return LiveData whose query runs again each time the table
 * changes, and they turn each cursor row back into a ProgramMst. The id list, the total count and
 * the bulk mark-as-read update run at once on the calling thread.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrovel.learnpythonpro.db.entity.ProgramMst;
import com.ralrovel.learnpythonpro.util.DateTypeConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All state is the database handle and two adapters set once in the constructor, so an instance
 * can be shared by every caller of the same RoomDatabase.
 */
public final class ProgramMstDAO_Impl implements ProgramMstDAO {
  /**
   * The one database every query, statement and transaction in this class runs against; the
   * adapters are built on it too.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement, so insertProgram and insertProgramList share
   * one column order and one conflict rule.
   */
  private final EntityInsertionAdapter<ProgramMst> __insertionAdapterOfProgramMst;

  /**
   * Builds and binds the UPDATE keyed on program_id that updateProgram uses.
   */
  private final EntityDeletionOrUpdateAdapter<ProgramMst> __updateAdapterOfProgramMst;

  /**
   * Both adapters need the database when they are built, so the constructor is the only place they
   * can be made; the class holds no other state.
   */
  public ProgramMstDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Room calls createQuery to compile the statement and calls bind for each entity before
    // executing it.
    this.__insertionAdapterOfProgramMst = new EntityInsertionAdapter<ProgramMst>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that conflicts with an existing one on a unique or primary
        // key is written in place of the old row, not rejected, so inserting the same list twice
        // leaves one copy of each row.
        return "INSERT OR REPLACE INTO `practice_program_mst` (`program_id`,`app_id `,`program_cat_id`,`program_title`,`program_text`,`program_output_text`,`program_explain_text`,`program_by`,`program_url`,`program_icon`,`created_date`,`updated_date`,`is_read`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramMst value) {
        // Each bind index must match the position of its column in the INSERT list above: 1 is
        // program_id, 2 app_id, 3 program_cat_id, and so on up to 13 for is_read.
        stmt.bindLong(1, value.getProgramId());
        stmt.bindLong(2, value.getAppId());
        stmt.bindLong(3, value.getProgramCatId());
        // Each text field binds SQL NULL when the getter returns null, because bindString cannot
        // take a null value; the columns for title, text, output, explanation, author, URL and
        // icon all follow this pattern.
        if (value.getProgramTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProgramTitle());
        }
        if (value.getProgramText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProgramText());
        }
        if (value.getOutputText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOutputText());
        }
        if (value.getExplainText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExplainText());
        }
        if (value.getProgramBy() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProgramBy());
        }
        if (value.getProgramURL() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProgramURL());
        }
        if (value.getProgramIconURL() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProgramIconURL());
        }
        // Dates are stored as whole numbers from DateTypeConverters; when the converter returns
        // null the column gets NULL, and the read paths turn that back into a null Date.
        final Long _tmp = DateTypeConverters.dateToTimestamp(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        final Long _tmp_1 = DateTypeConverters.dateToTimestamp(value.getUpdatedDate());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        // The boolean is stored as 1 for true and 0 for false, which is what the is_read=1 and
        // is_read=0 filters in the queries below test against.
        final int _tmp_2 = value.isReadied() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
      }
    };
    // Holds the update statement; the base class name also covers deletes, but this adapter is
    // only used to update.
    this.__updateAdapterOfProgramMst = new EntityDeletionOrUpdateAdapter<ProgramMst>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and raise an error, and the
        // caller's transaction then rolls back; a program_id that matches no row just updates
        // nothing.
        return "UPDATE OR ABORT `practice_program_mst` SET `program_id` = ?,`app_id ` = ?,`program_cat_id` = ?,`program_title` = ?,`program_text` = ?,`program_output_text` = ?,`program_explain_text` = ?,`program_by` = ?,`program_url` = ?,`program_icon` = ?,`created_date` = ?,`updated_date` = ?,`is_read` = ? WHERE `program_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramMst value) {
        // Parameters 1 to 13 use the same order and the same null handling as the insert binding,
        // so a change to one column must be made in both bind methods.
        stmt.bindLong(1, value.getProgramId());
        stmt.bindLong(2, value.getAppId());
        stmt.bindLong(3, value.getProgramCatId());
        if (value.getProgramTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProgramTitle());
        }
        if (value.getProgramText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProgramText());
        }
        if (value.getOutputText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOutputText());
        }
        if (value.getExplainText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExplainText());
        }
        if (value.getProgramBy() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProgramBy());
        }
        if (value.getProgramURL() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProgramURL());
        }
        if (value.getProgramIconURL() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProgramIconURL());
        }
        final Long _tmp = DateTypeConverters.dateToTimestamp(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        final Long _tmp_1 = DateTypeConverters.dateToTimestamp(value.getUpdatedDate());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        final int _tmp_2 = value.isReadied() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        // Parameter 14 fills the WHERE clause with the entity's own id, so the row whose
        // program_id equals the object's id is the one rewritten, and SET program_id keeps that
        // same value.
        stmt.bindLong(14, value.getProgramId());
      }
    };
  }

  @Override
  public void insertProgram(final ProgramMst program) {
    // Room checks here that this blocking call is not being made from inside a coroutine-based
    // transaction on this thread.
    __db.assertNotSuspendingTransaction();
    // Begin must come before the write and end must sit in finally; otherwise an exception would
    // leave the transaction open on this connection.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProgramMst.insert(program);
      // Marking success is the last step before endTransaction; if insert throws, this line is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, committing only when setTransactionSuccessful was
      // reached.
      __db.endTransaction();
    }
  }

  @Override
  public void insertProgramList(final List<ProgramMst> programs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement for all elements, binding and executing once per
      // entity; an empty list writes nothing and still commits.
      __insertionAdapterOfProgramMst.insert(programs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateProgram(final ProgramMst program) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity through the update adapter above and executes the UPDATE once.
      __updateAdapterOfProgramMst.handle(program);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ProgramMst>> getProgramsByCatId(final int categoryId) {
    final String _sql = "SELECT * FROM practice_program_mst WHERE program_cat_id==?";
    // The second argument is the number of bind parameters the SQL has, here one for the category
    // id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    // The table-name array tells the invalidation tracker which table to watch; false means the
    // callable is not wrapped in a transaction when it runs.
    return __db.getInvalidationTracker().createLiveData(new String[]{"practice_program_mst"}, false, new Callable<List<ProgramMst>>() {
      @Override
      public List<ProgramMst> call() throws Exception {
        // The callable runs each time the LiveData is active and the table has changed, so the
        // statement bound above is executed again on each run with the same argument.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not once per row, and the
          // lookup throws if the result has no column of that name.
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id ");
          final int _cursorIndexOfProgramCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_cat_id");
          final int _cursorIndexOfProgramTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "program_title");
          final int _cursorIndexOfProgramText = CursorUtil.getColumnIndexOrThrow(_cursor, "program_text");
          final int _cursorIndexOfOutputText = CursorUtil.getColumnIndexOrThrow(_cursor, "program_output_text");
          final int _cursorIndexOfExplainText = CursorUtil.getColumnIndexOrThrow(_cursor, "program_explain_text");
          final int _cursorIndexOfProgramBy = CursorUtil.getColumnIndexOrThrow(_cursor, "program_by");
          final int _cursorIndexOfProgramURL = CursorUtil.getColumnIndexOrThrow(_cursor, "program_url");
          final int _cursorIndexOfProgramIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "program_icon");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          final int _cursorIndexOfIsReadied = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          // getCount gives the row total, so the list starts at the right capacity and an empty
          // result yields an empty list, never null.
          final List<ProgramMst> _result = new ArrayList<ProgramMst>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgramMst _item;
            _item = new ProgramMst();
            final int _tmpProgramId;
            // The integer columns are read directly with getInt; there is no null branch for
            // program_id, app_id or program_cat_id.
            _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
            _item.setProgramId(_tmpProgramId);
            final int _tmpAppId;
            _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
            _item.setAppId(_tmpAppId);
            final int _tmpProgramCatId;
            _tmpProgramCatId = _cursor.getInt(_cursorIndexOfProgramCatId);
            _item.setProgramCatId(_tmpProgramCatId);
            final String _tmpProgramTitle;
            // The text columns are read directly with getString, so a NULL in the database reaches
            // the entity as null.
            _tmpProgramTitle = _cursor.getString(_cursorIndexOfProgramTitle);
            _item.setProgramTitle(_tmpProgramTitle);
            final String _tmpProgramText;
            _tmpProgramText = _cursor.getString(_cursorIndexOfProgramText);
            _item.setProgramText(_tmpProgramText);
            final String _tmpOutputText;
            _tmpOutputText = _cursor.getString(_cursorIndexOfOutputText);
            _item.setOutputText(_tmpOutputText);
            final String _tmpExplainText;
            _tmpExplainText = _cursor.getString(_cursorIndexOfExplainText);
            _item.setExplainText(_tmpExplainText);
            final String _tmpProgramBy;
            _tmpProgramBy = _cursor.getString(_cursorIndexOfProgramBy);
            _item.setProgramBy(_tmpProgramBy);
            final String _tmpProgramURL;
            _tmpProgramURL = _cursor.getString(_cursorIndexOfProgramURL);
            _item.setProgramURL(_tmpProgramURL);
            final String _tmpProgramIconURL;
            _tmpProgramIconURL = _cursor.getString(_cursorIndexOfProgramIconURL);
            _item.setProgramIconURL(_tmpProgramIconURL);
            final Date _tmpCreatedDate;
            final Long _tmp;
            // isNull is checked first because getLong cannot tell NULL from zero; a NULL
            // created_date becomes a null Long, which is passed to fromTimestamp.
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = DateTypeConverters.fromTimestamp(_tmp);
            _item.setCreatedDate(_tmpCreatedDate);
            final Date _tmpUpdatedDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _tmpUpdatedDate = DateTypeConverters.fromTimestamp(_tmp_1);
            _item.setUpdatedDate(_tmpUpdatedDate);
            final boolean _tmpIsReadied;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsReadied);
            // Any non-zero value counts as read: 1 gives true, and so would 2, while 0 gives
            // false.
            _tmpIsReadied = _tmp_2 != 0;
            _item.setReadied(_tmpIsReadied);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a setter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ProgramMst>> getProgramsBySearch(final String search) {
    // The SQL wraps the argument in percent signs, so "loop" becomes '%loop%' and matches any
    // title containing it, such as "For Loop Demo"; SQLite's LIKE ignores ASCII case by default,
    // and a % or _ typed in the search acts as a wildcard.
    final String _sql = "SELECT * FROM practice_program_mst WHERE program_title LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null search binds NULL; concatenating NULL gives NULL and LIKE NULL is never true, so no
    // row is returned, while an empty string gives '%%' and matches every non-null title.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // Row mapping is the same as in getProgramsByCatId, so a new column has to be added to every
    // mapping block in this class.
    return __db.getInvalidationTracker().createLiveData(new String[]{"practice_program_mst"}, false, new Callable<List<ProgramMst>>() {
      @Override
      public List<ProgramMst> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id ");
          final int _cursorIndexOfProgramCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_cat_id");
          final int _cursorIndexOfProgramTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "program_title");
          final int _cursorIndexOfProgramText = CursorUtil.getColumnIndexOrThrow(_cursor, "program_text");
          final int _cursorIndexOfOutputText = CursorUtil.getColumnIndexOrThrow(_cursor, "program_output_text");
          final int _cursorIndexOfExplainText = CursorUtil.getColumnIndexOrThrow(_cursor, "program_explain_text");
          final int _cursorIndexOfProgramBy = CursorUtil.getColumnIndexOrThrow(_cursor, "program_by");
          final int _cursorIndexOfProgramURL = CursorUtil.getColumnIndexOrThrow(_cursor, "program_url");
          final int _cursorIndexOfProgramIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "program_icon");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          final int _cursorIndexOfIsReadied = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final List<ProgramMst> _result = new ArrayList<ProgramMst>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgramMst _item;
            _item = new ProgramMst();
            final int _tmpProgramId;
            _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
            _item.setProgramId(_tmpProgramId);
            final int _tmpAppId;
            _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
            _item.setAppId(_tmpAppId);
            final int _tmpProgramCatId;
            _tmpProgramCatId = _cursor.getInt(_cursorIndexOfProgramCatId);
            _item.setProgramCatId(_tmpProgramCatId);
            final String _tmpProgramTitle;
            _tmpProgramTitle = _cursor.getString(_cursorIndexOfProgramTitle);
            _item.setProgramTitle(_tmpProgramTitle);
            final String _tmpProgramText;
            _tmpProgramText = _cursor.getString(_cursorIndexOfProgramText);
            _item.setProgramText(_tmpProgramText);
            final String _tmpOutputText;
            _tmpOutputText = _cursor.getString(_cursorIndexOfOutputText);
            _item.setOutputText(_tmpOutputText);
            final String _tmpExplainText;
            _tmpExplainText = _cursor.getString(_cursorIndexOfExplainText);
            _item.setExplainText(_tmpExplainText);
            final String _tmpProgramBy;
            _tmpProgramBy = _cursor.getString(_cursorIndexOfProgramBy);
            _item.setProgramBy(_tmpProgramBy);
            final String _tmpProgramURL;
            _tmpProgramURL = _cursor.getString(_cursorIndexOfProgramURL);
            _item.setProgramURL(_tmpProgramURL);
            final String _tmpProgramIconURL;
            _tmpProgramIconURL = _cursor.getString(_cursorIndexOfProgramIconURL);
            _item.setProgramIconURL(_tmpProgramIconURL);
            final Date _tmpCreatedDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = DateTypeConverters.fromTimestamp(_tmp);
            _item.setCreatedDate(_tmpCreatedDate);
            final Date _tmpUpdatedDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _tmpUpdatedDate = DateTypeConverters.fromTimestamp(_tmp_1);
            _item.setUpdatedDate(_tmpUpdatedDate);
            final boolean _tmpIsReadied;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsReadied);
            _tmpIsReadied = _tmp_2 != 0;
            _item.setReadied(_tmpIsReadied);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ProgramMst>> getAllReadiedPrograms() {
    final String _sql = "SELECT * FROM practice_program_mst WHERE is_read=1";
    // No parameters are bound here, so the statement is acquired with an argument count of zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"practice_program_mst"}, false, new Callable<List<ProgramMst>>() {
      @Override
      public List<ProgramMst> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id ");
          final int _cursorIndexOfProgramCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_cat_id");
          final int _cursorIndexOfProgramTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "program_title");
          final int _cursorIndexOfProgramText = CursorUtil.getColumnIndexOrThrow(_cursor, "program_text");
          final int _cursorIndexOfOutputText = CursorUtil.getColumnIndexOrThrow(_cursor, "program_output_text");
          final int _cursorIndexOfExplainText = CursorUtil.getColumnIndexOrThrow(_cursor, "program_explain_text");
          final int _cursorIndexOfProgramBy = CursorUtil.getColumnIndexOrThrow(_cursor, "program_by");
          final int _cursorIndexOfProgramURL = CursorUtil.getColumnIndexOrThrow(_cursor, "program_url");
          final int _cursorIndexOfProgramIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "program_icon");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          final int _cursorIndexOfIsReadied = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final List<ProgramMst> _result = new ArrayList<ProgramMst>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgramMst _item;
            _item = new ProgramMst();
            final int _tmpProgramId;
            _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
            _item.setProgramId(_tmpProgramId);
            final int _tmpAppId;
            _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
            _item.setAppId(_tmpAppId);
            final int _tmpProgramCatId;
            _tmpProgramCatId = _cursor.getInt(_cursorIndexOfProgramCatId);
            _item.setProgramCatId(_tmpProgramCatId);
            final String _tmpProgramTitle;
            _tmpProgramTitle = _cursor.getString(_cursorIndexOfProgramTitle);
            _item.setProgramTitle(_tmpProgramTitle);
            final String _tmpProgramText;
            _tmpProgramText = _cursor.getString(_cursorIndexOfProgramText);
            _item.setProgramText(_tmpProgramText);
            final String _tmpOutputText;
            _tmpOutputText = _cursor.getString(_cursorIndexOfOutputText);
            _item.setOutputText(_tmpOutputText);
            final String _tmpExplainText;
            _tmpExplainText = _cursor.getString(_cursorIndexOfExplainText);
            _item.setExplainText(_tmpExplainText);
            final String _tmpProgramBy;
            _tmpProgramBy = _cursor.getString(_cursorIndexOfProgramBy);
            _item.setProgramBy(_tmpProgramBy);
            final String _tmpProgramURL;
            _tmpProgramURL = _cursor.getString(_cursorIndexOfProgramURL);
            _item.setProgramURL(_tmpProgramURL);
            final String _tmpProgramIconURL;
            _tmpProgramIconURL = _cursor.getString(_cursorIndexOfProgramIconURL);
            _item.setProgramIconURL(_tmpProgramIconURL);
            final Date _tmpCreatedDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = DateTypeConverters.fromTimestamp(_tmp);
            _item.setCreatedDate(_tmpCreatedDate);
            final Date _tmpUpdatedDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _tmpUpdatedDate = DateTypeConverters.fromTimestamp(_tmp_1);
            _item.setUpdatedDate(_tmpUpdatedDate);
            final boolean _tmpIsReadied;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsReadied);
            _tmpIsReadied = _tmp_2 != 0;
            _item.setReadied(_tmpIsReadied);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Integer> getAllReadiedProgramsId() {
    final String _sql = "SELECT program_id FROM practice_program_mst WHERE is_read=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query executes immediately here, unlike the LiveData methods, which defer it to the
    // callable.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Column 0 is the only selected column, program_id; a NULL in it is kept as a null element
        // in the list.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Because nothing reuses the statement after this method returns, it is released right after
      // the cursor is closed, not left for finalize.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ProgramMst>> getAllUnReadiedPrograms() {
    // Since the two filters test 1 and 0 exactly, a row with another value such as 2 appears in
    // neither this list nor the read list, although mapping would give it a read flag of true.
    final String _sql = "SELECT * FROM practice_program_mst WHERE is_read=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"practice_program_mst"}, false, new Callable<List<ProgramMst>>() {
      @Override
      public List<ProgramMst> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id ");
          final int _cursorIndexOfProgramCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_cat_id");
          final int _cursorIndexOfProgramTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "program_title");
          final int _cursorIndexOfProgramText = CursorUtil.getColumnIndexOrThrow(_cursor, "program_text");
          final int _cursorIndexOfOutputText = CursorUtil.getColumnIndexOrThrow(_cursor, "program_output_text");
          final int _cursorIndexOfExplainText = CursorUtil.getColumnIndexOrThrow(_cursor, "program_explain_text");
          final int _cursorIndexOfProgramBy = CursorUtil.getColumnIndexOrThrow(_cursor, "program_by");
          final int _cursorIndexOfProgramURL = CursorUtil.getColumnIndexOrThrow(_cursor, "program_url");
          final int _cursorIndexOfProgramIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "program_icon");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          final int _cursorIndexOfIsReadied = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final List<ProgramMst> _result = new ArrayList<ProgramMst>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgramMst _item;
            _item = new ProgramMst();
            final int _tmpProgramId;
            _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
            _item.setProgramId(_tmpProgramId);
            final int _tmpAppId;
            _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
            _item.setAppId(_tmpAppId);
            final int _tmpProgramCatId;
            _tmpProgramCatId = _cursor.getInt(_cursorIndexOfProgramCatId);
            _item.setProgramCatId(_tmpProgramCatId);
            final String _tmpProgramTitle;
            _tmpProgramTitle = _cursor.getString(_cursorIndexOfProgramTitle);
            _item.setProgramTitle(_tmpProgramTitle);
            final String _tmpProgramText;
            _tmpProgramText = _cursor.getString(_cursorIndexOfProgramText);
            _item.setProgramText(_tmpProgramText);
            final String _tmpOutputText;
            _tmpOutputText = _cursor.getString(_cursorIndexOfOutputText);
            _item.setOutputText(_tmpOutputText);
            final String _tmpExplainText;
            _tmpExplainText = _cursor.getString(_cursorIndexOfExplainText);
            _item.setExplainText(_tmpExplainText);
            final String _tmpProgramBy;
            _tmpProgramBy = _cursor.getString(_cursorIndexOfProgramBy);
            _item.setProgramBy(_tmpProgramBy);
            final String _tmpProgramURL;
            _tmpProgramURL = _cursor.getString(_cursorIndexOfProgramURL);
            _item.setProgramURL(_tmpProgramURL);
            final String _tmpProgramIconURL;
            _tmpProgramIconURL = _cursor.getString(_cursorIndexOfProgramIconURL);
            _item.setProgramIconURL(_tmpProgramIconURL);
            final Date _tmpCreatedDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = DateTypeConverters.fromTimestamp(_tmp);
            _item.setCreatedDate(_tmpCreatedDate);
            final Date _tmpUpdatedDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _tmpUpdatedDate = DateTypeConverters.fromTimestamp(_tmp_1);
            _item.setUpdatedDate(_tmpUpdatedDate);
            final boolean _tmpIsReadied;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsReadied);
            _tmpIsReadied = _tmp_2 != 0;
            _item.setReadied(_tmpIsReadied);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<ProgramMst> getProgramById(final int programId) {
    final String _sql = "SELECT * FROM practice_program_mst WHERE program_id==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"practice_program_mst"}, false, new Callable<ProgramMst>() {
      @Override
      public ProgramMst call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id ");
          final int _cursorIndexOfProgramCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_cat_id");
          final int _cursorIndexOfProgramTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "program_title");
          final int _cursorIndexOfProgramText = CursorUtil.getColumnIndexOrThrow(_cursor, "program_text");
          final int _cursorIndexOfOutputText = CursorUtil.getColumnIndexOrThrow(_cursor, "program_output_text");
          final int _cursorIndexOfExplainText = CursorUtil.getColumnIndexOrThrow(_cursor, "program_explain_text");
          final int _cursorIndexOfProgramBy = CursorUtil.getColumnIndexOrThrow(_cursor, "program_by");
          final int _cursorIndexOfProgramURL = CursorUtil.getColumnIndexOrThrow(_cursor, "program_url");
          final int _cursorIndexOfProgramIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "program_icon");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          final int _cursorIndexOfIsReadied = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final ProgramMst _result;
          // Only the first row is mapped; if more than one row had this id, the rest would be
          // ignored.
          if(_cursor.moveToFirst()) {
            _result = new ProgramMst();
            final int _tmpProgramId;
            _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
            _result.setProgramId(_tmpProgramId);
            final int _tmpAppId;
            _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
            _result.setAppId(_tmpAppId);
            final int _tmpProgramCatId;
            _tmpProgramCatId = _cursor.getInt(_cursorIndexOfProgramCatId);
            _result.setProgramCatId(_tmpProgramCatId);
            final String _tmpProgramTitle;
            _tmpProgramTitle = _cursor.getString(_cursorIndexOfProgramTitle);
            _result.setProgramTitle(_tmpProgramTitle);
            final String _tmpProgramText;
            _tmpProgramText = _cursor.getString(_cursorIndexOfProgramText);
            _result.setProgramText(_tmpProgramText);
            final String _tmpOutputText;
            _tmpOutputText = _cursor.getString(_cursorIndexOfOutputText);
            _result.setOutputText(_tmpOutputText);
            final String _tmpExplainText;
            _tmpExplainText = _cursor.getString(_cursorIndexOfExplainText);
            _result.setExplainText(_tmpExplainText);
            final String _tmpProgramBy;
            _tmpProgramBy = _cursor.getString(_cursorIndexOfProgramBy);
            _result.setProgramBy(_tmpProgramBy);
            final String _tmpProgramURL;
            _tmpProgramURL = _cursor.getString(_cursorIndexOfProgramURL);
            _result.setProgramURL(_tmpProgramURL);
            final String _tmpProgramIconURL;
            _tmpProgramIconURL = _cursor.getString(_cursorIndexOfProgramIconURL);
            _result.setProgramIconURL(_tmpProgramIconURL);
            final Date _tmpCreatedDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = DateTypeConverters.fromTimestamp(_tmp);
            _result.setCreatedDate(_tmpCreatedDate);
            final Date _tmpUpdatedDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _tmpUpdatedDate = DateTypeConverters.fromTimestamp(_tmp_1);
            _result.setUpdatedDate(_tmpUpdatedDate);
            final boolean _tmpIsReadied;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsReadied);
            _tmpIsReadied = _tmp_2 != 0;
            _result.setReadied(_tmpIsReadied);
          } else {
            // An empty result leaves the LiveData holding null, so observers must handle a missing
            // program.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getReadProgramCount(final int categoryId) {
    // count(program_id) counts the non-null ids among the matching rows; with 5 programs in
    // category 3, of which 2 have is_read=1, the value is 2.
    final String _sql = "SELECT count(program_id) FROM practice_program_mst where program_cat_id==? and is_read=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"practice_program_mst"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate query without GROUP BY always yields one row, and count returns 0 rather
          // than NULL, so in practice both null branches are not reached.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int getTotalProgramCount(final int categoryId) {
    final String _sql = "SELECT count(program_id) FROM practice_program_mst where program_cat_id==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The count row is read as a primitive int, so it is 0 when the category has no programs.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Covers a cursor with no rows at all; it then reports 0 rather than throwing.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int updateReadPrograms(final List<Integer> programIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list's length depends on the input, so the SQL is built at call time and not cached
    // as a fixed statement.
    _stringBuilder.append("UPDATE practice_program_mst SET is_read=1 WHERE program_id IN (");
    final int _inputSize = programIds.size();
    // One question mark is appended per element, separated by commas: for [4, 7, 9] the SQL ends
    // in IN (?,?,?), and an empty list gives IN (), which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled for this call only; a list longer than SQLite's limit on bound
    // parameters makes this compilation fail.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Parameters are bound from 1 upward in list order; a null element binds NULL, which never
    // equals any id, so it matches nothing.
    for (Integer _item : programIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The transaction begins only after compiling and binding, so a bad statement throws before
    // any transaction is open.
    __db.beginTransaction();
    try {
      // The result counts distinct rows matched, including rows already read, so [4, 4] with row 4
      // present returns 1, and ids not in the table add nothing.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
