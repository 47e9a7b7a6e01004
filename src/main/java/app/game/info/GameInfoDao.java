/*
 * Room data access interface for the game_info table: read all rows, and insert, update or delete
 * single entities, varargs or lists. Update and delete match rows by the gameId primary key.
 */
package app.game.info;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface GameInfoDao {

  @Query("SELECT * FROM game_info")
  List<GameInfo> getAll();

  /**
   * REPLACE overwrites a row whose game_id already exists instead of failing.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(GameInfo... gameInfos);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(List<GameInfo> gameInfos);

  @Update
  void update(GameInfo... gameInfos);

  @Update
  void update(List<GameInfo> gameInfos);

  @Delete
  void delete(GameInfo... gameInfos);

  @Delete
  void delete(List<GameInfo> gameInfos);
}
