package com.tencent.start.db;

import app.game.data.db.GameInfoDao;
import app.game.data.db.GameInfoDao_Impl;
import e.a.c.b.n;
import e.a.c.b.w;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database for schema version 11, holding the single table game_info.
 */
public class StartDatabase_Impl extends StartDatabase {
    public volatile GameInfoDao gameInfoDaoInstance;

    @Override
    public e.a.c.a.d a(e.a.c.b.d configuration) {
        // 11 must match the version in the StartDatabase annotation. The first string after the
        // callback is the same value written into room_master_table below, so the two must change
        // together.
        final w _openHelper = new w(configuration, new w.a(11) {
            @Override
            public void a(e.a.c.a.c _db) {
                // A fresh install gets the full version 11 layout here and runs no migration.
                // These columns and types must stay in step with the check in e() and with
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
                // INSERT OR REPLACE on id 42 keeps a single identity row however often this runs.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
                        + "identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, "
                        + "\"5be55928ffb8bfd283cd546433c50293\")");
            }

            @Override
            public void b(e.a.c.a.c _db) {
                // Drops only game_info and leaves room_master_table in place.
                _db.execSQL("DROP TABLE IF EXISTS `game_info`");
            }

            @Override
            public void c(e.a.c.a.c _db) {
                // f may be null. When it is set, each entry is called in index order with this
                // handle.
                if (StartDatabase_Impl.this.f != null) {
                    for (int _i = 0, _size = StartDatabase_Impl.this.f.size(); _i < _size; _i++) {
                        StartDatabase_Impl.this.f.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void d(e.a.c.a.c _db) {
                // a_4 is assigned before a(_db) and the f entries run, so anything reading a_4
                // during those calls sees this handle.
                StartDatabase_Impl.this.a_4 = _db;
                StartDatabase_Impl.this.a(_db);
                if (StartDatabase_Impl.this.f != null) {
                    for (int _i = 0, _size = StartDatabase_Impl.this.f.size(); _i < _size; _i++) {
                        StartDatabase_Impl.this.f.get(_i).b(_db);
                    }
                }
            }

            @Override
            public void e(e.a.c.a.c _db) {
                // Capacity 25 equals the column count. game_id is the only entry ending in 1,
                // matching its place as the sole PRIMARY KEY column.
                final HashMap<String, e.a.c.b.h0.b.a> _columnsgame_info = new HashMap<String, e.a.c.b.h0.b.a>(25);
                _columnsgame_info.put("game_id", new e.a.c.b.h0.b.a("game_id", "TEXT", true, 1));
                _columnsgame_info.put("type", new e.a.c.b.h0.b.a("type", "INTEGER", true, 0));
                _columnsgame_info.put("login_type", new e.a.c.b.h0.b.a("login_type", "INTEGER", true, 0));
                _columnsgame_info.put("service_id", new e.a.c.b.h0.b.a("service_id", "TEXT", true, 0));
                _columnsgame_info.put("game_version", new e.a.c.b.h0.b.a("game_version", "TEXT", true, 0));
                _columnsgame_info.put("name", new e.a.c.b.h0.b.a("name", "TEXT", true, 0));
                _columnsgame_info.put("image", new e.a.c.b.h0.b.a("image", "TEXT", true, 0));
                _columnsgame_info.put("icon", new e.a.c.b.h0.b.a("icon", "TEXT", true, 0));
                _columnsgame_info.put("timestamp", new e.a.c.b.h0.b.a("timestamp", "INTEGER", true, 0));
                _columnsgame_info.put("image_portrait", new e.a.c.b.h0.b.a("image_portrait", "TEXT", true, 0));
                _columnsgame_info.put("image_landscape", new e.a.c.b.h0.b.a("image_landscape", "TEXT", true, 0));
                _columnsgame_info.put("image_home", new e.a.c.b.h0.b.a("image_home", "TEXT", true, 0));
                _columnsgame_info.put("image_banner", new e.a.c.b.h0.b.a("image_banner", "TEXT", true, 0));
                _columnsgame_info.put("image_launch", new e.a.c.b.h0.b.a("image_launch", "TEXT", true, 0));
                _columnsgame_info.put("publish_time", new e.a.c.b.h0.b.a("publish_time", "INTEGER", true, 0));
                _columnsgame_info.put("develop_company", new e.a.c.b.h0.b.a("develop_company", "TEXT", true, 0));
                _columnsgame_info.put("operator_company", new e.a.c.b.h0.b.a("operator_company", "TEXT", true, 0));
                _columnsgame_info.put("category", new e.a.c.b.h0.b.a("category", "TEXT", true, 0));
                _columnsgame_info.put("description", new e.a.c.b.h0.b.a("description", "TEXT", true, 0));
                _columnsgame_info.put("max_controller_count", new e.a.c.b.h0.b.a("max_controller_count", "INTEGER", true, 0));
                _columnsgame_info.put("extension_type", new e.a.c.b.h0.b.a("extension_type", "TEXT", true, 0));
                _columnsgame_info.put("user_login_type", new e.a.c.b.h0.b.a("user_login_type", "INTEGER", true, 0));
                _columnsgame_info.put("skip_payment", new e.a.c.b.h0.b.a("skip_payment", "INTEGER", true, 0));
                _columnsgame_info.put("image_base_url", new e.a.c.b.h0.b.a("image_base_url", "TEXT", true, 0));
                _columnsgame_info.put("icon_set", new e.a.c.b.h0.b.a("icon_set", "TEXT", true, 0));
                // Both sets are empty because the table declares no foreign keys or indices.
                // Adding either to the table means adding entries here too.
                final HashSet<e.a.c.b.h0.b.b_2> _foreignKeysgame_info = new HashSet<e.a.c.b.h0.b.b_2>(0);
                final HashSet<e.a.c.b.h0.b.d> _indicesgame_info = new HashSet<e.a.c.b.h0.b.d>(0);
                final e.a.c.b.h0.b _infogame_info = new e.a.c.b.h0.b("game_info", _columnsgame_info, _foreignKeysgame_info, _indicesgame_info);
                final e.a.c.b.h0.b _existinggame_info = e.a.c.b.h0.b.a(_db, "game_info");
                // Any difference between the expected layout and the one read from the file
                // throws, with both printed. A migration that leaves game_info with other columns,
                // types or key therefore stops the open.
                if (! _infogame_info.equals(_existinggame_info)) {
                    throw new IllegalStateException("Migration didn't properly handle game_info(com.tencent.start.db.GameInfo).\n"
                            + " Expected:\n" + _infogame_info + "\n"
                            + " Found:\n" + _existinggame_info);
                }
            }
        }, "5be55928ffb8bfd283cd546433c50293", "7d9bb99cb330eaadaf7a16987a2eb474");
        final e.a.c.a.d.b _sqliteConfig = e.a.c.a.d.b.a(configuration.b)
                .a(configuration.c)
                .a(_openHelper)
                .a();
        final e.a.c.a.d _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public n e() {
        // Only game_info is passed, since it is the one table this database has.
        return new n(this, "game_info");
    }

    @Override
    public void c() {
        super.a();
        final e.a.c.a.c _db = super.i().b();
        try {
            super.b();
            // Removes every game_info row. The DELETE sits between super.b() and super.l(), and
            // super.f() in the finally runs even if the DELETE throws.
            _db.execSQL("DELETE FROM `game_info`");
            super.l();
        } finally {
            super.f();
            _db.a("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public GameInfoDao gameInfoDao() {
        // The volatile field lets the unlocked read see only a fully built instance. The re-check
        // under the lock keeps it to one GameInfoDao_Impl per database object.
        if (gameInfoDaoInstance != null) {
            return gameInfoDaoInstance;
        } else {
            synchronized(this) {
                if(gameInfoDaoInstance == null) {
                    gameInfoDaoInstance = new GameInfoDao_Impl(this);
                }
                return gameInfoDaoInstance;
            }
        }
    }
}
