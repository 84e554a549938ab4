/*
 * Stand-in for the contest backend: a ContestRepository over a plain data file with one matchup a
 * line, "<id> <subtype> [<minigameEnabled>]". The subtype is given by its class name and a name it
 * does not know becomes Unknown; for RecreationalGame the third word gives the game, and its
 * absence a null game. A query reads the file, emits loading, then the matchup, or a failure for an
 * id that the file does not hold.
 */
package com.vellazo.stubs

import com.vellazo.common.Async
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.matchup.RecreationalGame
import com.vellazo.matchup.TopLevelMatchupSubType
import com.vellazo.matchup.TopLevelMatchupType

import java.io.File

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DataFileContestRepository(private val dataFile: File) : ContestRepository {

    override fun queryTopLevelMatchup(contestId: String): Flow<Async<TopLevelMatchupType>> = flow {
        emit(Async.Loading)
        val words = dataFile.readLines()
            .map { it.trim().split(Regex("\\s+")) }
            .firstOrNull { it.first() == contestId }
        emit(if (words == null) Async.Failure else Async.Success(TopLevelMatchupType(contestId, subtypeOf(words))))
    }

    private fun subtypeOf(words: List<String>): TopLevelMatchupSubType = when (words.getOrNull(1)) {
        "PoolTournament" -> TopLevelMatchupSubType.PoolTournament()
        "RecreationalGame" -> RecreationalGame(
            game = words.getOrNull(2)?.let { RecreationalGame.Game(minigameEnabled = it.toBoolean()) }
        )
        "ProfessionalSportsPlayerStat" -> TopLevelMatchupSubType.ProfessionalSportsPlayerStat()
        "ProfessionalSportsTeamStat" -> TopLevelMatchupSubType.ProfessionalSportsTeamStat
        else -> TopLevelMatchupSubType.Unknown
    }
}
