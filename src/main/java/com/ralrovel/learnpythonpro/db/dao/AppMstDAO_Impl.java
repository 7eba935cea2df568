/*
 * Stores and reads app records in the app_mst table through Room. The constructor builds one
 * insertion adapter over the shared RoomDatabase, and that adapter binds each AppMst's thirteen
 * fields to the INSERT placeholders. insertAppMstList runs the adapter for a whole list inside one
 * transaction. getAppMstList returns LiveData that reruns its query whenever the tracked table
 * changes. It turns each cursor row back into an AppMst, using the same field-to-column mapping
 * and reversing the date conversion.
 */
package com.ralrovel.learnpythonpro.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrovel.learnpythonpro.db.entity.AppMst;
import com.ralrovel.learnpythonpro.util.DateTypeConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AppMstDAO_Impl implements AppMstDAO {
  /**
   * Every write and query here goes through this database handle, and its invalidation tracker
   * drives the LiveData refresh in getAppMstList.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert; it pairs the INSERT text below with
   * the bind method that fills it.
   */
  private final EntityInsertionAdapter<AppMst> __insertionAdapterOfAppMst;

  public AppMstDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppMst = new EntityInsertionAdapter<AppMst>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip, without error, any row that breaks a key or uniqueness
        // constraint, so re-inserting an app already stored leaves the existing row unchanged.
        return "INSERT OR IGNORE INTO `app_mst` (`app_id`,`app_name`,`app_code`,`package_name`,`app_price`,`app_size`,`app_link`,`icon_url`,`developer_name`,`blog_base_url`,`privacy_policy_url`,`created_date`,`insert_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppMst value) {
        // Placeholders are 1-based and follow the column order in the query above. app_id is a
        // primitive and is always bound, while each string column binds SQL NULL when its getter
        // returns null.
        stmt.bindLong(1, value.getAppId());
        if (value.getAppName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppName());
        }
        if (value.getAppCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppCode());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPackageName());
        }
        if (value.getAppPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppPrice());
        }
        if (value.getAppSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppSize());
        }
        if (value.getAppLink() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAppLink());
        }
        if (value.getIconURL() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIconURL());
        }
        if (value.getDeveloperName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeveloperName());
        }
        if (value.getBlogBaseURL() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBlogBaseURL());
        }
        if (value.getPrivacyPolicyURL() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPrivacyPolicyURL());
        }
        // Dates are stored as Long values from DateTypeConverters, and a null result is written as
        // NULL rather than as a number.
        final Long _tmp = DateTypeConverters.dateToTimestamp(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        final Long _tmp_1 = DateTypeConverters.dateToTimestamp(value.getInsertDate());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
      }
    };
  }

  @Override
  public void insertAppMstList(List<AppMst> appMstList) {
    // Fails fast when called from inside a suspending transaction, before a blocking one is
    // opened.
    __db.assertNotSuspendingTransaction();
    // The whole list shares one transaction. If any bind or insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back, so a list of three whose
    // second item fails stores none. Rows skipped by OR IGNORE do not throw and do not abort the
    // batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppMst.insert(appMstList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<AppMst>> getAppMstList() {
    // Rows come back sorted by insert_date ascending, and SQLite sorts NULL dates ahead of all
    // others.
    final String _sql = "SELECT * FROM APP_MST ORDER BY insert_date";
    // The statement takes no arguments. It is acquired once per returned LiveData, reused on every
    // refresh, and released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes APP_MST, so each change to that table reruns call() and delivers a fresh list;
    // false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"APP_MST"}, false, new Callable<List<AppMst>>() {
      @Override
      public List<AppMst> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run and throw if a column is absent, so
          // the mapping does not depend on the column order of SELECT *.
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
          final int _cursorIndexOfAppCode = CursorUtil.getColumnIndexOrThrow(_cursor, "app_code");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfAppPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "app_price");
          final int _cursorIndexOfAppSize = CursorUtil.getColumnIndexOrThrow(_cursor, "app_size");
          final int _cursorIndexOfAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "app_link");
          final int _cursorIndexOfIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(_cursor, "developer_name");
          final int _cursorIndexOfBlogBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "blog_base_url");
          final int _cursorIndexOfPrivacyPolicyURL = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_policy_url");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_date");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<AppMst> _result = new ArrayList<AppMst>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppMst _item;
            _item = new AppMst();
            _item.setAppId(_cursor.getInt(_cursorIndexOfAppId));
            _item.setAppName(_cursor.getString(_cursorIndexOfAppName));
            _item.setAppCode(_cursor.getString(_cursorIndexOfAppCode));
            _item.setPackageName(_cursor.getString(_cursorIndexOfPackageName));
            _item.setAppPrice(_cursor.getString(_cursorIndexOfAppPrice));
            _item.setAppSize(_cursor.getString(_cursorIndexOfAppSize));
            _item.setAppLink(_cursor.getString(_cursorIndexOfAppLink));
            _item.setIconURL(_cursor.getString(_cursorIndexOfIconURL));
            _item.setDeveloperName(_cursor.getString(_cursorIndexOfDeveloperName));
            _item.setBlogBaseURL(_cursor.getString(_cursorIndexOfBlogBaseURL));
            _item.setPrivacyPolicyURL(_cursor.getString(_cursorIndexOfPrivacyPolicyURL));
            final Long _tmp;
            // isNull is checked first because getLong cannot return null for a NULL column, and
            // only a null Long lets fromTimestamp restore a missing date.
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(DateTypeConverters.fromTimestamp(_tmp));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfInsertDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfInsertDate);
            }
            _item.setInsertDate(DateTypeConverters.fromTimestamp(_tmp_1));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when a column lookup or setter
          // throws.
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
