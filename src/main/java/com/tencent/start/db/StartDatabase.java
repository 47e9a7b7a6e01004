/*
 * Declares the Room database that holds the game_info table at schema version 11 and exposes its
 * DAO. It also supplies one Migration for each version step from 1 up to 11. When an older file is
 * opened, Room runs these steps in sequence, so a version-3 database passes through MIGRATION_3_4
 * and every later step up to MIGRATION_10_11. Steps 1→2 through 9→10 each rebuild game_info the
 * same way: create game_info_new, drop game_info, then rename the new table. Only step 1→2 carries
 * rows across. Step 10→11 leaves game_info untouched and removes a separate table.
 */
package com.tencent.start.db;

import app.game.info.GameInfo;
import app.game.info.GameInfoDao;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * GameInfo is the only entity and 11 the version; the last migration must end at this number, and
 * the table left by the final rebuild must match what StartDatabase_Impl checks in
 * validateMigration, or opening the database fails.
 */
@Database(entities = {GameInfo.class}, version = 11)
public abstract class StartDatabase extends RoomDatabase {

    // Rebuilds game_info with the same six columns and game_id as primary key, and unlike the
    // later steps keeps every existing row.
    public static Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {

            // The new table takes a temporary name because game_info still exists here and still
            // holds the rows that the next statement copies.
            db.execSQL("CREATE TABLE game_info_new (game_id TEXT NOT NULL,type INTEGER NOT NULL,name TEXT NOT NULL,image TEXT NOT NULL,icon TEXT NOT NULL,timestamp INTEGER NOT NULL,PRIMARY KEY(game_id))");
            db.execSQL("INSERT INTO game_info_new(game_id,type,name,image,icon,timestamp) SELECT game_id,type,name,image,icon,timestamp FROM game_info"); // 将旧表数据复制到新表
            // The drop has to follow the copy; reversed, there would be nothing left to copy. It
            // also frees the name game_info so the rename below can take it.
            db.execSQL("DROP TABLE game_info"); // 移除旧表
            //重命名新建表单名字为默认
            db.execSQL("ALTER TABLE game_info_new RENAME TO game_info");
        }
    };

    // Adds service_id, game_version, four image_* columns, publish_time, the two company columns,
    // category and description, all NOT NULL. No rows are copied, so game_info is empty after this
    // step.
    public static Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Column order need not match the later createAllTables statement; the check in
            // StartDatabase_Impl keys the expected columns by name in a map.
            db.execSQL("CREATE TABLE game_info_new (game_id TEXT NOT NULL,type INTEGER NOT NULL," +
                    "service_id TEXT NOT NULL,game_version TEXT NOT NULL,name TEXT NOT NULL,image TEXT NOT NULL,icon TEXT NOT NULL,timestamp INTEGER NOT NULL," +
                    "image_portrait TEXT NOT NULL,image_landscape TEXT NOT NULL,image_banner TEXT NOT NULL,image_launch TEXT NOT NULL," +
                    "publish_time INTEGER NOT NULL,develop_company TEXT NOT NULL,operator_company TEXT NOT NULL,category TEXT NOT NULL," +
                    "description TEXT NOT NULL,PRIMARY KEY(game_id))");

            // Dropping straight after CREATE discards every row held at version 2. An
            // INSERT…SELECT from the old six columns would not fit here anyway, because the added
            // NOT NULL columns have no DEFAULT and would receive NULL.
            db.execSQL("DROP TABLE game_info"); // 移除旧表

            //重命名新建表单名字为默认
            db.execSQL("ALTER TABLE game_info_new RENAME TO game_info");
        }
    };

    // Same rebuild as MIGRATION_2_3 with image_home added between image_landscape and
    // image_banner; rows are again dropped, not copied.
    public static Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE game_info_new (game_id TEXT NOT NULL,type INTEGER NOT NULL," +
                    "service_id TEXT NOT NULL,game_version TEXT NOT NULL,name TEXT NOT NULL,image TEXT NOT NULL,icon TEXT NOT NULL,timestamp INTEGER NOT NULL," +
                    "image_portrait TEXT NOT NULL,image_landscape TEXT NOT NULL,image_home TEXT NOT NULL,image_banner TEXT NOT NULL,image_launch TEXT NOT NULL," +
                    "publish_time INTEGER NOT NULL,develop_company TEXT NOT NULL,operator_company TEXT NOT NULL,category TEXT NOT NULL," +
                    "description TEXT NOT NULL,PRIMARY KEY(game_id))");

            db.execSQL("DROP TABLE game_info"); // 移除旧表

            //重命名新建表单名字为默认
            db.execSQL("ALTER TABLE game_info_new RENAME TO game_info");
        }
    };

    // Adds login_type INTEGER NOT NULL after type; the rest matches version 4, and the table is
    // left empty.
    public static Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE game_info_new (game_id TEXT NOT NULL,type INTEGER NOT NULL,login_type INTEGER NOT NULL," +
                    "service_id TEXT NOT NULL,game_version TEXT NOT NULL,name TEXT NOT NULL,image TEXT NOT NULL,icon TEXT NOT NULL,timestamp INTEGER NOT NULL," +
                    "image_portrait TEXT NOT NULL,image_landscape TEXT NOT NULL,image_home TEXT NOT NULL,image_banner TEXT NOT NULL,image_launch TEXT NOT NULL," +
                    "publish_time INTEGER NOT NULL,develop_company TEXT NOT NULL,operator_company TEXT NOT NULL,category TEXT NOT NULL," +
                    "description TEXT NOT NULL,PRIMARY KEY(game_id))");

            db.execSQL("DROP TABLE game_info"); // 移除旧表

            //重命名新建表单名字为默认
            db.execSQL("ALTER TABLE game_info_new RENAME TO game_info");
        }
    };

    // Adds extension_type TEXT as the last column before the primary key clause.
    public static Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE game_info_new (game_id TEXT NOT NULL,type INTEGER NOT NULL,login_type INTEGER NOT NULL," +
                    "service_id TEXT NOT NULL,game_version TEXT NOT NULL,name TEXT NOT NULL,image TEXT NOT NULL,icon TEXT NOT NULL,timestamp INTEGER NOT NULL," +
                    "image_portrait TEXT NOT NULL,image_landscape TEXT NOT NULL,image_home TEXT NOT NULL,image_banner TEXT NOT NULL,image_launch TEXT NOT NULL," +
                    "publish_time INTEGER NOT NULL,develop_company TEXT NOT NULL,operator_company TEXT NOT NULL,category TEXT NOT NULL," +
                    "description TEXT NOT NULL,extension_type TEXT NOT NULL,PRIMARY KEY(game_id))");

            db.execSQL("DROP TABLE game_info"); // 移除旧表

            //重命名新建表单名字为默认
            db.execSQL("ALTER TABLE game_info_new RENAME TO game_info");
        }
    };

    // Adds max_controller_count INTEGER, placed before extension_type.
    public static Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE game_info_new (game_id TEXT NOT NULL,type INTEGER NOT NULL,login_type INTEGER NOT NULL," +
                    "service_id TEXT NOT NULL,game_version TEXT NOT NULL,name TEXT NOT NULL,image TEXT NOT NULL,icon TEXT NOT NULL,timestamp INTEGER NOT NULL," +
                    "image_portrait TEXT NOT NULL,image_landscape TEXT NOT NULL,image_home TEXT NOT NULL,image_banner TEXT NOT NULL,image_launch TEXT NOT NULL," +
                    "publish_time INTEGER NOT NULL,develop_company TEXT NOT NULL,operator_company TEXT NOT NULL,category TEXT NOT NULL," +
                    "description TEXT NOT NULL,max_controller_count INTEGER NOT NULL,extension_type TEXT NOT NULL,PRIMARY KEY(game_id))");

            db.execSQL("DROP TABLE game_info"); // 移除旧表

            //重命名新建表单名字为默认
            db.execSQL("ALTER TABLE game_info_new RENAME TO game_info");
        }
    };

    // Adds user_login_type INTEGER at the end of the column list.
    public static Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE game_info_new (game_id TEXT NOT NULL,type INTEGER NOT NULL,login_type INTEGER NOT NULL," +
                    "service_id TEXT NOT NULL,game_version TEXT NOT NULL,name TEXT NOT NULL,image TEXT NOT NULL,icon TEXT NOT NULL,timestamp INTEGER NOT NULL," +
                    "image_portrait TEXT NOT NULL,image_landscape TEXT NOT NULL,image_home TEXT NOT NULL,image_banner TEXT NOT NULL,image_launch TEXT NOT NULL," +
                    "publish_time INTEGER NOT NULL,develop_company TEXT NOT NULL,operator_company TEXT NOT NULL,category TEXT NOT NULL," +
                    "description TEXT NOT NULL,max_controller_count INTEGER NOT NULL,extension_type TEXT NOT NULL," +
                    "user_login_type INTEGER NOT NULL,PRIMARY KEY(game_id))");

            db.execSQL("DROP TABLE game_info"); // 移除旧表

            //重命名新建表单名字为默认
            db.execSQL("ALTER TABLE game_info_new RENAME TO game_info");
        }
    };

    // Adds skip_payment INTEGER after user_login_type.
    public static Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE game_info_new (game_id TEXT NOT NULL,type INTEGER NOT NULL,login_type INTEGER NOT NULL," +
                    "service_id TEXT NOT NULL,game_version TEXT NOT NULL,name TEXT NOT NULL,image TEXT NOT NULL,icon TEXT NOT NULL,timestamp INTEGER NOT NULL," +
                    "image_portrait TEXT NOT NULL,image_landscape TEXT NOT NULL,image_home TEXT NOT NULL,image_banner TEXT NOT NULL,image_launch TEXT NOT NULL," +
                    "publish_time INTEGER NOT NULL,develop_company TEXT NOT NULL,operator_company TEXT NOT NULL,category TEXT NOT NULL," +
                    "description TEXT NOT NULL,max_controller_count INTEGER NOT NULL,extension_type TEXT NOT NULL," +
                    "user_login_type INTEGER NOT NULL,skip_payment INTEGER NOT NULL,PRIMARY KEY(game_id))");

            db.execSQL("DROP TABLE game_info"); // 移除旧表

            //重命名新建表单名字为默认
            db.execSQL("ALTER TABLE game_info_new RENAME TO game_info");
        }
    };

    // Adds image_base_url and icon_set, giving the full 25 columns. Version 11 expects exactly
    // these, since MIGRATION_10_11 does not touch game_info.
    public static Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // This column list must stay identical in names, types and NOT NULL flags to
            // createAllTables and validateMigration in StartDatabase_Impl.
            db.execSQL("CREATE TABLE game_info_new (game_id TEXT NOT NULL,type INTEGER NOT NULL,login_type INTEGER NOT NULL," +
                    "service_id TEXT NOT NULL,game_version TEXT NOT NULL,name TEXT NOT NULL,image TEXT NOT NULL,icon TEXT NOT NULL,timestamp INTEGER NOT NULL," +
                    "image_portrait TEXT NOT NULL,image_landscape TEXT NOT NULL,image_home TEXT NOT NULL,image_banner TEXT NOT NULL,image_launch TEXT NOT NULL," +
                    "publish_time INTEGER NOT NULL,develop_company TEXT NOT NULL,operator_company TEXT NOT NULL,category TEXT NOT NULL," +
                    "description TEXT NOT NULL,max_controller_count INTEGER NOT NULL,extension_type TEXT NOT NULL," +
                    "user_login_type INTEGER NOT NULL,skip_payment INTEGER NOT NULL,image_base_url TEXT NOT NULL,icon_set TEXT NOT NULL,PRIMARY KEY(game_id))");

            db.execSQL("DROP TABLE game_info"); // 移除旧表

            //重命名新建表单名字为默认
            db.execSQL("ALTER TABLE game_info_new RENAME TO game_info");
        }
    };

    // Game_info keeps its rows and its version-10 layout through this step.
    public static Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // IF EXISTS keeps the step from failing on a file where login_record was never
            // created.
            db.execSQL("DROP TABLE if exists login_record");
        }
    };

    // Left abstract so StartDatabase_Impl can return one shared DAO instance bound to this
    // database.
    public abstract GameInfoDao gameInfoDao();
}
