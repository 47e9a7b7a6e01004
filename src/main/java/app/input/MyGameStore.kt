package app.input

interface MyGameStore {
//    获取用户的GameCollection
    fun getMyGames(userId: String): String
//    添加游戏到用户的GameCollection
    fun addGame(userId: String, gameId: String): Boolean

//    从用户的GameCollection中删除游戏
    fun removeGame(userId: String, gameId: String): Boolean

//    对用户GameCollection修改进行监听
    fun observeGames(userId: String)

    /** The name the screens call for observeGames. */
    fun loadHistory(userId: String) = observeGames(userId)

    /**
     * Returns the shared semicolon-separated id list kept across all users.
     */
    fun getAllGameId(): String

}
