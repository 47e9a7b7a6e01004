/*
 * Stores and loads GameInfo records in the SQLite table game_info through Room. The constructor
 * builds three statement adapters over the shared RoomDatabase: one inserts or replaces, one
 * deletes by game_id, and one updates by game_id. Each insert, update and delete overload runs one
 * adapter over all the given items inside a single transaction, so a call either writes every item
 * or none. getAll reads every row back. It looks up column indices by name once, then turns each
 * cursor row into a GameInfo, partly through its constructor and partly by assigning fields.
 */
package app.game.info;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Dao implementation for {@link GameInfoDao}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GameInfoDaoImpl implements GameInfoDao {
  // Database that every adapter statement and query runs against; the write methods also begin and
  // end their transactions on it.
  public final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so a row that clashes on a unique or primary-key
  // constraint is replaced instead of raising an error.
  public final EntityInsertionAdapter<GameInfo> __insertionAdapterOfGameInfo;

  // Matches rows by game_id alone; no other field of the passed entity affects which row is
  // deleted.
  public final EntityDeletionOrUpdateAdapter<GameInfo> __deletionAdapterOfGameInfo;

  // Rewrites all 44 columns of the row whose game_id matches. OR ABORT makes a constraint
  // violation throw, which leaves the enclosing transaction unmarked, so it rolls back.
  public final EntityDeletionOrUpdateAdapter<GameInfo> __updateAdapterOfGameInfo;

  public GameInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGameInfo = new EntityInsertionAdapter<GameInfo>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder numbers: the n-th column takes parameter n in
        // bind below. Adding a column needs an entry in this list, one more placeholder and a bind
        // call at the same index.
        return "INSERT OR REPLACE INTO `game_info` (`game_id`,`type`,`login_type`,`service_id`,`name`,`icon_image`,`image`,`image_portrait`,`image_landscape`,`image_home`,`image_banner`,`image_launch`,`publish_time`,`develop_company`,`operator_company`,`category`,`description`,`max_controller_count`,`extension_type`,`user_login_type`,`skip_payment`,`show_tag_bit`,`free_tag_start_ts`,`free_tag_end_ts`,`subscribe_mode`,`play_time_left`,`is_my_game`,`gaming_enable`,`image_base_url`,`icon_set`,`video_profile`,`age_limit`,`ext_info`,`status`,`real_status`,`online_time`,`offline_time`,`modify_time`,`local_time`,`paid_time_left`,`permission_type`,`try_time`,`permission_value`,`consumption_factor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameInfo value) {
        // Each reference field may be null, so it is bound as SQL NULL explicitly; primitive
        // fields such as gameType take no check.
        if (value.gameId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.gameId);
        }
        // gameType is stored in the column `type`. It is the only field whose column name is not
        // its snake_case form, and getAll must read it from "type" as well.
        stmt.bindLong(2, value.gameType);
        stmt.bindLong(3, value.loginType);
        if (value.serviceId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.serviceId);
        }
        if (value.name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.name);
        }
        if (value.iconImage == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.iconImage);
        }
        if (value.image == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.image);
        }
        if (value.imagePortrait == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.imagePortrait);
        }
        if (value.imageLandscape == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.imageLandscape);
        }
        if (value.imageHome == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.imageHome);
        }
        if (value.imageBanner == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.imageBanner);
        }
        if (value.imageLaunch == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.imageLaunch);
        }
        // publishTime and the other time fields are bound as 64-bit integers.
        stmt.bindLong(13, value.publishTime);
        if (value.developCompany == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.developCompany);
        }
        if (value.operatorCompany == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.operatorCompany);
        }
        if (value.category == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.category);
        }
        if (value.description == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.description);
        }
        stmt.bindLong(18, value.maxControllerCount);
        if (value.extensionType == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.extensionType);
        }
        stmt.bindLong(20, value.userLoginType);
        // int fields are bound through bindLong, which widens them with no loss; getAll reads them
        // back with getInt.
        stmt.bindLong(21, value.skipPayment);
        stmt.bindLong(22, value.showTagBit);
        stmt.bindLong(23, value.freeTagStartTs);
        stmt.bindLong(24, value.freeTagEndTs);
        stmt.bindLong(25, value.subscribeMode);
        stmt.bindLong(26, value.playTimeLeft);
        stmt.bindLong(27, value.isMyGame);
        stmt.bindLong(28, value.gamingEnable);
        if (value.imageBaseUrl == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.imageBaseUrl);
        }
        if (value.iconSet == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.iconSet);
        }
        if (value.videoProfile == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.videoProfile);
        }
        if (value.ageLimit == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.ageLimit);
        }
        if (value.extInfo == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.extInfo);
        }
        stmt.bindLong(34, value.status);
        stmt.bindLong(35, value.realStatus);
        stmt.bindLong(36, value.onlineTime);
        stmt.bindLong(37, value.offlineTime);
        stmt.bindLong(38, value.modifyTime);
        stmt.bindLong(39, value.localTime);
        stmt.bindLong(40, value.paidTimeLeft);
        stmt.bindLong(41, value.permissionType);
        stmt.bindLong(42, value.tryTime);
        stmt.bindLong(43, value.permissionValue);
        // Bound as a REAL value; getAll reads this column with getFloat.
        stmt.bindDouble(44, value.consumptionFactor);
      }
    };
    this.__deletionAdapterOfGameInfo = new EntityDeletionOrUpdateAdapter<GameInfo>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound; the row count this statement affects is not used by delete.
        return "DELETE FROM `game_info` WHERE `game_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameInfo value) {
        // A null gameId binds NULL, and `game_id = NULL` is never true in SQL, so such an entity
        // deletes nothing.
        if (value.gameId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.gameId);
        }
      }
    };
    this.__updateAdapterOfGameInfo = new EntityDeletionOrUpdateAdapter<GameInfo>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 44 set the columns in the same order as the insert list; placeholder
        // 45 is the key in the WHERE clause.
        return "UPDATE OR ABORT `game_info` SET `game_id` = ?,`type` = ?,`login_type` = ?,`service_id` = ?,`name` = ?,`icon_image` = ?,`image` = ?,`image_portrait` = ?,`image_landscape` = ?,`image_home` = ?,`image_banner` = ?,`image_launch` = ?,`publish_time` = ?,`develop_company` = ?,`operator_company` = ?,`category` = ?,`description` = ?,`max_controller_count` = ?,`extension_type` = ?,`user_login_type` = ?,`skip_payment` = ?,`show_tag_bit` = ?,`free_tag_start_ts` = ?,`free_tag_end_ts` = ?,`subscribe_mode` = ?,`play_time_left` = ?,`is_my_game` = ?,`gaming_enable` = ?,`image_base_url` = ?,`icon_set` = ?,`video_profile` = ?,`age_limit` = ?,`ext_info` = ?,`status` = ?,`real_status` = ?,`online_time` = ?,`offline_time` = ?,`modify_time` = ?,`local_time` = ?,`paid_time_left` = ?,`permission_type` = ?,`try_time` = ?,`permission_value` = ?,`consumption_factor` = ? WHERE `game_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameInfo value) {
        // Indices 1 to 44 repeat the insertion bind exactly; a column change has to be made here,
        // in the insertion bind and in getAll, or values land in the wrong columns.
        if (value.gameId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.gameId);
        }
        stmt.bindLong(2, value.gameType);
        stmt.bindLong(3, value.loginType);
        if (value.serviceId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.serviceId);
        }
        if (value.name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.name);
        }
        if (value.iconImage == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.iconImage);
        }
        if (value.image == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.image);
        }
        if (value.imagePortrait == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.imagePortrait);
        }
        if (value.imageLandscape == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.imageLandscape);
        }
        if (value.imageHome == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.imageHome);
        }
        if (value.imageBanner == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.imageBanner);
        }
        if (value.imageLaunch == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.imageLaunch);
        }
        stmt.bindLong(13, value.publishTime);
        if (value.developCompany == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.developCompany);
        }
        if (value.operatorCompany == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.operatorCompany);
        }
        if (value.category == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.category);
        }
        if (value.description == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.description);
        }
        stmt.bindLong(18, value.maxControllerCount);
        if (value.extensionType == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.extensionType);
        }
        stmt.bindLong(20, value.userLoginType);
        stmt.bindLong(21, value.skipPayment);
        stmt.bindLong(22, value.showTagBit);
        stmt.bindLong(23, value.freeTagStartTs);
        stmt.bindLong(24, value.freeTagEndTs);
        stmt.bindLong(25, value.subscribeMode);
        stmt.bindLong(26, value.playTimeLeft);
        stmt.bindLong(27, value.isMyGame);
        stmt.bindLong(28, value.gamingEnable);
        if (value.imageBaseUrl == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.imageBaseUrl);
        }
        if (value.iconSet == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.iconSet);
        }
        if (value.videoProfile == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.videoProfile);
        }
        if (value.ageLimit == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.ageLimit);
        }
        if (value.extInfo == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.extInfo);
        }
        stmt.bindLong(34, value.status);
        stmt.bindLong(35, value.realStatus);
        stmt.bindLong(36, value.onlineTime);
        stmt.bindLong(37, value.offlineTime);
        stmt.bindLong(38, value.modifyTime);
        stmt.bindLong(39, value.localTime);
        stmt.bindLong(40, value.paidTimeLeft);
        stmt.bindLong(41, value.permissionType);
        stmt.bindLong(42, value.tryTime);
        stmt.bindLong(43, value.permissionValue);
        stmt.bindDouble(44, value.consumptionFactor);
        // Parameter 45 selects the row. Index 1 gets the same value, so the key itself never
        // changes. A null gameId matches no row.
        if (value.gameId == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.gameId);
        }
      }
    };
  }

  // All items are written in one transaction. If inserting any item throws,
  // setTransactionSuccessful is skipped and the whole batch rolls back. For example, insert(a, b,
  // c) with b failing leaves none of the three stored.
  @Override
  public void insert(GameInfo... gameInfo) {
    // Fails fast when called from inside a coroutine-based Room transaction, where this blocking
    // call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGameInfo.insert(gameInfo);
      // Reached only when every item was written; it marks the transaction so endTransaction
      // commits instead of rolling back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception alike. It commits only if setTransactionSuccessful was
      // reached, otherwise it rolls back, and it always ends the transaction begun above.
      __db.endTransaction();
    }
  }

  // handleMultiple runs the UPDATE once per item. An item whose game_id matches no row changes
  // nothing and raises nothing; the total count is discarded.
  @Override
  public void update(GameInfo... gameInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGameInfo.handleMultiple(gameInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the DELETE once per item inside one transaction. Items with no matching row are skipped
  // silently, and a failure in any item rolls back every deletion in the call.
  @Override
  public void delete(GameInfo... gameInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGameInfo.handleMultiple(gameInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same behavior as the varargs overload. An empty list opens and commits a transaction that
  // writes nothing.
  @Override
  public void insert(List<GameInfo> gameInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGameInfo.insert(gameInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs update: one statement per list element, all in one transaction, with
  // unmatched keys ignored.
  @Override
  public void update(List<GameInfo> gameInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGameInfo.handleMultiple(gameInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs delete, applied to a list; a failure rolls back every deletion of this
  // call.
  @Override
  public void delete(List<GameInfo> gameInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGameInfo.handleMultiple(gameInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Declares that no type converters are needed: every field is bound and read directly as text,
  // integer or real.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns a new list with one GameInfo per row, or an empty list when the table is empty. There
  // is no ORDER BY, so the row order is whatever SQLite yields.
  @Override
  public List<GameInfo> getAll() {
    final String _sql = "SELECT * FROM game_info";
    // The query has no placeholders, so it is acquired with zero arguments; it must be released
    // once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal; the cursor must be closed by the finally block
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a column is absent, so a table lacking any of these 44
      // columns fails here before any row is read. Each index is resolved once and reused for
      // every row.
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "login_type");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIconImage = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_image");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfImagePortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "image_portrait");
      final int _cursorIndexOfImageLandscape = CursorUtil.getColumnIndexOrThrow(_cursor, "image_landscape");
      final int _cursorIndexOfImageHome = CursorUtil.getColumnIndexOrThrow(_cursor, "image_home");
      final int _cursorIndexOfImageBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "image_banner");
      final int _cursorIndexOfImageLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "image_launch");
      final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
      final int _cursorIndexOfDevelopCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "develop_company");
      final int _cursorIndexOfOperatorCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "operator_company");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMaxControllerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "max_controller_count");
      final int _cursorIndexOfExtensionType = CursorUtil.getColumnIndexOrThrow(_cursor, "extension_type");
      final int _cursorIndexOfUserLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_login_type");
      final int _cursorIndexOfSkipPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "skip_payment");
      final int _cursorIndexOfShowTagBit = CursorUtil.getColumnIndexOrThrow(_cursor, "show_tag_bit");
      final int _cursorIndexOfFreeTagStartTs = CursorUtil.getColumnIndexOrThrow(_cursor, "free_tag_start_ts");
      final int _cursorIndexOfFreeTagEndTs = CursorUtil.getColumnIndexOrThrow(_cursor, "free_tag_end_ts");
      final int _cursorIndexOfSubscribeMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribe_mode");
      final int _cursorIndexOfPlayTimeLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "play_time_left");
      final int _cursorIndexOfIsMyGame = CursorUtil.getColumnIndexOrThrow(_cursor, "is_my_game");
      final int _cursorIndexOfGamingEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "gaming_enable");
      final int _cursorIndexOfImageBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_base_url");
      final int _cursorIndexOfIconSet = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_set");
      final int _cursorIndexOfVideoProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "video_profile");
      final int _cursorIndexOfAgeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "age_limit");
      final int _cursorIndexOfExtInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_info");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRealStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "real_status");
      final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "online_time");
      final int _cursorIndexOfOfflineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_time");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
      final int _cursorIndexOfLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
      final int _cursorIndexOfPaidTimeLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_time_left");
      final int _cursorIndexOfPermissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_type");
      final int _cursorIndexOfTryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "try_time");
      final int _cursorIndexOfPermissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_value");
      final int _cursorIndexOfConsumptionFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "consumption_factor");
      // Sized to the row count, so adding items never grows the backing array.
      final List<GameInfo> _result = new ArrayList<GameInfo>(_cursor.getCount());
      // The cursor starts before the first row, so this visits each row once and skips the body
      // when there are no rows.
      while(_cursor.moveToNext()) {
        final GameInfo _item;
        // These eleven values are passed to the GameInfo constructor; the remaining columns are
        // assigned as fields after construction.
        final String _tmpGameId;
        // getString returns null for an SQL NULL, so a null gameId bound on insert reads back as
        // null.
        _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        final int _tmpLoginType;
        _tmpLoginType = _cursor.getInt(_cursorIndexOfLoginType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpIconImage;
        _tmpIconImage = _cursor.getString(_cursorIndexOfIconImage);
        final int _tmpShowTagBit;
        _tmpShowTagBit = _cursor.getInt(_cursorIndexOfShowTagBit);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpRealStatus;
        _tmpRealStatus = _cursor.getInt(_cursorIndexOfRealStatus);
        final long _tmpOnlineTime;
        _tmpOnlineTime = _cursor.getLong(_cursorIndexOfOnlineTime);
        final long _tmpOfflineTime;
        _tmpOfflineTime = _cursor.getLong(_cursorIndexOfOfflineTime);
        final long _tmpModifyTime;
        _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
        final int _tmpPaidTimeLeft;
        _tmpPaidTimeLeft = _cursor.getInt(_cursorIndexOfPaidTimeLeft);
        // Arguments are positional and must follow the constructor's parameter order, which
        // differs from the column order: name comes second here though it is read after loginType.
        _item = new GameInfo(_tmpGameId,_tmpName,_tmpIconImage,_tmpLoginType,_tmpShowTagBit,_tmpStatus,_tmpRealStatus,_tmpOnlineTime,_tmpOfflineTime,_tmpModifyTime,_tmpPaidTimeLeft);
        // The rest are plain field assignments; gameType is read from the column "type", matching
        // the bind at index 2.
        _item.gameType = _cursor.getInt(_cursorIndexOfGameType);
        _item.serviceId = _cursor.getString(_cursorIndexOfServiceId);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.imagePortrait = _cursor.getString(_cursorIndexOfImagePortrait);
        _item.imageLandscape = _cursor.getString(_cursorIndexOfImageLandscape);
        _item.imageHome = _cursor.getString(_cursorIndexOfImageHome);
        _item.imageBanner = _cursor.getString(_cursorIndexOfImageBanner);
        _item.imageLaunch = _cursor.getString(_cursorIndexOfImageLaunch);
        _item.publishTime = _cursor.getLong(_cursorIndexOfPublishTime);
        _item.developCompany = _cursor.getString(_cursorIndexOfDevelopCompany);
        _item.operatorCompany = _cursor.getString(_cursorIndexOfOperatorCompany);
        _item.category = _cursor.getString(_cursorIndexOfCategory);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.maxControllerCount = _cursor.getInt(_cursorIndexOfMaxControllerCount);
        _item.extensionType = _cursor.getString(_cursorIndexOfExtensionType);
        _item.userLoginType = _cursor.getInt(_cursorIndexOfUserLoginType);
        _item.skipPayment = _cursor.getInt(_cursorIndexOfSkipPayment);
        _item.freeTagStartTs = _cursor.getLong(_cursorIndexOfFreeTagStartTs);
        _item.freeTagEndTs = _cursor.getLong(_cursorIndexOfFreeTagEndTs);
        _item.subscribeMode = _cursor.getInt(_cursorIndexOfSubscribeMode);
        _item.playTimeLeft = _cursor.getInt(_cursorIndexOfPlayTimeLeft);
        _item.isMyGame = _cursor.getInt(_cursorIndexOfIsMyGame);
        _item.gamingEnable = _cursor.getInt(_cursorIndexOfGamingEnable);
        _item.imageBaseUrl = _cursor.getString(_cursorIndexOfImageBaseUrl);
        _item.iconSet = _cursor.getString(_cursorIndexOfIconSet);
        _item.videoProfile = _cursor.getString(_cursorIndexOfVideoProfile);
        _item.ageLimit = _cursor.getString(_cursorIndexOfAgeLimit);
        _item.extInfo = _cursor.getString(_cursorIndexOfExtInfo);
        _item.localTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item.permissionType = _cursor.getInt(_cursorIndexOfPermissionType);
        _item.tryTime = _cursor.getInt(_cursorIndexOfTryTime);
        _item.permissionValue = _cursor.getInt(_cursorIndexOfPermissionValue);
        // Read as a float although it was bound with bindDouble at index 44.
        _item.consumptionFactor = _cursor.getFloat(_cursorIndexOfConsumptionFactor);
        // Items are appended in cursor order, so the list mirrors the row order SQLite returned.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when a column lookup or a row mapping throws.
      _cursor.close();
      // Returns the query object to Room's shared pool; _statement must not be used after this.
      _statement.release();
    }
  }
}
