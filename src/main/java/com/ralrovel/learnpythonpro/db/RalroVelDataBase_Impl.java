/*
 * Implements the Room database for three tables: a program category table, a practice program
 * table and an app table, each served by one DAO. createOpenHelper wraps a RoomOpenHelper delegate
 * that creates, drops, validates and opens the schema, and hands it to the configured SQLite
 * helper factory. The open callback stores the database handle and starts the invalidation
 * tracker, which watches the same three tables named in createInvalidationTracker. clearAllTables
 * empties all three tables in one transaction and then compacts the file. The DAO getters lazily
 * build one DAO per database instance, each bound to this object.
 */
package com.ralrovel.learnpythonpro.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralrovel.learnpythonpro.db.dao.AppMstDAO;
import com.ralrovel.learnpythonpro.db.dao.AppMstDAO_Impl;
import com.ralrovel.learnpythonpro.db.dao.ProgramCatDAO;
import com.ralrovel.learnpythonpro.db.dao.ProgramCatDAO_Impl;
import com.ralrovel.learnpythonpro.db.dao.ProgramMstDAO;
import com.ralrovel.learnpythonpro.db.dao.ProgramMstDAO_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class RalroVelDataBase_Impl extends RalroVelDataBase {
  /**
   * Volatile so that the unlocked null check in the getter sees a DAO built fully on another
   * thread; the same holds for the next two fields.
   */
  private volatile ProgramMstDAO _programMstDAO;

  private volatile ProgramCatDAO _programCatDAO;

  private volatile AppMstDAO _appMstDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to Delegate is the schema version; changing any table means changing this
    // number, the DDL, the validation maps and the identity hash together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column names here, spacing included, must match the keys and names in
        // onValidateSchema exactly, or validation fails on a freshly created database.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `program_category_mst` (`program_cat_id` INTEGER NOT NULL, `app_id ` INTEGER NOT NULL, `cat_name` TEXT, `cat_description` TEXT, `cat_icon_url` TEXT, `is_active` INTEGER NOT NULL, `total_programs` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER, PRIMARY KEY(`program_cat_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `practice_program_mst` (`program_id` INTEGER NOT NULL, `app_id ` INTEGER NOT NULL, `program_cat_id` INTEGER NOT NULL, `program_title` TEXT, `program_text` TEXT, `program_output_text` TEXT, `program_explain_text` TEXT, `program_by` TEXT, `program_url` TEXT, `program_icon` TEXT, `created_date` INTEGER, `updated_date` INTEGER, `is_read` INTEGER NOT NULL, PRIMARY KEY(`program_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_mst` (`app_id` INTEGER NOT NULL, `app_name` TEXT, `app_code` TEXT, `package_name` TEXT, `app_price` TEXT, `app_size` TEXT, `app_link` TEXT, `icon_url` TEXT, `developer_name` TEXT, `blog_base_url` TEXT, `privacy_policy_url` TEXT, `created_date` INTEGER, `insert_date` INTEGER DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`app_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored under id 42 must equal the first string passed to RoomOpenHelper below;
        // Room compares the two when it opens an existing file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bc4124699e0ee0e3678189b4c5f3fa06')");
      }

      // Runs when a destructive migration replaces the schema; the tables carry no foreign keys,
      // so their drop order does not matter.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `program_category_mst`");
        _db.execSQL("DROP TABLE IF EXISTS `practice_program_mst`");
        _db.execSQL("DROP TABLE IF EXISTS `app_mst`");
        // Callbacks are told only after all three tables are gone, so an onDestructiveMigration
        // hook sees an empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the invalidation tracker starts, because the tracker works
        // through this database instance.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step so that triggers depending on the old schema are removed
        // first.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table, reads the live shape with TableInfo.read and
      // compares the two; the first table that differs ends the check with a failed result. The
      // checks run in the order program_category_mst, practice_program_mst, app_mst.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsProgramCategoryMst = new HashMap<String, TableInfo.Column>(9);
        // The arguments are name, type, not-null flag, primary key position, default value and
        // origin. A position of 1 marks the first primary key column and 0 marks a column outside
        // the key.
        _columnsProgramCategoryMst.put("program_cat_id", new TableInfo.Column("program_cat_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The key and name keep the same spacing as the CREATE statement, since TableInfo matches
        // columns by exact name.
        _columnsProgramCategoryMst.put("app_id ", new TableInfo.Column("app_id ", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramCategoryMst.put("cat_name", new TableInfo.Column("cat_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramCategoryMst.put("cat_description", new TableInfo.Column("cat_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramCategoryMst.put("cat_icon_url", new TableInfo.Column("cat_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramCategoryMst.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramCategoryMst.put("total_programs", new TableInfo.Column("total_programs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramCategoryMst.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramCategoryMst.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgramCategoryMst = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgramCategoryMst = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgramCategoryMst = new TableInfo("program_category_mst", _columnsProgramCategoryMst, _foreignKeysProgramCategoryMst, _indicesProgramCategoryMst);
        final TableInfo _existingProgramCategoryMst = TableInfo.read(_db, "program_category_mst");
        // A mismatch returns false with the expected and found schemas in the message, so the
        // caller can report the differing table.
        if (! _infoProgramCategoryMst.equals(_existingProgramCategoryMst)) {
          return new RoomOpenHelper.ValidationResult(false, "program_category_mst(com.ralrovel.learnpythonpro.db.entity.ProgramCategoryMst).\n"
                  + " Expected:\n" + _infoProgramCategoryMst + "\n"
                  + " Found:\n" + _existingProgramCategoryMst);
        }
        final HashMap<String, TableInfo.Column> _columnsPracticeProgramMst = new HashMap<String, TableInfo.Column>(13);
        _columnsPracticeProgramMst.put("program_id", new TableInfo.Column("program_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeProgramMst.put("app_id ", new TableInfo.Column("app_id ", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeProgramMst.put("program_cat_id", new TableInfo.Column("program_cat_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeProgramMst.put("program_title", new TableInfo.Column("program_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeProgramMst.put("program_text", new TableInfo.Column("program_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeProgramMst.put("program_output_text", new TableInfo.Column("program_output_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeProgramMst.put("program_explain_text", new TableInfo.Column("program_explain_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeProgramMst.put("program_by", new TableInfo.Column("program_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeProgramMst.put("program_url", new TableInfo.Column("program_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeProgramMst.put("program_icon", new TableInfo.Column("program_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeProgramMst.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeProgramMst.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeProgramMst.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPracticeProgramMst = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPracticeProgramMst = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPracticeProgramMst = new TableInfo("practice_program_mst", _columnsPracticeProgramMst, _foreignKeysPracticeProgramMst, _indicesPracticeProgramMst);
        final TableInfo _existingPracticeProgramMst = TableInfo.read(_db, "practice_program_mst");
        if (! _infoPracticeProgramMst.equals(_existingPracticeProgramMst)) {
          return new RoomOpenHelper.ValidationResult(false, "practice_program_mst(com.ralrovel.learnpythonpro.db.entity.ProgramMst).\n"
                  + " Expected:\n" + _infoPracticeProgramMst + "\n"
                  + " Found:\n" + _existingPracticeProgramMst);
        }
        final HashMap<String, TableInfo.Column> _columnsAppMst = new HashMap<String, TableInfo.Column>(13);
        _columnsAppMst.put("app_id", new TableInfo.Column("app_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMst.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMst.put("app_code", new TableInfo.Column("app_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMst.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMst.put("app_price", new TableInfo.Column("app_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMst.put("app_size", new TableInfo.Column("app_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMst.put("app_link", new TableInfo.Column("app_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMst.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMst.put("developer_name", new TableInfo.Column("developer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMst.put("blog_base_url", new TableInfo.Column("blog_base_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMst.put("privacy_policy_url", new TableInfo.Column("privacy_policy_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMst.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default value is given as the text CURRENT_TIMESTAMP, the same as in the DDL, so the
        // declared default takes part in the comparison.
        _columnsAppMst.put("insert_date", new TableInfo.Column("insert_date", "INTEGER", false, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppMst = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppMst = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppMst = new TableInfo("app_mst", _columnsAppMst, _foreignKeysAppMst, _indicesAppMst);
        final TableInfo _existingAppMst = TableInfo.read(_db, "app_mst");
        if (! _infoAppMst.equals(_existingAppMst)) {
          return new RoomOpenHelper.ValidationResult(false, "app_mst(com.ralrovel.learnpythonpro.db.entity.AppMst).\n"
                  + " Expected:\n" + _infoAppMst + "\n"
                  + " Found:\n" + _existingAppMst);
        }
        // Success is reached only after all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bc4124699e0ee0e3678189b4c5f3fa06", "a1a6371ee01f91366487ec613a1c36d8");
    // The callback built above is the only link between the SQLite helper and Room's create,
    // migrate and validate steps. The helper's name is taken from the configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. Only the three
    // listed tables are tracked for change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "program_category_mst","practice_program_mst","app_mst");
  }

  @Override
  public void clearAllTables() {
    // The deletes and the VACUUM are blocking disk work, so calls from the main thread are
    // rejected before any table is touched.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes commit together or not at all. If one throws, setTransactionSuccessful
      // is skipped and endTransaction rolls the others back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `program_category_mst`");
      _db.execSQL("DELETE FROM `practice_program_mst`");
      _db.execSQL("DELETE FROM `app_mst`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint moves any write-ahead log content into the main file before VACUUM
      // rebuilds it; the cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an enclosing transaction
      // is still open, for example when this method is called from within another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the fast path returns the cached DAO without taking a lock. The
   * synchronized block checks again, so two racing threads still build only one DAO. The other two
   * getters follow the same pattern.
   */
  @Override
  public ProgramMstDAO getProgramMstDAO() {
    if (_programMstDAO != null) {
      return _programMstDAO;
    } else {
      synchronized(this) {
        if(_programMstDAO == null) {
          // The DAO receives this database, so every query it runs shares the open helper and the
          // invalidation tracker.
          _programMstDAO = new ProgramMstDAO_Impl(this);
        }
        return _programMstDAO;
      }
    }
  }

  @Override
  public ProgramCatDAO getProgramCatDAO() {
    if (_programCatDAO != null) {
      return _programCatDAO;
    } else {
      synchronized(this) {
        if(_programCatDAO == null) {
          // Built at most once; later calls return this instance for the lifetime of the database
          // object.
          _programCatDAO = new ProgramCatDAO_Impl(this);
        }
        return _programCatDAO;
      }
    }
  }

  @Override
  public AppMstDAO getAppMstDAO() {
    if (_appMstDAO != null) {
      return _appMstDAO;
    } else {
      synchronized(this) {
        if(_appMstDAO == null) {
          // Assigned before the return inside the lock, so a thread that takes the unlocked path
          // afterwards sees the same instance through the volatile field.
          _appMstDAO = new AppMstDAO_Impl(this);
        }
        return _appMstDAO;
      }
    }
  }
}
