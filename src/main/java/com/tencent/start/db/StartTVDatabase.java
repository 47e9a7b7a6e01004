/*
 * Declares the Room database that holds one entity table, game_info, at schema version 6, together
 * with five migrations that each move a file up by one version. Room chains registered migrations
 * by their start and end versions, so a version-1 file runs 1→2, 2→3, 3→4, 4→5 and 5→6 in that
 * order. Each step rebuilds game_info the same way: it creates game_info_new with that version's
 * column list, drops the old table, then renames the new table into place. No step copies rows
 * across. The table left by the 5→6 step is what StartTVDatabase_Impl checks against the entity's
 * expected 44 columns.
 */
package com.tencent.start.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.game.info.GameInfo;
import app.game.info.GameInfoDao;

/**
 * This version must match the number given to RoomOpenHelper.Delegate in StartTVDatabase_Impl and
 * the end version of the last migration. If it is raised without a matching 6→7 migration, Room
 * finds no upgrade path for version-6 files and fails, unless destructive fallback is enabled on
 * the builder.
 */
@Database(entities = {GameInfo.class}, version = 6)
public abstract class StartTVDatabase extends RoomDatabase {

    // StartTVDatabase_Impl overrides this to hand out one lazily built GameInfoDaoImpl per
    // database instance.
    public abstract GameInfoDao gameInfoDao();

    // Builds the version-2 layout: 40 columns, all NOT NULL with no DEFAULT, keyed by game_id,
    // including brief, prompt and detail_info. Room applies a Migration only when it is registered
    // on the database builder and the stored version equals its start version.
    public static Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The new table is created under a temporary name first because game_info still exists
            // at this point. The statement has no IF NOT EXISTS, so the name game_info_new must be
            // free or the migration throws.
            database.execSQL("CREATE TABLE game_info_new ("
                    + "game_id TEXT NOT NULL, "
                    + "type INTEGER NOT NULL, "
                    + "login_type INTEGER NOT NULL, "
                    + "service_id TEXT NOT NULL, "
                    + "icon_set TEXT NOT NULL, "
                    + "name TEXT NOT NULL, "
                    + "icon_image TEXT NOT NULL, "
                    + "image TEXT NOT NULL, "
                    + "image_portrait TEXT NOT NULL, "
                    + "image_landscape TEXT NOT NULL, "
                    + "image_home TEXT NOT NULL, "
                    + "image_banner TEXT NOT NULL, "
                    + "image_launch TEXT NOT NULL, "
                    + "publish_time INTEGER NOT NULL, "
                    + "develop_company TEXT NOT NULL, "
                    + "operator_company TEXT NOT NULL, "
                    + "category TEXT NOT NULL, "
                    + "description TEXT NOT NULL, "
                    + "max_controller_count INTEGER NOT NULL, "
                    + "extension_type TEXT NOT NULL, "
                    + "user_login_type INTEGER NOT NULL, "
                    + "skip_payment INTEGER NOT NULL, "
                    + "image_base_url TEXT NOT NULL,  "
                    + "show_tag_bit INTEGER NOT NULL,  "
                    + "free_tag_start_ts INTEGER NOT NULL, "
                    + "free_tag_end_ts INTEGER NOT NULL, "
                    + "subscribe_mode INTEGER NOT NULL, "
                    + "play_time_left INTEGER NOT NULL, "
                    + "is_my_game INTEGER NOT NULL, "
                    + "video_profile TEXT NOT NULL, "
                    + "age_limit TEXT NOT NULL, "
                    + "brief TEXT NOT NULL, "
                    + "prompt TEXT NOT NULL, "
                    + "detail_info TEXT NOT NULL, "
                    + "status INTEGER NOT NULL, "
                    + "real_status INTEGER NOT NULL, "
                    + "online_time INTEGER NOT NULL, "
                    + "offline_time INTEGER NOT NULL, "
                    + "modify_time INTEGER NOT NULL, "
                    + "local_time INTEGER NOT NULL, "
                    + "PRIMARY KEY(game_id))");

