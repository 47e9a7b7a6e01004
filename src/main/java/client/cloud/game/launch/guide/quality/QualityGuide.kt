package client.cloud.game.launch.guide.quality

import app.game.info.GameInfo

/** Whether the play screen may offer the quality guide for a game. */
object QualityGuide {
    /** Slice games stream at a fixed quality, so they get no guide. */
    fun canShow(game: GameInfo): Boolean = game.available && !game.extensionType.contains("slice_game")
}
