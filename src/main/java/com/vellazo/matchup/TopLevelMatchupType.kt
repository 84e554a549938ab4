/*
 * A contest's top-level matchup: its id and the subtype that decides which details screen shows
 * it. PoolTournament and ProfessionalSportsPlayerStat are matched by type, ProfessionalSportsTeamStat
 * is a single object, and Unknown stands for a subtype this SDK does not know.
 */
package com.vellazo.matchup

data class TopLevelMatchupType(
    val id: String,
    val subtype: TopLevelMatchupSubType,
)

sealed class TopLevelMatchupSubType {
    class PoolTournament : TopLevelMatchupSubType()

    class ProfessionalSportsPlayerStat : TopLevelMatchupSubType()

    object ProfessionalSportsTeamStat : TopLevelMatchupSubType()

    object Unknown : TopLevelMatchupSubType()
}
