/*
 * Concrete subclass of StartTVDatabase that Room instantiates, connecting the SQLite open helper,
 * schema creation and checking, change tracking, table clearing and DAO creation for the single
 * game_info table. createOpenHelper wraps a RoomOpenHelper delegate inside the
 * SupportSQLiteOpenHelper that the builder's factory supplies. On a new file the delegate creates
 * game_info and writes the identity row into room_master_table. On an upgrade it runs migrations
 * between onPreMigrate and onPostMigrate. After creating or migrating, it compares the live
 * game_info against a 44-column expectation. onOpen records the connection and starts the
 * invalidation tracker that createInvalidationTracker built over game_info, and gameInfoDao hands
 * all callers one shared GameInfoDaoImpl.
 */
package com.tencent.start.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.game.info.GameInfoDao;
import app.game.info.GameInfoDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class StartTVDatabase_Impl extends StartTVDatabase {
    /**
     * Holds the lazily built DAO. It is volatile so that a thread which sees a non-null value
     * outside the lock also sees a fully constructed GameInfoDaoImpl.
     */
    private volatile GameInfoDao _gameInfoDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 6 here must equal @Database(version = 6). The two strings passed after the delegate
        // are the identity hash that createAllTables writes and a legacy hash. On open,
        // RoomOpenHelper compares the stored hash with both and throws if neither matches. Any
        // change to the entity's columns therefore needs new hashes as well as a migration.
        final RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Runs only for a brand-new file. It creates game_info directly in its version-6
                // form, so fresh installs never go through the migration chain, and IF NOT EXISTS
                // keeps a repeated call from failing.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `game_info` (`game_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `login_type` INTEGER NOT NULL, `service_id` TEXT NOT NULL, `name` TEXT NOT NULL, `icon_image` TEXT NOT NULL, `image` TEXT NOT NULL, `image_portrait` TEXT NOT NULL, `image_landscape` TEXT NOT NULL, `image_home` TEXT NOT NULL, `image_banner` TEXT NOT NULL, `image_launch` TEXT NOT NULL, `publish_time` INTEGER NOT NULL, `develop_company` TEXT NOT NULL, `operator_company` TEXT NOT NULL, `category` TEXT NOT NULL, `description` TEXT NOT NULL, `max_controller_count` INTEGER NOT NULL, `extension_type` TEXT NOT NULL, `user_login_type` INTEGER NOT NULL, `skip_payment` INTEGER NOT NULL, `show_tag_bit` INTEGER NOT NULL, `free_tag_start_ts` INTEGER NOT NULL, `free_tag_end_ts` INTEGER NOT NULL, `subscribe_mode` INTEGER NOT NULL, `play_time_left` INTEGER NOT NULL, `is_my_game` INTEGER NOT NULL, `gaming_enable` INTEGER NOT NULL, `image_base_url` TEXT NOT NULL, `icon_set` TEXT NOT NULL, `video_profile` TEXT NOT NULL, `age_limit` TEXT NOT NULL, `ext_info` TEXT NOT NULL, `status` INTEGER NOT NULL, `real_status` INTEGER NOT NULL, `online_time` INTEGER NOT NULL, `offline_time` INTEGER NOT NULL, `modify_time` INTEGER NOT NULL, `local_time` INTEGER NOT NULL, `paid_time_left` INTEGER NOT NULL, `permission_type` INTEGER NOT NULL, `try_time` INTEGER NOT NULL, `permission_value` INTEGER NOT NULL, `consumption_factor` REAL NOT NULL, PRIMARY KEY(`game_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room reads the identity hash back from the row with id 42. INSERT OR REPLACE
                // overwrites that row, so repeated writes keep a single entry for the id.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '769e6310c5122445c33d09c7f917884a')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used when Room falls back to a destructive migration. Only game_info is dropped,
                // then each registered callback is notified through onDestructiveMigration before
                // RoomOpenHelper recreates the tables with createAllTables.
                _db.execSQL("DROP TABLE IF EXISTS `game_info`");
                // mCallbacks stays null when no callback was added on the builder, hence the
                // guard. The size is read once, and the list is then indexed directly.
                if (StartTVDatabase_Impl.this.mCallbacks != null) {
                    int _size = StartTVDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) StartTVDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // RoomOpenHelper calls this on a new file after createAllTables and a successful
                // schema check, so callbacks see the finished tables.
                if (StartTVDatabase_Impl.this.mCallbacks != null) {
                    int _size = StartTVDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) StartTVDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set before internalInitInvalidationTracker sets up change
                // tracking on this connection. It must also be set before user callbacks run,
                // since they may already query through the database.
                StartTVDatabase_Impl.this.mDatabase = _db;
                StartTVDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (StartTVDatabase_Impl.this.mCallbacks != null) {
                    int _size = StartTVDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) StartTVDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops any FTS content-sync triggers Room may have left before the migration SQL
                // runs. game_info is not an FTS table, and onPostMigrate has nothing to recreate
                // afterwards.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected version-6 layout: 44 NOT NULL columns with no default value,
                // game_id as the only primary-key column (position 1, every other column 0), and
                // no foreign keys or indices. This matches the migrations, none of which declares
                // a DEFAULT.
                HashMap<String, TableInfo.Column> _columnsGameInfo = new HashMap<>(44);
                _columnsGameInfo.put("game_id", new TableInfo.Column("game_id", "TEXT", true, 1, (String) null, 1));
                _columnsGameInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 0, (String) null, 1));
                _columnsGameInfo.put("login_type", new TableInfo.Column("login_type", "INTEGER", true, 0, (String) null, 1));
                _columnsGameInfo.put("service_id", new TableInfo.Column("service_id", "TEXT", true, 0, (String) null, 1));
                _columnsGameInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, (String) null, 1));
                _columnsGameInfo.put("icon_image", new TableInfo.Column("icon_image", "TEXT", true, 0, (String) null, 1));
                _columnsGameInfo.put("image", new TableInfo.Column("image", "TEXT", true, 0, (String) null, 1));
                _columnsGameInfo.put("image_portrait", new TableInfo.Column("image_portrait", "TEXT", true, 0, (String) null, 1));
                _columnsGameInfo.put("image_landscape", new TableInfo.Column("image_landscape", "TEXT", true, 0, (String) null, 1));
                _columnsGameInfo.put("image_home", new TableInfo.Column("image_home", "TEXT", true, 0, (String) null, 1));
                _columnsGameInfo.put("image_banner", new TableInfo.Column("image_banner", "TEXT", true, 0, (String) null, 1));
                _columnsGameInfo.put("image_launch", new TableInfo.Column("image_launch", "TEXT", true, 0, (String) null, 1));
                _columnsGameInfo.put("publish_time", new TableInfo.Column("publish_time", "INTEGER", true, 0, (String) null, 1));
                _columnsGameInfo.put("develop_company", new TableInfo.Column("develop_company", "TEXT", true, 0, (String) null, 1));
                _columnsGameInfo.put("operator_company", new TableInfo.Column("operator_company", "TEXT", true, 0, (String) null, 1));
                _columnsGameInfo.put("category", new TableInfo.Column("category", "TEXT", true, 0, (String) null, 1));
                _columnsGameInfo.put("description", new TableInfo.Column("description", "TEXT", true, 0, (String) null, 1));
                _columnsGameInfo.put("max_controller_count", new TableInfo.Column("max_controller_count", "INTEGER", true, 0, (String) null, 1));
                _columnsGameInfo.put("extension_type", new TableInfo.Column("extension_type", "TEXT", true, 0, (String) null, 1));
                _columnsGameInfo.put("user_login_type", new TableInfo.Column("user_login_type", "INTEGER", true, 0, (String) null, 1));
                _columnsGameInfo.put("skip_payment", new TableInfo.Column("skip_payment", "INTEGER", true, 0, (String) null, 1));
                _columnsGameInfo.put("show_tag_bit", new TableInfo.Column("show_tag_bit", "INTEGER", true, 0, (String) null, 1));
                _columnsGameInfo.put("free_tag_start_ts", new TableInfo.Column("free_tag_start_ts", "INTEGER", true, 0, (String) null, 1));
                _columnsGameInfo.put("free_tag_end_ts", new TableInfo.Column("free_tag_end_ts", "INTEGER", true, 0, (String) null, 1));
                _columnsGameInfo.put("subscribe_mode", new TableInfo.Column("subscribe_mode", "INTEGER", true, 0, (String) null, 1));
                _columnsGameInfo.put("play_time_left", new TableInfo.Column("play_time_left", "INTEGER", true, 0, (String) null, 1));
                _columnsGameInfo.put("is_my_game", new TableInfo.Column("is_my_game", "INTEGER", true, 0, (String) null, 1));
                _columnsGameInfo.put("gaming_enable", new TableInfo.Column("gaming_enable", "INTEGER", true, 0, (String) null, 1));
                _columnsGameInfo.put("image_base_url", new TableInfo.Column("image_base_url", "TEXT", true, 0, (String) null, 1));
                _columnsGameInfo.put("icon_set", new TableInfo.Column("icon_set", "TEXT", true, 0, (String) null, 1));
                _columnsGameInfo.put("video_profile", new TableInfo.Column("video_profile", "TEXT", true, 0, (String) null, 1));
                _columnsGameInfo.put("age_limit", new TableInfo.Column("age_limit", "TEXT", true, 0, (String) null, 1));
                _columnsGameInfo.put("ext_info", new TableInfo.Column("ext_info", "TEXT", true, 0, (String) null, 1));
                _columnsGameInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, (String) null, 1));
                _columnsGameInfo.put("real_status", new TableInfo.Column("real_status", "INTEGER", true, 0, (String) null, 1));
                _columnsGameInfo.put("online_time", new TableInfo.Column("online_time", "INTEGER", true, 0, (String) null, 1));
                _columnsGameInfo.put("offline_time", new TableInfo.Column("offline_time", "INTEGER", true, 0, (String) null, 1));
                _columnsGameInfo.put("modify_time", new TableInfo.Column("modify_time", "INTEGER", true, 0, (String) null, 1));
                _columnsGameInfo.put("local_time", new TableInfo.Column("local_time", "INTEGER", true, 0, (String) null, 1));
                _columnsGameInfo.put("paid_time_left", new TableInfo.Column("paid_time_left", "INTEGER", true, 0, (String) null, 1));
                _columnsGameInfo.put("permission_type", new TableInfo.Column("permission_type", "INTEGER", true, 0, (String) null, 1));
                _columnsGameInfo.put("try_time", new TableInfo.Column("try_time", "INTEGER", true, 0, (String) null, 1));
                _columnsGameInfo.put("permission_value", new TableInfo.Column("permission_value", "INTEGER", true, 0, (String) null, 1));
                // Expected as REAL. A migrated file declares this column FLOAT, which has the same
                // REAL affinity, and affinity is what the comparison uses.
                _columnsGameInfo.put("consumption_factor", new TableInfo.Column("consumption_factor", "REAL", true, 0, (String) null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysGameInfo = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesGameInfo = new HashSet<>(0);
                TableInfo _infoGameInfo = new TableInfo("game_info", _columnsGameInfo, _foreignKeysGameInfo, _indicesGameInfo);
                // TableInfo.read takes the live table's columns, keys and indices from SQLite.
                // equals compares columns by name, so their order in the file does not matter:
                // gaming_enable sits before is_my_game in migrated files and after it here.
                TableInfo _existingGameInfo = TableInfo.read(_db, "game_info");
                if (_infoGameInfo.equals(_existingGameInfo)) {
                    return new RoomOpenHelper.ValidationResult(true, (String) null);
                }
                // On a mismatch, the message prints both the expected and the found layout.
                // RoomOpenHelper turns an invalid result into an IllegalStateException, so the
                // database does not open.
                return new RoomOpenHelper.ValidationResult(false, "game_info(com.tencent.start.db.GameInfo).\n Expected:\n" + _infoGameInfo + "\n Found:\n" + _existingGameInfo);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, "769e6310c5122445c33d09c7f917884a", "3b64ffd76406bbf56fe1c749aeb81879");
        // The SupportSQLiteOpenHelper comes from the builder's factory, takes its file name from
        // the configuration and uses roomOpenHelper as its callback. Every create, upgrade and
        // open therefore passes through the delegate above.
        Context context = configuration.context;
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(roomOpenHelper).build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped. game_info is the only table whose writes notify
        // observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), new String[]{"game_info"});
    }

    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread unless the builder allows main-thread
        // queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The DELETE runs inside a Room transaction. If it throws, endTransaction rolls it
            // back, and the finally block still checkpoints the database.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `game_info`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A FULL WAL checkpoint writes the emptied pages into the main file before VACUUM
            // compacts it. The cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. It is skipped when the caller had already
            // opened an outer one, for example when clearAllTables is called from within
            // runInTransaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO class to the type-converter classes it requires, so Room can verify they
        // were supplied. Only GameInfoDao contributes an entry here.
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(GameInfoDao.class, GameInfoDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public GameInfoDao gameInfoDao() {
        GameInfoDao gameInfoDao;
        // Double-checked locking. The unsynchronized read serves every call after the first, and
        // the second check inside the lock stops two threads that both saw null from each building
        // a GameInfoDaoImpl.
        if (this._gameInfoDao != null) {
            return this._gameInfoDao;
        }
        synchronized (this) {
            if (this._gameInfoDao == null) {
                this._gameInfoDao = new GameInfoDaoImpl(this);
            }
            // The field is copied into a local while the lock is still held, so the return does
            // not read the volatile field again.
            gameInfoDao = this._gameInfoDao;
        }
        return gameInfoDao;
    }
}