            // Dropping the old table discards every stored row, because nothing is inserted into
            // game_info_new beforehand. The table therefore starts empty at version 2.
            database.execSQL("DROP TABLE game_info");
            // The rename has to follow the drop, since SQLite will not rename a table onto a name
            // that is still taken.
            database.execSQL("ALTER TABLE game_info_new RENAME TO game_info");
        }
    };

    // Builds the version-3 layout. The brief, prompt and detail_info columns of version 2 are
    // replaced by a single ext_info TEXT column, leaving 38 columns.
    public static Migration migration2To3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The fragments are joined with no separator of their own. Each one therefore carries
            // its trailing comma, and the list closes with the PRIMARY KEY clause.
            database.execSQL("CREATE TABLE game_info_new ("
                    + "game_id TEXT NOT NULL, "
                    + "type INTEGER NOT NULL, "
                    + "login_type INTEGER NOT NULL, "
                    + "service_id TEXT NOT NULL, "
                    + "icon_set TEXT NOT NULL, "
                    + "name TEXT NOT NULL, "
                    + "icon_image TEXT NOT NULL, "
                    + "image TEXT NOT NULL, "
                    + "image_portrait TEXT NOT NULL, "
                    + "image_landscape TEXT NOT NULL, "
                    + "image_home TEXT NOT NULL, "
                    + "image_banner TEXT NOT NULL, "
                    + "image_launch TEXT NOT NULL, "
                    + "publish_time INTEGER NOT NULL, "
                    + "develop_company TEXT NOT NULL, "
                    + "operator_company TEXT NOT NULL, "
                    + "category TEXT NOT NULL, "
                    + "description TEXT NOT NULL, "
                    + "max_controller_count INTEGER NOT NULL, "
                    + "extension_type TEXT NOT NULL, "
                    + "user_login_type INTEGER NOT NULL, "
                    + "skip_payment INTEGER NOT NULL, "
                    + "image_base_url TEXT NOT NULL,  "
                    + "show_tag_bit INTEGER NOT NULL,  "
                    + "free_tag_start_ts INTEGER NOT NULL, "
                    + "free_tag_end_ts INTEGER NOT NULL, "
                    + "subscribe_mode INTEGER NOT NULL, "
                    + "play_time_left INTEGER NOT NULL, "
                    + "is_my_game INTEGER NOT NULL, "
                    + "video_profile TEXT NOT NULL, "
                    + "age_limit TEXT NOT NULL, "
                    + "ext_info TEXT NOT NULL, "
                    + "status INTEGER NOT NULL, "
                    + "real_status INTEGER NOT NULL, "
                    + "online_time INTEGER NOT NULL, "
                    + "offline_time INTEGER NOT NULL, "
                    + "modify_time INTEGER NOT NULL, "
                    + "local_time INTEGER NOT NULL, "
                    + "PRIMARY KEY(game_id))");

            // As in the previous step, no rows are copied, so any ext_info values must come from
            // writes made after the upgrade.
            database.execSQL("DROP TABLE game_info");
            database.execSQL("ALTER TABLE game_info_new RENAME TO game_info");
        }
    };

    // Builds the version-4 layout by adding gaming_enable INTEGER NOT NULL between play_time_left
    // and is_my_game, for 39 columns. The migrations place gaming_enable differently from
    // createAllTables in StartTVDatabase_Impl. This does not matter, because Room's schema check
    // matches columns by name rather than by position.
    public static Migration migration3To4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Every column is NOT NULL without a default. A plain INSERT … SELECT of version-3
            // rows into this table would therefore fail on gaming_enable unless a value were
            // supplied for it.
            database.execSQL("CREATE TABLE game_info_new ("
                    + "game_id TEXT NOT NULL, "
                    + "type INTEGER NOT NULL, "
                    + "login_type INTEGER NOT NULL, "
                    + "service_id TEXT NOT NULL, "
                    + "icon_set TEXT NOT NULL, "
                    + "name TEXT NOT NULL, "
                    + "icon_image TEXT NOT NULL, "
                    + "image TEXT NOT NULL, "
                    + "image_portrait TEXT NOT NULL, "
                    + "image_landscape TEXT NOT NULL, "
                    + "image_home TEXT NOT NULL, "
                    + "image_banner TEXT NOT NULL, "
                    + "image_launch TEXT NOT NULL, "
                    + "publish_time INTEGER NOT NULL, "
                    + "develop_company TEXT NOT NULL, "
                    + "operator_company TEXT NOT NULL, "
                    + "category TEXT NOT NULL, "
                    + "description TEXT NOT NULL, "
                    + "max_controller_count INTEGER NOT NULL, "
                    + "extension_type TEXT NOT NULL, "
                    + "user_login_type INTEGER NOT NULL, "
                    + "skip_payment INTEGER NOT NULL, "
                    + "image_base_url TEXT NOT NULL,  "
                    + "show_tag_bit INTEGER NOT NULL,  "
                    + "free_tag_start_ts INTEGER NOT NULL, "
                    + "free_tag_end_ts INTEGER NOT NULL, "
                    + "subscribe_mode INTEGER NOT NULL, "
                    + "play_time_left INTEGER NOT NULL, "
                    + "gaming_enable INTEGER NOT NULL, "
                    + "is_my_game INTEGER NOT NULL, "
                    + "video_profile TEXT NOT NULL, "
                    + "age_limit TEXT NOT NULL, "
                    + "ext_info TEXT NOT NULL, "
                    + "status INTEGER NOT NULL, "
                    + "real_status INTEGER NOT NULL, "
                    + "online_time INTEGER NOT NULL, "
                    + "offline_time INTEGER NOT NULL, "
                    + "modify_time INTEGER NOT NULL, "
                    + "local_time INTEGER NOT NULL, "
                    + "PRIMARY KEY(game_id))");

            // The drop again empties the table. Whatever version the file started at, the chain
            // ends with game_info holding no rows.
            database.execSQL("DROP TABLE game_info");
            database.execSQL("ALTER TABLE game_info_new RENAME TO game_info");
        }
    };

    // Builds the version-5 layout by appending paid_time_left INTEGER NOT NULL after local_time,
    // for 40 columns.
    public static Migration migration4To5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // To add a column, insert a fragment before PRIMARY KEY(game_id) and end it with a
            // comma. The leading space on the paid_time_left fragment only affects spacing; SQL
            // needs none after the comma.
            database.execSQL("CREATE TABLE game_info_new ("
                    + "game_id TEXT NOT NULL, "
                    + "type INTEGER NOT NULL, "
                    + "login_type INTEGER NOT NULL, "
                    + "service_id TEXT NOT NULL, "
                    + "icon_set TEXT NOT NULL, "
                    + "name TEXT NOT NULL, "
                    + "icon_image TEXT NOT NULL, "
                    + "image TEXT NOT NULL, "
                    + "image_portrait TEXT NOT NULL, "
                    + "image_landscape TEXT NOT NULL, "
                    + "image_home TEXT NOT NULL, "
                    + "image_banner TEXT NOT NULL, "
                    + "image_launch TEXT NOT NULL, "
                    + "publish_time INTEGER NOT NULL, "
                    + "develop_company TEXT NOT NULL, "
                    + "operator_company TEXT NOT NULL, "
                    + "category TEXT NOT NULL, "
                    + "description TEXT NOT NULL, "
                    + "max_controller_count INTEGER NOT NULL, "
                    + "extension_type TEXT NOT NULL, "
                    + "user_login_type INTEGER NOT NULL, "
                    + "skip_payment INTEGER NOT NULL, "
                    + "image_base_url TEXT NOT NULL,  "
                    + "show_tag_bit INTEGER NOT NULL,  "
                    + "free_tag_start_ts INTEGER NOT NULL, "
                    + "free_tag_end_ts INTEGER NOT NULL, "
                    + "subscribe_mode INTEGER NOT NULL, "
                    + "play_time_left INTEGER NOT NULL, "
                    + "gaming_enable INTEGER NOT NULL, "
                    + "is_my_game INTEGER NOT NULL, "
                    + "video_profile TEXT NOT NULL, "
                    + "age_limit TEXT NOT NULL, "
                    + "ext_info TEXT NOT NULL, "
                    + "status INTEGER NOT NULL, "
                    + "real_status INTEGER NOT NULL, "
                    + "online_time INTEGER NOT NULL, "
                    + "offline_time INTEGER NOT NULL, "
                    + "modify_time INTEGER NOT NULL, "
                    + "local_time INTEGER NOT NULL,"
                    + " paid_time_left INTEGER NOT NULL, "
                    + "PRIMARY KEY(game_id))");

            // Rows are dropped here as well, so paid_time_left starts with no stored values for
            // any game.
            database.execSQL("DROP TABLE game_info");
            database.execSQL("ALTER TABLE game_info_new RENAME TO game_info");
        }
    };

    // Builds the version-6 layout by adding permission_type, try_time, permission_value and
    // consumption_factor after paid_time_left. This brings the table to the same 44 column names
    // that StartTVDatabase_Impl validates.
    public static Migration migration5To6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // consumption_factor is declared FLOAT, while the validator expects REAL. SQLite gives
            // both the REAL affinity, and Room compares column types by affinity, so a migrated
            // file passes the check. Changing the declaration to something like TEXT would make
            // validation fail on the next open.
            database.execSQL("CREATE TABLE game_info_new ("
                    + "game_id TEXT NOT NULL, "
                    + "type INTEGER NOT NULL, "
                    + "login_type INTEGER NOT NULL, "
                    + "service_id TEXT NOT NULL, "
                    + "icon_set TEXT NOT NULL, "
                    + "name TEXT NOT NULL, "
                    + "icon_image TEXT NOT NULL, "
                    + "image TEXT NOT NULL, "
                    + "image_portrait TEXT NOT NULL, "
                    + "image_landscape TEXT NOT NULL, "
                    + "image_home TEXT NOT NULL, "
                    + "image_banner TEXT NOT NULL, "
                    + "image_launch TEXT NOT NULL, "
                    + "publish_time INTEGER NOT NULL, "
                    + "develop_company TEXT NOT NULL, "
                    + "operator_company TEXT NOT NULL, "
                    + "category TEXT NOT NULL, "
                    + "description TEXT NOT NULL, "
                    + "max_controller_count INTEGER NOT NULL, "
                    + "extension_type TEXT NOT NULL, "
                    + "user_login_type INTEGER NOT NULL, "
                    + "skip_payment INTEGER NOT NULL, "
                    + "image_base_url TEXT NOT NULL,  "
                    + "show_tag_bit INTEGER NOT NULL,  "
                    + "free_tag_start_ts INTEGER NOT NULL, "
                    + "free_tag_end_ts INTEGER NOT NULL, "
                    + "subscribe_mode INTEGER NOT NULL, "
                    + "play_time_left INTEGER NOT NULL, "
                    + "gaming_enable INTEGER NOT NULL, "
                    + "is_my_game INTEGER NOT NULL, "
                    + "video_profile TEXT NOT NULL, "
                    + "age_limit TEXT NOT NULL, "
                    + "ext_info TEXT NOT NULL, "
                    + "status INTEGER NOT NULL, "
                    + "real_status INTEGER NOT NULL, "
                    + "online_time INTEGER NOT NULL, "
                    + "offline_time INTEGER NOT NULL, "
                    + "modify_time INTEGER NOT NULL, "
                    + "local_time INTEGER NOT NULL,"
                    + " paid_time_left INTEGER NOT NULL, "
                    + " permission_type INTEGER NOT NULL, "
                    + " try_time INTEGER NOT NULL, "
                    + " permission_value INTEGER NOT NULL, "
                    + " consumption_factor FLOAT NOT NULL, "
                    + "PRIMARY KEY(game_id))");

            // After this drop and rename the table is empty. Room stores version 6 only once
            // migrate returns without throwing.
            database.execSQL("DROP TABLE game_info");
            database.execSQL("ALTER TABLE game_info_new RENAME TO game_info");
        }
    };
}
