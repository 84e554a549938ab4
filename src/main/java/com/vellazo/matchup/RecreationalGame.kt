/*
 * A recreational game matchup. Its game may be missing; a game with the minigame enabled opens the
 * minigame details instead of the plain games details.
 */
package com.vellazo.matchup

data class RecreationalGame(
    val game: Game?,
) : TopLevelMatchupSubType() {

    data class Game(
        val minigameEnabled: Boolean,
    )
}
