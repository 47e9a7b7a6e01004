/*
 * Concrete StartDatabase that builds the open helper, creates the version-11 schema on a new file,
 * checks the game_info layout after migrations, and hands out one lazily built GameInfoDao.
 * createOpenHelper wraps a RoomOpenHelper delegate in a SupportSQLiteOpenHelper made by the
 * configured factory; opening the file then drives the delegate's create, validate and open
 * callbacks. onOpen stores the handle in mDatabase and starts the invalidation tracker, which
 * watches only game_info. clearAllTables empties game_info inside a transaction, then checkpoints
 * and compacts the file.
 */
package com.tencent.start.db;

import app.game.info.GameInfoDao;
import app.game.info.GameInfoDaoImpl;
import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public class StartDatabase_Impl extends StartDatabase {
    /**
     * Volatile so that a thread reading it outside the lock in gameInfoDao() sees a fully built
     * object once the field is non-null.
     */
    public volatile GameInfoDao gameInfoDaoInstance;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate gets version 11, the same number as @Database. The first hash passed below
        // is also written into room_master_table by createAllTables, so both copies must change
        // together.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // A fresh install gets the full version 11 layout here and runs no migration.
                // These columns and types must stay in step with the check in validateMigration() and with
                // MIGRATION_9_10.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `game_info` (`game_id` TEXT NOT NULL, "
                        + "`type` INTEGER NOT NULL, `login_type` INTEGER NOT NULL, `service_id` TEXT"
                        + " NOT NULL, `game_version` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT "
                        + "NOT NULL, `icon` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, "
                        + "`image_portrait` TEXT NOT NULL, `image_landscape` TEXT NOT NULL, "
                        + "`image_home` TEXT NOT NULL, `image_banner` TEXT NOT NULL, `image_launch` "
                        + "TEXT NOT NULL, `publish_time` INTEGER NOT NULL, `develop_company` TEXT NOT "
                        + "NULL, `operator_company` TEXT NOT NULL, `category` TEXT NOT NULL, "
                        + "`description` TEXT NOT NULL, `max_controller_count` INTEGER NOT NULL, "
                        + "`extension_type` TEXT NOT NULL, `user_login_type` INTEGER NOT NULL, "
                        + "`skip_payment` INTEGER NOT NULL, `image_base_url` TEXT NOT NULL, "
                        + "`icon_set` TEXT NOT NULL, PRIMARY KEY(`game_id`))");
                // IF NOT EXISTS lets this run on a file that already has the table without
                // throwing.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
                        + "identity_hash TEXT)");
                // INSERT OR REPLACE with a fixed id keeps room_master_table to a single row, which
                // is overwritten rather than duplicated if this runs again.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, "
                        + "\"5be55928ffb8bfd283cd546433c50293\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops only game_info; room_master_table and any other table in the file are left
                // as they are.
                _db.execSQL("DROP TABLE IF EXISTS `game_info`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks may be null. When it is set, each entry is called in index order with this
                // handle.
                if (StartDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = StartDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        StartDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is assigned before internalInitInvalidationTracker(_db) and the mCallbacks entries run, so anything reading mDatabase
                // during those calls sees this handle.
                StartDatabase_Impl.this.mDatabase = _db;
                StartDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (StartDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = StartDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        StartDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void validateMigration(SupportSQLiteDatabase _db) {
                // Expected layout: 25 columns, and the map is sized to match. Each Column takes a
                // name, a type, a NOT NULL flag and a primary-key position; 1 marks game_id as the
                // first key column, and 0 means the column is not part of the key.
                final HashMap<String, TableInfo.Column> _columnsgame_info = new HashMap<String, TableInfo.Column>(25);
                _columnsgame_info.put("game_id", new TableInfo.Column("game_id", "TEXT", true, 1));
                _columnsgame_info.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
                _columnsgame_info.put("login_type", new TableInfo.Column("login_type", "INTEGER", true, 0));
                _columnsgame_info.put("service_id", new TableInfo.Column("service_id", "TEXT", true, 0));
                _columnsgame_info.put("game_version", new TableInfo.Column("game_version", "TEXT", true, 0));
                _columnsgame_info.put("name", new TableInfo.Column("name", "TEXT", true, 0));
                _columnsgame_info.put("image", new TableInfo.Column("image", "TEXT", true, 0));
                _columnsgame_info.put("icon", new TableInfo.Column("icon", "TEXT", true, 0));
                _columnsgame_info.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
                _columnsgame_info.put("image_portrait", new TableInfo.Column("image_portrait", "TEXT", true, 0));
                _columnsgame_info.put("image_landscape", new TableInfo.Column("image_landscape", "TEXT", true, 0));
                _columnsgame_info.put("image_home", new TableInfo.Column("image_home", "TEXT", true, 0));
                _columnsgame_info.put("image_banner", new TableInfo.Column("image_banner", "TEXT", true, 0));
                _columnsgame_info.put("image_launch", new TableInfo.Column("image_launch", "TEXT", true, 0));
                _columnsgame_info.put("publish_time", new TableInfo.Column("publish_time", "INTEGER", true, 0));
                _columnsgame_info.put("develop_company", new TableInfo.Column("develop_company", "TEXT", true, 0));
                _columnsgame_info.put("operator_company", new TableInfo.Column("operator_company", "TEXT", true, 0));
                _columnsgame_info.put("category", new TableInfo.Column("category", "TEXT", true, 0));
                _columnsgame_info.put("description", new TableInfo.Column("description", "TEXT", true, 0));
                _columnsgame_info.put("max_controller_count", new TableInfo.Column("max_controller_count", "INTEGER", true, 0));
                _columnsgame_info.put("extension_type", new TableInfo.Column("extension_type", "TEXT", true, 0));
                _columnsgame_info.put("user_login_type", new TableInfo.Column("user_login_type", "INTEGER", true, 0));
                _columnsgame_info.put("skip_payment", new TableInfo.Column("skip_payment", "INTEGER", true, 0));
                _columnsgame_info.put("image_base_url", new TableInfo.Column("image_base_url", "TEXT", true, 0));
                _columnsgame_info.put("icon_set", new TableInfo.Column("icon_set", "TEXT", true, 0));
                // No foreign keys and no indices are expected, so an index present on the live
                // table would make the comparison below fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysgame_info = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesgame_info = new HashSet<TableInfo.Index>(0);
                final TableInfo _infogame_info = new TableInfo("game_info", _columnsgame_info, _foreignKeysgame_info, _indicesgame_info);
                // Reads the table as it actually stands in the opened file, after any migrations
                // have run.
                final TableInfo _existinggame_info = TableInfo.read(_db, "game_info");
                // Any difference aborts the open, with an exception that prints both layouts. For
                // example, a rebuild that left out icon_set would give 24 columns against the 25
                // expected and throw here.
                if (! _infogame_info.equals(_existinggame_info)) {
                    throw new IllegalStateException("Migration didn't properly handle game_info(com.tencent.start.db.GameInfo).\n"
                            + " Expected:\n" + _infogame_info + "\n"
                            + " Found:\n" + _existinggame_info);
                }
            }
        }, "5be55928ffb8bfd283cd546433c50293", "7d9bb99cb330eaadaf7a16987a2eb474");
        // The file name comes from the configuration, and _openHelper is registered as the
        // callback. The underlying helper therefore reaches createAllTables, the migrations and
        // validateMigration through the delegate.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openHelper)
                .build();
        // The factory in the configuration decides which SQLite helper is built; this method only
        // supplies its configuration.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Game_info is the only table name given, matching the single entity.
        return new InvalidationTracker(this, "game_info");
    }

    @Override
    public void clearAllTables() {
        // Rejects calls from the main thread, because the delete, checkpoint and VACUUM below all
        // block on disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Removes every game_info row. The DELETE sits between beginTransaction() and setTransactionSuccessful(), and
            // endTransaction() in the finally runs even if the DELETE throws.
            _db.execSQL("DELETE FROM `game_info`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction has ended. A full WAL checkpoint writes logged pages back
            // into the main file, and the returned cursor is closed at once because only the side
            // effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. If the caller already held an outer
            // transaction, the endTransaction() above leaves it open, so the compaction is
            // skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public GameInfoDao gameInfoDao() {
        // Fast path without locking once the DAO has been built.
        if (gameInfoDaoInstance != null) {
            return gameInfoDaoInstance;
        } else {
            synchronized(this) {
                // Checked again under the lock, because another thread may have built the DAO
                // between the first check and entering synchronized; this keeps it to one instance
                // per database object.
                if(gameInfoDaoInstance == null) {
                    gameInfoDaoInstance = new GameInfoDaoImpl(this);
                }
                return gameInfoDaoInstance;
            }
        }
    }
}
